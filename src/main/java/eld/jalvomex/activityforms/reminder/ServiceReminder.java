/*
 * Shows a blocking reminder screen whose content, buttons and closing behaviour all depend on one
 * integer mode held by reminderAdapter. onCreate restores that mode and its data from saved state,
 * or builds them from the launch intent. It then binds the views and picks the title, message,
 * icon and button visibility from StringUtils2.ordinalOf(mode). Button clicks, dialog results and
 * callbacks from the bound CoreService decide when the screen finishes and which result code it
 * returns. On the firmware-update screen it sends accept or decline reactions, starts the update
 * on the service's tracker engine and mirrors progress, errors and completion into the progress
 * views. onSaveInstanceState and the restore block in onCreate must keep the same fields in step,
 * and the back key is ignored.
 */
package eld.jalvomex.activityforms.reminder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface.ReminderApiModel;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AndroidCompat;
import unnamed.FirmwareUpdateState;
import kotlin.reflect.KClass;
import unnamed.EldTrackerObserver;
import unnamed.ExternalAppLauncher;
import unnamed.ReminderSwitchMaps;
import unnamed.ArrayHolder;
import unnamed.ReminderApi;
import unnamed.TaskRunnable2;
import kotlin.jvm.internal.Reflection;
import unnamed.UpdateReminderView;
import unnamed.PermissionCallback;
import unnamed.ListenerDelegate;
import unnamed.FanOutLogTree;
import unnamed.ActionCallback2;
import unnamed.ReminderViewModel;
import unnamed.ConfigParcel;
import unnamed.PermissionHelper;
import unnamed.AppSettings;
import unnamed.AppLogger;
import unnamed.ActivityHost;
import unnamed.ReminderObserver;
import unnamed.BaseNavActivity;
import unnamed.ReminderReceiver;
import unnamed.OdometerRepository;
import unnamed.DialogFactory;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AppDatabase;
import eld.jalvomex.database.EldRoomDatabase;
import unnamed.DeviceUtils;
import androidx.lifecycle.ViewModelStore;
import unnamed.TripEventController;
import unnamed.ConnectionStatusHolder;
import unnamed.StringUtils2;
import unnamed.UiState;
import unnamed.SessionStore;

/**
 * Full-screen reminder for service expiry, app updates, tracker firmware updates and payment card
 * notices; the screen shown is picked by the integer mode of reminderAdapter, restored from
 * saved state or read from the launch intent's "TYPE" extra.
 */
