/*
 * Holds detection limits: a label and a name, two w0_2 regions, four float scores and a detection
 * cap. bitField0_ records which fields were written through the static setters. Each setter takes
 * the target instance as its first argument, rejects a null region and ORs that field's bit in
 * before storing the value. newBuilder derives a DetectionThresholdsBuilder from DEFAULT_INSTANCE,
 * and n answers the message operations by ordinal.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class DetectionThresholds extends l1_2 implements g2_2 {
   private static final DetectionThresholds DEFAULT_INSTANCE;
   private int bitField0_;
   private float confidenceThreshold;
   private String label;
   private float maxScore;
   private int maxDetections;
   private float minScore;
   private String name;
   private w0_2 primaryRegion;
   private w0_2 secondaryRegion;
   private float scoreThreshold;

   static {
      DetectionThresholds defaultInstance = new DetectionThresholds();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(DetectionThresholds.class, defaultInstance);
   }

   public DetectionThresholds() {
      // Strings start empty and both regions start at w0_2.J. minScore and maxScore share the
      // default 0.25, so a new instance has equal bounds until one is changed.
      this.label = "";
      this.primaryRegion = w0_2.J;
      this.name = "";
      this.secondaryRegion = w0_2.J;
      this.minScore = 0.25F;
      this.maxScore = 0.25F;
      this.scoreThreshold = 0.5F;
      this.confidenceThreshold = 0.85F;
      this.maxDetections = 1;
   }

   public static DetectionThresholdsBuilder newBuilder() {
      // The cast assumes d on DEFAULT_INSTANCE yields a DetectionThresholdsBuilder, which is the
      // type n creates for ordinal 5.
      return (DetectionThresholdsBuilder)DEFAULT_INSTANCE.d();
   }

   public static DetectionThresholds getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setPrimaryRegion(DetectionThresholds thresholds, w0_2 value) {
      // getClass throws NullPointerException for a null region before the bit is touched, so a
      // failed call leaves bitField0_ unchanged.
      value.getClass();
      // Bit 2 marks primaryRegion; setSecondaryRegion uses 8, so calling both on a fresh instance
      // leaves bitField0_ at 10.
      thresholds.bitField0_ |= 2;
      thresholds.primaryRegion = value;
   }

   public static void setSecondaryRegion(DetectionThresholds thresholds, w0_2 value) {
      value.getClass();
      thresholds.bitField0_ |= 8;
      thresholds.secondaryRegion = value;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // Same ordinal map as the other messages: 5 builds a DetectionThresholdsBuilder and 6
      // returns DEFAULT_INSTANCE.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new DetectionThresholdsBuilder();
               }
            } else {
               return new DetectionThresholds();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
         }
      } else {
         return (byte)1;
      }
   }
}
