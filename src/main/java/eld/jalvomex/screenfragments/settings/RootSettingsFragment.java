/*
 * A settings screen built from an XML preference resource that shows one driver's stored options
 * as switches and lists with "currently ..." summaries, and writes edits back to that driver.
 * onCreatePreferences finds the preferences and sets their fixed parts. onViewCreated obtains the
 * two view models and starts the observers. onStart picks which driver record to show and calls
 * updatePreferenceSummaries, which needs both the view models and currentDriver, so it must not
 * run before onViewCreated. Change and click handlers update currentDriver and save it, and
 * dialogs report back through onBundleResult and onDialogOptionClick. Two flags,
 * adverseDrivingEnabled and touchIdEnabled, are kept across recreation in the saved-state bundle
 * and override stored state while a dialog is pending.
 */
package eld.jalvomex.screenfragments.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreferenceCompat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import com.google.gson.Gson;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.CustomSwitchPreferenceCompat;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AlertDialogFactory;
import unnamed.AppDiagnostics;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.ActionDispatcher;
import unnamed.BiometricAuthLauncher;
import unnamed.BundleResultListener;
import unnamed.CommentInputDialog;
import unnamed.DialogListener;
import unnamed.DriverLogViewModel2;
import unnamed.GlobalPreferences;
import unnamed.EventCallback;
import unnamed.ExternalAppLauncher;
import androidx.preference.PreferenceFragmentCompat;
import unnamed.LegacyBiometricChecker;
import unnamed.ExportCallable;
import unnamed.SaveDriverTask;
import unnamed.SavedLoginDataDialog;
import unnamed.SettingKey;
import unnamed.SettingsChangeObserver;
import unnamed.StorageViewModel;
import unnamed.StringUtils;
import unnamed.BaseGlideModule;
import unnamed.ThemeModeHelper;
import unnamed.BaseNavActivity;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.GsonBuilder;
import java.text.DateFormat;
import kotlin.collections.CollectionsKt;

/**
 * One object handles every preference change and click itself, and it also receives results from
 * the comment dialog and the alert dialog it opens, so each callback tells its sources apart by
 * preference key or dialog tag.
 */
public class RootSettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener, BundleResultListener, DialogListener {

    /**
     * These are filled in onCreatePreferences by key lookup. findPreference returns null for a key
     * missing from the XML, which is why most uses check for null first.
     */
    public ListPreference languagePref, distanceUnitPref, generationEventPref, graphClockPref, generateLocationPref, themePref;
    public Preference coDriverPref, driverPref, uploadLogsPref, recordsInQueuePref, sequencesLeftPref, updateSignaturePref;
    public SwitchPreferenceCompat adverseDrivingPref, touchIdPref, disable15Pref, displayTimePref, splitSleeperBerthPref,
            largeTimersPref, regainHoursPref, muteSoundsPref;

    public CustomSwitchPreferenceCompat loadBoardPref;

    /**
     * Set in onViewCreated. It saves driver changes and reloads the driver on resume, so it is
     * null until the view exists.
     */
    public DriverLogViewModel2 settingsViewModel;

    /**
     * Gives access to the diagnostics object whose log size and log folder back the upload-logs
     * row.
     */
    public StorageViewModel storageViewModel;

    /**
     * The driver record this screen edits. It starts as AppSettings.driver and may be swapped for
     * the inactive driver in onStart. Every change handler mutates it and then saves it.
     */
    public SettingsVal.Driver currentDriver;
    /**
     * Passed with the driver and adverseDrivingList to the adverse-driving validation when that
     * switch is turned on.
     */
    public EldEvent currentEvent;
    /**
     * settingsActivity shows messages and handles navigation. The language change writes the new
     * language and closes the screen only when languageSettingsActivity is set.
     */
    public SettingsActivity settingsActivity, languageSettingsActivity;

    /**
     * queueList goes to the log export task, and adverseDrivingList to the adverse-driving
     * validation.
     */
    public List queueList, adverseDrivingList;

    /**
     * A no-argument Handler binds to the looper of the creating thread. onDestroy clears its
     * pending work and sets it to null.
     */
    public Handler handler = new Handler();

    public final EventCallback eventObserver = new EventCallback(0, this);
    /**
     * True while the adverse-driving comment dialog is open. During that time
     * updatePreferenceSummaries shows the switch as on whatever is stored, and onBundleResult
     * resets the flag.
     */
    public boolean adverseDrivingEnabled = false;
    /**
     * Copied from the Touch ID switch when the saved-login dialog opens. When true, the refresh
     * shows Touch ID as enabled without checking the saved password data.
     */
    public boolean touchIdEnabled = false;
    public ActionDispatcher actionDispatcher;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run first, because every findPreference below searches the tree this call inflates.
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        PreferenceGroup root = getPreferenceScreen();
        // This is the same object as AppSettings.driver, so until onStart replaces it, edits here
        // also change the global driver.
        currentDriver = AppSettings.driver;
        driverPref = root.findPreference(getString(R.string.pref_key_driver));
        coDriverPref = root.findPreference(getString(R.string.pref_key_co_driver));

        // A boolean resource chooses a layout with an end icon for both driver rows. Both rows are
        // used without a null check here, so both keys must exist in the XML.
        boolean showModDriverHelperUi = getResources().getBoolean(R.bool.driver_pref_with_end_icon);
        if (showModDriverHelperUi) {
            driverPref.setLayoutResource(R.layout.pref_driver_end_icon);
            coDriverPref.setLayoutResource(R.layout.pref_driver_end_icon);
        }

        themePref = (ListPreference) root.findPreference(getString(R.string.pref_key_theme));

