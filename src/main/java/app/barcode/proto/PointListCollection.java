package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class PointListCollection extends l1_2 implements g2_2 {
   private static final PointListCollection DEFAULT_INSTANCE;
   private r1_2 pointLists;

   static {
      PointListCollection defaultInstance = new PointListCollection();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(PointListCollection.class, defaultInstance);
   }

   public PointListCollection() {
      this.pointLists = m2_2.L;
   }

   public static PointListCollectionBuilder newBuilder() {
      return (PointListCollectionBuilder)DEFAULT_INSTANCE.d();
   }

   public static PointListCollection getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Replaces the list with a larger mutable copy first when it is not modifiable yet.
   public static void addPointLists(PointListCollection collection, PointList value) {
      r1_2 current = collection.pointLists;
      if (!((o0_2)current).I) {
         int size = current.size();
         // An empty list asks for capacity 10; otherwise the size doubles, so 4 entries ask for 8.
         int capacity = 10;
         if (size != 0) {
            capacity = size + size;
         }

         // a receives the new capacity and its result becomes the field, so the add below goes to
         // that list.
         collection.pointLists = current.a(capacity);
      }

      // The PointList is added after any replacement, so it lands in the list that the field now
      // holds.
      collection.pointLists.add(value);
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // Ordinal 5 gives a PointListCollectionBuilder, and 6 gives the shared default.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new PointListCollectionBuilder();
               }
            } else {
               return new PointListCollection();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", PointList.class});
         }
      } else {
         return (byte)1;
      }
   }
}