public class ServiceReminder extends BaseNavActivity implements
        View.OnClickListener,
        ActivityHost,
        ListenerDelegate,
        PermissionCallback {

    public static final int DEFAULT_STATE = 0;
    /**
     * Observed with ReminderObserver index 2 in onCreate; the receiver registered for Bluetooth
     * adapter state changes sits beside it.
     */
    public final MutableLiveData bluetoothState = new MutableLiveData();
    /**
     * Observed with ReminderObserver index 1 in onCreate, alongside the receiver registered for
     * connectivity changes.
     */
    public final MutableLiveData connectivityState = new MutableLiveData();
    public final MutableLiveData pendingResult = new MutableLiveData();
    public Button confirmButton;
    public Button updateNowButton;
    public Button remindLaterButton;
    public UpdateReminderView reminderAdapter;
    /**
     * Handed to PermissionHelper at the end of onCreate; a denial comes back through
     * onPermissionsDenied.
     */
    public final String[] requiredPermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
    public PermissionHelper permissionRequester;
    /**
     * Each receiver is built with this activity and a distinct index; the bluetooth and
     * connectivity receivers are registered in onCreate, and all three are unregistered in
     * onDestroy.
     */
    public final ReminderReceiver bluetoothReceiver = new ReminderReceiver(this, 0);
    public final ReminderReceiver connectivityReceiver = new ReminderReceiver(this, 1);
    public final ReminderReceiver extraReceiver = new ReminderReceiver(this, 2);
    /**
     * When true, showErrorDialog shows nothing, and startFirmwareUpdate shows its own
     * connection-lost dialog, whose tag cancels and closes the screen.
     */
    public boolean connectionLost;
    // Driver to log out when the service has expired
    public SettingsVal.Driver logoutDriver;
    /**
     * Obtained in onCreate before anything else touches it; sendFirmwareReaction and the confirm
     * button dereference it.
     */
    public ReminderViewModel viewModel;
    /**
     * Set only by onServiceConnected, so it stays null until the service binds; firmware start and
     * cancel calls go through it.
     */
    public CoreService boundCoreService;
    /**
     * Becomes true as soon as startFirmwareUpdate runs and survives recreation through the
     * LOCK_CALL_UPDATE key.
     */
    public boolean updateCallLocked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super must run first so the base class can restore its state before the view model and
        // views are set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);

        // Stays true unless saved state holds the adapter key, so the launch intent is read only
        // on a fresh start or when no adapter was saved.
        boolean isType = true;
        final ViewModelStore viewModelStore = getViewModelStore();
        final ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        // Builds the provider from this activity's store and default factory, so recreation after
        // a configuration change returns the same view model instance rather than a new one.
        final ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory,
                getDefaultViewModelCreationExtras());
        final KClass modelClass = Reflection.getOrCreateKotlinClass(ReminderViewModel.class);
        final String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which cannot be looked up
        // under a stable key.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key is the default-key prefix followed by the class name, the same key the standard
        // provider lookup would build, so any other lookup for this class shares the instance.
        viewModel = (ReminderViewModel) provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
        // Registered before the adapter exists, but LiveData delivers values only once the
        // activity is started, which is after onCreate has set up reminderAdapter.
        viewModel.reminderState.observe(this, new ReminderObserver(this, 0));

        confirmButton = findViewById(R.id.confirm);
        updateNowButton = findViewById(R.id.update_now);
        remindLaterButton = findViewById(R.id.ok_remind_later);

        confirmButton.setOnClickListener(this);
        updateNowButton.setOnClickListener(this);
        remindLaterButton.setOnClickListener(this);

        // A restored adapter takes precedence over the intent, so a recreated screen keeps its
        // mode even if the intent would choose another one.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey("KEY_REMINDER_ADAPTER")) {

                // Defaults applied before the saved values are copied in; if the saved parcel is
                // missing or of another type, these defaults stay (mode 8, progress
                // hidden).
                reminderAdapter = new UpdateReminderView(this);
                reminderAdapter.versionText = "";
                reminderAdapter.isFirmwareUpdate = false;
                reminderAdapter.appVersion = "";
                reminderAdapter.visibilityState = View.GONE;
                reminderAdapter.progressValue = 0;
                reminderAdapter.handler = new ArrayHolder(12);
                reminderAdapter.mode = 8;
                final Parcelable parcelable = savedInstanceState.getParcelable("KEY_REMINDER_ADAPTER");

                if (parcelable instanceof ConfigParcel) {

                    final ConfigParcel savedState = (ConfigParcel) parcelable;
                    reminderAdapter.versionText = savedState.name;
                    reminderAdapter.mode = savedState.type;
                    reminderAdapter.isFirmwareUpdate = savedState.selected;
                    reminderAdapter.appVersion = savedState.code;
                    reminderAdapter.visibilityState = savedState.start;
                    reminderAdapter.progressValue = savedState.end;
                    reminderAdapter.forceUpdate = savedState.locked;
                }

                // Setting this to false skips the intent block below, even when the saved value
                // was not a ConfigParcel and only the defaults were applied.
                isType = false;
            }

            // Checked separately, so the lock flag is restored even when no adapter was saved.
            if (savedInstanceState.containsKey("LOCK_CALL_UPDATE")) {
                updateCallLocked = savedInstanceState.getBoolean("LOCK_CALL_UPDATE");
            }
        }

        if (isType) {

            // Fallback when there is no intent, no extras, no TYPE key or an unrecognised TYPE:
            // the view is built with 1 and gets no expiry date text.
            reminderAdapter = new UpdateReminderView(this, 1);
            final Intent intent = getIntent();
            if (intent != null) {

                Bundle bundle = intent.getExtras();

                if (bundle != null) {

                    if (bundle.containsKey("TYPE")) {

                        final String string = bundle.getString("TYPE");
                        if (string.equalsIgnoreCase("EXPIRED")) {

                            // Only the exact value co-driver selects the co-driver; a missing key
                            // or any other value logs out the main driver.
                            if (bundle.containsKey("DRIVER_TO_LOGOUT")
                                    && bundle.getString("DRIVER_TO_LOGOUT").equals("co-driver")) {
                                logoutDriver = AppSettings.coDriver;
                            } else {
                                logoutDriver = AppSettings.driver;
                            }

                            reminderAdapter = new UpdateReminderView(this, 2);


                        } else if (string.equalsIgnoreCase("EXPIRE")) {

                            reminderAdapter = new UpdateReminderView(this, 1);
                            // The value is read as milliseconds and passed to
                            // SimpleDateFormat.format, which accepts a Number; a missing key gives
                            // 0.
                            long messageText = bundle.getLong("EXPIRING_DATE");
                            // Stored in isFirmwareUpdate, and when true it hides the remind-later
                            // button further down.
                            boolean lastDate = bundle.getBoolean("LAST_DATE", false);

                            UpdateReminderView adapter = reminderAdapter;

                            final Locale currentLocale;

                            // From API N onward a configuration holds a locale list, and its first
                            // entry is used; older versions expose a single locale field.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                currentLocale = AndroidCompat.getFirstLocale(adapter.getResources().getConfiguration().getLocales());
                            } else {
                                currentLocale = adapter.getResources().getConfiguration().locale;
                            }

                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", currentLocale);
                            // Always formatted in the main driver's time zone, even when the
                            // screen concerns the co-driver.
                            sdf.setTimeZone(AppSettings.driver.getTimeZone());
                            String expiringDate = sdf.format(messageText);

                            // The case-insensitive RU check rebuilds the date from three slices of
                            // fixed width: the two-digit day with its dash, the month's first
                            // letter upper-cased, and the rest with dots removed. For example,
                            // 05-abc.-2024 becomes 05-Abc-2024. The slices rely on the dd-MMM-yyyy
                            // pattern putting the month letter at index 3.
                            if (currentLocale.getLanguage().equalsIgnoreCase("RU")){
                                String day = expiringDate.substring(0, 3);
                                String month = expiringDate.substring(3, 4).toUpperCase();
                                String year = expiringDate.substring(4).replaceAll("\\.", "");
                                expiringDate = day + month + year;
                            }

                            // versionText carries the formatted date and fills the placeholder of
                            // the expiring-date warning in the message step below.
                            adapter.versionText = expiringDate;
                            adapter.isFirmwareUpdate = lastDate;

                        } else if (string.equalsIgnoreCase("UPDATE_CYCLE")) {

                            // UPDATE_CYCLE, UPDATE and REJECT differ only in the number passed to
                            // the constructor (4, 3 and 5); each stores NEW_VERSION in appVersion.
                            final String newAppVersion = bundle.getString("NEW_VERSION");
                            reminderAdapter = new UpdateReminderView(this, 4);
                            reminderAdapter.appVersion = newAppVersion;

                        } else if (string.equalsIgnoreCase("UPDATE")) {

                            final String newAppVersion = bundle.getString("NEW_VERSION");
                            reminderAdapter = new UpdateReminderView(this, 3);
                            reminderAdapter.appVersion = newAppVersion;

                        } else if (string.equalsIgnoreCase("REJECT")) {

                            final String newAppVersion = bundle.getString("NEW_VERSION");
                            reminderAdapter = new UpdateReminderView(this, 5);
                            reminderAdapter.appVersion = newAppVersion;

                        } else if (string.equalsIgnoreCase("UPDATE_BOX")) {

                            reminderAdapter = new UpdateReminderView(this, 6);
                            // Defaults to false when absent; a true value also hides the
                            // remind-later button and changes which callbacks may close the
                            // screen.
                            final boolean isForce = bundle.getBoolean("IS_FORCE_UPDATE");
                            reminderAdapter.forceUpdate = isForce;

                            if (isForce) {
                                // Forced updates start an 11 second countdown
                                final ReminderViewModel model = viewModel;
                                new SessionStore(model).start(11000L, 1000L);
                                // The value is set at once, so the countdown observer registered
                                // at the end of onCreate receives 11 as soon as it is attached.
                                model.countdownSeconds.setValue(11);
                            }

                        } else if (string.equalsIgnoreCase("PAYMENT_CARD")) {
                            reminderAdapter = new UpdateReminderView(this, 7);
                        }
                    }
                }
            }
        }

        // Views are bound only after the adapter is final, because each intent branch replaces
        // reminderAdapter with a new instance and would drop earlier bindings.
        reminderAdapter.headerText = findViewById(com.pt.sdk.R.id.title);
        reminderAdapter.titleText = findViewById(R.id.message);
        reminderAdapter.actionContainer = findViewById(R.id.update_box_progress_container);
        reminderAdapter.stateText = findViewById(R.id.box_update_percent);
        reminderAdapter.progressBar = findViewById(R.id.box_update_progress_bar);
        reminderAdapter.primaryButton = findViewById(R.id.update_now);
        reminderAdapter.secondaryButton = findViewById(R.id.ok_remind_later);
        reminderAdapter.messageText = findViewById(R.id.message_update_box);
        reminderAdapter.messageSecondText = findViewById(R.id.second_message_update_box);

        // Mode 6 swaps the logo and plain message for the update-box message and icon containers;
        // every other mode shows the reverse.
        if (reminderAdapter.mode == 6) {
            findViewById(R.id.update_box_message_container).setVisibility(View.VISIBLE);
            findViewById(R.id.update_box_icon_container).setVisibility(View.VISIBLE);
            findViewById(R.id.logo).setVisibility(View.GONE);
            findViewById(R.id.message).setVisibility(View.GONE);
        } else {
            findViewById(R.id.update_box_message_container).setVisibility(View.GONE);
            findViewById(R.id.update_box_icon_container).setVisibility(View.GONE);
            findViewById(R.id.logo).setVisibility(View.VISIBLE);
            findViewById(R.id.message).setVisibility(View.VISIBLE);
        }

        // Title, message and icon are chosen by StringUtils2.ordinalOf(mode), not by
        // mode itself; the ordinals here must be kept in line with that mapping.
        final int titleOrdinal = StringUtils2.ordinalOf(reminderAdapter.mode);
        final CharSequence title;
        if (titleOrdinal == 0 || titleOrdinal == 1) {
            title = Html.fromHtml(String.format(reminderAdapter.getString(R.string.header),
                    reminderAdapter.getString(R.string.service).toUpperCase(),
                    reminderAdapter.getString(R.string.service_warning).toUpperCase()));
        } else if (titleOrdinal == 2 || titleOrdinal == 3) {
            title = Html.fromHtml(String.format(reminderAdapter.getString(R.string.header),
                    reminderAdapter.getString(R.string.application).toUpperCase(),
                    reminderAdapter.getString(R.string.update_available).toUpperCase()));
        } else if (titleOrdinal == 5) {
            // The box-update title depends on whether the progress area is visible, which is
            // View.VISIBLE (0) only once an update is under way.
            title = reminderAdapter.boxUpdateTitle(reminderAdapter.visibilityState == View.VISIBLE);
        } else if (titleOrdinal == 6) {
            // The payment_details string must contain at least two space-separated words; only the
            // first two are used, as the two header parts.
            title = Html.fromHtml(String.format(reminderAdapter.getString(R.string.header),
                    reminderAdapter.getString(R.string.payment_details).split(" ")[0].toUpperCase(),
                    reminderAdapter.getString(R.string.payment_details).split(" ")[1].toUpperCase()));
        } else {
            title = Html.fromHtml(String.format(reminderAdapter.getString(R.string.header),
                    reminderAdapter.getString(R.string.application).toUpperCase(),
                    reminderAdapter.getString(R.string.not_supported).toUpperCase()));
        }
        reminderAdapter.headerText.setText(title);

        // Ordinals 3 and 5, and any ordinal not listed, fall through to the yellow stop-working
        // text.
        final int messageOrdinal = StringUtils2.ordinalOf(reminderAdapter.mode);
        final CharSequence message;
        if (messageOrdinal == 0) {
            // Lower-casing is applied to the whole warning, including the inserted date, so a date
            // such as 05-Abc-2024 is shown as 05-abc-2024.
            message = reminderAdapter.colored(R.color.md_yellow_800,
                    reminderAdapter.getString(R.string.warning_expiring_date, reminderAdapter.versionText).toLowerCase());
        } else if (messageOrdinal == 1) {
            message = reminderAdapter.colored(R.color.md_red_A400,
                    reminderAdapter.getString(R.string.warning_expired));
        } else if (messageOrdinal == 2) {
            message = reminderAdapter.colored(R.color.transparent,
                    reminderAdapter.getString(R.string.supported_message_app_update));
        } else if (messageOrdinal == 4) {
            message = reminderAdapter.colored(R.color.md_red_A400,
                    reminderAdapter.getString(R.string.app_not_supported));
        } else if (messageOrdinal == 6) {
            message = Html.fromHtml(reminderAdapter.getString(R.string.payment_description));
        } else {
            message = reminderAdapter.colored(R.color.md_yellow_800,
                    reminderAdapter.getString(R.string.app_will_stop_work));
        }
        reminderAdapter.titleText.setText(message);

        final ImageView typeView = findViewById(R.id.type);
        // The null check allows a layout without the type icon.
        if (typeView != null) {
            final int iconOrdinal = StringUtils2.ordinalOf(reminderAdapter.mode);
            typeView.setImageResource(iconOrdinal == 0 || iconOrdinal == 1
                    ? R.drawable.ic_reminder_symbol
                    : iconOrdinal == 6 ? R.drawable.ic_reminder_card : R.drawable.ic_reminder_info);
            ImageView.ScaleType scaleType;
            // The scale type comes from the ReminderSwitchMaps.contentType table, indexed by the
            // same ordinal; an entry of 3 centres the icon, and any other value aligns it to the
            // start.
            switch (ReminderSwitchMaps.contentType[StringUtils2.ordinalOf(reminderAdapter.mode)]) {
                case 3:
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                default:
                    scaleType = ImageView.ScaleType.FIT_START;
                    break;
            }
            typeView.setScaleType(scaleType);
        }

        if (remindLaterButton != null) {
            // Hidden for mode 5, when LAST_DATE was set, or for a forced update, so those screens
            // can only be left through the other buttons or callbacks. Ordinal 4 and unlisted
            // ordinals show the button with its layout text unchanged.
            if (reminderAdapter.mode != 5 && !reminderAdapter.isFirmwareUpdate && !reminderAdapter.forceUpdate) {
                remindLaterButton.setVisibility(View.VISIBLE);
                final int buttonOrdinal = StringUtils2.ordinalOf(reminderAdapter.mode);
                if (buttonOrdinal == 0) {
                    remindLaterButton.setText(reminderAdapter.getString(R.string.remind_later).toUpperCase());
                } else if (buttonOrdinal == 1) {
                    remindLaterButton.setText(reminderAdapter.getString(android.R.string.ok).toUpperCase());
                } else if (buttonOrdinal == 2 || buttonOrdinal == 3 || buttonOrdinal == 5 || buttonOrdinal == 6) {
                    remindLaterButton.setText(reminderAdapter.getString(R.string.remind_later).toUpperCase());
                }
            } else {
                remindLaterButton.setVisibility(View.GONE);
            }
        }

        if (updateNowButton != null) {
            final int type = reminderAdapter.mode;
            // Visible only for modes 3, 4, 5 and 6; its click goes to startFirmwareUpdate.
            updateNowButton.setVisibility(type != 4 && type != 3 && type != 6 && type != 5 ? View.GONE : View.VISIBLE);
            updateNowButton.setText(reminderAdapter.getString(R.string.update_now).toUpperCase());
        }

        if (confirmButton != null) {
            final int type = reminderAdapter.mode;
            // Visible only for modes 1 and 7.
            confirmButton.setVisibility(type != 1 && type != 7 ? View.GONE : View.VISIBLE);
            confirmButton.setText(reminderAdapter.getString(R.string.confirm).toUpperCase());
        }

        // Runs after every field and text is set, so it sees the final state of the adapter.
        reminderAdapter.updateViews();

        // Both receivers registered here are unregistered in onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        connectivityState.observe(this, new ReminderObserver(this, 1));

        registerReceiver(bluetoothReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
        bluetoothState.observe(this, new ReminderObserver(this, 2));

        // Created after the other setup steps; onRequestPermissionsResult skips it while it is
        // still null.
        permissionRequester = new PermissionHelper(requiredPermissions);

        viewModel.countdownSeconds.observe(this, new ReminderObserver(this, 3));
        // The firmware event is a shared LiveData in AppSettings; the firmware callbacks below
        // reset it to null.
        AppSettings.firmwareUpdateEvent.observe(this, new ReminderObserver(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The three unregister calls share one try block, so an exception from the first or second
        // call skips the remaining ones.
        try {
            unregisterReceiver(bluetoothReceiver);
            unregisterReceiver(connectivityReceiver);
            unregisterReceiver(extraReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results only once the helper exists; the base class always sees them first.
        PermissionHelper requester = permissionRequester;
        if (requester != null) {
            requester.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {

        super.onSaveInstanceState(outState);

        // Saves the same seven fields that onCreate restores from KEY_REMINDER_ADAPTER; a field
        // added to one side must be added to the other, or it resets to the restore defaults. The
        // handler is not saved and is rebuilt on restore.
        final ConfigParcel state = new ConfigParcel();
        state.type = reminderAdapter.mode;
        state.name = reminderAdapter.versionText;
        state.selected = reminderAdapter.isFirmwareUpdate;
        state.code = reminderAdapter.appVersion;
        state.start = reminderAdapter.visibilityState;
        state.end = reminderAdapter.progressValue;
        state.locked = reminderAdapter.forceUpdate;
        outState.putParcelable("KEY_REMINDER_ADAPTER", state);
        outState.putBoolean("LOCK_CALL_UPDATE", updateCallLocked);
    }

    @Override
    public final void onDialogButtonClick(final String option) {

        // Empty or null options and unknown tags are ignored, leaving the screen open.
        if (!TextUtils.isEmpty(option)) {

            switch (option) {

                // This tag comes from showErrorDialog and the connection-lost dialog, and it is
                // the only one that sets RESULT_CANCELED before closing.
                case "message-dialog-name-error":
                    setResult(RESULT_CANCELED);
                    finish();
                    break;
                case "message-dialog-name-internet-connection":
                case "message-dialog-name-success":
                    finish();
                    break;
            }
        }
    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(final View v) {

        switch (v.getId()) {

            case R.id.confirm: {

                // This switch acts on the ordinal, and the check after it acts on the raw mode.
                // Every mode except 1 then finishes, while mode 1 reloads the view model when
                // online and finishes when offline.
                switch (StringUtils2.ordinalOf(reminderAdapter.mode)) {

                    case 0:

                        if (DeviceUtils.isNetworkAvailable(getApplicationContext())) {
                            final ReminderViewModel model = viewModel;
                            if (model != null) {
                                model.reload();
                            }
                        } else {
                            finish();
                        }
                        break;

                    case 6:
                        // 1483 is set before the mode check below, which then closes the screen
                        // for any mode other than 1.
                        setResult(1483);
                        break;
                    default:
                        finish();
                        break;

                }

                if (reminderAdapter.mode != 1) {
                    finish();
                    break;
                }

                if (!DeviceUtils.isNetworkAvailable(getApplicationContext())) {
                    finish();
                    break;
                }

                final ReminderViewModel model = viewModel;
                if (model != null) {
                    model.reload();
                }

                break;
            }
            case R.id.update_now:

                startFirmwareUpdate();

                break;
            case R.id.ok_remind_later:

                // On the update-box screen a decline reaction is sent first, then the user either
                // confirms the cancellation in a dialog or, when ConnectionStatusHolder is not
                // ready, the screen closes at once.
                if (reminderAdapter != null && reminderAdapter.mode == 6) {

                    sendFirmwareReaction(false);

                    if (ConnectionStatusHolder.INSTANCE.ready) {
                        // The last two arguments, No and Yes, are the option values that
                        // onDialogOptionClick receives for the dialog-update_cancel tag.
                        showDialogOptions(false,
                                false,
                                getSupportFragmentManager(),
                                "dialog-update_cancel",
                                getString(R.string.update_title),
                                getString(R.string.box_update_cancel_warning),
                                getString(R.string.proceed),
                                getString(R.string.box_cancel_update),
                                "No",
                                "Yes");
                    } else {

                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }

                    break;
                }

                // Offline, the screen stays open and shows an internet error, whose tag closes the
                // screen from onDialogButtonClick.
                if (DeviceUtils.isNetworkAvailable(getApplicationContext())) {

                    // Only mode 2, the expired-service screen, logs a driver out, and only when
                    // logoutDriver is set and not empty. The result is 1479 after a logout call
                    // and 1480 when no service is available.
                    if (reminderAdapter.mode == 2) {

                        if (logoutDriver != null && !logoutDriver.isEmpty()) {

                            // Runs before the logout, so for mode 2 the session is ended or
                            // tracking is turned off before the drivers are logged out.
                            stopReminderService();

                            // This reads the inherited coreService field, not boundCoreService, which
                            // onServiceConnected sets.
                            CoreService service = coreService;
                            SettingsVal.Driver driver = logoutDriver;
                            if (service != null && driver != null && !driver.isEmpty()) {
                                service.logoutDrivers(driver.getDriverId());
                                setResult(1479);
                            } else {
                                setResult(1480);
                            }
                        }
                    }

                    // Reached for every online click, whether or not a logout happened.
                    finish();
                } else {
                    showMessageWithOptions(getString(R.string.error), getString(R.string.check_internet_connection), "message-dialog-name-internet-connection", false);
                }

                break;
        }
    }

    public final void stopReminderService() {

        // Acts only for modes 5 and 2, and only when a non-empty truck is set in AppSettings.
        if (reminderAdapter.mode == 5 || reminderAdapter.mode == 2) {

            final SettingsVal.Truck truck = AppSettings.truck;

            if ((truck != null) && !truck.isEmpty()) {

                if (reminderAdapter.mode != 3 && reminderAdapter.mode != 6) {
                    CoreService service = coreService;
                    // A connected service ends the session itself and the method returns;
                    // otherwise tracking is turned off directly through a new TripEventController.
                    if (service != null && serviceConnection != null && serviceConnection.connected) {
                        service.finishSession(false);
                        return;
                    }
                    new TripEventController(getApplicationContext()).setTracking(false);
                }
            }
        }
    }


    /**
     * Left empty, so the back button never closes the reminder.
     */
    @Override
    public final void onBackPressed() {

    }

    /**
     * Returns false without calling super, so Activity's default key handling, including back-key
     * tracking, is skipped.
     */
    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return false;
    }

    public final void startFirmwareUpdate() {

        // Set before any branch, so the lock is recorded even when the update cannot start.
        updateCallLocked = true;

        if ((reminderAdapter != null) && (reminderAdapter.mode == 6)) { //UPDATE_BOX

            // The accept reaction is sent before the network check, but sendFirmwareReaction
            // itself sends nothing while offline.
            sendFirmwareReaction(true);

            if (DeviceUtils.isNetworkAvailable(getApplicationContext())) {

                // Uses the service from onServiceConnected; if it has not bound yet, nothing
                // starts and the buttons stay unchanged.
                CoreService coreService = boundCoreService;
                if (coreService != null) {

                    boolean updateStarted = false;
                    boolean forceUpdate = reminderAdapter.forceUpdate;
                    if (coreService.bluetoothService != null) {
                        if (coreService.updateStatus != null) {
                            // The shared update status is marked STARTED before the engine is
                            // asked to start, even if the engine turns out to be null.
                            coreService.updateStatus.setStatus(FirmwareUpdateState.STARTED);
                        }
                        final EldTrackerObserver tracker = coreService.bluetoothService.engine;
                        if (tracker != null) {
                            tracker.startUpdate();
                            // Success is judged by the engine's own isUpdating flag after
                            // startUpdate, not by the call returning.
                            updateStarted = tracker.isUpdating();
                        }
                    }

                    if (updateStarted) {
                        updateNowButton.setEnabled(false);
                        updateNowButton.setText(getString(R.string.update_now));
                        // Remind-later stays enabled only while canUpdate allows it;
                        // onFirmwareUpdateProgress re-evaluates this on each progress event.
                        findViewById(R.id.ok_remind_later)
                                .setEnabled(reminderAdapter.canUpdate());
                    }
                }
            } else {
                showMessageWithOptions(
                        getString(R.string.error),
                        getString(R.string.check_internet_connection),
                        "message-dialog-name-internet-connection",
                        false
                );
            }

            // Checked after both branches, so a lost connection is reported even when the offline
            // dialog was also shown.
            if (connectionLost) {
                showMessageWithOptions(
                        getString(R.string.error),
                        getString(R.string.box_update_connection_lost),
                        "message-dialog-name-error",
                        false
                );
            }
        } else {
            // Every mode other than 6 takes this path: the reminder service is stopped, then an
            // external launcher is opened for this app's package name.
            stopReminderService();
            try {
                ExternalAppLauncher launcher = new ExternalAppLauncher(this);
                String packageName = getPackageName();
                launcher.launch(packageName);
            } finally {

                // In finally, so the mode 4 screen closes even if launching throws.
                if (reminderAdapter.mode == 4) {
                    finish();
                }
            }
        }
    }

    public final void showErrorDialog(String message) {
        // While connectionLost is set, errors are dropped so they do not stack on the
        // connection-lost dialog.
        if (connectionLost) {
            return;
        }
        DialogFactory.newMessageDialog(getString(R.string.error), message, "message-dialog-name-error")
                .show(getSupportFragmentManager(), "message-dialog-name-error");
    }

    @Override
    public final void saveState(Bundle bundle) {
        // Closing with result -4 on every call.
        setResult(-4);
        finish();
    }

    @Override
    public final void onServiceConnected(CoreService coreService, boolean connected) {
        // Stored even when null or not connected, so later code must null-check boundCoreService.
        boundCoreService = coreService;
        if (coreService != null) {
            if (connected) {
                // Registers this activity for Bluetooth and event callbacks only when the service
                // reports it is connected.
                coreService.setBluetoothCallback(this);
                coreService.setListener(this);
                // Only the update-box screen becomes the Bluetooth service's delegate and alert
                // launcher, which routes firmware progress and error callbacks here.
                if (reminderAdapter.mode == 6) {
                    if (coreService.bluetoothService != null) {
                        coreService.bluetoothService.delegate = this;
                    }
                    if (coreService.bluetoothService != null) {
                        coreService.bluetoothService.alertLauncher = this;
                    }
                }
                // Called last, after all listeners are attached, so any state it pushes reaches
                // this activity.
                syncServiceState(coreService, false);
            }
        }
    }

    @Override
    public final void onEventProcessed(int eventCode, EldEvent eldEvent, boolean success, boolean notify) {

        if (success) {
            // Only successful events with a code other than 1 can close the screen, and only for
            // modes 3, 1, 7, or 6 without a forced update.
            if (eventCode != 1) {
                if ((reminderAdapter.mode == 3) || (reminderAdapter.mode == 6 && !reminderAdapter.forceUpdate) || (reminderAdapter.mode == 1) || (reminderAdapter.mode == 7)) {
                    if (reminderAdapter.mode == 6) {
                        // Progress is hidden (8 is View.GONE) only when the cancel succeeds, but
                        // the screen closes with RESULT_CANCELED either way.
                        if (boundCoreService != null && boundCoreService.cancelFirmwareUpdate()) {
                            reminderAdapter.setProgressVisibility(8);
                        }
                    }
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }

        }
    }

    @Override
    public final void onFirmwareUpdateFailed(int messageRes) {

        // Each firmware callback resets the shared event to null, so the AppSettings observer sees
        // it consumed.
        AppSettings.firmwareUpdateEvent.setValue(null);

        String string = getString(messageRes);
        // Only the generic error message takes a placeholder, filled with the unknown-cause text;
        // other message ids are shown as they are.
        if (messageRes == R.string.box_update_error_occurred) {
            string = getString(messageRes, getString(R.string.box_update_cancel_unknow_message));
        }

        showErrorDialog(string);

        if (reminderAdapter != null) {
            reminderAdapter.setProgressVisibility(8);
        }
    }

    @Override
    public final void onFirmwareCheckFinished(boolean success) {
        AppSettings.firmwareUpdateEvent.setValue(null);
    }

    @Override
    public final void onEldEventChanged(EldEvent eldEvent, boolean changed) {
    }

    @Override
    public final void onEldEvent(EldEvent eldEvent) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFirmwareUpdateProgress(int progress, String stage) {
        AppSettings.firmwareUpdateEvent.setValue(null);

        if (reminderAdapter != null) {

            // 0 is View.VISIBLE: any progress event shows the progress area, even outside mode 6.
            reminderAdapter.setProgressVisibility(0);

            // Text and bar change only for mode 6 with positive progress. For example, stage X and
            // progress 45 give [X] - followed by box_update_state formatted with 45.
            if (reminderAdapter.mode == 6 && progress > 0) {

                reminderAdapter.progressValue = progress;

                if (stage != null && !stage.isEmpty()) {
                    reminderAdapter.stateText.setText("[" + stage + "] - " + reminderAdapter.getString(R.string.box_update_state, reminderAdapter.progressValue));
                } else {
                    reminderAdapter.stateText.setText(reminderAdapter.getString(R.string.box_update_state, reminderAdapter.progressValue));
                }

                reminderAdapter.progressBar.setProgress(progress);
            }

            findViewById(R.id.ok_remind_later).setEnabled(reminderAdapter.canUpdate());

            // Above 90 per cent, any dialog tagged DialogOptions is dismissed.
            if (progress > 90) {
                dismissDialogByTag("DialogOptions");
            }
        }
    }

    @Override
    public final void onFirmwareUpdateError(Exception error) {
        AppSettings.firmwareUpdateEvent.setValue(null);

        if (error != null) {
            // The message is formatted with the exception's cause, not the exception itself; a
            // null error skips the dialog but still resets the views.
            showErrorDialog(getString(R.string.box_update_error_occurred, error.getCause()));
        }

        if (reminderAdapter != null) {
            reminderAdapter.setProgressVisibility(8);
        }

        Button button = findViewById(R.id.ok_remind_later);
        if (button != null) {
            // Remind-later is re-enabled after an error, so the user can leave or retry.
            button.setEnabled(true);
        }
    }

    @Override
    public final void onUpdatingStatusChanged(FirmwareUpdateState state) {

        // Only the FAILED state changes the UI; all other states are ignored here.
        if (state == FirmwareUpdateState.FAILED) {
            findViewById(R.id.ok_remind_later).setEnabled(true);
        }
    }

    @Override
    public final void onFirmwareUpdateFinished() {
        AppSettings.firmwareUpdateEvent.setValue(null);
        // The success dialog's tag closes the screen from onDialogButtonClick.
        showMessageWithOptions(
                getString(R.string.update_title),
                getString(R.string.box_use_last_version_firmware),
                "message-dialog-name-success",
                false
        );
        final AppDatabase firmwareStore = EldRoomDatabase.getInstance().getBorderCrossingEventDao();
        // A single-thread executor runs the task for each finished update and is shut down after submitting.
        final ExecutorService firmwareExecutor = Executors.newSingleThreadExecutor();
        firmwareExecutor.submit(new TaskRunnable2(7, firmwareStore));
        // shutdown lets the submitted task run to completion but accepts no further tasks.
        firmwareExecutor.shutdown();
        if (reminderAdapter != null) {
            reminderAdapter.setProgressVisibility(8);
        }
    }

    @Override
    public final void onFirmwareUpToDate() {
        AppSettings.firmwareUpdateEvent.setValue(null);
        // Shows the same success dialog as a finished update, but submits no database task.
        showMessageWithOptions(
                getString(R.string.update_title),
                getString(R.string.box_use_last_version_firmware),
                "message-dialog-name-success",
                false
        );
        if (reminderAdapter != null) {
            reminderAdapter.setProgressVisibility(8);
        }
    }

    @Override
    public final void onFirmwareUpdateStarted() {
        AppSettings.firmwareUpdateEvent.setValue(null);
        if (reminderAdapter != null) {
            reminderAdapter.setProgressVisibility(0);
        }
    }

    @Override
    public final void onTruckChanged(SettingsVal.Truck truck) {
    }

    @Override
    public final void onMessageReceived(String title, String msg, boolean shouldFinish) {

        // Closes with 1482 only when the sender asks for it, and only for the same modes that
        // onEventProcessed closes.
        if (shouldFinish) {

            if (reminderAdapter.mode == 3 || (reminderAdapter.mode == 6 && !reminderAdapter.forceUpdate) || (reminderAdapter.mode == 1) || (reminderAdapter.mode == 7)) {
                setResult(1482);
                finish();
            }
        }
    }

    @Override
    public final void onDialogOptionClick(final String tag,
                                     final String option,
                                     final Bundle extras) {

        // The base class handles the click first; this method then acts only on the update-cancel
        // dialog, matching the tag without regard to case.
        super.onDialogOptionClick(tag, option, extras);

        if (tag.equalsIgnoreCase("dialog-update_cancel")) {

            if ("Yes".equals(option)) {
                if (reminderAdapter != null) {

                    // Cancelling is attempted only while canUpdate is true; otherwise Yes leaves
                    // the screen open.
                    if (reminderAdapter.canUpdate()) {

                        // Checks coreService but calls cancel on boundCoreService; the screen closes
                        // with 1481 only if the cancel succeeds.
                        if (coreService != null && boundCoreService.cancelFirmwareUpdate()) {
                            reminderAdapter.setProgressVisibility(8);

                            setResult(1481);
                            finish();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onPermissionsDenied(final String[] permissions) {
        // Asks again for the storage permission from requiredPermissions, using the
        // proceed_required_permissions tag.
        showOptionsDialog(true,
                false,
                "proceed_required_permissions",
                getString(R.string.warning),
                getString(R.string.msg_required_permissions),
                getString(R.string.no),
                getString(R.string.yes),
                "No",
                "Yes");
    }

    public final void sendFirmwareReaction(final boolean accept) {

        final ReminderViewModel model = viewModel;
        // AppSettings.truck is dereferenced before any check, so a truck must be set before this
        // runs, even when the device is offline.
        final String serialNumber = AppSettings.truck.getPt30SerialNumber();

        // While offline nothing is sent and the reaction state is left as it was.
        if (DeviceUtils.isNetworkAvailable(model.context)) {

            final OdometerRepository repository = model.driverHolder;

            final MutableLiveData state = (MutableLiveData) repository.reactionState;

            if (serialNumber == null || serialNumber.length() == 0) {
                // A null or empty serial number sets an error state instead of calling the API.
                state.setValue(UiState.errorRes(R.string.send_reaction_firmware_error, null));
            } else {
                // The loading state is set before the request is queued, and the callback created
                // with the repository handles the result.
                state.setValue(UiState.loadingWithRes(null));

                FanOutLogTree logger2 = AppLogger.logger;
                logger2.tag("ReminderRepository");
                logger2.log("Firmware update PT30/40 updateFirmwareUpdateReaction reaction: %s", accept ? "accept" : "decline");

                // The same accept or decline word is logged above and sent to the API.
                String reaction = accept ? "accept" : "decline";

                ((ReminderApi) repository.api)
                        .updateFirmwareUpdateReaction(new ReminderApiModel.FirmwareUpdateReactionRequest(serialNumber, reaction))
                        .enqueue(new ActionCallback2(14, repository));
            }
        }
    }
}