        if (themePref != null) {
            Context context = requireContext();
            // Builds three theme labels: light, dark, and a third chosen by API level. Up to
            // Android 9 (P) the third is "set by battery saver", and on later versions it is "use
            // system default".
            Iterable themeNames = CollectionsKt.listOf(new Integer[]{R.string.light,
                    R.string.dark,
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? R.string.set_by_battery_saver
                    : R.string.use_system_default});
            // The list is a collection, so this sizes the array at its own size of three. The 10
            // applies only to non-collection iterables.
            ArrayList<String> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themeNames, 10));
            for (Number name : (Iterable<Number>) themeNames) {
                entries.add(context.getString(name.intValue()));
            }
            themePref.setEntries(entries.toArray(new String[0]));

            // Values match entries by position: "1" light, "2" dark, then the system-default mode.
            // The lookup below uses the same order and must stay in step with it.
            themePref.setEntryValues(new String[]{String.valueOf(1), String.valueOf(2), String.valueOf(ThemeModeHelper.systemDefaultMode())});

            String appTheme = String.valueOf(
                    AppSettings.style);

            // Selects the row that matches the stored style. For example, style 2 becomes "2",
            // found at index 1, so Dark is selected. A style that matches none gives -1, and the
            // preference keeps its persisted value.
            int index = Arrays.asList(new String[]{String.valueOf(1), String.valueOf(2), String.valueOf(ThemeModeHelper.systemDefaultMode())})
                    .indexOf(appTheme);

            if (index >= 0) {
                themePref.setValueIndex(index);
            }

            themePref.setOnPreferenceChangeListener(this);
        }

        languagePref = (ListPreference) root.findPreference(getString(R.string.pref_key_language));
        if (languagePref != null) {
            // AppSettings.language must be non-null. Any code other than "RU" or "EN" is treated
            // as Ukrainian. The indexes EN 0, RU 1 and UK 2 match the order onPreferenceChange
            // reads from language_entry_values.
            boolean isRu = AppSettings.language.equals("RU");
            boolean isEn = AppSettings.language.equals("EN");
            languagePref.setSummary(isRu ? R.string.russian : isEn ? R.string.english : R.string.ukrainian);
            languagePref.setValueIndex(isRu ? 1 : isEn ? 0 : 2);
            languagePref.setOnPreferenceChangeListener(this);
        }

        distanceUnitPref = (ListPreference) root.findPreference(getString(R.string.pref_key_distance_unit));
        // Found by a literal key rather than a string resource. onPreferenceChange compares
        // against the same literal, so the two must stay identical.
        generationEventPref = (ListPreference) root.findPreference("pref_key_generation_event_after_engine_off");
        largeTimersPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_large_timers));
        regainHoursPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_regain_hours));
        adverseDrivingPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_adverse_driving));

        muteSoundsPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_mute_sounds));

        splitSleeperBerthPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_show_split_sleeper_berth_clocks));

        disable15Pref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_disable_15));

        displayTimePref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_display_time));

        graphClockPref = (ListPreference) root.findPreference(getString(R.string.pref_key_graph_clock));

        generateLocationPref = (ListPreference) root.findPreference(getString(R.string.pref_key_generate_location));

        touchIdPref = (SwitchPreferenceCompat) root.findPreference(getString(R.string.pref_key_touch_id));

        Preference filesAccess = root.findPreference(getString(R.string.pref_key_permissions));
        if (filesAccess != null) filesAccess.setOnPreferenceClickListener(this);

        Preference TVqs = root.findPreference(getString(R.string.pref_key_team_viewer));
        if (TVqs != null) TVqs.setOnPreferenceClickListener(this);

        // From the co-driver's point of view the engine-off event setting is read-only. The
        // preference is used directly here, so it must exist.
        if (AppSettings.pov.equals("co-driver")) {
            generationEventPref.setEnabled(false);
        }
        // The click opens the signature form, and updatePreferenceSummaries enables or disables
        // the row depending on whose record is shown.
        updateSignaturePref = root.findPreference(getString(R.string.pref_key_update_signature));
        if (updateSignaturePref != null) {
            updateSignaturePref.setOnPreferenceClickListener(this);
        }

        Preference prefDashCam = root.findPreference(getString(R.string.pref_key_dash_cam));
        if (prefDashCam != null) {
            prefDashCam.setOnPreferenceClickListener(this);
            // The dash-cam row gets a click listener but starts disabled.
            prefDashCam.setEnabled(false);
        }
        Preference uploadInfo = root.findPreference(getString(R.string.pref_key_app_version));
        if (uploadInfo != null) {
            uploadInfo.setOnPreferenceClickListener(this);
            // The summary is the version format string filled with a fixed name and a fixed code.
            // The empty-string prefix does not change the result.
            String appVersion = "" + getString(R.string.version_codeversion_with_args, "4.0.15", 40022);
            uploadInfo.setSummary(appVersion);
        }
        uploadLogsPref = root.findPreference(getString(R.string.pref_key_upload_logs));

        recordsInQueuePref = root.findPreference(getString(R.string.pref_key_records_in_queue));

        sequencesLeftPref = root.findPreference(getString(R.string.pref_key_sequences_left));
        if (sequencesLeftPref != null) {
            sequencesLeftPref.setOnPreferenceClickListener(this);
        }
        // Looked up by a literal key that onPreferenceChange also matches, and disabled from the
        // start.
        loadBoardPref = (CustomSwitchPreferenceCompat) root.findPreference("pref-key-load-board");
        if (loadBoardPref != null) {
            loadBoardPref.setEnabled(false);
        }
        // Restores the flags written by onSaveInstanceState. The keys must match exactly, and a
        // missing key reads as false.
        if (savedInstanceState != null) {
            adverseDrivingEnabled = savedInstanceState.getBoolean("mEnableAdverseDriving");
            touchIdEnabled = savedInstanceState.getBoolean("mEnableTouchId");
        }

        // Under Canadian certification these three rows stay disabled. They are used without null
        // checks, so all three must be in the XML.
        if(AppSettings.options.isCanadaCertification()){
            regainHoursPref.setEnabled(false);
            generationEventPref.setEnabled(false);
            loadBoardPref.setEnabled(false);
        }
    }


    /**
     * Handles the result of the comment dialog opened at the adverse-driving switch. A null result
     * means the dialog was cancelled and the switch goes back off. A comment shorter than four
     * characters after trimming is rejected; for example, " ok " trims to "ok", length 2, which
     * shows an error and clears the switch. Otherwise "Heavy snow" is stored as "Adverse
     * Conditions: Heavy snow". Exceptions are logged and not rethrown.
     */
    @Override
    public void onBundleResult(String tag, String resultKey, Bundle bundle) {
        try {
            if ("adverse-driving-dialog".equals(tag)) {
                if (resultKey == null) {
                    adverseDrivingPref.setChecked(false);
                    adverseDrivingEnabled = false;
                    return;
                }

                if (resultKey.trim().length() < 4) {
                    adverseDrivingPref.setChecked(false);
                    adverseDrivingEnabled = false;
                    settingsActivity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.error), getString(R.string.msg_error_save_event_comment_too_short));
                    return;
                }
                GlobalPreferences.getInstance().putString(SettingKey.STRING_ADVERSE_DRIVING_CONDITIONS, "Adverse Conditions: " + resultKey);
                // The dialog is finished, so later refreshes go back to reading the stored state
                // instead of forcing the switch on.
                adverseDrivingEnabled = false;
            }
        } catch (Exception e) {
            AppLogger.error(e);
        }
    }


    /**
     * Removes the saved password and turns Touch ID off. The flag must be cleared before the
     * refresh, because a true touchIdEnabled would make updatePreferenceSummaries show the switch
     * as enabled again.
     */
    public void clearSavedLogin() {
        GlobalPreferences.getInstance().removeKeys(SettingKey.STRING_LAST_USED_PASSWORD);
        touchIdPref.setSummary(R.string.disabled);
        touchIdEnabled = false;
        touchIdPref.setChecked(false);
        updatePreferenceSummaries();
    }


    /**
     * Turns the split sleeper-berth clocks on or off for both the switch and the data. It is
     * called with false from the change handler and with true after the confirmation dialog. The
     * Boolean is unboxed, so it must not be null.
     */
    public void setSplitSleeperBerthClocks(Boolean value) {
        splitSleeperBerthPref.setChecked(value);
        String summary = value ? getString(R.string.enabled) : getString(R.string.disabled);

        summary = getString(R.string.formatting_automatic_event, getString(R.string.currently), summary);
        splitSleeperBerthPref.setSummary(Html.fromHtml(summary));

        // Writes "Y" or "N" to the edited record. It also writes to the global driver when one is
        // present, so the rest of the app sees the change before the save completes.
        currentDriver.setShowSplitSleeperBerthClocks(value ? "Y" : "N");
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
            AppSettings.driver.setShowSplitSleeperBerthClocks(value ? "Y" : "N");
        }
        settingsViewModel.saveDriver(currentDriver);
    }

    /**
     * Re-reads currentDriver and the global settings into every preference: checked state,
     * selected index, summary, and listeners. It is safe to call repeatedly. onStart and
     * clearSavedLogin call it. It needs AppSettings.driver to be non-null when both driver rows
     * exist, and it needs storageViewModel to be set when the upload-logs row exists.
     */
    public void updatePreferenceSummaries() {
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        String userFullName;

        if (driverPref != null && coDriverPref != null) {
            // When the record shown is the primary driver, driver-only actions are enabled and
            // both names are shown. When it is the co-driver, those actions are disabled. If it
            // matches neither, the rows are left as they are.
            if (currentDriver.getDriverId().equals(driver.getDriverId())) {
                driverPref.setEnabled(true);
                //Check if device supports TouchId
                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? new LegacyBiometricChecker((BaseNavActivity) getActivity()) : new BiometricAuthLauncher((BaseNavActivity) getActivity())).getAuthStatus() != 4) {
                    if (touchIdPref != null) {
                        touchIdPref.setEnabled(false);
                    }
                }
                updateSignaturePref.setEnabled(true);
                userFullName = StringUtils.concat(driver.getFirstName(), " ", driver.getLastName());
                Preference pref = driverPref;
                if (pref != null) {
                    pref.setSummary(userFullName);
                }
                // The co-driver's name is shown only when a non-empty co-driver record exists.
                if (coDriver != null && !coDriver.isEmpty()) {
                    userFullName = StringUtils.concat(coDriver.getFirstName(), " ", coDriver.getLastName());
                    pref = coDriverPref;
                    if (pref != null) {
                        pref.setSummary(userFullName);
                    }
                }
            } else if (coDriver != null && !coDriver.isEmpty() && currentDriver.getDriverId().equals(coDriver.getDriverId())) {
                driverPref.setEnabled(false);
                touchIdPref.setEnabled(false);
                updateSignaturePref.setEnabled(false);
                userFullName = StringUtils.concat(coDriver.getFirstName(), " ", coDriver.getLastName());
                Preference pref = coDriverPref;
                if (pref != null) {
                    pref.setSummary(userFullName);
                }
            }
        }

        if (distanceUnitPref != null) {
            // Only the exact string "kilometers" counts as kilometres; null or any other value
            // shows miles. Index 0 is kilometres and 1 is miles, matching
            // distance_units_entry_values.
            boolean state = currentDriver.getPreferredDistanceUnit() != null && currentDriver.getPreferredDistanceUnit().equals("kilometers");
            distanceUnitPref.setSummary(state ? R.string.kilometers_with_capital : R.string.miles_with_capital);
            distanceUnitPref.setValueIndex(state ? 0 : 1);
            distanceUnitPref.setOnPreferenceChangeListener(this);
        }

        if (generationEventPref != null) {
            // Maps the stored code to a list index. Empty app options give index 0, code 1 gives
            // index 1, and code 2 gives index 0. Any other code throws, which ends the refresh at
            // this point.
            final int event;

            if (currentDriver.isMobileAppOptionsEmpty()) {
                int t = 0;
                event = t;
            } else {
                int mode = currentDriver.getCustomAppOptions().getAenCode();
                if (mode == 1) {
                    event = 1;
                } else if (mode == 2) {
                    event = 0;
                } else {
                    throw new NullPointerException();
                }
            }

            // The chosen entry label fills the "currently" format string, so the index must be
            // within the entries array.
            String currentValue = generationEventPref.getEntries()[event].toString();
            String summary = getString(R.string.formatting_automatic_event, getString(R.string.currently), currentValue);

            generationEventPref.setSummary(Html.fromHtml(summary));
            generationEventPref.setValueIndex(event);
            generationEventPref.setOnPreferenceChangeListener(this);
        }

        if (largeTimersPref != null) {
            // Large timers show as on when the driver has no app options or when those options
            // have SMV enabled.
            boolean isEnabled = currentDriver.isMobileAppOptionsEmpty() || currentDriver.getCustomAppOptions().isSmvEnabled();

            largeTimersPref.setChecked(isEnabled);

            String summary = getString(R.string.formatting_summary, getString(R.string.enable_large_timers_on_the_move),
                    getString(R.string.currently), largeTimersPref.isChecked() ? getString(R.string.enabled) : getString(R.string.disabled));

            largeTimersPref.setSummary(Html.fromHtml(summary));
            largeTimersPref.setOnPreferenceChangeListener(this);
        }

        if (regainHoursPref != null) {
            boolean isEnabled = currentDriver.isRegainHoursAtMidnight();

            regainHoursPref.setChecked(isEnabled);

            String summary = getString(R.string.formatting_summary, getString(R.string.regain_hours_at_midnight_message),
                    getString(R.string.currently), isEnabled ? getString(R.string.enabled) : getString(R.string.disabled));

            regainHoursPref.setSummary(Html.fromHtml(summary));
            regainHoursPref.setOnPreferenceChangeListener(this);
        }

        // Both listeners are needed. The change listener validates and opens the comment dialog,
        // and the click listener reports when the conditions are already in use.
        if ((adverseDrivingPref) != null) {
            adverseDrivingPref.setOnPreferenceChangeListener(this);
            adverseDrivingPref.setOnPreferenceClickListener(this);
            if (adverseDrivingEnabled) {
                adverseDrivingPref.setChecked(true);
            } else {
                // Outside a pending dialog, the switch is on when stored conditions exist or when
                // AppSettings.isEnabled is set.
                boolean isEnabled = AppSettings.adverseDrivingConditions != null || AppSettings.isEnabled;
                adverseDrivingPref.setChecked(isEnabled);
            }
        }

        if (muteSoundsPref != null) {
            boolean isEnabled = currentDriver.isMuteViolationSounds();

            muteSoundsPref.setChecked(isEnabled);

            String summary = getString(R.string.formatting_automatic_event, getString(R.string.currently),
                    isEnabled ? getString(R.string.enabled) : getString(R.string.disabled));

            muteSoundsPref.setSummary(Html.fromHtml(summary));
            muteSoundsPref.setOnPreferenceChangeListener(this);
        }

        if (splitSleeperBerthPref != null) {
            boolean isEnabled = currentDriver.isShowSplitSleeperBerthClocks();

            splitSleeperBerthPref.setChecked(isEnabled);

            String summary =
                    getString(R.string.formatting_automatic_event, getString(R.string.currently), isEnabled ? getString(R.string.enabled) : getString(R.string.disabled));

            splitSleeperBerthPref.setSummary(Html.fromHtml(summary));
            splitSleeperBerthPref.setOnPreferenceChangeListener(this);
            splitSleeperBerthPref.setOnPreferenceClickListener(this);
        }

        if (touchIdPref != null) {
            // Reads the raw saved-login entry, with "[]" as the default. It is a JSON string array
            // whose first element is compared with a user id below.
            String data = GlobalPreferences.getInstance().prefs.getString("STRING_LAST_USED_PASSWORD", "[]");
            String[] userData = null;

            if (data != null && !data.isEmpty()) {
                SettingsVal.Customer customer = AppSettings.getInactiveDriver();
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setDateFormat(DateFormat.LONG);
                    Gson gson = gsonBuilder.create();
                    // An empty JSON array is handled without Gson and gives a zero-length array.
                    if (data.equals("[]")) {
                        userData = new String[0];
                    } else {
                        userData = gson.fromJson(data, String[].class);
                    }
                } catch (Exception e) {
                    AppLogger.logger.tag("RootSettingsFragment");
                    AppLogger.logger.error(e);
                } finally {
                    // When parsing failed userData is still null, so only the saved flag decides
                    if (!(touchIdEnabled) && (userData == null || customer == null || customer.getUserId() == null || userData.length <= 0
                            || !customer.getUserId().equals(Long.parseLong(userData[0])))) {
                        touchIdPref.setChecked(false);
                        touchIdPref.setSummary(R.string.disabled);
                    } else {
                        touchIdPref.setChecked(true);
                        touchIdPref.setSummary(R.string.enabled);
                    }
                }
            } else {
                touchIdPref.setChecked(false);
                touchIdPref.setSummary(R.string.disabled);
            }
            touchIdPref.setOnPreferenceClickListener(this);
            touchIdPref.setOnPreferenceChangeListener(this);
        }

        if (disable15Pref != null) {
            boolean isEnabled = currentDriver.isDisable15Days();

            disable15Pref.setChecked(isEnabled);

            String summary = getString(R.string.formatting_summary, getString(R.string.disable_15_days_message),
                    getString(R.string.currently), isEnabled ? getString(R.string.enabled) : getString(R.string.disabled));

            disable15Pref.setSummary(Html.fromHtml(summary));
            disable15Pref.setOnPreferenceChangeListener(this);
            // The value and summary are filled in, but the row stays read-only.
            disable15Pref.setEnabled(false);
        }

        if (displayTimePref != null) {
            boolean isEnabled = currentDriver.isDisplayTimeOnGraph();

            displayTimePref.setChecked(isEnabled);

            String summary = getString(R.string.formatting_summary, getString(R.string.display_time_on_graph_message),
                    getString(R.string.currently), isEnabled ? getString(R.string.enabled) : getString(R.string.disabled));

            displayTimePref.setSummary(Html.fromHtml(summary));
            displayTimePref.setOnPreferenceChangeListener(this);
            // Filled in and then disabled, the same as the 15-day row.
            displayTimePref.setEnabled(false);
        }

        if (graphClockPref != null) {
            // Compares the stored value with the English "24 hours" string. Index 1 is 24-hour and
            // 0 is 12-hour, matching item 1 of graph_clock_entry_values in the change handler.
            boolean state = currentDriver.isGraphClockDisplay(getString(R.string.twenty_four_hours_en));
            String summary = getString(R.string.formatting_summary, getString(R.string.graph_clock_display_message),
                    getString(R.string.currently), state ? getString(R.string.twenty_four_hours) : getString(R.string.twelve_hours));

            graphClockPref.setSummary(Html.fromHtml(summary));
            graphClockPref.setValueIndex(state ? 1 : 0);
            graphClockPref.setOnPreferenceChangeListener(this);
            graphClockPref.setEnabled(true);
        }

        if (generateLocationPref != null) {
            // Compares the stored value with the English "automatic" string. Index 1 is automatic
            // and 0 is manual. The row is shown but disabled.
            boolean state = currentDriver.isGenerateLocationDescription(getString(R.string.automatic_en));

            String summary = getString(R.string.formatting_summary, getString(R.string.generate_location_description_message),
                    getString(R.string.currently), state ? getString(R.string.automatic) : getString(R.string.manual));

            generateLocationPref.setSummary(Html.fromHtml(summary));

            generateLocationPref.setValueIndex(state ? 1 : 0);
            generateLocationPref.setOnPreferenceChangeListener(this);
            generateLocationPref.setEnabled(false);
        }

        if (uploadLogsPref != null) {
            // Sizes are in kilobytes. From 1024 up they are shown as whole megabytes by integer
            // division, so 1536 shows "1 Mb" and 1023 shows "1023 Kb".
            long size = storageViewModel.diagnostics.getLogSizeKb();
            uploadLogsPref.setSummary(size >= 1024 ? size / 1024 + " Mb" : size + " Kb");

            uploadLogsPref.setOnPreferenceClickListener(this);

        }
    }

    /**
     * Drops every pending callback and message, then sets the handler to null so nothing posted
     * runs after destruction. The null check makes a second call harmless.
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Asks the view model to select the global driver by id whenever the screen returns. It is
        // skipped when there is no driver or the driver is empty.
        if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
            settingsViewModel.selectDriverById(AppSettings.driver.getDriverId());
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onCreatePreferences, so a pending dialog flag survives
        // rotation.
        outState.putBoolean("mEnableAdverseDriving", adverseDrivingEnabled);
        outState.putBoolean("mEnableTouchId", touchIdEnabled);
    }

    /**
     * Switches to the inactive driver when it has an id that differs from the current record's id.
     * For example, with current id 7 and inactive id 9, the screen now edits driver 9. The refresh
     * then runs, after onViewCreated has set up the view models.
     */
    @Override
    public void onStart() {
        super.onStart();

        SettingsVal.Driver customer = AppSettings.getInactiveDriver();

        if (customer != null && customer.getDriverId() != null && currentDriver != null &&
                !customer.getDriverId().equals(currentDriver.getDriverId())) {
            currentDriver = customer;
        }
        updatePreferenceSummaries();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paints the list's root view with the settings background colour.
        view.setBackgroundColor(requireContext().getColor(R.color.settings_background));

        // View models are looked up under the default key of their qualified class name
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        CreationExtras extras = getDefaultViewModelCreationExtras();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
        KClass settingsClass = Reflection.getOrCreateKotlinClass(DriverLogViewModel2.class);
        String settingsClassName = settingsClass.getQualifiedName();
        // Kotlin gives no qualified name for local or anonymous classes, and the key below needs
        // one.
        if (settingsClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        settingsViewModel = (DriverLogViewModel2) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingsClassName), settingsClass);

        // The storage view model is also scoped to this fragment's own store, so it lives and is
        // cleared with this fragment.
        ViewModelStore storageViewModelStore = getViewModelStore();
        ViewModelProvider.Factory storageFactory = getDefaultViewModelProviderFactory();
        CreationExtras storageExtras = getDefaultViewModelCreationExtras();
        ViewModelProvider storageProvider = new ViewModelProvider(storageViewModelStore, storageFactory, storageExtras);
        KClass storageClass = Reflection.getOrCreateKotlinClass(StorageViewModel.class);
        String storageClassName = storageClass.getQualifiedName();
        if (storageClassName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        storageViewModel = (StorageViewModel) storageProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(storageClassName), storageClass);

        // Six observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed. Each gets this fragment and an index from 0 to 5 that tells it which source
        // fired.
        settingsViewModel.getSettingsRepository().eventsState.observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 0));

        settingsViewModel.getSettingsRepository().loadingState.observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 1));

        settingsViewModel.getEldViewModel().dutyStatusEvents.observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 2));
        settingsViewModel.getSettingsRepository().syncState.observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 3));
        settingsViewModel.syncStatusLiveData.observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 4));
        ((MutableLiveData) storageViewModel.diagnostics.tertiary).observe(getViewLifecycleOwner(), new SettingsChangeObserver(this, 5));
    }

    /**
     * Returning true lets the framework store the new value, and false rejects it. Each branch
     * updates the summary itself, changes currentDriver, and saves it. Most branches save through
     * settingsViewModel; the engine-off event and load-board branches use a SaveDriverTask.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        String key = preference.getKey();

        if (key.equals(getString(R.string.pref_key_theme))) {
            // The list value is the mode as text. For example, choosing "2" stores style 2, as
            // built in onCreatePreferences.
            GlobalPreferences.getInstance().putStyle(Integer.valueOf(newValue.toString()));
        }
        else if (key.equals(getString(R.string.pref_key_touch_id))) {

        } else if (key.equals(getString(R.string.pref_key_language))) {
            // Item 0 of language_entry_values is English and item 1 is Russian; anything else is
            // Ukrainian. The new language is stored only when languageSettingsActivity is set,
            // which then closes with a result code.
            String language = (String) newValue;

            List items = Arrays.asList(getResources().getStringArray(R.array.language_entry_values));

            boolean isEn = language.equals(items.get(0));
            boolean isRu = language.equals(items.get(1));
            languagePref.setSummary(isRu ? R.string.russian : isEn ? R.string.english : R.string.ukrainian);

            SettingsActivity activity;

            if ((activity = languageSettingsActivity) != null) {
                GlobalPreferences.getInstance().putString(SettingKey.LANGUAGE, isRu ? "RU" : isEn ? "EN" : "UK");
                activity.setResult(9882);
                activity.finish();
            }
        } else if (key.equals(getString(R.string.pref_key_distance_unit))) {
            String unit = (String) newValue;

            List items = Arrays.asList(getResources().getStringArray(R.array.distance_units_entry_values));

            // Item 0 of distance_units_entry_values means kilometres. Any other value is stored as
            // "miles".
            boolean isKm = unit.equals(items.get(0));
            distanceUnitPref.setSummary(isKm ? R.string.kilometers_with_capital : R.string.miles_with_capital);

            currentDriver.setPreferredDistanceUnit(isKm ? "kilometers" : "miles");
            settingsViewModel.saveDriver(currentDriver);
        } else if (key.equals("pref_key_generation_event_after_engine_off")) {
            String value = (String) newValue;
            // The value is the entry index as text. For example, "1" puts entries[1] in the
            // summary and stores 1 as the AEN type. A non-numeric value would throw
            // NumberFormatException.
            int status = Integer.parseInt(value);

            value = getString(R.string.formatting_automatic_event, getString(R.string.currently), generationEventPref.getEntries()[status]);
            generationEventPref.setSummary(Html.fromHtml(value));

            // Fresh options are created when the driver has none, so setting the type never works
            // on a missing object.
            SettingsVal.CustomAppOptions opts = currentDriver.isMobileAppOptionsEmpty() ? new SettingsVal.CustomAppOptions() : currentDriver.getCustomAppOptions();

            opts.setAenType(status);

            currentDriver.setMobileAppOptions(opts);

            SaveDriverTask saveDriverTask = new SaveDriverTask();

            saveDriverTask.execute(currentDriver);

        }
        else if (key.equals("pref-key-load-board")) {
            boolean newstate = (Boolean) newValue;

            // The new load-offers flag is saved with a SaveDriverTask, like the engine-off event.
            currentDriver.setSendLoadOffers(newstate);

            SaveDriverTask saveDriverTask = new SaveDriverTask();

            saveDriverTask.execute(currentDriver);
        }
        else if (key.equals(getString(R.string.pref_key_regain_hours))) {
            boolean newstate = (Boolean) newValue;
            regainHoursPref.setChecked(newstate);

            String summary = getString(R.string.formatting_summary, getString(R.string.regain_hours_at_midnight_message),
                    getString(R.string.currently), newstate ? getString(R.string.enabled) : getString(R.string.disabled));
            regainHoursPref.setSummary(Html.fromHtml(summary));

            // Flags are stored as "Y" or "N" strings, and the other switch branches use the same
            // form.
            currentDriver.setRegainHoursAtMidnight(newstate ? "Y" : "N");
            settingsViewModel.saveDriver(currentDriver);

        } else if (key.equals(getString(R.string.pref_key_adverse_driving))) {
            boolean newstate = (Boolean) newValue;
            if (newstate) {
                // A null result rejects the change silently. An empty result means it is allowed,
                // so the comment dialog opens and the switch is accepted while the flag marks the
                // dialog as pending. Any other text is shown as the reason and the change is
                // rejected.
                String validation = BaseGlideModule.getAdverseMessage(requireContext(), currentDriver, adverseDrivingList, currentEvent);
                if (validation == null) {
                    return false;
                }

                if (validation.isEmpty()) {
                    CommentInputDialog.newInstance("adverse-driving-dialog", getString(R.string.title_adverse_driving_conditions),
                            getString(R.string.adverse_driving_conditions_msg), null, null, true, null, 0, false).show(getChildFragmentManager(), "DialogInputText");

                    adverseDrivingEnabled = true;
                } else {
                    settingsActivity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.not_allowed), validation);
                    return false;
                }
            } else {
                // Turning the switch off clears the stored conditions and accepts the change.
                AppSettings.clearAdverseDrivingConditions();
            }
        } else if (key.equals(getString(R.string.pref_key_mute_sounds))) {
            boolean newstate = (Boolean) newValue;
            muteSoundsPref.setChecked(newstate);

            String summary = newstate ? getString(R.string.enabled) : getString(R.string.disabled);
            summary = getString(R.string.formatting_automatic_event, getString(R.string.currently), summary);

            muteSoundsPref.setSummary(Html.fromHtml(summary));

            // Mirrored to the global driver, when present, just as setSplitSleeperBerthClocks
            // does.
            currentDriver.setMuteViolationSounds(newstate ? "Y" : "N");
            if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
                AppSettings.driver.setMuteViolationSounds(newstate ? "Y" : "N");
            }
            settingsViewModel.saveDriver(currentDriver);

        } else if (key.equals(getString(R.string.pref_key_show_split_sleeper_berth_clocks))) {
            Boolean newstate = (Boolean) newValue;

            if (newstate) {
                AlertDialogFactory.newInstance(false, "DIALOG_SHOW_SPLIT_SLEEPER_BERTH_CLOCKS", getString(R.string.show_split_sleeper_berth_clocks),
                        getString(R.string.show_split_sleeper_berth_clocks_question), getString(R.string.cancel), getString(R.string.confirm), "No", "Yes", "No")
                        .show(getParentFragmentManager(), "DIALOG_SHOW_SPLIT_SLEEPER_BERTH_CLOCKS");

                // Returning false keeps the switch off until the user confirms.
                // onDialogOptionClick then turns it on through setSplitSleeperBerthClocks(true).
                return false;
            } else {
                // The helper has already unchecked the switch and saved, so the framework is told
                // not to apply the change again.
                setSplitSleeperBerthClocks(newstate);
                return false;
            }
        } else if (key.equals(getString(R.string.pref_key_disable_15))) {
            boolean state = (Boolean) newValue;

            disable15Pref.setChecked(state);

            String summary = state ? getString(R.string.enabled) : getString(R.string.disabled);
            summary = getString(R.string.formatting_summary, getString(R.string.disable_15_days_message), getString(R.string.currently), summary);

            disable15Pref.setSummary(Html.fromHtml(summary));

            currentDriver.setDisable15Days(state ? "Y" : "N");
            settingsViewModel.saveDriver(currentDriver);

        } else if (key.equals(getString(R.string.pref_key_display_time))) {
            boolean state = (Boolean) newValue;

            displayTimePref.setChecked(state);

            String summary = state ? getString(R.string.enabled) : getString(R.string.disabled);
            summary = getString(R.string.formatting_summary, getString(R.string.display_time_on_graph_message), getString(R.string.currently), summary);
            displayTimePref.setSummary(Html.fromHtml(summary));
            currentDriver.setDisplayTimeOnGraph(state ? "Y" : "N");
            settingsViewModel.saveDriver(currentDriver);
        } else if (key.equals(getString(R.string.pref_key_graph_clock))) {
            String value = (String) newValue;

            List items = Arrays.asList(getResources().getStringArray(R.array.graph_clock_entry_values));

            // Item 1 of graph_clock_entry_values means 24-hour. The English strings are stored so
            // the check in updatePreferenceSummaries can compare against them.
            boolean state = value.equals(items.get(1));

            String summary = getString(R.string.formatting_summary, getString(R.string.graph_clock_display_message), getString(R.string.currently), getString(state ? R.string.twenty_four_hours : R.string.twelve_hours));

            graphClockPref.setSummary(Html.fromHtml(summary));

            currentDriver.setGraphClockDisplay(state ? getString(R.string.twenty_four_hours_en) : getString(R.string.twelve_hours_en));
            // The global driver is written here without a null check, so this branch needs
            // AppSettings.driver to be set.
            AppSettings.driver.setGraphClockDisplay(state ? getString(R.string.twenty_four_hours_en) : getString(R.string.twelve_hours_en));
            settingsViewModel.saveDriver(currentDriver);
        } else if (key.equals(getString(R.string.pref_key_generate_location))) {
            String value = (String) newValue;
            List items = Arrays.asList(getResources().getStringArray(R.array.generate_location_entry_values));
            // Item 1 of generate_location_entry_values means automatic, and the English word is
            // stored for later comparison.
            boolean state = value.equals(items.get(1));
            String summary = getString(R.string.formatting_summary, getString(R.string.generate_location_description_message),
                    getString(R.string.currently), getString(state ? R.string.automatic : R.string.manual));
            generateLocationPref.setSummary(Html.fromHtml(summary));
            currentDriver.setGenerateLocationDescription(getString(state ? R.string.automatic_en : R.string.manual_en));
            settingsViewModel.saveDriver(currentDriver);
        } else if (key.equals(getString(R.string.pref_key_large_timers))) {
            boolean state = (Boolean) newValue;
            largeTimersPref.setChecked(state);

            String summary = getString(R.string.formatting_summary, getString(R.string.enable_large_timers_on_the_move),
                    getString(R.string.currently), state ? getString(R.string.enabled) : getString(R.string.disabled));
            largeTimersPref.setSummary(Html.fromHtml(summary));

            // Fresh options are created when the driver has none, so the SMV flag can always be
            // set.
            SettingsVal.CustomAppOptions opts = currentDriver.isMobileAppOptionsEmpty() ? new SettingsVal.CustomAppOptions() : currentDriver.getCustomAppOptions();

            opts.setSmvEnabled(state);

            currentDriver.setMobileAppOptions(opts);
            settingsViewModel.saveDriver(currentDriver);
        }
        return true;
    }

    /**
     * Returning true marks the click as handled. Most branches open a screen or dialog. The
     * signature and permission rows return false when settingsActivity is null.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {

        String key = preference.getKey();

        if (key.equals(getString(R.string.pref_key_update_signature))) {
            if (settingsActivity != null) {
                // The signature form opens only when settingsActivity.startupPending is true.
                // Otherwise a "check internet connection" warning is shown.
                if (settingsActivity.startupPending) {
                    settingsActivity.navigateTo("activity-form-driver-signature", null, null);
                    return true;
                } else {
                    settingsActivity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.warning), getString(R.string.check_internet_connection));
                    return true;
                }
            }
        }

        if (key.equals(getString(R.string.pref_key_permissions))) {
            if (settingsActivity != null) {
                settingsActivity.navigateTo("activity-form-permissions", null, null);
                return true;
            }
        }

        if (key.equals(getString(R.string.pref_key_team_viewer))) {

            // Opens an external support app by its package name. When the package is not
            // installed, or has no launch intent, the launcher's launch method is called with the
            // package name. Otherwise the app's own launch intent is started.
            String quickSupportApp = "com.teamviewer.quicksupport.market";

            ExternalAppLauncher launcher = new ExternalAppLauncher(requireContext());

            PackageManager pm = launcher.packageManager;

            try {
                pm.getPackageInfo(quickSupportApp, 0);
            } catch (PackageManager.NameNotFoundException e) {
                launcher.launch(quickSupportApp);
                return true;
            }

            Intent intent = pm.getLaunchIntentForPackage(quickSupportApp);

            if (intent == null) {
                launcher.launch(quickSupportApp);
                return true;
            }

            // The new-task flag is added before starting the launch intent through the launcher.
            launcher.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

            return true;
        }
        if (key.equals(getString(R.string.pref_key_touch_id))) {
            // Opens the saved-login dialog and records the switch's current checked state, which
            // updatePreferenceSummaries then treats as enabled.
            SavedLoginDataDialog dialog = new SavedLoginDataDialog();
            dialog.mCloseOnBackPressed = true;
            dialog.setCancelable(true);
            dialog.show(getChildFragmentManager(), "DIALOG_SAVED_LOGIN_DATA");

            touchIdEnabled = touchIdPref.isChecked();
            return true;
        } else if (key.equals(getString(R.string.pref_key_dash_cam))) {
            if (settingsActivity != null) {
                settingsActivity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.under_development), "");
                return true;
            }
        } else if (key.equals(getString(R.string.pref_key_upload_logs))) {
            // A reported size of zero shows "files not found". Otherwise the "Log" folder under
            // the diagnostics primary path must exist; if it does not, the click ends with no
            // message.
            if (storageViewModel.diagnostics.getLogSizeKb() != 0) {
                AppDiagnostics diagnostics = storageViewModel.diagnostics;
                File logDir = new File((String) diagnostics.primary, "Log");
                if (!logDir.exists()) {
                    return true;
                }
                // The export runs on its own single thread. shutdown lets the submitted task
                // finish but accepts no new ones.
                ExecutorService exportExecutor = Executors.newSingleThreadExecutor();
                exportExecutor.submit(new ExportCallable(diagnostics, queueList, logDir, 0));
                exportExecutor.shutdown();
            } else {
              Toast.makeText(getContext(), R.string.files_not_found, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (preference.getKey().equals(getString(R.string.pref_key_adverse_driving))) {
            // The change listener has already run. When conditions are already in use, an error is
            // shown and the switch is forced back on. Both paths return false.
            if (AppSettings.isEnabled) {
                settingsActivity.showMessageAfterDismiss(false, getChildFragmentManager(), getString(R.string.error), getString(R.string.adverse_already_in_use));
                adverseDrivingPref.setChecked(true);
                return false;
            }
            return false;
        }
        return false;
    }

    /** A one-button dialog names no option: it is handled as a dialog closed without a choice. */
    @Override
    public void onDialogButtonClick(String tag) {
        onDialogOptionClick(tag, null, null);
    }

    /**
     * Only the split sleeper-berth confirmation is handled. Its "Yes" value, passed when the
     * dialog was built, turns the clocks on. Cancel, a null result, or an empty tag does nothing,
     * so the switch stays off.
     */
    @Override
    public void onDialogOptionClick(String tag, String resultKey, Bundle bundle) {

        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "DIALOG_SHOW_SPLIT_SLEEPER_BERTH_CLOCKS": {
                    if ("Yes".equals(resultKey)) {
                        setSplitSleeperBerthClocks(true);
                    }
                    break;
                }
            }
        }
    }
}
