/*
 * Defines a message with no fields, in the same shape as DefaultOption. The static initializer
 * builds DEFAULT_INSTANCE and passes it to l1_2.i, and n returns that instance, new instances or a
 * ModelOptionBuilder.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class FallbackOption extends l1_2 implements g2_2 {
   private static final FallbackOption DEFAULT_INSTANCE;

   static {
      FallbackOption defaultInstance = new FallbackOption();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(FallbackOption.class, defaultInstance);
   }

   public static FallbackOption getDefaultInstance() {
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
                  // The FallbackBuilderTag cast picks the ModelOptionBuilder overload that starts
                  // from FallbackOption's default instead of DefaultOption's.
                  return new ModelOptionBuilder((FallbackBuilderTag)null);
               }
            } else {
               return new FallbackOption();
            }
         } else {
            // Like DefaultOption, it passes null rather than an object array because there are no
            // fields.
            return new n2_2(DEFAULT_INSTANCE, "", null);
         }
      } else {
         return (byte)1;
      }
   }
}
