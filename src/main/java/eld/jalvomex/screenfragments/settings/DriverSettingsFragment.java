/*
 * Shows one driver's settings as a preference screen, for either the driver or the co-driver
 * picked by a point-of-view string from the arguments or saved state. onCreatePreferences resolves
 * that driver, fills titles and summaries and wires listeners. onViewCreated then binds the
 * activity-scoped view model and its observers. Clicks navigate through settingsActivity, or open
 * dialogs whose answers return through onDialogOptionClick and onDriverSelected. A Canada cycle
 * change goes through a confirm dialog, and possibly a connect-to-truck dialog, before
 * applyDutyCycleChange stores it on the driver and saves through the view model.
 */
package eld.jalvomex.screenfragments.settings;

import androidx.appcompat.content.res.AppCompatResources;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.preference.DropDownPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppSettings;
import unnamed.AlertDialogFactory;
import unnamed.ConnectionStatusHolder;
import unnamed.DataTransferRepository;
import unnamed.CountryCodes;
import unnamed.DriverLogViewModel2;
import unnamed.DialogListener;
import androidx.preference.PreferenceFragmentCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.HomeTerminalDialog;
import unnamed.HomeTerminalListener;
import unnamed.FanOutLogTree;
import unnamed.RepositoryTask;
import unnamed.SettingsObserver;

public class DriverSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, HomeTerminalListener, DialogListener {
    /**
     * Set in onViewCreated; onDriverSelected and applyDutyCycleChange use it, so they rely on the
     * view having been created.
     */
    public DriverLogViewModel2 viewModel;
    /**
     * Chosen in onCreatePreferences from pointOfView, then changed in place by the home-terminal
     * and duty-cycle handlers before each save.
     */
    public SettingsVal.Driver driver;
    /**
     * Checked for null before each use; while null, the click and change branches that need it are
     * skipped.
     */
    public SettingsActivity settingsActivity;
    /**
     * Used only by the logout click, whose branch is skipped while this is null.
     */
    public SettingsActivity logoutActivity;
    /**
     * Compared against "driver" and "co-driver". A null or other value selects AppSettings.driver
     * for the data but icon slot 3, the co-driver's slot.
     */
    public String pointOfView;
    public DropDownPreference canadaCyclePref;
    public DropDownPreference usaCyclePref;
    /**
     * When it reports driving, Canada cycle changes and event transfers are refused; null blocks
     * nothing.
     */
    public EldEvent currentEvent;
    public Preference homeTerminalPref;
    /**
     * When true, the Canada change skips both refusals based on the driver's current cycle.
     */
    public boolean skipCycleWarning;

    @Override
    public final void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(R.xml.driver_preferences, rootKey);
        Bundle args;
        // On first creation the driver comes from the fragment arguments. On recreation the value
        // saved in onSaveInstanceState wins, and the arguments are not read.
        if (bundle == null) {
            args = getArguments();
            if (args != null && args.containsKey("bundle-key-driver")) {
                pointOfView = args.getString("bundle-key-driver");
            }
        } else {
            if (bundle.containsKey("outstate-key-current-pov"))
                pointOfView = bundle.getString("outstate-key-current-pov");
        }
        // Example: "co-driver" selects AppSettings.coDriver, while "driver", null or any other
        // string selects AppSettings.driver.
        driver = "co-driver".equals(pointOfView) ? AppSettings.coDriver : AppSettings.driver;
        PreferenceGroup group = getPreferenceScreen();


        Preference preference = group.findPreference(getString(R.string.pref_key_driver_license));
        if (preference != null) {
            TypedArray ta = null;
            // The icon array is read only when it is non-empty. Slot 2 is used for "driver" and
            // slot 3 for every other value.
            if (getResources().getIntArray(R.array.drivers_icons).length > 0) {
                int index = "driver".equals(pointOfView) ? 2 : 3;
                try {
                    ta = getResources().obtainTypedArray(R.array.drivers_icons);
                    if (ta != null) {
                        int resId = ta.getResourceId(index, 2);
                        Drawable drawable = AppCompatResources.getDrawable(preference.getContext(), resId);
                        if (preference.getIcon() != drawable) {
                            preference.setIcon(drawable);
                        }
                        preference.setIcon(resId);
                    }
                } catch (Resources.NotFoundException e) {
                    // A missing resource is only logged, and the screen is still built without
                    // that icon.
                    FanOutLogTree.log(e);
                } finally {
                    // Recycling runs on every path, as a TypedArray obtained from Resources must
                    // be released once done.
                    if (ta != null)
                        ta.recycle();
                }
            }
            // Title takes the form "First Last, 12345(XX)"; it is only set when it differs, which
            // avoids a needless redraw.
            String driverName = driver.getFirstName() + " " + driver.getLastName() + ", "
                    + driver.getLicenseNumber() + "(" + driver.getLicenseState() + ")";
            if (!TextUtils.equals(driverName, preference.getTitle())) {
                preference.setTitle(driverName);
            }
            String licence = driver.getLoginName();
            String textId = getString(R.string.id_format, driver.getDriverId());
            // The summary has two lines: the login name, then the driver id formatted by the
            // id_format resource.
            String t = String.format("%s\n%s", Arrays.copyOf(new Object[]{licence, textId}, 2));
            preference.setSummary(t);
        }

