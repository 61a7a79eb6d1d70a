/*
 * Sets up the process when it starts and keeps a set of cached settings in step with one
 * shared-preferences file. onCreate runs once, in a fixed order: it adds a file log tree,
 * configures payments, push messaging and the device SDK, and registers for preference changes. It
 * then builds the server list, starts a background settings task and applies the stored theme.
 * onSharedPreferenceChanged copies each known key into AppSettings, parsing JSON-backed values and
 * notifying observers. Companion helpers schedule, start or stop CoreService with an alarm and
 * show a notification when that service has stopped.
 */
package eld.jalvomex

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.pt.sdk.Sdk
import com.stripe.android.PaymentConfiguration
import com.jalvomex.eld.R

import eld.jalvomex.services.CoreService
import eld.jalvomex.utilities.settings.SettingsVal

import java.io.File
import java.util.concurrent.Executors

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

import unnamed.ApiCompatHelper
import unnamed.AppLogger
import unnamed.AppSettings
import unnamed.ExecutorPurgeTask
import unnamed.Country
import unnamed.DispatchingHandler
import unnamed.FileLogTree
import unnamed.LogTree
import unnamed.FanOutLogTree
import unnamed.NotificationHelper
import unnamed.SdkLogger
import unnamed.ServerRotator
import unnamed.TaskCallable2
import unnamed.ThemeModeHelper
import unnamed.JalvoMexServiceBase

