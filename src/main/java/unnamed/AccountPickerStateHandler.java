/*
 * Handles an AccountPickerState with one of two behaviours, chosen by the int variant fixed at
 * construction. Variant 0 works only when the state carries a payload: it builds the set of
 * selectable ids, applies it to the view model through setState, and then launches an
 * AccountSelectionCoroutine on the view model's scope. Every other variant forwards the state to
 * AccountPickerViewModel.f when a payload exists, or reports a message through j when none does.
 * Both paths return Unit.
 */
package unnamed;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;

public final class AccountPickerStateHandler extends FunctionBase implements Function1 {
    public final int variant;
    public final AccountPickerViewModel viewModel;

    public AccountPickerStateHandler(AccountPickerViewModel accountPickerViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = accountPickerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                AccountPickerState state = (AccountPickerState) obj;
                // A null state fails here with a descriptive exception before any accessor is
                // called.
                Intrinsics.checkNotNullParameter(state, "state");
                AccountPickerPayload success = (AccountPickerPayload) state.d().a();
                // With no payload, variant 0 does nothing and still returns Unit.
                if (success != null) {
                    Set<String> selectedIds = state.f();
                    Set set;
                    // When state.b() is true, the AllowAll marker replaces an explicit id list.
                    if (state.b()) {
                        set = AllowAll.INSTANCE;
                    } else {
                        ArrayList accounts = success.getAccounts();
                        ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(accounts, 10));
                        int size = accounts.size();
                        int index = 0;
                        // Each account is cast to model x; an element of any other type throws
                        // ClassCastException.
                        while (index < size) {
                            Object account = accounts.get(index);
                            index++;
                            ids.add(((com.stripe.android.financialconnections.model.x) account).S);
                        }
                        // Duplicate ids collapse when the list becomes a set.
                        set = ListUtils.toSet(ids);
                    }
                    AccountPickerSelectionReducer reducer = new AccountPickerSelectionReducer(set, 1);
                    AccountPickerViewModel.Companion companion = AccountPickerViewModel.Companion;
                    AccountPickerViewModel accountPickerViewModel = this.viewModel;
                    // The reducer is applied before the launch, so the coroutine starts after the
                    // new selectable set is in place; selectedIds was read from the older state.
                    accountPickerViewModel.setState(reducer);
                    // The final 3 is the default-argument mask, so the default context and start
                    // mode are used.
                    BuildersKt.launch$default(accountPickerViewModel.scope, null, null, new AccountSelectionCoroutine(0, success.hasMore, null, set, selectedIds, accountPickerViewModel), 3);
                }
                return unit;
            default:
                AccountPickerState state2 = (AccountPickerState) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                AccountPickerPayload success2 = (AccountPickerPayload) state2.d().a();
                AccountPickerViewModel accountPickerViewModel2 = this.viewModel;
                if (success2 != null) {
                    AccountPickerViewModel.f(accountPickerViewModel2, state2.f(), true);
                    return unit;
                }
                // This runs only when no payload exists; the branch then returns normally.
                accountPickerViewModel2.j.a("account clicked without available payload.", null);
                return unit;
        }
    }
}
