package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p1_2;

import java.util.Arrays;

public final class PointList extends l1_2 implements g2_2 {
   private static final PointList DEFAULT_INSTANCE;
   private int bitField0_;
   private int count;
   private int flags;
   private int mode;
   private int offset;
   private p1_2 xValues;
   private p1_2 yValues;

   static {
      PointList defaultInstance = new PointList();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(PointList.class, defaultInstance);
   }

   public PointList() {
      this.xValues = g1_2.L;
      this.yValues = g1_2.L;
   }

   public static PointListBuilder newBuilder() {
      return (PointListBuilder)DEFAULT_INSTANCE.d();
   }

   public static PointList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setOffset(PointList pointList, int value) {
      // Bit 2 records offset; setCount uses bit 1, so setting both on a fresh instance leaves
      // bitField0_ at 3.
      pointList.bitField0_ |= 2;
      pointList.offset = value;
   }

   // Copies the list into a larger mutable one first when it is not modifiable yet.
   public static void addXValue(PointList pointList, float value) {
      p1_2 current = pointList.xValues;
      if (!((o0_2)current).I) {
         g1_2 list = (g1_2)current;
         // The count read from K sets the growth size and is also passed to the copy as its second
         // constructor argument.
         int size = list.K;
         int capacity;
         // An empty list gets room for 10; otherwise capacity doubles, so 3 values grow to room
         // for 6.
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size + size;
         }

         // Doubling a size above Integer.MAX_VALUE / 2 wraps to a negative int smaller than size,
         // and this check turns that into IllegalArgumentException.
         if (capacity < size) {
            throw new IllegalArgumentException();
         }

         // Arrays.copyOf pads J to the new capacity with default values, so existing entries keep
         // their positions.
         pointList.xValues = new g1_2(Arrays.copyOf(list.J, capacity), list.K, true);
      }

      ((g1_2)pointList.xValues).e(value);
   }

   // Copies the list into a larger mutable one first when it is not modifiable yet.
   public static void addYValue(PointList pointList, float value) {
      p1_2 current = pointList.yValues;
      // Same growth as addXValue, applied to yValues: an empty list gets 10 slots, and 5 values
      // get 10.
      if (!((o0_2)current).I) {
         g1_2 list = (g1_2)current;
         int size = list.K;
         int capacity;
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size + size;
         }

         // This guards the same int wrap as in addXValue.
         if (capacity < size) {
            throw new IllegalArgumentException();
         }

         pointList.yValues = new g1_2(Arrays.copyOf(list.J, capacity), list.K, true);
      }

      ((g1_2)pointList.yValues).e(value);
   }

   public static void setCount(PointList pointList, int value) {
      // Bit 1 records count.
      pointList.bitField0_ |= 1;
      pointList.count = value;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      // Ordinal 5 returns a PointListBuilder, and 6 returns DEFAULT_INSTANCE.
      method -= 1;
      if (method != 0) {
         if (method != 2) {
            if (method != 3) {
               if (method != 4) {
                  return method != 5 ? null : DEFAULT_INSTANCE;
               } else {
                  return new PointListBuilder();
               }
            } else {
               return new PointList();
            }
         } else {
            return new n2_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
         }
      } else {
         return (byte)1;
      }
   }
}
