/*
 * Holds two repeated fields, firstOptions and secondOptions, which n pairs with ModelOption.class
 * in its n2_2 entries. Both start as m2_2.L. The static initializer passes DEFAULT_INSTANCE to
 * l1_2.i. The builder comes from ModelOptionBuilder's single-int overload.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class ModelOptionPair extends l1_2 implements g2_2 {
   private static final ModelOptionPair DEFAULT_INSTANCE;
   private r1_2 firstOptions;
   private r1_2 secondOptions;

   static {
      ModelOptionPair defaultInstance = new ModelOptionPair();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(ModelOptionPair.class, defaultInstance);
   }

   public ModelOptionPair() {
      // Both fields start as the same m2_2.L object rather than null, so a new instance holds a
      // list in each.
      this.firstOptions = m2_2.L;
      this.secondOptions = m2_2.L;
   }

   public static ModelOptionPair getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  // The 0 only selects the int overload that starts from ModelOptionPair's
                  // default; its value is not used.
                  return new ModelOptionBuilder(0);
               }
            } else {
               return new ModelOptionPair();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", ModelOption.class, "", ModelOption.class});
         }
      } else {
         return (byte)1;
      }
   }
}
