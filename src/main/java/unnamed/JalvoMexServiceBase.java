/*
 * Base of the app's long-running service. onCreate posts an ongoing, non-cancellable notification,
 * takes a one-second partial wake lock and, on Android O and later, registers a PostInit receiver
 * for the restart action; onDestroy releases the lock, dismisses the notification and unregisters
 * that receiver. Binding stores the client's intent and returns the handler of the CoreService
 * this object must be. When the task is removed, or a foreground timeout arrives above Android 14,
 * it shows the stopped notice, sets the application state to 2 and sends an explicit broadcast to
 * PostInit.
 */
package unnamed;

import timber.log.Timber;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import eld.jalvomex.Application;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.services.receiver.PostInit;

public abstract class JalvoMexServiceBase extends Service {

    /**
     * Set in onCreate to the concrete class name and used as the Timber tag before each log line.
     */
    public static String serviceClassName;
    /** The intent of the client bound to the service, null when none is. */
    public Intent attachedClient;
    public NotificationHelper logoutDialog;
    public WakeLockHolder wakeLockHolder;
    public PostInit restartReceiver;

    public final void sendRestartBroadcast() {
        Application.showServiceStoppedNotification(getApplicationContext());
        String str = "eld.jalvomex.restart";
        // From Android 14 the broadcast carries the notify action instead of restart; the intent
        // names PostInit by class within this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            str = "eld.jalvomex.notify";
        }
        ((Application) getApplicationContext()).state = 2;
        sendBroadcast(new Intent(str).setClassName(getPackageName(), PostInit.class.getCanonicalName()));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        attachedClient = intent;
        // The cast makes binding work only when this instance is a CoreService; any other subclass
        // would throw here.
        return ((CoreService) this).callbackHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        serviceClassName = getClass().getName();
        Timber.tag(serviceClassName);
        Timber.i("CoreService onCreate");
        // The null checks keep a repeated onCreate from posting a second notification or taking a
        // second wake lock.
        if (logoutDialog == null) {
            NotificationHelper logoutDialog = new NotificationHelper(getApplicationContext());
            NotificationCompat.Builder builder = logoutDialog.builder;
            builder.setCategory("service");
            builder.setProgress(1, 0, false);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            logoutDialog.service = this;
            this.logoutDialog = logoutDialog;
            String str = getString(com.pt.sdk.R.string.app_name) + " control service";
            this.logoutDialog.setContent(getString(com.pt.sdk.R.string.app_name), str);
            this.logoutDialog.show();
        }
        if (this.wakeLockHolder == null) {
            WakeLockHolder wakeLockHolder = new WakeLockHolder(getApplicationContext());
            this.wakeLockHolder = wakeLockHolder;
            if (wakeLockHolder.wakeLock == null) {
                // A partial wake lock keeps the CPU running while the screen may be off.
                PowerManager.WakeLock wakeLock = ((PowerManager) wakeLockHolder.powerManager).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SampleApp:Services");
                wakeLockHolder.wakeLock = wakeLock;
                // Not reference counted, so the single release in onDestroy frees it whatever the
                // acquire count; acquire(1000L) also lets it lapse by itself after one second.
                wakeLock.setReferenceCounted(false);
                ((PowerManager.WakeLock) wakeLockHolder.wakeLock).acquire(1000L);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PostInit restartReceiver = new PostInit();
            this.restartReceiver = restartReceiver;
            ApiCompatHelper.registerPostInitReceiver(this, restartReceiver, new IntentFilter("eld.jalvomex.restart"));
        }
    }

    @Override
    public void onDestroy() {
        ((Application) getApplicationContext()).state = 2;
        WakeLockHolder wakeLockHolder = this.wakeLockHolder;
        if (wakeLockHolder != null) {
            PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder.wakeLock;
            if (wakeLock != null) {
                wakeLock.release();
            }
        }
        this.logoutDialog.dismiss();
        this.logoutDialog = null;
        Timber.tag(serviceClassName);
        Timber.i("CoreService onDestroy");
        // Unregistering a receiver that is not registered throws; the catch swallows any exception
        // so super.onDestroy still runs.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PostInit postInit = this.restartReceiver;
                if (postInit != null) {
                    unregisterReceiver(postInit);
                }
            }
        } catch (Exception unused) {
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationHelper logoutDialog = this.logoutDialog;
        if (logoutDialog != null) {
            logoutDialog.show();
        }
        // START_NOT_STICKY: if the system kills the service it is not recreated on its own; each
        // start re-posts the notification.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        sendRestartBroadcast();
        Timber.tag(serviceClassName);
        Timber.i("CoreService onTaskRemoved");
        super.onTaskRemoved(intent);
    }

    @Override
    public final void onTimeout(int i, int i2) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The result only decides which message is logged; the restart broadcast is sent
            // either way.
            boolean stopSelfResult = super.stopSelfResult(-1);
            Timber.tag(serviceClassName);
            Timber.i("CoreService onTimeout foreground services %s", stopSelfResult ? "SELF STOPPED SUCCESSFUL" : "FAILED TO STOP");
            sendRestartBroadcast();
        }
        super.onTimeout(i, i2);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        attachedClient = null;
        // Returning true asks the system to call onRebind when a client binds again.
        return true;
    }



}
