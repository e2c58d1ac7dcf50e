/*
 * Combines a DetectorConfig, a DetectionThresholds and a ModelOptionPair into one message.
 * setConfig and setThresholds store a sub-message into the given instance and set bits 1 and 2 of
 * bitField0_. modelOptions has no setter here. There is no explicit constructor, so all three
 * sub-message fields start null.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class DetectorOptions extends l1_2 implements g2_2 {
   private static final DetectorOptions DEFAULT_INSTANCE;
   private int bitField0_;
   private DetectorConfig config;
   private DetectionThresholds thresholds;
   private ModelOptionPair modelOptions;

   static {
      DetectorOptions defaultInstance = new DetectorOptions();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(DetectorOptions.class, defaultInstance);
   }

   public static DetectorOptionsBuilder newBuilder() {
      return (DetectorOptionsBuilder)DEFAULT_INSTANCE.d();
   }

   public static DetectorOptions getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setConfig(DetectorOptions options, DetectorConfig value) {
      // The value is stored as given, with no null check, and bit 1 is then set.
      options.config = value;
      options.bitField0_ |= 1;
   }

   public static void setThresholds(DetectorOptions options, DetectionThresholds value) {
      // Bit 2 marks thresholds; after both setters run on a fresh instance, bitField0_ is 3.
      options.thresholds = value;
      options.bitField0_ |= 2;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // Ordinal 5 yields a DetectorOptionsBuilder, and 6 yields the shared DEFAULT_INSTANCE.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new DetectorOptionsBuilder();
               }
            } else {
               return new DetectorOptions();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
         }
      } else {
         return (byte)1;
      }
   }
}