        homeTerminalPref = group.findPreference(getString(R.string.pref_key_driver_home_terminal));
        if (homeTerminalPref != null) {
            // Summary reflects whether the driver's own address or the company's is used;
            // onDriverSelected refreshes it after a change.
            homeTerminalPref.setSummary(driver.isUseDriverAddressForHOS() ? getString(R.string.home_terminal_drivers) : getString(R.string.home_terminal_company));
            homeTerminalPref.setOnPreferenceClickListener(this);
        }

        usaCyclePref = (DropDownPreference) group.findPreference(getString(R.string.pref_key_driver_usa_duty_cycle));
        if (usaCyclePref != null) {
            usaCyclePref.setOnPreferenceChangeListener(this);
            // This flag is passed to setEnabled as true outside Canada mode.
            boolean disabled = !new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
            // Compared first so setEnabled is only called when the state actually changes.
            if (usaCyclePref.isEnabled() != disabled) {
                usaCyclePref.setEnabled(disabled);
            }
            // Must follow the assignment above, since restoreDutyCycle uses usaCyclePref directly.
            restoreDutyCycle(1);
        }

        canadaCyclePref = (DropDownPreference) group.findPreference(getString(R.string.pref_key_driver_canada_duty_cycle));
        if (canadaCyclePref != null) {
            // A click resets the dropdown to the stored cycle before the user picks; a change goes
            // through onPreferenceChange.
            canadaCyclePref.setOnPreferenceClickListener(this);
            canadaCyclePref.setOnPreferenceChangeListener(this);
            restoreDutyCycle(2);
        }

        Preference transfer = group.findPreference(getString(R.string.pref_key_driver_transfer_event_to_codriver));
        if (transfer != null) {
            // Enabled when either option is on; otherwise the item shows as disabled.
            transfer.setEnabled(new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()
                    || new SettingsVal.Options(AppSettings.options).isMobileTransferEventsToCoDriverDisabled());
            transfer.setOnPreferenceClickListener(this);
        }

        Preference unassign = group.findPreference(getString(R.string.pref_key_driver_unassign_event));
        if (unassign != null) {
            unassign.setOnPreferenceClickListener(this);
        }

        Preference preferenceDocs = group.findPreference(getString(R.string.pref_key_driver_docs));
        if (preferenceDocs != null) {
            preferenceDocs.setOnPreferenceClickListener(this);
        }

