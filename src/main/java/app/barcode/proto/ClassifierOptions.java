/*
 * Holds a message with an enable flag, a result limit, a score threshold, a label map and extra
 * settings. The static initializer builds DEFAULT_INSTANCE and passes it to l1_2.i. The message's
 * builder is the shared ModelOptionBuilder, reached through its ClassifierBuilderTag overload.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class ClassifierOptions extends l1_2 implements g2_2 {
   private static final ClassifierOptions DEFAULT_INSTANCE;
   private int bitField0_;
   private boolean enabled;
   private h3_2 extraSettings;
   private w0_2 labelMap;
   private int maxResults;
   private float scoreThreshold;

   static {
      ClassifierOptions defaultInstance = new ClassifierOptions();
      DEFAULT_INSTANCE = defaultInstance;
      // This runs once, when the class loads, so DEFAULT_INSTANCE exists before
      // ModelOptionBuilder's ClassifierBuilderTag constructor asks for it.
      l1_2.i(ClassifierOptions.class, defaultInstance);
   }

   public ClassifierOptions() {
      // A new instance starts enabled, with a limit of 1, a threshold of 0.75 and labelMap at
      // w0_2.J; extraSettings stays null until set.
      this.labelMap = w0_2.J;
      this.maxResults = 1;
      this.scoreThreshold = 0.75F;
      this.enabled = true;
   }

   public static ClassifierOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // After the decrement, 1 gives the byte 1, 3 an n2_2 over DEFAULT_INSTANCE, 4 a fresh
      // instance, 5 a builder and 6 DEFAULT_INSTANCE; 2, 0 and values above 6 return null.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new ModelOptionBuilder((ClassifierBuilderTag)null);
               }
            } else {
               return new ClassifierOptions();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
         }
      } else {
         return (byte)1;
      }
   }
}
