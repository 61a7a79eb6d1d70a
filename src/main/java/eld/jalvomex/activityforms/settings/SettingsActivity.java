/*
 * Hosts the settings screens in one fragment container, switching between a root settings fragment
 * and a per-driver settings fragment, and wiring every new or restored fragment back to this
 * activity through plain fields. On creation it gets two view models from the activity's store:
 * the loading flow of the first is observed and started, and the duty-status stream of the second
 * keeps currentEvent current for the co-driver checks. The toolbar title also serves as saved
 * state, because onSaveInstanceState stores it and onCreate reads it back to decide which fragment
 * to rebuild. Bundle results, dialog clicks and driver selections are forwarded to whatever
 * fragment sits in the container. Logout, recreate, saveState and the no-driver check in onResume
 * each end the screen with their own result code.
 */
package eld.jalvomex.activityforms.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.Preference;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.ActivityHost;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.BaseDialogActivity;
import unnamed.BaseNavActivity;
import unnamed.BundleResultListener;
import unnamed.DialogFactory;
import unnamed.DialogListener;
import unnamed.ConnectionCheckRunnable;
import unnamed.DriverLogViewModel2;
import unnamed.DriverDutyStatusViewModel;
import unnamed.StateSaveable;
import unnamed.HomeTerminalListener;
import unnamed.LoadingFlow;
import unnamed.LocaleContextWrapper;
import unnamed.SettingsActivityConsumer;