        Preference history = group.findPreference(getString(R.string.pref_key_driver_codriver_history));
        if (history != null) {
            history.setOnPreferenceClickListener(this);
        }
        Preference logout = group.findPreference(getString(R.string.pref_key_driver_logout));
        if (logout != null) {
            logout.setOnPreferenceClickListener(this);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ComponentActivity activity = requireActivity();
        ViewModelStore viewModelStore = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory,
                activity.getDefaultViewModelCreationExtras());
        KClass classRef = Reflection.getOrCreateKotlinClass(DriverLogViewModel2.class);
        String qualifiedName = classRef.getQualifiedName();
        // Kotlin reports no qualified name for local or anonymous classes, and the key below
        // cannot be built without one.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Uses the same default key format as the ViewModelProvider, so this shares the
        // activity-scoped DriverLogViewModel2 instance.
        viewModel = (DriverLogViewModel2) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), classRef);
        // driver is already set, because a PreferenceFragmentCompat calls onCreatePreferences
        // during onCreate, which comes before onViewCreated.
        viewModel.selectDriverById(driver.getDriverId());
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // come back with a new view.
        viewModel.getEldViewModel().dutyStatusEvents.observe(getViewLifecycleOwner(), new SettingsObserver(this, 0));
        viewModel.getEldViewModel().latestDutyOrPcymDriverEvent.observe(getViewLifecycleOwner(), new SettingsObserver(this, 1));
        viewModel.activeDriverLiveData.observe(getViewLifecycleOwner(), new SettingsObserver(this, 2));
        DriverLogViewModel2 sharedViewModel = viewModel;
        SettingsVal.Driver driver = this.driver;
        DataTransferRepository repository = sharedViewModel.getEldViewModel();
        // The repository task runs on its own background thread rather than the main thread.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.submit(new RepositoryTask(repository, driver, 0));
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        // The US cycle is applied at once, but only outside the Canada new logic, under which
        // onCreatePreferences disables this preference.
        if (preference.getKey().equals(getString(R.string.pref_key_driver_usa_duty_cycle))
                && !new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()) {
            applyDutyCycleChange(1, obj);
            return true;
        }

        if (preference.getKey().equals(getString(R.string.pref_key_driver_canada_duty_cycle))
                && settingsActivity != null) {

            // The dropdown stays hidden while the checks run, and each exit path below shows it
            // again.
            canadaCyclePref.setVisible(false);
            // Returning false rejects the pick, so the dropdown keeps its previous value.
            if (currentEvent != null && currentEvent.isDrivingCode3()) {
                settingsActivity.showMessage(
                        getString(R.string.unable_to_change_cycle_title),
                        getString(R.string.msg_error_cannot_be_done_during_driving_status), false);
                canadaCyclePref.setVisible(true);
                return false;
            } else if (Integer.parseInt(driver.getCanDutyCycle()) == ((Integer) CountryCodes.canDutyCycles.get(0))
                    && !skipCycleWarning) {
                settingsActivity.showMessage(
                        getString(R.string.unable_to_change_cycle_title),
                        String.format(getString(R.string.unable_to_change_cycle_msg),
                                getString(R.string.caps_short_canada),
                                getString(R.string.number_thirty_six))
                        , false
                );
                canadaCyclePref.setVisible(true);
                return false;
            } else if (Integer.parseInt(driver.getCanDutyCycle()) == ((Integer) CountryCodes.canDutyCycles.get(1))
                    && !skipCycleWarning) {
                settingsActivity.showMessage(
                        getString(R.string.unable_to_change_cycle_title),
                        String.format(getString(R.string.unable_to_change_cycle_msg),
                                getString(R.string.caps_short_canada),
                                getString(R.string.number_seventy_two))
                        , false
                );
                canadaCyclePref.setVisible(true);
                return false;
            }
            canadaCyclePref.setVisible(true);
            // The change is only proposed here. The chosen value travels as the dialog's result
            // and is applied in onDialogOptionClick. A value not in the list shows the first label.
            AlertDialogFactory.newInstance(
                    false,
                    "DIALOG_CANADA_CHANGE_CYCLE",
                    getString(R.string.cycle_change_title),
                    getString(R.string.cycle_change_message,
                            canadaCyclePref.getEntries()[Math.max(CountryCodes.canDutyCycles.indexOf
                                            (Integer.parseInt(obj.toString())),
                                    0
                            )]
                    ),
                    getString(R.string.cancel),
                    getString(R.string.confirm),
                    "",
                    obj.toString(),
                    ""
            ).show(getParentFragmentManager(), "DIALOG_CANADA_CHANGE_CYCLE");
        }

        // Returning true lets the dropdown show the new value at once. If the confirm dialog comes
        // back empty, onDialogOptionClick calls restoreDutyCycle(2) to put back the stored cycle.
        return true;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        if (key.equals(getString(R.string.pref_key_driver_canada_duty_cycle))) {
            // Resyncing on click means the dropdown opens on the stored cycle, not on a value left
            // from an earlier, unconfirmed pick.
            restoreDutyCycle(2);
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_transfer_event_to_codriver))
                && settingsActivity != null) {
            if (currentEvent != null && currentEvent.isDrivingCode3()) {
                // While driving, the duty status picks the message: the PC/YM wording for status
                // code 12, the plain driving wording otherwise.
                int messageText = currentEvent.isDutyStatusCode12() ?
                        R.string.error_transfer_while_pc_ym :
                        R.string.error_transfer_while_driving;
                settingsActivity.showMessageRes(R.string.transfer_events_title,
                        messageText, false);
            } else {
                Bundle bundle = new Bundle();
                // The point of view is passed on so the next screen acts on the same driver.
                bundle.putString("bundle-key-driver-pov", pointOfView);
                settingsActivity.navigateTo("activity-transfer-events", bundle, null);
            }
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_unassign_event))
                && settingsActivity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("bundle-key-driver-pov", pointOfView);
            // Type 1 is passed to the unidentified-records screen as its view type.
            bundle.putInt("bundle-key-type-view", 1);
            settingsActivity.navigateTo("activity-form-unidentified-records", bundle, null);
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_docs))
                && settingsActivity != null) {
            Bundle bundle = new Bundle();
            // The docs screen is keyed by driver id, not by point of view.
            bundle.putLong("BUNDLE_KEY_DRIVER_ID", driver.getDriverId());
            settingsActivity.navigateTo("screen-docs", bundle, null);
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_logout))
                && logoutActivity != null) {
            // Logout reads logoutActivity's own currentEvent, not this fragment's field.
            SettingsActivity activity = logoutActivity;
            String pov = this.pointOfView;
            // A co-driver in personal conveyance or yard move can't be logged out.
            if ("co-driver".equals(pov) && activity.currentEvent != null && activity.currentEvent.isDutyStatusCode12()) {
                activity.showMessage(
                        activity.getString(R.string.logout),
                        activity.getString(
                                R.string.change_status,
                                activity.getString(R.string.pc_or_ym),
                                activity.getString(R.string.logout)
                        ),
                        false
                );
            } else {
                // The driver to log out is recorded before the dialog opens, so it is already set
                // when the confirm answer arrives.
                activity.pendingLogoutDriver = pov;
                ConnectionStatusHolder connectionStatusHolder = ConnectionStatusHolder.INSTANCE;
                activity.showDialogWithOptions(
                        "dialog-tag-driver-logout-call",
                        "Logout",
                        activity.getString(R.string.logout),
                        activity.getString(
                                connectionStatusHolder.needsLogout() ? R.string.msg_logout_with_truck_disconnect : R.string.msg_logout
                        ),
                        activity.getString(R.string.cancel),
                        activity.getString(R.string.confirm),
                        "cancel",
                        "confirm"
                );
            }
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_home_terminal))) {
            Bundle bundle = new Bundle();
            // The dialog receives the driver as JSON; its choice comes back through
            // onDriverSelected.
            bundle.putString("bundle_driver", this.driver.toJson());
            HomeTerminalDialog dialog = new HomeTerminalDialog();
            dialog.setArguments(bundle);
            dialog.show(getParentFragmentManager(), "DialogHomeTerminal");
            return true;
        } else if (key.equals(getString(R.string.pref_key_driver_codriver_history))
                && settingsActivity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("bundle-key-driver-pov", this.pointOfView);
            settingsActivity.navigateTo("screen-co-driver-history", bundle, null);
            return true;
        }
        // Reached for keys not handled above, or when the activity a branch needs is null.
        return false;
    }

    @Override
    public final void onDriverSelected(String senderName, String dateFormat, boolean isSelected) {
        // Selecting stores the driver's own address and timezone. Deselecting only clears the
        // flag, so an earlier address stays stored.
        if (isSelected) {
            driver.setUseDriverAddressForHOS(true);
            driver.setAddressForHOS(senderName);
            driver.setHomeTerminalTimezone(dateFormat);
        } else {
            driver.setUseDriverAddressForHOS(false);
        }

        // Needs homeTerminalPref and viewModel to be set, which holds once the preference exists
        // and the view has been created.
        homeTerminalPref.setSummary(driver.isUseDriverAddressForHOS() ? getString(R.string.home_terminal_drivers) : getString(R.string.home_terminal_company));
        viewModel.saveDriver(driver);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreatePreferences when the fragment is recreated.
        outState.putString("outstate-key-current-pov", pointOfView);
    }

    /**
     * Applies the selected duty cycle to the driver and saves it.
     *
     * @param dutyType USA (1) or Canada (2)
     * @param i        duty cycle
     */
    public final void applyDutyCycleChange(int dutyType, Object i) {
        // The value arrives as a dropdown string or a dialog result; parseInt throws
        // NumberFormatException when it is not a number.
        int dutyCycle = Integer.parseInt((i.toString()));
        switch (dutyType) {
            case 1:
                int idxUsa = CountryCodes.usDutyCycles.indexOf(dutyCycle);
                // A cycle missing from the list gives index -1, which is clamped so the first
                // entry is shown.
                usaCyclePref.setValueIndex(Math.max(idxUsa, 0));
                usaCyclePref.setSummary(usaCyclePref.getEntries()[Math.max(idxUsa, 0)]);
                driver.setUsDutyCycle(dutyCycle);
                break;
            case 2:
                List<Integer> canadaCycles = CountryCodes.canDutyCycles;
                int idx = canadaCycles.indexOf(dutyCycle);
                canadaCyclePref.setValueIndex(Math.max(idx, 0));
                canadaCyclePref.setSummary(canadaCyclePref.getEntries()[Math.max(idx, 0)]);
                // Stored as the first list entry only on an exact match; any other value, even one
                // missing from the list, is stored as the second entry while the UI shows the
                // first.
                driver.setCanDutyCycle(
                        dutyCycle == canadaCycles.get(0) ?
                                canadaCycles.get(0) :
                                canadaCycles.get(1));

                // Under the Canada new logic, the change also triggers fetchLocationAndRecord with
                // the cycle.
                if (AppSettings.options.isCanadaNewLogic())
                    viewModel.fetchLocationAndRecord(driver, dutyCycle, true);
                break;
        }
        // The driver is saved for any dutyType, including values that match neither case.
        viewModel.saveDriver(driver);
    }

    public final void restoreDutyCycle(int dutyType) {
        switch (dutyType) {
            case 1:
                String usaCycle = driver.getUsDutyCycle();
                // An empty stored cycle, or one missing from the list, falls back to the first
                // entry. A dutyType other than 1 or 2 does nothing.
                if (!TextUtils.isEmpty(usaCycle)) {
                    int idxCycle = CountryCodes.usDutyCycles.indexOf(Integer.parseInt(usaCycle));
                    usaCyclePref.setValueIndex(Math.max(idxCycle, 0));
                    usaCyclePref.setSummary(usaCyclePref.getEntries()[Math.max(idxCycle, 0)]);
                } else {
                    usaCyclePref.setValueIndex(0);
                    usaCyclePref.setSummary(usaCyclePref.getEntries()[0]);
                }
                break;
            case 2:
                String canadaCycle = driver.getCanDutyCycle();
                if (!TextUtils.isEmpty(canadaCycle)) {
                    int idxCycle = CountryCodes.canDutyCycles.indexOf(Integer.parseInt(canadaCycle));
                    // The value is set from the entry values first, then the index and summary are
                    // set from the same clamped position.
                    canadaCyclePref.setValue(canadaCyclePref.getEntryValues()[Math.max(idxCycle, 0)].toString());
                    canadaCyclePref.setValueIndex(Math.max(idxCycle, 0));
                    canadaCyclePref.setSummary(canadaCyclePref.getEntries()[Math.max(idxCycle, 0)]);
                } else {
                    canadaCyclePref.setValueIndex(0);
                    canadaCyclePref.setSummary(canadaCyclePref.getEntries()[0]);
                }

                break;
        }
    }

    /** A one-button dialog names no option: it is handled as a dialog closed without a choice. */
    @Override
    public final void onDialogButtonClick(String tag) {
        // With a null option, either dialog key leads to restoreDutyCycle(2), so the stored Canada
        // cycle is put back.
        onDialogOptionClick(tag, null, null);
    }

    @Override
    public final void onDialogOptionClick(String key, String s, Bundle bundle) {
        // An empty or null key, or one not listed below, is ignored.
        if (!TextUtils.isEmpty(key)) {
            switch (key) {
                case "DIALOG_CANADA_CHANGE_CYCLE":
                    // An empty result means the dialog closed without confirming, so the dropdown
                    // goes back to the stored cycle.
                    if (TextUtils.isEmpty(s)) {
                        restoreDutyCycle(2);
                    } else {
                        // Applied directly only when a truck is set and ConnectionStatusHolder
                        // reports needsLogout. Otherwise a second dialog carries the same value on
                        // as its result.
                        if (AppSettings.truck != null && !AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
                            applyDutyCycleChange(2, s);
                        } else {
                            AlertDialogFactory.newInstance(
                                    false,
                                    "DIALOG_REQUIRED_CONNECT_TO_TRUCK",
                                    getString(R.string.disconnected_truck),
                                    getString(R.string.required_connect_truck_on_create_event),
                                    getString(R.string.cancel),
                                    getString(R.string.proceed),
                                    "",
                                    s,
                                    ""
                            ).show(getParentFragmentManager(), "DIALOG_REQUIRED_CONNECT_TO_TRUCK");
                        }
                    }
                    break;
                case "DIALOG_REQUIRED_CONNECT_TO_TRUCK":
                    // Proceeding applies the cycle even without a truck connection; an empty
                    // result restores the stored cycle.
                    if (TextUtils.isEmpty(s)) {
                        restoreDutyCycle(2);
                    } else {
                        applyDutyCycleChange(2, s);
                    }
                    break;
            }
        }
    }
}
