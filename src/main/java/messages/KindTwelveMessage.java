/*
 * Keeps one default instance for the class, and n answers by ordinal: the byte 1 for 1, an n2_2
 * over the default for 3, a new message for 4, a new ModelOptionBuilder for 5, the default for 6,
 * and null for any other ordinal.
 */
package messages;

import app.barcode.proto.ModelOptionBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class KindTwelveMessage extends l1_2 implements g2_2 {
   private static final KindTwelveMessage DEFAULT_INSTANCE;

   static {
      // Built in the static initializer, before l1_2.i gets it or any caller reaches it.
      KindTwelveMessage defaultInstance = new KindTwelveMessage();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(KindTwelveMessage.class, defaultInstance);
   }

   public static KindTwelveMessage getDefaultInstance() {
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
            return new KindTwelveMessage();
         case 5:
            // A separate builder on every call, started from 12 and 0.
            return new ModelOptionBuilder(12, 0);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
