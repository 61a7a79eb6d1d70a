/*
 * Function0 that acts on a PaymentFormModel according to kind. Kind 0 returns a holder with the
 * payment method code for the current selection; any other kind launches a SuspendTaskContinuation
 * in the model's viewModelScope and returns Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.util.List;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentMethodLabelSupplier extends FunctionBase implements Function0 {
    public final int kind;
    public final PaymentFormModel model;

    public PaymentMethodLabelSupplier(PaymentFormModel formModel, int kind) {
        super(0);
        this.kind = kind;
        this.model = formModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PaymentFormModel formModel = this.model;
                PaymentSelectionState selection = formModel.getSelection();
                String code;
                // A card selection yields "card"; wallet, bank and saved selections use their
                // details' code; anything else, a null selection included, falls back to the first
                // supported method's code.
                if (selection instanceof CardSelection) {
                    code = "card";
                } else if (selection instanceof WalletSelection ? true : selection instanceof BankSelection) {
                    code = selection.getDetails().code;
                } else if (selection instanceof SavedSelection) {
                    code = selection.getDetails().code;
                } else {
                    code = ((SupportedMethod) ListUtils.first((List) formModel.supportedMethods)).code;
                }
                return ValueHolders.of(code);
            default:
                PaymentFormModel launchModel = this.model;
                // The Job returned by launch is dropped, so callers cannot wait on or cancel this
                // task through this call.
                BuildersKt.launch(ViewModelKt.getViewModelScope(launchModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(launchModel, null, null, 16));
                return Unit.INSTANCE;
        }
    }
}
