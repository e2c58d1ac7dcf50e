/*
 * Builder for PointList, started from its default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class PointListBuilder extends h1_2 {
   public PointListBuilder() {
      super(PointList.getDefaultInstance());
   }
}
