package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * One notification of the app: its builder, its id and the manager that posts it. With a service
 * attached, show() makes it the service's foreground notification.
 */
public class NotificationHelper extends ContextWrapper {

    public static final String CHANNEL_ID = "eld_service";

    public final NotificationCompat.Builder builder;
    public final NotificationManager notificationManager;
    public Service service;
    public int notificationId = 1;
    CharSequence contentText;

    public NotificationHelper(Context context) {
        super(context);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null
                && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(com.pt.sdk.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon);
    }

    public NotificationHelper(Context context, Service service) {
        this(context);
        this.service = service;
    }

    public void setContent(CharSequence title, CharSequence text) {
        contentText = text;
        builder.setContentTitle(title);
        builder.setContentText(text);
    }

    /** What a tap on the notification opens; null opens nothing. */
    public void setAction(PendingIntent intent) {
        builder.setContentIntent(intent);
    }

    /** Long text is shown in full when the notification is expanded. */
    public void applyStyle() {
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(contentText));
    }

    public void show() {
        if (service != null) {
            service.startForeground(notificationId, builder.build());
        } else {
            post(null);
        }
    }

    public void post(String tag) {
        if (notificationManager != null) {
            notificationManager.notify(tag, notificationId, builder.build());
        }
    }

    public void cancel() {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /** Takes the notification down, and the service out of the foreground. */
    public void dismiss() {
        if (service != null) {
            service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
        }
        cancel();
    }
}
