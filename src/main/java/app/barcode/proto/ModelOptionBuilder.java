/*
 * Maps constructor arguments to a default instance for h1_2. Calling with no arguments gives
 * ModelOption, one int gives ModelOptionPair, and two ints go through defaultOption. A null cast
 * to Object, FallbackBuilderTag or ClassifierBuilderTag gives DefaultOption, FallbackOption or
 * ClassifierOptions. Only the two-int form reads an argument.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;

import messages.DefaultKindMessage;
import messages.KindEighteenMessage;
import messages.KindEightMessage;
import messages.KindElevenMessage;
import messages.KindFifteenMessage;
import messages.KindFourteenMessage;
import messages.KindNineMessage;
import messages.KindSevenMessage;
import messages.KindSeventeenMessage;
import messages.KindSixMessage;
import messages.KindSixteenMessage;
import messages.KindTenMessage;
import messages.KindThirteenMessage;
import messages.KindTwelveMessage;

// Builder shared by several message types; the constructor overload picks the default instance it starts from.
public final class ModelOptionBuilder extends h1_2 {
   public ModelOptionBuilder() {
      super(ModelOption.getDefaultInstance());
   }

   /**
    * ModelOptionPair's n passes 0 here; the value is ignored.
    */
   public ModelOptionBuilder(int unused) {
      super(ModelOptionPair.getDefaultInstance());
   }

   /**
    * Only kind is read; the second int just separates this overload from the single-int one.
    */
   public ModelOptionBuilder(int kind, int unused) {
      super(defaultOption(kind));
   }

   /**
    * Reached through a null cast to Object, as in DefaultOption's n.
    */
   public ModelOptionBuilder(Object unused) {
      super(DefaultOption.getDefaultInstance());
   }

   public ModelOptionBuilder(FallbackBuilderTag unused) {
      super(FallbackOption.getDefaultInstance());
   }

   public ModelOptionBuilder(ClassifierBuilderTag unused) {
      super(ClassifierOptions.getDefaultInstance());
   }

   /**
    * Kinds 6 through 18 each map to their own message default; for example, 12 gives
    * KindTwelveMessage.
    */
   private static l1_2 defaultOption(int kind) {
      switch (kind) {
         case 6:
            return KindSixMessage.getDefaultInstance();
         case 7:
            return KindSevenMessage.getDefaultInstance();
         case 8:
            return KindEightMessage.getDefaultInstance();
         case 9:
            return KindNineMessage.getDefaultInstance();
         case 10:
            return KindTenMessage.getDefaultInstance();
         case 11:
            return KindElevenMessage.getDefaultInstance();
         case 12:
            return KindTwelveMessage.getDefaultInstance();
         case 13:
            return KindThirteenMessage.getDefaultInstance();
         case 14:
            return KindFourteenMessage.getDefaultInstance();
         case 15:
            return KindFifteenMessage.getDefaultInstance();
         case 16:
            return KindSixteenMessage.getDefaultInstance();
         case 17:
            return KindSeventeenMessage.getDefaultInstance();
         case 18:
            return KindEighteenMessage.getDefaultInstance();
         // Any other kind, such as 0, 5 or 19, falls back to DefaultKindMessage, so an unknown
         // kind takes no error path.
         default:
            return DefaultKindMessage.getDefaultInstance();
      }
   }
}