public class SettingsActivity extends BaseNavActivity implements StateSaveable, ActivityHost, HomeTerminalListener,
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    public static final int DEFAULT_CODE = 0;

    /**
     * Bundle key for the toolbar title; onCreate compares the restored value with the driver and
     * co-driver headings to choose which fragment to rebuild.
     */
    private static final String OUT_STATE_KEY_CURRENT_FRAGMENT = "out-state-key-current-fragment";
    /**
     * Bundle key for pendingLogoutDriver, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String BUNDLE_POV_LOGOUT = "bundle_pov_logout";
    /**
     * Driver waiting for logout confirmation: a confirm click in the Logout dialog returns it to
     * the caller when it is non-empty, and a cancel click resets it to an empty string.
     */
    public String pendingLogoutDriver;
    /**
     * Latest duty-status event from the driver view model, null until the first emission;
     * openPreferenceFragment reads it to block co-driver login while the status is moving.
     */
    public EldEvent currentEvent;
    public DriverLogViewModel2 settingsViewModel;
    public boolean startupPending = true;
    /**
     * Main-looper handler holding the delayed connection check; onDestroy clears all of its
     * callbacks so the check cannot run after the activity is gone.
     */
    private Handler delayHandler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultFactory = getDefaultViewModelProviderFactory();
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultFactory,
                getDefaultViewModelCreationExtras());
        // Builds the same key ViewModelProvider uses by default, the DefaultKey prefix plus the
        // qualified class name, so every get from this activity's store returns the same instance,
        // including after a configuration change.
        KClass settingsType = Reflection.getOrCreateKotlinClass(DriverLogViewModel2.class);
        String settingsTypeName = settingsType.getQualifiedName();
        // Local and anonymous classes have no qualified name, so no key can be formed for them.
        if (settingsTypeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        settingsViewModel = (DriverLogViewModel2) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingsTypeName), settingsType);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // A null bundle means a fresh start, so the root fragment is shown. On recreation the
        // fragment manager restores the fragment itself, but the activity references are plain
        // fields and have to be assigned again.
        if (savedInstanceState == null) {
            fragmentManager.getClass();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            RootSettingsFragment fragment = new RootSettingsFragment();
            fragment.settingsActivity = this;
            fragment.languageSettingsActivity = this;
            // Using replace instead of add keeps a single fragment in the container.
            fragmentTransaction.replace(R.id.settings_fragment_container, fragment, null);
            fragmentTransaction.commit();

            this.setUpToolbarWithTitle(this.getString(R.string.caps_settings));
        } else if (savedInstanceState.containsKey(OUT_STATE_KEY_CURRENT_FRAGMENT)) {
            String currentSavedTitle = savedInstanceState.getString(OUT_STATE_KEY_CURRENT_FRAGMENT);
            Fragment fragment = fragmentManager.findFragmentById(R.id.settings_fragment_container);
            // A saved title equal to the current-driver or co-driver heading means a driver
            // fragment was showing. For example, the title saved on the co-driver screen brings
            // back that title, and the fragment in the container gets its settingsActivity and
            // logoutActivity reassigned; a new fragment is created only if the container is empty.
            if (currentSavedTitle != null && (
                    currentSavedTitle.equals(this.getString(R.string.caps_current_driver)) ||
                            currentSavedTitle.equals(this.getString(R.string.caps_co_driver))
            )) {
                this.setUpToolbarWithTitle(currentSavedTitle);
                if (fragment == null) {
                    fragment = new DriverSettingsFragment();
                    ((DriverSettingsFragment) fragment).settingsActivity = this;
                    ((DriverSettingsFragment) fragment).logoutActivity = this;
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.settings_fragment_container, fragment, null);
                    fragmentTransaction.commit();
                } else {
                    ((DriverSettingsFragment) fragment).settingsActivity = this;
                    ((DriverSettingsFragment) fragment).logoutActivity = this;
                }
            } else {
                this.setUpToolbarWithTitle(this.getString(R.string.caps_settings));
                if (fragment == null) {
                    fragment = new RootSettingsFragment();
                    ((RootSettingsFragment) fragment).settingsActivity = this;
                    ((RootSettingsFragment) fragment).languageSettingsActivity = this;
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.settings_fragment_container, fragment, null);
                    fragmentTransaction.commit();
                } else {
                    // A restored fragment of any other type is left as it is.
                    if (fragment instanceof RootSettingsFragment) {
                        ((RootSettingsFragment) fragment).settingsActivity = this;
                        ((RootSettingsFragment) fragment).languageSettingsActivity = this;
                    }
                }
            }
        }
        ((LoadingFlow) settingsViewModel.loadingFlowLazy.getValue()).state.observe(this, new SettingsActivityConsumer(this, 0));

        // Delayed task posted for 10 seconds on the main looper; it is removed when the activity is
        // destroyed.
        delayHandler = new Handler(getMainLooper());
        delayHandler.postDelayed(new ConnectionCheckRunnable(11, this), 10000L);
        ((LoadingFlow) settingsViewModel.loadingFlowLazy.getValue()).start();

        // Second view model, keyed the same way by its own class name in the same store.
        ViewModelStore driverViewModelStore = getViewModelStore();
        ViewModelProvider.Factory driverFactory = getDefaultViewModelProviderFactory();
        ViewModelProvider driverProvider = new ViewModelProvider(driverViewModelStore, driverFactory,
                getDefaultViewModelCreationExtras());
        KClass driverSettingsType = Reflection.getOrCreateKotlinClass(DriverDutyStatusViewModel.class);
        String driverSettingsTypeName = driverSettingsType.getQualifiedName();
        if (driverSettingsTypeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        DriverDutyStatusViewModel driverSettingsViewModel = (DriverDutyStatusViewModel) driverProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(driverSettingsTypeName), driverSettingsType);
        // Points the repository at the current driver's id, then copies every duty-status emission
        // into currentEvent for as long as the activity lives.
        Long driver = AppSettings.driver.getDriverId();
        driverSettingsViewModel.repository.driverId.update(driver);
        driverSettingsViewModel.repository.dutyStatus.observe(this, eldEvent -> currentEvent = eldEvent);
    }

    /**
     * A null or empty title does nothing and keeps the previous title. Otherwise the toolbar is
     * installed again as the action bar on each call, so the new title and the up/home flags take
     * effect.
     */
    public final void setUpToolbarWithTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            final Toolbar toolbar = this.findViewById(R.id.toolBar);
            toolbar.setTitle(title);
            this.setSupportActionBar(toolbar);

            final ActionBar ab = this.getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setDisplayShowHomeEnabled(true);
                ab.setHomeButtonEnabled(true);
            }
        }
    }

    @Override
    public final void onEldEvent(EldEvent event) {
    }

    /** A tapped preference that names a fragment (the driver and co-driver rows) opens here. */
    @Override
    public final boolean onPreferenceStartFragment(PreferenceFragmentCompat caller, Preference preference) {
        openPreferenceFragment(caller, preference);
        // Returning true tells the preference framework the navigation is handled here, so it does
        // not open the fragment itself.
        return true;
    }

    /**
     * The co-driver row with no co-driver signed in leads to the login form unless something
     * blocks it. Any other row has its preference's fragment class instantiated, and the fragment
     * is shown in the container only if it is a DriverSettingsFragment.
     */
    public final void openPreferenceFragment(final PreferenceFragmentCompat caller, final Preference preference) {
        // Checks run in order: AppSettings.isDirty blocks first, then a moving duty status. The
        // co-driver login opens only when neither applies, with request code 5435436, which
        // onActivityResult checks.
        if (preference.getKey().equals(this.getString(R.string.pref_key_co_driver)) && (AppSettings.coDriver == null || AppSettings.coDriver.isEmpty())) {
            if (AppSettings.isDirty) {
                DialogFactory.newMessageDialog(this.getString(R.string.warning), this.getString(R.string.need_stop_to_use)).show(this.getSupportFragmentManager(), "DialogMessage");
            } else if (this.currentEvent != null && this.currentEvent.isMovingStatus()) {
                // Events for which isDutyStatusCode12 is true get the need_change_pcym_to_use
                // message; other moving statuses get need_change_driving_to_use.
                int warningId = this.currentEvent.isDutyStatusCode12() ? R.string.need_change_pcym_to_use : R.string.need_change_driving_to_use;
                DialogFactory.newMessageDialog(this.getString(R.string.warning), this.getString(warningId)).show(this.getSupportFragmentManager(), "DialogMessage");
            } else {
                this.navigateTo("activity-form-co-driver-login", null, 5435436);
            }
        } else {
            String fragmentName;

            final FragmentManager fragmentManager = this.getSupportFragmentManager();
            final Fragment fragment;

            // Instantiate the fragment.
            fragmentName = preference.getFragment();

            // If the preference names no fragment, or names one that is not a
            // DriverSettingsFragment, nothing opens, even though onPreferenceStartFragment still
            // reports the tap as handled.
            if (fragmentName != null) {
                fragment = fragmentManager.getFragmentFactory().instantiate(this.getClassLoader(), fragmentName);
                if (fragment instanceof DriverSettingsFragment) {
                    final Bundle args = new Bundle();

                    // The bundle-key-driver argument tells the fragment which driver to show,
                    // "driver" or "co-driver". The title set here is what onSaveInstanceState
                    // later stores for rebuilding this screen.
                    if (preference.getKey().equals(this.getString(R.string.pref_key_driver))) {
                        args.putString("bundle-key-driver", "driver");
                        setUpToolbarWithTitle(getString(R.string.caps_current_driver));
                    } else if (preference.getKey().equals(this.getString(R.string.pref_key_co_driver))) {
                        args.putString("bundle-key-driver", "co-driver");
                        setUpToolbarWithTitle(getString(R.string.caps_co_driver));
                    }

                    fragment.setArguments(args);

                    ((DriverSettingsFragment)fragment).settingsActivity = this;
                    ((DriverSettingsFragment)fragment).logoutActivity = this;
                    // Links the new fragment to the preference fragment that started the
                    // navigation.
                    fragment.setTargetFragment(caller, 0);

                    final FragmentManager emptyFragment = this.getSupportFragmentManager();
                    emptyFragment.getClass();

                    final FragmentTransaction fragmentTransaction = emptyFragment.beginTransaction();
                    fragmentTransaction.replace(R.id.settings_fragment_container, fragment, null);
                    // Put on the back stack; onBackPressed later clears the stack inclusively
                    // before showing a new root.
                    fragmentTransaction.addToBackStack(null);

                    fragmentTransaction.commit();
                }
            }
        }
    }

    @Override
    public final void onDriverSelected(String action, String driver, boolean isPaired) {
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
        // The selection reaches the container fragment only if it implements HomeTerminalListener;
        // otherwise it is dropped.
        if (fragment instanceof HomeTerminalListener) {
            ((HomeTerminalListener) fragment).onDriverSelected(action, driver, isPaired);
        }
    }

    @Override
    public final void onMessageReceived(String eldMacAddress, String driver, boolean isPaired) {
        // A paired message closes the screen only when AppSettings.pov is "driver"; other pov
        // values and unpaired messages are ignored.
        if (isPaired) {
            if ("driver".equals(AppSettings.pov)) {
                this.finish();
            }
        }
    }

    @Override
    public final void onBundleResult(final String source, final String message, final Bundle bundle) {
        try {
            // If the container holds a fragment that is not a BundleResultListener, the cast
            // throws and the catch logs the exception instead of crashing. An empty container
            // means nothing is forwarded.
            BundleResultListener listener =  (BundleResultListener) this.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
            if (listener != null) {
                listener.onBundleResult(source, message, bundle);
            }
        } catch (Exception ex) {
            AppLogger.log(ex);
        }
    }

    @Override
    public final void onEventProcessed(int reqCode, EldEvent activeEvent, boolean success, boolean isStrayStopErr) {
    }

    @Override
    public final void saveState(Bundle data) {
        // Ends the screen with result -4, the same code onResume uses when no driver is signed in.
        this.setResult(-4);
        finish();

    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {

    }

    @Override
    public final void onEldEventChanged(EldEvent activeEvent, boolean isReparing) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the co-driver login started from openPreferenceFragment (request 5435436) coming
        // back with 919 triggers the timezone check. For example, a 919 result with no timezone
        // difference shows nothing.
        if (requestCode == 5435436 && resultCode == 919 &&
                LocaleContextWrapper.hasDifferentTimezone()) {
            showMessageRes(R.string.warning, R.string.msg_warning_diff_timezones, false);
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.settings_fragment_container);

        // From a driver fragment, back clears the stack and shows a fresh root fragment; from any
        // other fragment it closes the screen.
        if (fragment instanceof DriverSettingsFragment) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragment = new RootSettingsFragment();
            ((RootSettingsFragment) fragment).settingsActivity = this;
            ((RootSettingsFragment) fragment).languageSettingsActivity = this;
            fragmentTransaction.replace(R.id.settings_fragment_container, fragment, null);
            // The pop is queued before the replace commits, so it runs first and removes the
            // driver entry; the new root is then left with an empty back stack.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            fragmentTransaction.commit();
            setUpToolbarWithTitle(this.getString(R.string.caps_settings));
        } else {
            this.finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up/home item runs the same logic as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Because the key is known to be present here, the empty-string default applies only when
        // the saved value was null.
        if (savedInstanceState.containsKey(BUNDLE_POV_LOGOUT)) {
            this.pendingLogoutDriver = savedInstanceState.getString(BUNDLE_POV_LOGOUT, "");
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Closes with result -4 when BaseDialogActivity reports no stored key and both the driver
        // and co-driver in AppSettings are empty.
        if (!BaseDialogActivity.hasStoredKey() &&  AppSettings.driver.isEmpty() && AppSettings.coDriver.isEmpty()) {
            this.setResult(-4);
            this.finish();
        }
    }

    @Override
    public void onDestroy() {
        // Null only if onCreate ended before the handler was created.
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        final ActionBar actionBar = this.getSupportActionBar();
        // The title is saved only when an action bar with a title exists; a driver or co-driver
        // title is what lets onCreate rebuild the driver fragment.
        if (actionBar != null && actionBar.getTitle() != null) {
            outState.putString(OUT_STATE_KEY_CURRENT_FRAGMENT, actionBar.getTitle().toString());
        }
        // Saved even when null or empty; onRestoreInstanceState turns a saved null into an empty
        // string.
        outState.putString(BUNDLE_POV_LOGOUT, this.pendingLogoutDriver);
    }

    @Override
    public final void onServiceConnected(final CoreService service, final boolean isStarted) {
        if (service != null) {
            // Callbacks and the timer refresh are registered only for a non-null service that
            // reports it has started; otherwise nothing is registered.
            if (isStarted) {
                service.setBluetoothCallback(this);
                service.setListener(this);
                service.refreshTimer();
            }
        }
    }

    @Override
    public final void recreate() {
        // Overridden to finish with result 9882 rather than rebuild this activity in place.
        this.setResult(9882);
        this.finish();
    }

    @Override
    public final void onDialogOptionClick(String button, final String tag, final Bundle dataBundle) {
        super.onDialogOptionClick(button, tag, dataBundle);
        // The superclass sees every click first. For Logout, the confirm tag returns
        // pendingLogoutDriver under key-driver-logout with result 9240 when it is non-empty, the
        // cancel tag clears it, and other tags do nothing. Every other button goes to the
        // container fragment if it is a DialogListener.
        if (!TextUtils.isEmpty(button)) {
            switch (button) {
                case "Logout":
                    switch (tag) {
                        case "confirm":
                            if (!this.pendingLogoutDriver.isEmpty()) {
                                Intent intent = new Intent();
                                intent.putExtra("key-driver-logout", pendingLogoutDriver);
                                this.setResult(9240, intent);
                                this.finish();
                            }
                            break;
                        case "cancel":
                            this.pendingLogoutDriver = "";
                            break;
                    }
                    break;
                default:
                    Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
                    if (fragment != null && fragment instanceof DialogListener) {
                        ((DialogListener)fragment).onDialogOptionClick(button, tag, dataBundle);
                    }
                    break;
            }
        }
    }
}
