/*
 * Builder for PointListCollection that starts h1_2 from its default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public final class PointListCollectionBuilder extends h1_2 {
   public PointListCollectionBuilder() {
      super(PointListCollection.getDefaultInstance());
   }
}
