/*
 * Base for navigation screens. It applies the saved app language and caps font scale before views
 * are built, owns the shared ApplicationViewModel, and maps string screen keys to intents in
 * navigateTo. A command receiver for screenshot and Bluetooth-state requests is registered on
 * resume and removed on pause and on stop. A separate logout receiver stays registered from
 * onCreate to onDestroy. Toolbar, snackbar and list-dialog helpers go through the lazily made
 * ToolbarController and the fragment manager, and dialog callbacks open system settings for the
 * GPS and date prompts.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.activityforms.authorization.LoginActivityNew;
import eld.jalvomex.activityforms.codriverlogbook.CoDriverLogbookActivity;
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.activityforms.faq.FaqActivity;
import eld.jalvomex.activityforms.host.ConnectHost;
import eld.jalvomex.activityforms.ifta.IftaActivity;
import eld.jalvomex.activityforms.insertevent.InsertEventActivity;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.activityforms.notifytruckstopped.NotifyTruckStoppedActivity;
import eld.jalvomex.activityforms.permissions.PermissionsActivity;
import eld.jalvomex.activityforms.requestedchanges.RequestedChangesActivity;
import eld.jalvomex.activityforms.sendhosreport.SendHosReportActivity;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew;
import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity;
import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;
import eld.jalvomex.activityforms.version.About;
import eld.jalvomex.activityforms.violations.ViolationActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseNavActivity extends BaseDialogActivity implements NavigationHost, FileListener {

    /**
     * Null until onCreate has run, since it is fetched after super.onCreate; dispatchAction reads
     * it without a check.
     */
    public ApplicationViewModel viewModel;

    /**
     * Both are built in onCreate with modes 0 and 1. actionReceiver follows the resume, pause and
     * stop cycle, while logoutReceiver stays registered until onDestroy.
     */
    public ActivityCommandReceiver actionReceiver, logoutReceiver;
    /**
     * Built once in onCreate and reused by every registration in onResume.
     */
    public IntentFilter actionFilter;

    public static final int DEFAULT_TYPE=0;

    public ToolbarController toolbarController;

    /** The action bar's controller, made on first use; null while the screen has no action bar. */
    public final ToolbarController getToolbarController() {
        if (toolbarController == null && getSupportActionBar() != null)
            toolbarController = new ToolbarController(getSupportActionBar());
        return toolbarController;
    }

    /**
     * Reschedules the core service alarm only when the core service is not in the foreground and a
     * logged-in user has no stored key; in every other case the method does nothing.
     */
    @Override public final void onBindingRefresh() {
        boolean enabled = Application.enabled;
        if (!((Application) getApplication()).isCoreServiceForeground(getApplicationContext())) {
            if (!hasStoredKey() && isLoggedIn())
                Application.updateCoreServiceAlarm(getApplicationContext(), true);
        }
    }

    @Override public void saveState(Bundle state) {}
    /**
     * Uses the same condition as onBindingRefresh: logged in and no stored key.
     */
    @Override public boolean isBackHandlerEnabled() {
        return !hasStoredKey() && isLoggedIn();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        // The locale is AppSettings.language lowercased, so "EN" becomes "en". It is written into
        // the resources before super.onCreate runs, ahead of any layout a subclass sets
        // afterwards.
        conf.setLocale(new Locale(AppSettings.language.toLowerCase()));
        // Caps large text, so a system font scale of 2.0 is applied as 1.5, while 1.3 passes
        // unchanged.
        if (conf.fontScale > 1.5f)
            conf.fontScale = 1.5f;
        res.updateConfiguration(conf, res.getDisplayMetrics());
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) returns the same ApplicationViewModel instance across
        // configuration changes of this activity, so state held there survives rotation.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        this.viewModel = viewModelProvider.get(ApplicationViewModel.class);
        // Only these two actions reach actionReceiver; the receiver is not registered until
        // onResume.
        this.actionFilter = new IntentFilter();
        this.actionFilter.addAction("request-screenshot");
        this.actionFilter.addAction("request-broadcast-bluetooth-sate");
        this.actionReceiver = new ActivityCommandReceiver(this, 0);
        // The activity is the lifecycle owner here, so settings events stop reaching it once it is
        // destroyed.
        AppSettings.settingsEvent.observe(this, new ResultDispatcher(0, this));
        this.logoutReceiver = new ActivityCommandReceiver(this, 1);
        // Registering here instead of in onResume lets a forced-logout broadcast reach the
        // activity while it is paused or stopped; onDestroy removes it.
        LocalBroadcastManager.getInstance(this).registerReceiver(this.logoutReceiver, new IntentFilter("broadcast-logout-force"));
    }
    // Runs the action in the view model's coroutine scope
    public final void dispatchAction(int type, ActivityResult data) {
        // launch returns at once, and the block runs later in the view model scope with the given
        // type and result. That scope outlives this activity instance across configuration changes
        // and is cancelled only when the view model is cleared.
        ApplicationViewModel model = this.viewModel;
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchActionBlock(model, type, data, null, 0));
    }
    @Override public final void attachBaseContext(Context base) {
        // Apply the app language before the context is wrapped
        Locale locale = new Locale(AppSettings.language.toLowerCase());
        Configuration config = base.getResources().getConfiguration();
        int sdk = Build.VERSION.SDK_INT;
        // API 24 and above hold a locale list, so the first entry is compared; older versions
        // expose only the single locale field.
        Locale loc = sdk >= 24 ? config.getLocales().get(0) : config.locale;
        // Locale equality includes the country, so a device set to en_US with language "en" still
        // differs and triggers an update; an exactly equal locale skips the whole block.
        if (!loc.equals(locale)) {
            // Changes the process-wide default locale, which affects formatting everywhere in the
            // app, not only in this activity.
            Locale.setDefault(locale);
            if (sdk >= 24) {
                config.setLocale(locale);
            } else {
                config.locale = locale;
            }
            // The older updateConfiguration call is used so the change lands on the base resources
            // before the wrapper is built on top of them.
            base.getResources().updateConfiguration(config, base.getResources().getDisplayMetrics());
        }
        // The wrapper is built over the possibly updated base and handed to the superclass in its
        // place.
        LocaleContextWrapper wrapper = new LocaleContextWrapper(base);
        super.attachBaseContext(wrapper);
    }
    @Override public void onDestroy() {
        super.onDestroy();
        boolean enabled = Application.enabled;
        // The null check covers an activity destroyed before onCreate reached the registration.
        if (this.logoutReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.logoutReceiver);
    }
    @Override public void onPause() {
        super.onPause();
        // onStop repeats this removal, so the receiver is off whenever the activity is not in the
        // foreground.
        if (this.actionReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
        // onResume sets showDialogs back to true, and showListDialog checks that flag before
        // showing anything.
        suspendDialogs();
    }
    @Override public void onResume() {
        super.onResume();
        // Re-enables dialog display before the receiver starts delivering commands again.
        showDialogs = true;
        // actionFilter is non-null whenever actionReceiver is, because onCreate sets both.
        if (this.actionReceiver != null)
            LocalBroadcastManager.getInstance(this).registerReceiver(this.actionReceiver, this.actionFilter);
    }
    /**
     * onResume registers the command receiver and onPause or onStop unregisters it; onStart does
     * not register it too, as LocalBroadcastManager would then deliver each command twice.
     */
    @Override public void onStart() {
        super.onStart();
    }
    @Override public void onStop() {
        super.onStop();
        // Mirrors the removal in onPause, so the receiver is off even when the activity stops
        // without this class's onPause having removed it.
        if (this.actionReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.actionReceiver);
    }


    /**
     * Maps a screen key to an intent. Some keys open a dedicated activity class; the others go
     * through CursorUtil.createScreenIntent with a screen name that often differs from the key, so
     * "activity-billing" becomes "screen-customer-billing". Unknown keys leave intent null and
     * nothing starts. Some branches start nothing on purpose and show a dialog or a permission
     * request instead.
     */
    @Override public final void navigateTo(String activityName, Bundle data, Integer requestCode) {
        Intent intent=null;
        switch (activityName) {
            case "activity-form-driver-login":
                intent = new Intent(this, LoginActivityNew.class);
                break;

            case "activity-form-add-truck":
              intent= CursorUtil.createScreenIntent(this, "screen-add-truck");
                break;

            case "activity-form-add-driver":
                intent= CursorUtil.createScreenIntent(this, "screen-add-driver");
                break;

            case "activity-fragment-truck":
                intent= CursorUtil.createScreenIntent(this, "screen-trucks");
                break;
            case "activity-form-connect-truck": {
                // Bluetooth, GPS and location permissions must be available before the connect screen opens
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                LocationServiceState locationServiceState = BluetoothUtils.getBluetoothState();
                Intent enableIntent;
                // When the Bluetooth state is OFF, the system request to enable Bluetooth is
                // started in place of the connect screen. The GPS and permission checks then wait
                // for a later call to navigateTo.
                if (locationServiceState == LocationServiceState.OFF && locationServiceState != LocationServiceState.UNAVAILABLE)
                    enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                else
                    enableIntent = null;
                if (enableIntent != null) {
                    intent = enableIntent;
                    break;
                }
                // With GPS off, a yes/no alert tagged GPS_CONNECTION_ALERT is shown and no intent
                // is built; onItemAdded handles that tag by opening location settings.
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    AlertDialogFragment alert = AlertDialogFragment.newInstance(getString(R.string.warning),
                            getString(R.string.gps_seems_to_be_disabled), R.string.yes, R.string.no);
                    alert.show(getSupportFragmentManager(), "GPS_CONNECTION_ALERT");
                    break;
                }
                // Coarse location is requested before fine, one per call with request code 0, so a
                // driver may need several attempts before the connect screen opens. A value of 0
                // from checkSelfPermission means granted.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                    break;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != 0) {
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
                    break;
                }
                intent = CursorUtil.createScreenIntent(this, "screen-connect-truck");
                break;
            }
            case "screen-co-driver-history":
                intent= CursorUtil.createScreenIntent(this, "screen-co-driver-history");
                break;
            case "activity-form-co-driver-logbook":
                intent= new Intent(this, CoDriverLogbookActivity.class);
                break;
            case "activity-form-co-driver-login":
                intent= new Intent(this, CoDriverLoginActivityNew.class);
                break;
            case "activity-form-unidentified-records":
                intent= new Intent(this, UnidentifiedRecordsActivity.class);
                break;
            case "activity-messages":
                intent= CursorUtil.createScreenIntent(this, "screen-messages");
                break;
            case "activity-form-team-switch":
                intent= new Intent(this,TeamSwitchActivityNew.class);
                break;
            case "activity-form-violations":
                intent= new Intent(this, ViolationActivity.class);
                break;
            case "activity-form-connect-event":
                intent= new Intent(this, ConnectHost.class);
                break;
            case "activity-form-send-hos-report":
                intent= new Intent(this, SendHosReportActivity.class);
                break;
            case "activity-form-permissions":
                intent= new Intent(this, PermissionsActivity.class);
                break;
            case "activity-form-change-status":
            // Both keys open the same activity. REORDER_TO_FRONT brings an existing instance
            // forward instead of stacking a second copy.
            case "activity-form-notify-truck-stopped":
                intent= new Intent(this, NotifyTruckStoppedActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;
            case "activity-form-additional-info":
                intent= new Intent(this, AdditionalInfoActivity.class);
                // Uses the same flags as the truck-stopped screen, so an open additional-info
                // screen is reused instead of duplicated.
                intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                break;

            case "activity-fragment-pdf":
                intent= CursorUtil.createScreenIntent(this, "screen-pdf");
                break;
            case "activity-fragment-ifta":
                intent= CursorUtil.createScreenIntent(this, "screen-ifta");
                break;
            case "activity-form-ifta":
                intent= new Intent(this, IftaActivity.class);
                break;
            case "activity-faq":
                intent= new Intent(this, FaqActivity.class);
                break;

            case "activity-form-insert-inspection-report":
                intent= new Intent(this, InspectionReportActivity.class);
                break;
            case "activity-fragment-insert-inspection-report":
                intent= CursorUtil.createScreenIntent(this, "screen-inspection-reports");
                break;

            case "activity-fuel-control":
                intent= CursorUtil.createScreenIntent(this, "screen-fuel-control");
                break;
            case "activity-form-vehicle-defects":
                intent= new Intent(this, VehicleDefectsActivity.class);
                break;
            case "activity-form-data-transfer":
                intent= CursorUtil.createScreenIntent(this, "screen-data-transfer");
                break;
            case "activity-load-board":
                intent= new Intent(this, LoadBordActivity.class);
                break;
            case "screen-docs":
                intent= CursorUtil.createScreenIntent(this, "screen-docs");
                break;
            case "activity-form-cycle-hours":
                intent= CursorUtil.createScreenIntent(this, "screen-cycle-hours");
                break;
            case "activity-contact-support":
                intent= CursorUtil.createScreenIntent(this, "screen-contact_support");
                break;
            case "activity-form-driver-signature":
                intent= CursorUtil.createScreenIntent(this, "screen-signature");
                break;
            case "activity-truck-settings":
                intent= CursorUtil.createScreenIntent(this, "screen-truck-settings");
                break;
            case "activity-driver-subscriptions":
                intent= CursorUtil.createScreenIntent(this, "screen-driver-subscriptions");
                break;
            case "activity-billing":
                intent= CursorUtil.createScreenIntent(this, "screen-customer-billing");
                break;
            case "activity-form-malfunction-diagnostic":
                intent= new Intent(this, MalfunctionDiagnosticActivity.class);
                break;
            case "activity-transfer-events":
                intent= CursorUtil.createScreenIntent(this, "screen-transfer-events");
                break;
            case "activity-requested-changes":
                intent= new Intent(this, RequestedChangesActivity.class);
                break;
            case "activity-form-log-editor":
                intent= new Intent(this, InsertEventActivity.class);
                break;
            case "activity-about":
                intent= new Intent(this, About.class);
                break;
            case "activity-trailer-location":
                intent= CursorUtil.createScreenIntent(this, "screen-trailer-location");
                break;
            case "activity-catalog-products":
                intent= CursorUtil.createScreenIntent(this, "screen-catalog-products");
                break;
            case "activity-settings":
                intent= new Intent(this, SettingsActivity.class);
                break;
            // Unknown keys fall through with intent still null, so the launch block below is
            // skipped without an error.
            default:
        }
        if (intent != null) {
            // Extras are added only for an intent built by a branch; branches that showed a dialog
            // or requested a permission never get here with an intent.
            if (data != null) intent.putExtra("activity-form-key-data", data);
            // A non-null requestCode goes into the extras and also selects startActivityForResult,
            // so the started screen can read the code it was opened with.
            if (requestCode != null) {
                intent.putExtra("activity-form-key-request-code", requestCode);
                startActivityForResult(intent, requestCode);
            } else startActivity(intent);
        }
    }

    /**
     * Empty here and not final, so subclasses that care about country changes override it.
     */
    @Override public void onCountryChanged(Country country, boolean activateCountry, boolean isBoundary, boolean isLoadBoard, boolean isPcymYmEnable) {
    }
    @Override public void onLoadingChanged(boolean isLoading) {}

    /**
     * Does nothing when the screen has no action bar, because getToolbarController then returns
     * null.
     */
    @Override public final void setLoading(boolean isLoading) {
        ToolbarController aBar = getToolbarController();
        if (aBar != null) {
            if (isLoading) aBar.showProgress();
            else aBar.hideProgress();
        }
    }

    /**
     * A null or empty subtitle clears any earlier one by setting "". The counter is touched only
     * for a positive number, so 3 shows 3, while 0 or null leaves an earlier counter as it was
     * instead of hiding it.
     */
    @Override public final void setToolbarTitleAndSubtitle(String title, String subtitle, Integer smallNumber) {
        ToolbarController aBar = getToolbarController();
        if (aBar != null) {
            aBar.setTitle(title);
            if (!TextUtils.isEmpty(subtitle)) {
                aBar.setSubtitle(subtitle);
            } else {
                aBar.setSubtitle("");
            }
            if (smallNumber != null && smallNumber > 0) {
                aBar.showCounter();
                aBar.setCounterVisible(true);
                aBar.setCounter(smallNumber);
            }
        }
    }
    @Override public final void setToolbarTitle(String title) {
        ToolbarController aBar = getToolbarController();
        if (aBar != null) {
            aBar.setTitle(title);
        }
    }

    /**
     * Matches fragments by getScreenName, not by fragment manager tags. Only BaseViewModelFragment
     * instances are checked, and the first whose screen name matches ignoring case wins, so
     * "Trucks" finds a fragment named "trucks". A null or empty tag returns null, as does no
     * match.
     */
    public final BaseViewModelFragment findFragmentByTag(String tag) {
        List<Fragment> list;
        if (tag != null && !tag.isEmpty()) {
            list = getSupportFragmentManager().getFragments();
            for (Fragment fragment : list) {
                if (fragment instanceof BaseViewModelFragment) {
                    BaseViewModelFragment baseViewModelFragment = (BaseViewModelFragment) fragment;
                    String tag1 = baseViewModelFragment.getScreenName();
                    if (tag1 != null) {
                        int length = tag1.length();
                        if (tag1.equals(tag)) {
                            return baseViewModelFragment;
                        }
                        // The equal-length check makes this a whole-string case-insensitive match.
                        // Without it, a screen named "truck" would match the tag "trucks", since
                        // regionMatches compares only the screen name's length.
                        if (tag.length() == length && tag1.regionMatches(true, 0, tag, 0, length)) {
                            return baseViewModelFragment;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override public void onItemAdded(String tag, AlertDialogFragment newItem) {
        // Opens the system location source settings only for the GPS alert tag, compared ignoring
        // case; a null tag would throw here.
        if (tag.equalsIgnoreCase("GPS_CONNECTION_ALERT")){
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
        }
    }
    @Override public void onItemRemoved(String tag, AlertDialogFragment item) {
        // Only the DialogAlert tag is dismissed here; other tags are left to their own handlers.
        if (tag.equals("DialogAlert"))
            item.dismiss();
    }

    @Override public void onDialogOptionClick(String tag, String choice, Bundle data) {
        // Constant-first equals lets a null tag or choice fall through without an exception; only
        // the settings choice of the SwitchTimeToAuto dialog opens the date settings.
        if ("SwitchTimeToAuto".equals(tag) && "settings".equals(choice)) {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            startActivity(intent);
        }
    }

    @Override public void onDialogResult(String tag, boolean isPositive) {}

    @Override public final void showListDialog(FragmentManager fm, String tag, String title, List<String> items) {
        // Tracked dialogs and any earlier DialogList are dismissed even when showDialogs is false,
        // so at most one list dialog sits under that tag.
        dismissTrackedDialogs(fm);
        DialogFragment existingDialog = (DialogFragment)fm.findFragmentByTag("DialogList");
        if (existingDialog != null)
            existingDialog.dismiss();
        if (showDialogs) {
            Bundle bundle = new Bundle();
            // Tag and title travel together as a two-element array under LIST_DIALOG, and the
            // items are copied into a fresh ArrayList under ADAPTER.
            bundle.putStringArray("LIST_DIALOG", new String[]{tag, title});
            bundle.putStringArrayList("ADAPTER", new ArrayList<>(items));
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.setArguments(bundle);
            dialog.show(fm, "DialogList");
        }
    }

    @Override public final void showAlert(String text) {
        // The snackbar attaches to the content root; showAlert and showError differ only in
        // background color.
        SnackbarUtils.show(findViewById(android.R.id.content), text, 1, R.color.snackbar_utils_alert_background_color);
    }
    @Override public final void showError(String text){
        SnackbarUtils.show(findViewById(android.R.id.content), text, 1, R.color.snackbar_utils_error_background_color);
    }
    @Override public final void showErrorRes(int messageId){
        // Resolves the string resource here so callers can pass an id instead of text.
        showError(getString(messageId));
    }


    @Override public final boolean hasNetwork() {
        return DeviceUtils.isNetworkAvailable(getApplicationContext());
    }

    @Override public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every screen that sets its layout by resource id through this method keeps the display
        // on while its window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
