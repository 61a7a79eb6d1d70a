/*
 * Handles four click actions for the bluetooth-status fragment, with the kind code picking the
 * action. Kinds 0, 1 and 2 first refuse with a warning when the view model's connection status is
 * 2. Otherwise kind 0 asks the listener to turn bluetooth off, kind 1 opens the logout dialog for
 * the driver, and kind 2 either starts a truck logout coroutine or posts an event to the driver
 * state. Any other kind only posts a request to the view model's event flow.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import eld.jalvomex.MainActivity;
import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PreLogoutClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The fragment whose view model, listener and fragment manager every branch reads.
     */
    public final BluetoothStatusFragment fragment;

    public PreLogoutClickListener(BluetoothStatusFragment preLogoutFragment, int i) {
        this.kind = i;
        this.fragment = preLogoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BluetoothStatusFragment preLogoutFragment = this.fragment;
                // uiState 2: the truck is moving, logging out is not allowed
                if (preLogoutFragment.getViewModel().connectionState.connectionStatus == 2) {
                    // Shows the warning on the parent fragment manager and returns before any
                    // logout step runs.
                    preLogoutFragment.showMessageAfterDismiss(false, preLogoutFragment.getParentFragmentManager(), preLogoutFragment.getString(com.jalvomex.eld.R.string.warning), preLogoutFragment.getString(com.jalvomex.eld.R.string.cannot_logout_truck_is_moving));
                    return;
                }
                // The listener is cast to MainActivity. When it is null the click is only logged
                // and does nothing else.
                LogoutListener logoutListener = preLogoutFragment.listener;
                if (logoutListener != null) {
                    ((MainActivity) logoutListener).setBluetoothEnabled(false);
                    return;
                } else {
                    FanOutLogTree.DEFAULT.log("PreLogoutFragment: mDisconnect callback is null");
                    return;
                }
            }
            case 1: {
                BluetoothStatusFragment preLogoutFragment = this.fragment;
                if (preLogoutFragment.getViewModel().connectionState.connectionStatus == 2) {
                    preLogoutFragment.showMessageAfterDismiss(false, preLogoutFragment.getParentFragmentManager(), preLogoutFragment.getString(com.jalvomex.eld.R.string.warning), preLogoutFragment.getString(com.jalvomex.eld.R.string.cannot_logout_truck_is_moving));
                    return;
                }
                // The arguments are attached before show(), so the dialog receives
                // DRIVER_FOR_LOGOUT set to "driver".
                Bundle bundleOf = BundleKt.bundleOf(new Pair("DRIVER_FOR_LOGOUT", "driver"));
                LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                logoutDialogFragment.setArguments(bundleOf);
                FragmentManager parentFragmentManager = preLogoutFragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The "LogoutDialog" tag lets the fragment manager find this dialog later by name.
                logoutDialogFragment.show(parentFragmentManager, "LogoutDialog");
                return;
            }
            case 2: {
                BluetoothStatusFragment preLogoutFragment = this.fragment;
                if (preLogoutFragment.getViewModel().connectionState.connectionStatus == 2) {
                    preLogoutFragment.showMessageAfterDismiss(false, preLogoutFragment.getParentFragmentManager(), preLogoutFragment.getString(com.jalvomex.eld.R.string.warning), preLogoutFragment.getString(com.jalvomex.eld.R.string.cannot_logout_truck_is_moving));
                    return;
                } else {
                    BluetoothStatusViewModel dispatcher = preLogoutFragment.getViewModel();
                    // When settings hold a truck, the logout runs in the driver view model's
                    // viewModelScope, so it is cancelled when that view model is cleared. If the
                    // view model is null, the step is skipped without notice.
                    if (!TruckUtils.isNullOrEmpty(AppSettings.truck)) {
                        DriverLogViewModel2 mainViewModel = dispatcher.driverViewModel;
                        if (mainViewModel != null) {
                            SettingsVal.Driver driver = AppSettings.driver;
                            SettingsVal.Truck truck = AppSettings.truck;
                            BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckLogoutTask(mainViewModel, driver, truck, null, 8));
                        }
                    } else {
                        DriverLogViewModel2 mainViewModel = dispatcher.driverViewModel;
                        // Without a truck, the driver view model must exist, and checkNotNull
                        // throws if it does not.
                        Intrinsics.checkNotNull(mainViewModel);
                        // A new event as the logout request opens the main window's logout dialog.
                        mainViewModel.getDriverState().emptyState.setValue(new eld.jalvomex.database.entity.EldEvent());
                    }
                    return;
                }
            }
            default: {
                // Unlike the other kinds, this one does not check the connection status first.
                BluetoothStatusViewModel dispatcher = this.fragment.getViewModel();
                // Request 72912 (the FAQ) goes to the screen through the view model's event flow.
                dispatcher.eventFlow.setValue(UiState.success(new Pair(72912, null)));
                return;
            }
        }
    }
}
