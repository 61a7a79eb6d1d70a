package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import eld.jalvomex.utilities.settings.SettingsVal;

public final class AppSettings {

    /**
     * Rounds up when converting miles to kilometres but to nearest the other way, e.g. 10 miles
     * gives 17 km and 17 km gives 11 miles. Null or empty gives "0"; non-numeric input throws
     * NumberFormatException.
     */
    public static String convertDistance(String dist, boolean milesToKm) {
        String converted = "0";
        if(dist != null && !dist.isEmpty()) {
            long distVal = Long.parseLong(dist);
            if(milesToKm) {
                converted = String.valueOf(Math.round(Math.ceil((double) distVal * 1.609344d)));
            }
            else {
                converted = String.valueOf(Math.round((double) distVal / 1.609344d));
            }
        }
        return converted;
    }

    public static volatile SettingsVal.Driver cachedDriver;
    public static volatile Country countryRule;

    public static volatile String
            adverseDrivingConditions;
    /** Whether the adverse driving conditions exception was last shown as active. */
    public static volatile boolean adverseActive;
    public static volatile MutableLiveData signalO = new MutableLiveData();
    /** Cleared (FALSE) once the truck settings screen has shown the update reminder for a confirmed odometer result. */
    public static volatile MutableLiveData pendingSignal = new MutableLiveData();
    /** The shared state (UiState) of an event save; the additional-info screen and its view model reset it so a stale result is not replayed. */
    public static volatile MutableLiveData eventSaveState = new MutableLiveData();
    /** Settings events that every navigation screen observes while it is alive. */
    public static volatile MutableLiveData settingsEvent = new MutableLiveData();


    public static volatile Location lastLocation;

    /**
     * Start of the driver's current hours-of-service cycle in epoch ms; 0 until a cycle start is
     * computed, so every event then counts.
     */
    public static final AtomicReference<Long> cycleStart = new AtomicReference<>(0L);

    /**
     * With pov "driver" the co-driver is returned, and with null or empty pov also the co-driver;
     * any other pov falls back to a default driver.
     */
    public static SettingsVal.Driver getActiveDriver() {
            boolean notNullOrEmpty = pov != null && !pov.isEmpty();
            SettingsVal.Driver activeDriver = null;
            if (notNullOrEmpty) {
                if ("driver".equals(pov)) {
                    activeDriver = new SettingsVal.Driver(coDriver);
                } else {
                    if ("co-driver".equals(pov)) {
                        activeDriver = new SettingsVal.Driver(driver);
                    }
                    if(activeDriver == null) {
                        activeDriver = (SettingsVal.Driver) new SettingsVal.Driver().value;
                    }
                }

            } else {
                activeDriver = new SettingsVal.Driver(coDriver);
            }
            return activeDriver;
    }

    /** A driver with no account data: the default that getActiveDriver falls back to. */
    public static SettingsVal.Driver defaultDriver() {
        return (SettingsVal.Driver) new SettingsVal.Driver().value;
    }

    /**
     * Mirror of getActiveDriver: returns the driver for "driver" or an unset pov, and the
     * co-driver for "co-driver".
     */
    public static SettingsVal.Driver getInactiveDriver() {
                boolean notNullOrEmpty = pov != null && !pov.isEmpty();
                SettingsVal.Driver activeDriver = null;
                if (notNullOrEmpty) {
                    if ("driver".equals(pov)) {
                        activeDriver = new SettingsVal.Driver(driver);
                    } else {
                        if ("co-driver".equals(pov)) {
                            activeDriver = new SettingsVal.Driver(coDriver);
                        }
                        if(activeDriver == null) {
                            activeDriver = (SettingsVal.Driver) new SettingsVal.Driver().value;
                        }
                    }
                } else {
                    activeDriver = new SettingsVal.Driver(driver);
                }
                return activeDriver;

    }

