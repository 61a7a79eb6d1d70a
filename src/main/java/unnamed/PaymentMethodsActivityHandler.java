/*
 * Function1 that handles one kind of event for a PaymentMethodsActivity, chosen by kind: a loaded
 * list of payment methods, a selection, a snackbar text, a progress flag, a picked method, or a
 * removed method. Each branch casts its argument to the type that kind expects, so pairing a kind
 * with the wrong value type throws ClassCastException. Every branch returns Unit.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import com.stripe.android.view.PaymentMethodsActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MutableLiveData;

public final class PaymentMethodsActivityHandler extends FunctionBase implements Function1 {
    public final int kind;
    public final PaymentMethodsActivity activity;

    public PaymentMethodsActivityHandler(PaymentMethodsActivity paymentMethodsActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = paymentMethodsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        int kind = this.kind;
        PaymentMethodsActivity paymentMethodsActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Outcome holds either the list or a failure; with no failure, the adapter's items
                // are replaced in full and the whole list is redrawn.
                Outcome result = (Outcome) obj;
                Throwable error = Outcome.exceptionOrNull(result.value);
                if (error == null) {
                    List list = (List) result.value;
                    PaymentMethodListAdapter adapter = paymentMethodsActivity.t1();
                    ArrayList arrayList = adapter.items;
                    arrayList.clear();
                    arrayList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    // The alert text is the error's message, or an empty string when it has none;
                    // HTTP and other errors are treated the same.
                    AlertDialogPresenter alertDialogPresenter = (AlertDialogPresenter) paymentMethodsActivity.u0.getValue();
                    str = "";
                    if (error instanceof BaseHttpException) {
                        String httpMessage = error.getMessage();
                        if (httpMessage != null) {
                            str = httpMessage;
                        }
                    } else {
                        String message = error.getMessage();
                        if (message != null) {
                            str = message;
                        }
                    }
                    alertDialogPresenter.showAlert(str);
                }
                return unit;
            case 1:
                // Passes the adapter's selected method with 0, where kind 4 passes its argument
                // with -1.
                paymentMethodsActivity.s1(paymentMethodsActivity.t1().getSelectedPaymentMethod(), 0);
                return unit;
            case 2:
                String text = (String) obj;
                // A null text shows nothing.
                if (text != null) {
                    SnackbarPopup.make(paymentMethodsActivity.v1().b, text, -1).show();
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                View progressBar = paymentMethodsActivity.v1().d;
                // View.VISIBLE (0) while true and View.GONE (8) otherwise, so a hidden bar takes
                // no space.
                progressBar.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 4:
                PaymentMethodModel paymentMethod = (PaymentMethodModel) obj;
                paymentMethodsActivity.s1(paymentMethod, -1);
                return unit;
            default:
                PaymentMethodModel removedPaymentMethod = (PaymentMethodModel) obj;
                PaymentMethodsScreenModel viewModel = paymentMethodsActivity.w1();
                MutableLiveData snackbarMessage = viewModel.snackbarMessage;
                // Only card-backed methods produce a message: the brand's display name and last4
                // fill one string resource, which is nested into another. Without a card, nothing
                // is posted.
                CardDetails card = removedPaymentMethod.card;
                if (card != null) {
                    Resources resources = viewModel.resources;
                    ThemeResources themeResources = viewModel.themeResources;
                    str = resources.getString(com.jalvomex.eld.R.string.stripe_removed, themeResources.resources.getString(com.jalvomex.eld.R.string.stripe_card_ending_in, card.brand.displayName, card.last4));
                } else {
                    str = null;
                }
                if (str != null) {
                    // Resetting to null right away means the current observer sees the message
                    // once, and a later observer gets null instead of a replay.
                    snackbarMessage.setValue(str);
                    snackbarMessage.setValue((Object) null);
                }
                return unit;
        }
    }
}
