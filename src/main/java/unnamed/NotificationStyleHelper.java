/*
 * Static wrapper that sets, from an Icon, the large icon a big-picture notification shows when it
 * is expanded.
 */
package unnamed;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationStyleHelper {

    public static void setLargeIcon(Notification.BigPictureStyle notificationStyle, Icon icon) {
        notificationStyle.bigLargeIcon(icon);
    }
}