    /**
     * Clears both the in-memory value and the stored preference.
     */
    public static void clearAdverseDrivingConditions() {
        adverseDrivingConditions = null;
        GlobalPreferences instance = GlobalPreferences.getInstance();
        instance.removeKeys(SettingKey.STRING_ADVERSE_DRIVING_CONDITIONS);
    }

    public static boolean hasCoDriver() {
        return coDriver != null && !coDriver.isEmpty();
    }

    public static boolean hasTruck() {
        return truck != null && !truck.isEmpty();
    }

    public static volatile String language;
    public static volatile String serverIp;
    /** The servers the app may use, the saved server setting first. */
    public static volatile ServerRotator serverUrls;
    public static volatile boolean isAppPaused;
    public static volatile String pushToken;
    public static volatile String appId;
    public static volatile String lastScreen;
    public static volatile boolean vinCheckPassed;
    public static volatile String pov;
    public static volatile SettingsVal.Truck truck;
    public static volatile SettingsVal.Driver driver;
    public static volatile SettingsVal.Driver coDriver;
    /** Each new driver or co-driver read from the preferences; the latest one is replayed. */
    public static final MutableSharedFlow<SettingsVal.Driver> driverSignal = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public static final MutableSharedFlow<SettingsVal.Driver> coDriverSignal = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** The connected truck as each change of JSON_CONNECTED_TRUCK leaves it (the box's readings with it). */
    public static final MutableSharedFlow<SettingsVal.Truck> truckSignal = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    /** Each push's intent after its broadcast (a flow, as the other signals; the main window's hand-on LiveData is signalA). */
    public static final MutableSharedFlow<android.content.Intent> pushSignal = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public static volatile SettingsVal.Manager manager;
    public static volatile boolean isDirty;
    public static volatile int pendingCount;
    public static volatile SettingsVal.Options options;
    public static volatile long serverTimeCache = 0L;
    public static volatile ListenerList listenerList;
    public static volatile boolean isEnabled;
    public static volatile int style;
    public static volatile int retryCount;
    public boolean isEngineOff;
    public static volatile boolean firstOperationZoneDialogShown;
    public static volatile boolean isWrongTime = false;
    public static volatile boolean isInitialized;
    public static volatile boolean isOffline = false;
    public static volatile boolean isSyncing = false;
    public static volatile boolean isUpdating = false;



    public static volatile long lastStartTime = -1L;
    public static volatile long lastStopTime = -1L;
    public static volatile long checkTime = -1L;
    public static volatile long lastResumeTime = -1L;
    /** Time left on each clock at the last check, to warn once per threshold; -1 means not yet recorded. */
    public static volatile long lastDriveTimeLeft = -1L;
    public static volatile long lastShiftTimeLeft = -1L;
    public static volatile long lastCycleTimeLeft = -1L;
    public static volatile long lastBreakTimeLeft = -1L;
    /** Firmware update progress shown by the service reminder screen. */
    public static volatile MutableLiveData firmwareUpdateEvent = new MutableLiveData();
    /** Status reports of the tracker observer (ResultInfo: code 5 is an error with its cause). */
    public static volatile MutableLiveData statusEvents = new MutableLiveData();

        public static volatile TruckLocationProvider logSession;
    public static volatile MutableLiveData signalA = new MutableLiveData();
    public static volatile MutableLiveData signalB = new MutableLiveData();
    public static volatile MutableLiveData signalC = new MutableLiveData();
    public static volatile MutableLiveData signalD = new MutableLiveData();
    public static volatile MutableLiveData signalE = new MutableLiveData();
    public static volatile MutableLiveData signalF = new MutableLiveData();
    public static volatile MutableLiveData signalG = new MutableLiveData();
    public static volatile MutableLiveData signalH = new MutableLiveData();
    /** Whether the device time is wrong (Boolean), posted when the stored flag changes; the main window's incorrect-time indicator. */
    public static volatile MutableLiveData eldStatus = new MutableLiveData();
    /** The team's driver and co-driver (android.util.Pair), set by the main view model when the drivers change. */
    public static volatile MutableLiveData sharedStatusLiveData = new MutableLiveData();
    /** A new load offer arrived while the main window was away; cleared once on its resume. */
    public static volatile boolean newLoadPending;
    /** While set, the main window keeps its current screen instead of restoring the last one. */
    public static volatile boolean suppressScreenRestore;
    /** While set, the main window skips its periodic subscription check. */
    public static volatile boolean subscriptionCheckDisabled;
    /** Whether the driver's settings may be changed: no driving since the last shift with records. */
    public static volatile boolean settingsEditable;
    /** The driving session whose current event gates the firmware update. */
    public static volatile CurrentSession currentSession = new CurrentSession();
    /**
     * A value kept for the screens across the app; while one is saved, the additional-info screen
     * closes when the tracker reports a processed event other than 1 (AdditionalInfoActivity).
     */
    public static final Prefs prefs = new Prefs();

    public static final class Prefs {
        public volatile String savedValue;

        public String getSavedValue() {
            return savedValue;
        }
    }

    /**
     * Loads all settings from shared preferences into the static fields; with reset, first wipes
     * stored data but keeps the values listed below.
     */
    public AppSettings(Context context, boolean reset) {
        this.isEngineOff = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE);

        int savedStyle = sharedPreferences.getInt("STYLE", ThemeModeHelper.defaultStyle());
        // An invalid stored style is replaced with the default and saved back.
        if (!ThemeModeHelper.isValidStyle(savedStyle)) {
            savedStyle = ThemeModeHelper.defaultStyle();
            sharedPreferences.edit().putInt("STYLE", savedStyle).apply();
        }
        String savedLanguage = sharedPreferences.getString("LANGUAGE", "EN");
        String savedPushToken = sharedPreferences.getString("PUSH_TOKEN", null);
        int savedEngineOffEvent = sharedPreferences.getInt("ENGINE_OFF_EVENT", 0);
        long savedServerTime = sharedPreferences.getLong("TIME_SERVER_CASH", 0L);
        // Keeps the later of the cached and stored server times so a reset never moves it
        // backwards.
        long serverTime = serverTimeCache > savedServerTime ? serverTimeCache : savedServerTime;
        boolean savedWrongTime = sharedPreferences.getBoolean("BOOLEAN_IS_WRONG_TIME", false);
        String wrongTimeDriverJson = sharedPreferences.getString("WRONG_TIME_JSON_DRIVER", null);
        sharedPreferences.getString("REDIRECT_DEV_SERVER", null);
        if (reset) {
            // Wipe everything except the values that outlive a session.
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear()
                    .putInt("STYLE", savedStyle)
                    .putString("LANGUAGE", savedLanguage)
                    .putString("PUSH_TOKEN", savedPushToken)
                    .putString("SERVER_IP", null)
                    .putInt("ENGINE_OFF_EVENT", savedEngineOffEvent)
                    .putBoolean("BOOLEAN_IS_WRONG_TIME", savedWrongTime)
                    .putString("WRONG_TIME_JSON_DRIVER", wrongTimeDriverJson)
                    .putLong("TIME_SERVER_CASH", serverTime);
            editor.apply();
        }

        // Any stored rule other than "USA", ignoring case, selects Canada.
        countryRule = sharedPreferences.getString("STRING_COUNTRY_RULE_SET", "USA").equalsIgnoreCase("USA") ? Country.USA : Country.CAN;
        sharedPreferences.getString("REDIRECT_DEV_SERVER", null);
        style = sharedPreferences.getInt("STYLE", ThemeModeHelper.defaultStyle());
        if (!reset && !ThemeModeHelper.isValidStyle(style)) {
            sharedPreferences.edit().putInt("STYLE", style).apply();
        }
        language = sharedPreferences.getString("LANGUAGE", "EN");
        serverIp = sharedPreferences.getString("SERVER_IP", null);
        isAppPaused = sharedPreferences.getBoolean("BOOLEAN_IS_APP_PAUSED", false);
        sharedPreferences.getString("STRING_QUEUE_FLASH_STEP", null);
        pushToken = sharedPreferences.getString("PUSH_TOKEN", null);
        appId = sharedPreferences.getString("APP_ID", null);
        lastScreen = sharedPreferences.getString("STRING_LAST_SCREEN_FRAGMENT", null);
        vinCheckPassed = sharedPreferences.getBoolean("VIN_CHECK_PASSED", false);
        pov = sharedPreferences.getString("STRING_POV", null);
        // Pending count always restarts at zero.
        pendingCount = 0;
        truck = (SettingsVal.Truck) new SettingsVal.Truck(sharedPreferences.getString("JSON_CONNECTED_TRUCK", null)).value;
        driver = (SettingsVal.Driver) new SettingsVal.Driver(sharedPreferences.getString("JSON_DRIVER", null)).value;
        coDriver = (SettingsVal.Driver) new SettingsVal.Driver(sharedPreferences.getString("JSON_CO_DRIVER", null)).value;
        manager = (SettingsVal.Manager) new SettingsVal.Manager(sharedPreferences.getString("JSON_FLEET_MANAGER", null)).value;
        SettingsVal.Alarm alarm = (SettingsVal.Alarm) new SettingsVal.Alarm(sharedPreferences.getString("ALARM", null)).value;
        SettingsVal.AlarmViolation violation = (SettingsVal.AlarmViolation) new SettingsVal.AlarmViolation(sharedPreferences.getString("ALARM_VIOLATION", null)).value;
        adverseDrivingConditions = sharedPreferences.getString("STRING_ADVERSE_DRIVING_CONDITIONS", null);
        options = (SettingsVal.Options) new SettingsVal.Options(sharedPreferences.getString("OPTIONS_LIST", null)).value;
        serverTimeCache = sharedPreferences.getLong("TIME_SERVER_CASH", 0L);
        int engineOffEvent = sharedPreferences.getInt("ENGINE_OFF_EVENT", 0);
        // A nonzero stored engine-off event is consumed once: copied into the driver's options,
        // then removed.
        this.isEngineOff = engineOffEvent != 0;

        if(this.isEngineOff) {
            // Move the pending engine-off event into the driver's app options.
            SettingsVal.CustomAppOptions customAppOptions;
            // Driver must be non-null here or this throws.
            if (driver.isMobileAppOptionsEmpty()) {
                customAppOptions = new SettingsVal.CustomAppOptions();
            } else {
                customAppOptions = driver.getCustomAppOptions();
            }
            customAppOptions.setAenType(engineOffEvent);
            driver.setMobileAppOptions(customAppOptions);
            sharedPreferences.edit().remove("ENGINE_OFF_EVENT").apply();
        }
        // Last location starts as an empty GPS fix on every load.
        lastLocation = new Location("gps");
        sharedPreferences.getBoolean("IS_SHOW_ABOUT_OFF_NOTIFICATION", false);
        firstOperationZoneDialogShown = sharedPreferences.getBoolean("FIRST_OPERATION_ZONE_DIALOG_IS_SHOW", false);
        isWrongTime = sharedPreferences.getBoolean("BOOLEAN_IS_WRONG_TIME", false);
        // Timing markers use -1 to mean not yet recorded.
        lastStartTime = -1L;
        lastStopTime = -1L;
        checkTime = -1L;
        lastResumeTime = -1L;
        instance = this;
    }

    /** The settings most recently loaded from shared preferences. */
    public static volatile AppSettings instance;

    /** Whether the logged-in session's settings have been set up (see isInitialized). */
    public boolean isLoaded() {
        return isInitialized;
    }



}
