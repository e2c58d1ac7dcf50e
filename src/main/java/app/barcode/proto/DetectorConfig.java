/*
 * Holds detector settings: a name, a region, item and result limits, two float thresholds, input
 * width, thread count, scale, a PointListCollection and extra settings. Static setters write into
 * a given instance and OR that field's bit into bitField0_. newBuilder returns a
 * DetectorConfigBuilder derived from DEFAULT_INSTANCE, and n answers the generated operations by
 * ordinal.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h3_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class DetectorConfig extends l1_2 implements g2_2 {
   private static final DetectorConfig DEFAULT_INSTANCE;
   private int bitField0_;
   private h3_2 extraSettings;
   private int inputWidth;
   private int maxItems;
   private float minConfidence;
   private String name;
   private float nmsThreshold;
   private int numThreads;
   private PointListCollection pointListCollection;
   private w0_2 region;
   private int scale;
   private int topK;

   static {
      DetectorConfig defaultInstance = new DetectorConfig();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(DetectorConfig.class, defaultInstance);
   }

   public DetectorConfig() {
      this.name = "";
      // pointListCollection and extraSettings stay null until set, while the numeric fields below
      // start at non-zero values.
      this.region = w0_2.J;
      this.maxItems = 10;
      this.minConfidence = 0.5F;
      this.nmsThreshold = 0.05F;
      this.topK = 1;
      this.inputWidth = 320;
      this.numThreads = 4;
      this.scale = 2;
   }

   public static DetectorConfigBuilder newBuilder() {
      return (DetectorConfigBuilder)DEFAULT_INSTANCE.d();
   }

   public static DetectorConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setPointListCollection(DetectorConfig config, PointListCollection value) {
      // No null check is made here, unlike setRegion: a null collection is stored and bit 32 is
      // still set.
      config.pointListCollection = value;
      config.bitField0_ |= 32;
   }

   public static void setRegion(DetectorConfig config, w0_2 value) {
      // getClass rejects a null region with NullPointerException before the bit changes, so a
      // failed call leaves the instance as it was.
      value.getClass();
      // Bit 2 marks region; together with setPointListCollection's 32, a fresh instance reaches 34
      // when both are called.
      config.bitField0_ |= 2;
      config.region = value;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // The decremented ordinal picks the result: 5 gives a DetectorConfigBuilder, 6 gives
      // DEFAULT_INSTANCE and unmatched values give null.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new DetectorConfigBuilder();
               }
            } else {
               return new DetectorConfig();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", ""});
         }
      } else {
         return (byte)1;
      }
   }
}
