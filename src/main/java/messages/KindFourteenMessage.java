/*
 * A single default instance is kept per class. n chooses by ordinal: the byte 1 for 1, an n2_2
 * over the default for 3, a new message for 4, a new ModelOptionBuilder for 5, the default itself
 * for 6, and null for any ordinal not listed.
 */
package messages;

import app.barcode.proto.ModelOptionBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class KindFourteenMessage extends l1_2 implements g2_2 {
   private static final KindFourteenMessage DEFAULT_INSTANCE;

   static {
      // Created as the class loads, so the field is set before l1_2.i or getDefaultInstance sees
      // it.
      KindFourteenMessage defaultInstance = new KindFourteenMessage();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(KindFourteenMessage.class, defaultInstance);
   }

   public static KindFourteenMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Generated-message operations, selected by ordinal.
   @Override
   public final Object n(l1_2 other, int method) {
      switch (method) {
         case 1:
            return (byte)1;
         case 3:
            return new n2_2(DEFAULT_INSTANCE, "", null);
         case 4:
            return new KindFourteenMessage();
         case 5:
            // A separate builder each time, started from 14 and 0.
            return new ModelOptionBuilder(14, 0);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
