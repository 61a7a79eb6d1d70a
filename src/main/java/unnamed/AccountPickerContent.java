/*
 * Renders the account picker's body from AccountPickerState as a three-argument Compose lambda,
 * picking a view from the state's account-loading value. Uninitialized or StateAction values show
 * the empty view. Loaded payloads show either the empty view or the account list. Failed values
 * show one of three error views, chosen by the error's type. The callbacks captured at
 * construction are only forwarded to those views and are never called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AccountPickerContent extends Lambda implements Function3 {
    public final AccountPickerState state;
    /**
     * Callbacks kept as given; invoke decides which view receives each one: the first four go to
     * the account list, and the rest go to the error views.
     */
    public final ItemContent $onContinue;
    public final ItemContent $onRetry;
    public final ItemContent $onLink;
    public final ItemContent $onDismiss;
    public final ItemContent $onSelect;
    public final UiEventHandler $onToggle;
    public final UiEventHandler $onFallback;
    public final ItemContent $onErrorAction;

    // The int argument is not used by this lambda.
    public AccountPickerContent(AccountPickerState accountPickerState, UiEventHandler onToggle, ItemContent onSelect, ItemContent onRetry, ItemContent onContinue, int flags, ItemContent onErrorAction, ItemContent onDismiss, ItemContent onLink, UiEventHandler onFallback) {
        // Arity 3 matches Function3: scope, composer and the changed-flags number.
        super(3);
        this.state = accountPickerState;
        this.$onToggle = onToggle;
        this.$onSelect = onSelect;
        this.$onRetry = onRetry;
        this.$onContinue = onContinue;
        this.$onErrorAction = onErrorAction;
        this.$onDismiss = onDismiss;
        this.$onLink = onLink;
        this.$onFallback = onFallback;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        // The scope must be non-null, or checkNotNullParameter throws. The flags arrive boxed as a
        // Number.
        FloatMeasure it = (FloatMeasure) scope;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Rendering happens when the masked flags differ from 16 or the composer check is false.
        // For example, changed = 17 gives 17 & 81 = 17, so the body renders. With changed = 16 the
        // result rests on the composer check alone.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).z()) {
            AccountPickerState state = this.state;
            ItemState2 accountsState = state.d();
            // Both an uninitialized value and a StateAction fall into the same empty view.
            if (Intrinsics.areEqual(accountsState, ItemStateConstants.Uninitialized) ? true : accountsState instanceof StateAction) {
                ((ComposerImpl) composer).X(1213174486);
                AccountPickerViews.showEmpty(0, composer);
                ((ComposerImpl) composer).p(false);
            } else if (accountsState instanceof Loaded) {
                ((ComposerImpl) composer).X(1213174535);
                AccountPickerState2 payload = (AccountPickerState2) ((Loaded) accountsState).value;
                boolean loading = false;
                // Either flag on the payload replaces the list with the empty view, so no accounts
                // are drawn while selection is skipped or auto-submitted.
                if (payload.skipSelection || payload.autoSubmit) {
                    loading = true;
                }
                if (loading == true) {
                    ((ComposerImpl) composer).X(1213174719);
                    AccountPickerViews.showEmpty(0, composer);
                    ((ComposerImpl) composer).p(false);
                } else if (loading == false) {
                    ((ComposerImpl) composer).X(1213174767);
                    boolean submitting = state.g();
                    boolean loadingMore = state.h();
                    List accounts = payload.accounts;
                    boolean allowSelectAll = state.b();
                    StringId description = null;
                    // The description stays null unless the payload is for a single account.
                    if (payload.singleAccount) {
                        description = new StringId(com.jalvomex.eld.R.string.stripe_accountpicker_singleaccount_description);
                    }
                    Set<String> set = state.f();
                    int selectionType = payload.selectionType;
                    // Selection, retry and continue actions go to the list, along with the
                    // selected-id set and the submitting and loading-more flags read from the
                    // state.
                    AccountPickerViews.showAccounts(submitting, loadingMore, accounts, allowSelectAll, payload.dataAccess, payload.singleAccount, selectionType, set, this.$onToggle, this.$onSelect, this.$onRetry, this.$onContinue, description, composer, 16810496, 0);
                    ((ComposerImpl) composer).p(false);
                } else {
                    ((ComposerImpl) composer).X(1213175655);
                    ((ComposerImpl) composer).p(false);
                }
                ((ComposerImpl) composer).p(false);
            } else if (accountsState instanceof Failed) {
                ((ComposerImpl) composer).X(1213175680);
                Throwable error = ((Failed) accountsState).error;
                // NoEligiblePaymentMethodError is tested first. AccountLoadException also receives
                // the dismiss and link callbacks. Any other throwable gets the generic view with
                // the fallback handler.
                if (error instanceof NoEligiblePaymentMethodError) {
                    ((ComposerImpl) composer).X(1213175798);
                    ErrorViews.showAccountError((NoEligiblePaymentMethodError) error, this.$onErrorAction, composer, 0);
                    ((ComposerImpl) composer).p(false);
                } else if (error instanceof AccountLoadException) {
                    ((ComposerImpl) composer).X(1213176019);
                    ErrorViews.showInstitutionError((AccountLoadException) error, this.$onErrorAction, this.$onDismiss, this.$onLink, composer, 0);
                    ((ComposerImpl) composer).p(false);
                } else {
                    ((ComposerImpl) composer).X(1213176319);
                    ErrorViews.showGenericError(error, this.$onFallback, composer, 8);
                    ((ComposerImpl) composer).p(false);
                }
                ((ComposerImpl) composer).p(false);
            } else {
                ((ComposerImpl) composer).X(1213176487);
                ((ComposerImpl) composer).p(false);
            }
        } else {
            ((ComposerImpl) composer).Q();
        }
        return Unit.INSTANCE;
    }
}
