/*
 * One default instance exists for the class. n answers by ordinal: the byte 1 for 1, an n2_2 over
 * that instance for 3, a new instance for 4, a new ModelOptionBuilder for 5, the shared default
 * for 6, and null for anything else.
 */
package messages;

import app.barcode.proto.ModelOptionBuilder;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n2_2;

public final class DefaultKindMessage extends l1_2 implements g2_2 {
   private static final DefaultKindMessage DEFAULT_INSTANCE;

   static {
      // It is built in the static initializer, so it exists before getDefaultInstance or n can
      // return it.
      DefaultKindMessage defaultInstance = new DefaultKindMessage();
      DEFAULT_INSTANCE = defaultInstance;
      l1_2.i(DefaultKindMessage.class, defaultInstance);
   }

   public static DefaultKindMessage getDefaultInstance() {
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
            return new DefaultKindMessage();
         case 5:
            // A new builder on each call, started from 0 and 0.
            return new ModelOptionBuilder(0, 0);
         case 6:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }
}