class Application : android.app.Application(), DefaultLifecycleObserver,
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onCreate and kept so onTerminate can unregister the same listener instance.
     */
    var prefs: SharedPreferences? = null

    /**
     * Volatile so a write from another thread is seen by isCoreServiceForeground; it starts at 2.
     */
    @Volatile
    @JvmField
    var state = 2
    /**
     * Scans the services ActivityManager reports as running for a foreground CoreService. A match
     * returns true only while state is 1. With any other value except STATE_IDLE the scan moves
     * on, so with the initial state of 2 the result is false. No running CoreService also gives
     * false.
     */
    fun isCoreServiceForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (CoreService::class.java.name == service.service.className) {
                if (service.foreground) {
                    when (state) {
                        STATE_IDLE -> throw NullPointerException()
                        1 -> return true
                    }
                }
            }
        }
        return false
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // A VM with its own multidex support (API 21 and later) needs no installation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Any failure during installation is logged and rethrown as a RuntimeException, so the
            // process fails to start rather than running without its secondary dex files.
            try {
                var applicationInfo: ApplicationInfo?
                try {
                    applicationInfo = getApplicationInfo()
                } catch (_: RuntimeException) {
                    applicationInfo = null
                }
                if (applicationInfo != null) {
                    MultiDex.install(this)
                }
            } catch (th: Exception) {
                Log.e("MultiDex", "MultiDex installation failure", th)
                throw RuntimeException("MultiDex installation failed (" + th.message + ").")
            }
        }
    }

    /**
     * Requests a push token only when fine location permission is granted (0 is
     * PackageManager.PERMISSION_GRANTED); otherwise nothing is requested.
     */
    fun fetchPushToken() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0
        ) {
            // Fetches the messaging singleton while holding the class lock.
            val messaging: FirebaseMessaging = synchronized(FirebaseMessaging::class.java) {
                FirebaseMessaging.getInstance()
            }
            // Fetch the token and report it to the listener, which stores it
            messaging.token.addOnCompleteListener(DispatchingHandler(1))
        }
    }

    /**
     * Steps run in order: instance and Firebase are set up before fetchPushToken needs messaging,
     * and the listener is registered before preferences are written.
     */
    override fun onCreate() {
        super<android.app.Application>.onCreate()
        instance = this
        FirebaseApp.initializeApp(applicationContext)
        val logDir: String = getFilesDir().getAbsolutePath()
        // The log tree writes under the app's private files directory.
        val tree = FileLogTree()
        tree.logDirectory = logDir
        val root: FanOutLogTree = AppLogger.root
        // Compares by identity so the fan-out root can never be added as one of its own trees.
        if ((tree as Any) === root) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = AppLogger.trees
        // The list is changed and its array copy rebuilt under one lock, so readers of treeArray
        // always see a complete snapshot.
        synchronized(trees) {
            trees.add(tree)
            AppLogger.treeArray = (trees as ArrayList<LogTree>).toTypedArray()
        }
        // Payment setup runs only when the resource holds a non-empty key; an empty key leaves
        // payments unconfigured.
        val key: String = getString(R.string.product_stripe_pk)
        var serverUrl: HttpUrl? = null
        if (key != null && !key.isEmpty()) {
            val appContext: Context = getApplicationContext()
            // Also saves the key and starts the payment library's fraud-data refresh.
            PaymentConfiguration.init(appContext, key, null)
        }
        fetchPushToken()
        // Built here and handed to TaskCallable2 below, which runs it on a background thread.
        val app = AppSettings(getApplicationContext(), false)
        // Registers this class for process-wide lifecycle callbacks through
        // DefaultLifecycleObserver.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appContext = getApplicationContext()
        // The logger is set before initialize, so output produced during initialization already
        // goes through SdkLogger.
        Sdk.getInstance()!!.setLogger(SdkLogger(4))
        Sdk.getInstance()!!.initialize(this)
        Sdk.getInstance()!!.setDevMode(false)
        Sdk.getInstance()!!.setApiKey(getString(R.string.APIKeySdkPT30))
        val prefs2 = getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE)
        prefs = prefs2
        // Registered before the write below, so a change to BOOLEAN_IS_APP_PAUSED reaches
        // onSharedPreferenceChanged and updates AppSettings.isAppPaused.
        prefs2.registerOnSharedPreferenceChangeListener(this)
        val editor = prefs2.edit()
        editor.putBoolean("BOOLEAN_IS_APP_PAUSED", false)
        editor.apply()
        AppSettings.serverUrls = ServerRotator(
            *arrayOf("https://primary.example/", "https://primary.example/", "https://backup.example/")
        )
        val urlList: ServerRotator = AppSettings.serverUrls
        // A saved SERVER_IP is put at the front of the server list. A value that cannot be parsed
        // as a URL is dropped silently. A URL already in the list is not added again.
        val storedServerIp = prefs2.getString("SERVER_IP", null)
        if (storedServerIp != null && !storedServerIp.isEmpty()) {
            try {
                serverUrl = storedServerIp.toHttpUrl()
            } catch (unused: IllegalArgumentException) {
            }
            val urls = urlList.servers
            if (serverUrl != null && !urls.contains(serverUrl)) {
                urls.add(0, serverUrl)
            }
        }
        // Runs the settings task on its own single-thread executor so onCreate does not wait for
        // it.
        Executors.newSingleThreadExecutor().submit(TaskCallable2(0, app))
        // Applies the style cached in AppSettings at startup; later changes arrive through the
        // STYLE key.
        ThemeModeHelper.applyStyle(AppSettings.style)
    }

    /**
     * Copies one changed preference into AppSettings. Android passes a null key when the whole
     * file is cleared, and that case is ignored, as are empty and unknown keys. Any exception from
     * parsing or assignment is logged and not rethrown, so one bad value cannot break later
     * notifications.
     */
    override fun onSharedPreferenceChanged(sp: SharedPreferences, key: String?) {
        AppLogger.root.debug("Some thing changed: %s", *arrayOf(key))
        if (key != null) {
            try {
                if (!key.isEmpty()) {
                    when (key) {
                        "SERVER_IP" -> {
                            AppSettings.serverIp = sp.getString(key, null)
                        }

                        "STRING_LAST_SCREEN_FRAGMENT" -> {
                            AppSettings.lastScreen = sp.getString(key, null)
                        }

                        "INTEGER_STEP_BACK" -> {
                            AppSettings.pendingCount =
                                sp.getInt(
                                    key,
                                    0
                                )
                        }

                        "BOOLEAN_IS_WRONG_TIME" -> {
                            AppSettings.isWrongTime =
                                sp.getBoolean(
                                    key,
                                    false
                                )
                            AppSettings.eldStatus.postValue(AppSettings.isWrongTime)
                        }

                        "BOOLEAN_IS_APP_PAUSED" -> {
                            AppSettings.isAppPaused =
                                sp.getBoolean(
                                    key,
                                    false
                                )
                        }

                        "ALARM" -> {
                            // Parses the stored alarm, or takes a default Alarm when it is missing
                            // or empty; the result is not stored in AppSettings.
                            val alarm: String? = sp.getString(key, null)
                            if (alarm != null && !alarm.isEmpty()) {
                                val status: SettingsVal.Alarm =
                                    SettingsVal.Alarm(alarm).value as SettingsVal.Alarm
                            } else {
                                val alarm2: SettingsVal.Alarm =
                                    SettingsVal.Alarm().value as SettingsVal.Alarm
                            }
                            AppSettings.language
                        }

                        "ALARM_VIOLATION" -> {
                            // Same as ALARM: parses or defaults the value, and nothing is stored.
                            val alarmViolation: String? = sp.getString(key, null)
                            if (alarmViolation != null && !alarmViolation.isEmpty()) {
                                val live: SettingsVal.AlarmViolation =
                                    SettingsVal.AlarmViolation(alarmViolation).value as SettingsVal.AlarmViolation
                            } else {
                                val alarmViolation2: SettingsVal.AlarmViolation =
                                    SettingsVal.AlarmViolation().value as SettingsVal.AlarmViolation
                            }
                            AppSettings.language
                        }

                        "JSON_DRIVER" -> {
                            // A missing or empty value becomes a default Driver, so
                            // AppSettings.driver is never left null by this branch. Observers get
                            // the new value through driverSignal.
                            val driver: String? = sp.getString(key, null)
                            val live2: SettingsVal.Driver
                            if (driver == null || driver.isEmpty()) {
                                live2 = SettingsVal.Driver().value as SettingsVal.Driver
                            } else {
                                live2 =
                                    SettingsVal.Driver(driver).value as SettingsVal.Driver
                            }
                            AppSettings.driver = live2
                            AppSettings.driverSignal.tryEmit(live2)
                        }

                        "JSON_CO_DRIVER" -> {
                            // Same pattern as JSON_DRIVER, feeding coDriver and coDriverSignal.
                            val coDriver: String? = sp.getString(key, null)
                            val live3: SettingsVal.Driver
                            if (coDriver == null || coDriver.isEmpty()) {
                                live3 = SettingsVal.Driver().value as SettingsVal.Driver
                            } else {
                                live3 =
                                    SettingsVal.Driver(coDriver).value as SettingsVal.Driver
                            }
                            AppSettings.coDriver = live3
                            AppSettings.coDriverSignal.tryEmit(live3)
                        }

                        "JSON_CONNECTED_TRUCK" -> {
                            // A missing or empty value gives a default Truck; the result is stored
                            // and emitted on truckSignal.
                            val truck: String? = sp.getString(key, null)
                            val live4: SettingsVal.Truck
                            if (truck == null || truck.isEmpty()) {
                                live4 = SettingsVal.Truck().value as SettingsVal.Truck
                            } else {
                                live4 =
                                    SettingsVal.Truck(truck).value as SettingsVal.Truck
                            }
                            AppSettings.truck = live4
                            AppSettings.truckSignal.tryEmit(live4)
                        }

                        "JSON_FLEET_MANAGER" -> {
                            // Parses the fleet manager or uses a default; it is stored but, unlike
                            // driver and truck, not emitted to any signal.
                            val manager: String? = sp.getString(key, null)
                            val live5: SettingsVal.Manager
                            if (manager == null || manager.isEmpty()) {
                                live5 = SettingsVal.Manager().value as SettingsVal.Manager
                            } else {
                                live5 =
                                    SettingsVal.Manager(manager).value as SettingsVal.Manager
                            }
                            AppSettings.manager = live5
                        }

                        "OPTIONS_LIST" -> {
                            // Parses the options list or uses a default Options, then stores it.
                            val options: String? = sp.getString(key, null)
                            val live6: SettingsVal.Options
                            if (options == null || options.isEmpty()) {
                                live6 = SettingsVal.Options().value as SettingsVal.Options
                            } else {
                                live6 =
                                    SettingsVal.Options(options).value as SettingsVal.Options
                            }
                            AppSettings.options = live6
                        }

                        "PUSH_TOKEN" -> {
                            AppSettings.pushToken = sp.getString(key, null)
                        }

                        "APP_ID" -> {
                            AppSettings.appId = sp.getString(key, null)
                        }

                        "IS_TRUCK_MOVING" -> {
                            // The IS_TRUCK_MOVING preference is stored in AppSettings.isDirty,
                            // with false when it is missing.
                            AppSettings.isDirty = sp.getBoolean(key, false)
                        }

                        "STRING_POV" -> {
                            // A missing or empty value keeps the previous pov rather than clearing
                            // it.
                            val pov: String? = sp.getString(key, null)
                            if (pov != null && !pov.isEmpty()) {
                                AppSettings.pov = pov
                            }
                        }

                        "STRING_ADVERSE_DRIVING_CONDITIONS" -> {
                            AppSettings.adverseDrivingConditions = sp.getString(key, null)
                        }

                        "STYLE" -> {
                            // The raw value is cached even when invalid. An invalid style is
                            // overwritten with the default, which fires this listener again. That
                            // second call is valid, so it caches and applies the default.
                            val styleFromSp: Int =
                                sp.getInt(key, ThemeModeHelper.defaultStyle())
                            AppSettings.style = styleFromSp
                            if (!ThemeModeHelper.isValidStyle(styleFromSp)) {
                                sp.edit().putInt(
                                    "STYLE", ThemeModeHelper.defaultStyle()
                                ).apply()
                            } else {
                                ThemeModeHelper.applyStyle(styleFromSp)
                            }
                        }

                        "LANGUAGE" -> {
                            // Falls back to "EN" when the key has been removed.
                            AppSettings.language = sp.getString(key, "EN")
                        }

                        "STRING_COUNTRY_RULE_SET" -> {
                            // The match ignores case, and a missing key defaults to "USA". For
                            // example "usa" gives Country.USA, while "CAN" or any other text gives
                            // Country.CAN.
                            val b: Boolean = sp.getString(key, "USA")
                                .equals("USA", ignoreCase = true)
                            var rule: Country = Country.CAN
                            if (b) {
                                rule = Country.USA
                            }
                            AppSettings.countryRule = rule
                        }

                        "STRING_QUEUE_FLASH_STEP" -> {
                            sp.getString(key, null)
                            AppSettings.language
                        }

                        "REDIRECT_DEV_SERVER" -> {
                            sp.getString(key, null)
                            AppSettings.language
                        }

                        "TIME_SERVER_CASH" -> {
                            // Only positive times are cached; a removed key or 0 leaves the
                            // previous serverTimeCache in place.
                            val time: Long = sp.getLong(key, 0)
                            if (time > 0) {
                                AppSettings.serverTimeCache = time
                            }
                        }

                        "VIN_CHECK_PASSED" -> {
                            // Defaults to false when the key is missing.
                            AppSettings.vinCheckPassed = sp.getBoolean(key, false)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)
            }
        }
    }

    /**
     * Stops listening for preference changes, then runs the purge task asynchronously so
     * termination is not blocked by it.
     */
    override fun onTerminate() {
        super.onTerminate()
        prefs?.unregisterOnSharedPreferenceChangeListener(this)
        AsyncTask.execute(ExecutorPurgeTask(2))
    }

    companion object {
        /**
         * Set in onCreate; null before the application has been created.
         */
        @JvmField
        var appContext: Context? = null

        /** The running application, set first thing when it is created. */
        lateinit var instance: Application

        /**
         * Shows the notification only on API 34 (UPSIDE_DOWN_CAKE) and above; on older versions
         * the call does nothing. Auto-cancel is off, so the notification stays after it is tapped.
         * Tapping it opens MainActivity through an immutable PendingIntent.
         */
        @JvmStatic
        fun showServiceStoppedNotification(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val notificationBuilder = NotificationHelper(context, null)
                notificationBuilder.notificationId = 25941
                val options: NotificationCompat.Builder = notificationBuilder.builder
                options.setAutoCancel(false)
                options.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                )
                notificationBuilder.setContent(
                    "SERVICE STOPED",
                    "No data from truck. Tap to reconnect, or open application manually"
                )
                notificationBuilder.applyStyle()
                notificationBuilder.setAction(
                    PendingIntent.getActivity(
                        context, 0, Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )
                notificationBuilder.show()
            }
        }

        @JvmField
        var enabled = true
        const val STATE_IDLE = 0

        /**
         * Schedules or stops CoreService. A missing AlarmManager makes the call do nothing.
         */
        @JvmStatic
        fun updateCoreServiceAlarm(context: Context, enabled: Boolean) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (alarmManager != null) {
                val coreIntent = Intent(context.applicationContext, CoreService::class.java)
                val pendingFlags: Int
                pendingFlags = PendingIntent.FLAG_IMMUTABLE
                val pending = PendingIntent.getService(
                    context,
                    0,
                    coreIntent,
                    pendingFlags
                )
                // Always cancels first. A PendingIntent built from the same request code 0 and
                // service intent matches the earlier one, so repeated calls replace the alarm
                // instead of adding more.
                alarmManager.cancel(pending)
                if (enabled) {
                    // Fires every 60000 ms, starting now, waking the device, and also starts the
                    // service directly so it runs before the first alarm.
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(),
                        60000, /* 1 minute */
                        pending
                    )
                    val context2 = context.applicationContext
                    val whichService: String? =
                        JalvoMexServiceBase.serviceClassName
                    // Used only as the log tag, with "ExtService" when no service class name is
                    // set.
                    val className: String =
                        if (whichService == null) "ExtService" else whichService
                    try {
                        // From API 26 (O) the service must be started as a foreground service;
                        // earlier versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            ApiCompatHelper.startForegroundServiceCompat(context2, coreIntent)
                            AppLogger.root.tag(className)
                            AppLogger.root.debug("start foreground CoreService")
                        } else {
                            context2.startService(coreIntent)
                            AppLogger.root.tag(className)
                            AppLogger.root.debug("start CoreService")
                        }
                        return
                    } catch (th: Throwable) {
                        AppLogger.root.tag(className)
                        AppLogger.root.error(th, "Start CoreService is failed!")
                    }
                } else {
                    // Turning the alarm off also stops any running CoreService.
                    val context3 = context.applicationContext
                    val whichService2: String? =
                        JalvoMexServiceBase.serviceClassName
                    context3.stopService(coreIntent)
                }
            }
        }
    }
}
