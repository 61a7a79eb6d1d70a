/*
 * One Kotlin single-argument lambda type that serves two card input widget callbacks, chosen by
 * kind. Kind 0 takes a brand, shows it in the brand view, recomputes widget state from the card
 * number's PAN length and refreshes the CVC field. Any other kind takes a Boolean and sets the
 * brand view's loading state. Both paths return Unit.
 */
package unnamed;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CvcEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CardInputWidgetLambda extends Lambda implements Function1 {
   public final int kind;
   public final CardInputWidget widget;

   public CardInputWidgetLambda(CardInputWidget widget, int kind) {
      super(1);
      this.kind = kind;
      this.widget = widget;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CardInputWidget widget = this.widget;
      // Only 0 selects the brand path. Every other kind is treated as the loading path, so its
      // argument must be a Boolean or the cast throws ClassCastException.
      switch(kind) {
      case 0:
         EntityHolder brand = (EntityHolder)arg;
         Intrinsics.checkNotNullParameter(brand, "brand");
         widget.getCardBrandView$payments_core_release().setBrand(brand);
         widget.q0 = CardInputWidget.c(widget.getCardNumberEditText$payments_core_release().getPanLength$payments_core_release());
         // The CVC refresh uses the brand read back from the widget, not the argument passed in.
         EntityHolder currentBrand = widget.S.getBrand();
         CvcEditText cvcEditText = widget.c0;
         String cvcLabel = widget.Q;
         int marker = CvcEditText.r0;
         cvcEditText.f(currentBrand, cvcLabel, null, null);
         return unit;
      default:
         boolean loading = ((Boolean)arg).booleanValue();
         widget.getCardBrandView$payments_core_release().setLoading(loading);
         return unit;
      }
   }
}
