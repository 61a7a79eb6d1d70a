/*
 * Runs the team driver swap screen. It binds a layout, wires swap, cancel and continue buttons,
 * and turns service, dialog and activity-result events into new DriverSettingsState values. Each
 * new value is built with DriverSettingsState.copy and pushed through SettingsViewModel.setState.
 * onCreate collects the view model's modelFlow in lifecycleScope, and onServiceConnected registers
 * this activity as CoreService's Bluetooth callback and listener. saveState handles a bundle
 * carrying "current_driver_id" in three steps: it sets the repository's driverId, empties the
 * pending logout arguments held under LogoutKey.LOGOUT in the service's queue and timer handlers,
 * and completes the switch. Back navigation hands model.resultCode to the caller as the activity
 * result.
 */
package eld.jalvomex.activityforms.teamswitch;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.view.MenuItem;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityHost;
import unnamed.AlertDialogFactory;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import kotlinx.coroutines.flow.Flow;
import unnamed.DateTimeUtils;
import unnamed.SettingsViewModel;
import unnamed.EldModelUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import unnamed.LogUtils;
import unnamed.LogoutHandler;
import unnamed.LogoutKey;
import unnamed.ResumableStepCoroutine;
import unnamed.SettingsRepository;
import unnamed.TeamSwitchBinding;
import unnamed.TeamSwitchClickListener;
import unnamed.TeamSwitchLazyInit;
import unnamed.DriverSettingsState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TeamSwitchActivityNew extends BaseNavActivity implements ActivityHost {
    public static final int STABILITY;
    /**
     * The binding is built on first use; onCreate uses the same instance both as the content view
     * and for wiring the buttons.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new TeamSwitchLazyInit(this, 0));
    public final Lazy viewModelLazy = LazyKt.lazy(new TeamSwitchLazyInit(this, 1));

    static {
        STABILITY = 0;
    }

    /**
     * Returns "" for a null or empty driver. Otherwise it gives the number followed by the state
     * in " ( %s )". For example, number "A123" with state "TX" gives "A123 ( TX )", and a null
     * number gives " ( TX )".
     */
    public static String formatLicense(SettingsVal.Driver settingsVal$Driver) {
        if (settingsVal$Driver == null || settingsVal$Driver.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String licenseNumber = settingsVal$Driver.getLicenseNumber();
        String licenseState = settingsVal$Driver.getLicenseState();
        if (licenseNumber != null) {
            sb.append(licenseNumber);
        }
        if (licenseState != null) {
            sb.append(String.format(" ( %s )", Arrays.copyOf(new Object[]{licenseState}, 1)));
        }
        String license = sb.toString();
        Intrinsics.checkNotNullExpressionValue(license, "toString(...)");
        return license;
    }

    /**
     * Returns "" for a null or empty driver, or when the driver ID is null. Otherwise the ID is
     * formatted through R.string.id_format.
     */
    public final String formatDriverId(SettingsVal.Driver settingsVal$Driver) {
        if (settingsVal$Driver == null || settingsVal$Driver.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Long driverId = settingsVal$Driver.getDriverId();
        if (driverId != null) {
            sb.append(getString(R.string.id_format, Long.valueOf(driverId.longValue())));
        }
        String driverIdText = sb.toString();
        Intrinsics.checkNotNullExpressionValue(driverIdText, "toString(...)");
        return driverIdText;
    }

    @Override
    public final void onEventProcessed(int i, EldEvent eldEvent, boolean z, boolean z2) {
        EldModelUtils.requireNotNull(i, "state");
        // When z is true and i is anything other than 1, the tracked dialogs are dismissed.
        if (z && i != 1) {
            dismissTrackedDialogs(getSupportFragmentManager());
        }
    }

    @Override
    public final void onEldEvent(EldEvent eldEvent) {
    }

    /**
     * Returns an empty SpannedString if either event is null. The first event's checks come first,
     * in this order. The second event is consulted only for on-duty and off-duty when the first
     * matches none of them. If nothing matches, statusName stays "".
     */
    public final Spanned buildStatusText(int color, EldEvent eldEvent, EldEvent eldEvent2) {
        Spanned spanned;
        String statusName = "";
        if (eldEvent == null) {
            return new SpannedString("");
        }
        if (eldEvent2 == null) {
            return new SpannedString("");
        }
        String statusFormat = getString(R.string.driver_status);
        Intrinsics.checkNotNullExpressionValue(statusFormat, "getString(...)");
        String textColorHex = Integer.toHexString(new LogUtils(this).resolveThemeAttribute(R.attr.eld_textColor));
        String statusLabel = getString(R.string.status);
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so for example 0xFFFF8800 gives
        // "ff8800".
        String statusColorHex = Integer.toHexString(getColor(color) & 16777215);
        if (eldEvent.isDrivingCode4()) {
            statusName = getString(R.string.on_duty);
        } else if (eldEvent.isDrivingStartEvent()) {
            statusName = getString(R.string.off_duty);
        } else if (eldEvent.isActiveDrivingCode3()) {
            statusName = getString(R.string.driving);
        } else if (eldEvent.isActiveDrivingCode2()) {
            statusName = getString(R.string.sleeper);
        } else if (eldEvent.isDutyStatusCode1()) {
            statusName = getString(R.string.personal_conveyance);
        } else if (eldEvent.isDutyStatusCode2()) {
            statusName = getString(R.string.yard_move);
        } else if (eldEvent2.isDrivingCode4()) {
            statusName = getString(R.string.on_duty);
        } else if (eldEvent2.isDrivingStartEvent()) {
            statusName = getString(R.string.off_duty);
        }
        Intrinsics.checkNotNull(statusName);
        // The format takes four arguments in this order: text color hex, status label, status
        // color hex and status name. The filled string is then parsed as HTML.
        String format = String.format(statusFormat, Arrays.copyOf(new Object[]{textColorHex, statusLabel, statusColorHex, statusName}, 4));
        // FROM_HTML_MODE_LEGACY exists only from API 24; older versions use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(format);
        }
        Intrinsics.checkNotNull(spanned);
        return spanned;
    }

    @Override
    public final void onMessageReceived(String source, String detail, boolean z) {
        boolean z2;
        SettingsViewModel viewModel = getViewModel();
        // z2 is true when z is set or AppSettings.isDirty is true.
        if (!z) {
            if (!AppSettings.isDirty) {
                z2 = false;
            } else {
                z2 = true;
            }
        } else {
            z2 = true;
        }
        DriverSettingsState current;
        DriverSettingsState updatedState;
        // Only an unconfirmed state with z set takes z2 as its hide-swap flag; both reset the
        // message code.
        if (z && !(current = viewModel.model).confirmed) {
            updatedState = DriverSettingsState.copy(current, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, z2, 0, false, false, null, null, 4095999);
        } else {
            updatedState = DriverSettingsState.copy(viewModel.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, z2, 0, false, false, null, null, 4128767);
        }
        // setState replaces the whole model with the copy built above.
        viewModel.setState(updatedState);
    }

    @Override
    public final void saveState(Bundle bundle) {
        LogoutKey logoutKey = LogoutKey.LOGOUT;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.isEmpty();
        // The swap-drivers call dialog is dismissed for every bundle, before checking whether a
        // driver ID is present.
        AlertDialogFactory.dismissByTag(getSupportFragmentManager(), "dialog-tag-swap-drivers-call");
        SettingsViewModel viewModel = getViewModel();
        CoreService coreService = this.coreService;
        if (bundle.containsKey("current_driver_id")) {
            long driverId = bundle.getLong("current_driver_id");
            SettingsRepository repository = viewModel.repository;
            Long boxedDriverId = driverId;
            repository.driverId.setValue(boxedDriverId);
            // A null coreService skips the logout cleanup, but the switch is still completed.
            if (coreService != null) {
                if (coreService.queueService != null) {
                    LogoutHandler primary = coreService.queueService;
                    // Clearing the Bundle in place empties the arguments stored under LOGOUT but
                    // keeps the map entry.
                    if (primary.hasPendingLogouts()) {
                        Bundle args = (Bundle) primary.pendingLogouts.get(logoutKey);
                        if (args != null) {
                            args.clear();
                        }
                    }
                }
                if (coreService.timerService != null) {
                    LogoutHandler secondary = coreService.timerService;
                    if (secondary.hasPendingLogouts()) {
                        Bundle args = (Bundle) secondary.pendingLogouts.get(logoutKey);
                        if (args != null) {
                            args.clear();
                        }
                    }
                }
            }
            viewModel.completeSwitch();
            return;
        }
        // A bundle with other keys but no driver ID only dismisses the dialog. An empty bundle
        // also writes -4 into the state.
        if (bundle.isEmpty()) {
            viewModel.setState(DriverSettingsState.copy(viewModel.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, -4, false, 0, false, false, null, null, 4145151));
        }
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onEldEventChanged(EldEvent eldEvent, boolean z) {
    }

    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean z) {
        // Calls with z false are ignored. With z true, syncServiceState runs even when coreService
        // is null.
        if (z) {
            if (coreService != null) {
                coreService.refreshTimer();
                coreService.setBluetoothCallback(this);
                coreService.setListener(this);
            }
            syncServiceState(coreService, false);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        SettingsViewModel viewModel = getViewModel();
        // Request 888 completes the switch only for result 919. For request 9301, RESULT_OK (-1)
        // completes the switch, 1499 performs the swap, and any other result writes 8888 into the
        // state.
        if (requestCode == 888 && resultCode == 919) {
            viewModel.completeSwitch();
        } else if (requestCode == 9301) {
            if (resultCode == -1) {
                viewModel.completeSwitch();
            } else if (resultCode != 1499) {
                viewModel.setState(DriverSettingsState.copy(viewModel.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 8888, false, 0, false, false, null, null, 4177919));
            } else {
                viewModel.performSwap();
            }
        }
        // This runs after any of the branches above, for any request code, and puts one more state
        // copy on top of theirs.
        if (AppSettings.isDirty) {
            viewModel.setState(DriverSettingsState.copy(viewModel.model, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4161535));
        }
    }

    @Override
    public final void onBackPressed() {
        // The caller receives whatever resultCode the model holds at this moment.
        setResult(getViewModel().model.resultCode);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((TeamSwitchBinding) bindingLazy.getValue()).root);
        Flow composeDriver = getViewModel().modelFlow;
        // Collection starts from the CREATED state in lifecycleScope, so it ends when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(this, Lifecycle.State.CREATED, composeDriver, null, this, 8));
        TeamSwitchBinding binding = (TeamSwitchBinding) bindingLazy.getValue();
        // The index given to TeamSwitchClickListener selects which action runs: 0 for swap, 1 for
        // cancel and 2 for continue.
        binding.swapButton.setOnClickListener(new TeamSwitchClickListener(this, 0));
        binding.cancelButton.setOnClickListener(new TeamSwitchClickListener(this, 1));
        binding.continueButton.setOnClickListener(new TeamSwitchClickListener(this, 2));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onDialogOptionClick(String dialogName, String result, Bundle bundle) {
        super.onDialogOptionClick(dialogName, result, bundle);
        // On "Yes" performSwap runs first. The state copy after it runs for every answer.
        if (Intrinsics.areEqual(dialogName, "dialog-name-swap-drivers")) {
            if (Intrinsics.areEqual(result, "Yes")) {
                getViewModel().performSwap();
            }
            SettingsViewModel viewModel = getViewModel();
            DriverSettingsState updatedState = viewModel.model;
            viewModel.setState(DriverSettingsState.copy(updatedState, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, false, 0, false, false, null, null, 4194299));
            return;
        }
        if (Intrinsics.areEqual(dialogName, "warning_timing_compl")) {
            if (Intrinsics.areEqual(result, "Yes")) {
                // DATE_SETTINGS is started only when some activity resolves it, which avoids an
                // ActivityNotFoundException on devices without one.
                Intent intent = new Intent("android.settings.DATE_SETTINGS");
                Collection queryIntentActivities = getPackageManager().queryIntentActivities(intent, 0);
                Intrinsics.checkNotNullExpressionValue(queryIntentActivities, "queryIntentActivities(...)");
                if (!queryIntentActivities.isEmpty()) {
                    startActivity(intent);
                }
            } else if (Intrinsics.areEqual(result, "No")) {
                // A "No" answer turns timing compliance off. Any other answer does nothing.
                getViewModel().updateTimingCompliance(false);
            }
        }
    }
}
