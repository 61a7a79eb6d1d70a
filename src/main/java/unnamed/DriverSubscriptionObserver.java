/*
 * Reacts to two event streams for a driver subscriptions screen, with the branch fixed at
 * construction choosing the handling. Branch 0 receives UiState values from the subscription view
 * model, shows the matching dialog or progress, and then sets the view model state back to
 * inactive. Branch 1 receives driver settings. When the same driver's subscription period end has
 * changed, it stores the new driver, recomputes the subscription type and rebuilds the step layout
 * with a transition around the constraint change. Both branches return Unit.
 */
package unnamed;

import android.view.View;

import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DriverSubscriptionObserver implements EventHandler {
    public final int branch;
    public final DriverSubscriptionsFragment fragment;

    /**
     * Selects branch 0, the UiState handler.
     */
    public DriverSubscriptionObserver(DriverSubscriptionsFragment driverSubscriptionsFragment) {
        this.branch = 0;
        this.fragment = driverSubscriptionsFragment;
    }

    @Override
    public final Object onEvent(Object obj) {
        int i = this.branch;
        Unit unit = Unit.INSTANCE;
        DriverSubscriptionsFragment driverSubscriptionsFragment = this.fragment;
        switch (i) {
            case 0: {
                Lazy lazy = driverSubscriptionsFragment.viewModel;
                UiState uiState = (UiState) obj;
                PropertyRef[] properties = DriverSubscriptionsFragment.DELEGATED_PROPERTIES;
                // A null state, or a status whose ordinal is not 0, 1 or 2, is ignored and leaves
                // the view model state untouched.
                if (uiState != null) {
                    // Ordinal 0 shows the success dialog on the parent fragment manager, 1 shows
                    // an error message about sending, and 2 shows progress with the loading text.
                    // Each then writes UiState.inactive() into the view model state, so the
                    // handled status is replaced.
                    int iOrdinal = uiState.status.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal == 2) {
                                driverSubscriptionsFragment.showProgress(driverSubscriptionsFragment.getString(com.jalvomex.eld.R.string.loading), false, true);
                                ((SubscriptionViewModel) lazy.getValue()).state.l(UiState.inactive());
                            }
                        } else {
                            driverSubscriptionsFragment.showMessage(driverSubscriptionsFragment.getString(com.jalvomex.eld.R.string.error), driverSubscriptionsFragment.getString(com.jalvomex.eld.R.string.driver_subscription_error_send), false);
                            ((SubscriptionViewModel) lazy.getValue()).state.l(UiState.inactive());
                        }
                    } else {
                        driverSubscriptionsFragment.showSubscriptionDone(driverSubscriptionsFragment.getParentFragmentManager(), driverSubscriptionsFragment.getString(com.jalvomex.eld.R.string.done), driverSubscriptionsFragment.getString(com.jalvomex.eld.R.string.driver_subscription_success));
                        ((SubscriptionViewModel) lazy.getValue()).state.l(UiState.inactive());
                    }
                }
                return unit;
            }
            default: {
                // Branch 1: an event for a different driver, or one whose subscription period end
                // equals the current one, leaves the screen unchanged.
                SettingsVal.Driver driver = (SettingsVal.Driver) obj;
                PropertyRef[] properties = DriverSubscriptionsFragment.DELEGATED_PROPERTIES;
                if (driverSubscriptionsFragment.getDriver().isDriverId(driver.getDriverId()) && !driverSubscriptionsFragment.getDriver().getSubscriptionPeriodEnd().equals(driver.getSubscriptionPeriodEnd())) {
                    DriverPropertyDelegate driverProperty = driverSubscriptionsFragment.driverProperty;
                    PropertyRef property = DriverSubscriptionsFragment.DELEGATED_PROPERTIES[0];
                    Intrinsics.checkNotNullParameter(property, "property");
                    // The new driver is stored in the delegate before the subscription type is
                    // recomputed and the step views are set up.
                    driverProperty.value = driver;
                    driverSubscriptionsFragment.computeSubscriptionType();
                    driverSubscriptionsFragment.setupStepViews();
                    LayoutConstraints constraints = new LayoutConstraints();
                    DriverSubscriptionsBinding driverSubscriptionsBinding = driverSubscriptionsFragment.binding;
                    // binding is a late-initialized property; reaching this before it is set
                    // throws UninitializedPropertyAccessException rather than a plain
                    // NullPointerException.
                    if (driverSubscriptionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The constraint set is copied from the current container layout, the six
                    // section containers are reconnected with connectSide, and only then is the
                    // set applied, so all six changes take effect together.
                    constraints.cloneFrom(driverSubscriptionsBinding.container);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_main, true);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_trial, true);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_reminder, true);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_date_on_hold, true);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_date_cancel, true);
                    DriverSubscriptionsFragment.connectSide(constraints, com.jalvomex.eld.R.id.driver_subscriptions_container_phone, true);
                    DriverSubscriptionsBinding driverSubscriptionsBinding2 = driverSubscriptionsFragment.binding;
                    if (driverSubscriptionsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Begun on the container before the constraints are applied, so the layout
                    // change that follows falls within it.
                    TransitionHelper.beginDelayedTransition(driverSubscriptionsBinding2.container, null);
                    DriverSubscriptionsBinding driverSubscriptionsBinding3 = driverSubscriptionsFragment.binding;
                    if (driverSubscriptionsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    constraints.applyTo(driverSubscriptionsBinding3.container);
                    driverSubscriptionsFragment.applyStepLayout();
                }
                return unit;
            }
        }
    }

    /**
     * Selects branch 1, the driver settings handler; the view argument is not stored.
     */
    public DriverSubscriptionObserver(DriverSubscriptionsFragment driverSubscriptionsFragment, View view) {
        this.branch = 1;
        this.fragment = driverSubscriptionsFragment;
    }
}
