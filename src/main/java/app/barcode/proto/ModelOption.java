/*
 * Holds a single value in value_, with valueCase_ recording which kind is present. The n2_2 for
 * this message receives DefaultOption, FallbackOption and ClassifierOptions classes alongside its
 * other entries. Its builder is ModelOptionBuilder's no-argument form.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class ModelOption extends l1_2 implements g2_2 {
   private static final ModelOption DEFAULT_INSTANCE;
   /**
    * Both fields keep Java defaults on a new instance: value_ is null and valueCase_ is 0.
    */
   private Object value_;
   private int valueCase_;

   static {
      ModelOption defaultInstance = new ModelOption();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(ModelOption.class, defaultInstance);
   }

   public static ModelOption getDefaultInstance() {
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
                  // The no-argument overload starts from ModelOption's own default.
                  return new ModelOptionBuilder();
               }
            } else {
               return new ModelOption();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", DefaultOption.class, FallbackOption.class, ClassifierOptions.class});
         }
      } else {
         return (byte)1;
      }
   }
}
