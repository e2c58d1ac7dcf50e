/*
 * Defines a message with no fields of its own. The static initializer builds DEFAULT_INSTANCE and
 * passes it to l1_2.i. n serves that instance, new instances and a ModelOptionBuilder that starts
 * from this default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class DefaultOption extends l1_2 implements g2_2 {
   private static final DefaultOption DEFAULT_INSTANCE;

   static {
      DefaultOption defaultInstance = new DefaultOption();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(DefaultOption.class, defaultInstance);
   }

   public static DefaultOption getDefaultInstance() {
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
                  // Casting null to Object selects the ModelOptionBuilder overload that starts
                  // from DefaultOption's default.
                  return new ModelOptionBuilder((Object)null);
               }
            } else {
               return new DefaultOption();
            }
         } else {
            // With no fields to describe, the n2_2 gets null in place of the object array the
            // other messages here pass.
            return new n2_2(DEFAULT_INSTANCE, "", null);
         }
      } else {
         return (byte)1;
      }
   }
}
