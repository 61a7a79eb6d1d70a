package unnamed;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * Helper class for checking whether notifications are enabled for the application,
 * based on the device's API level.
 */
public final class NotificationPermissionHelper {

    /**
     * The context associated with this instance.
     */
    public final Context context;

    /**
     * The NotificationManager instance used to check notifications.
     */
    public final NotificationManager notificationManager;

    /**
     * Shared static object, always {@code null}.
     */
    public static final Object primaryMarker = null;

    /**
     * Shared static object, always {@code null}.
     */
    public static final Object secondaryMarker = null;

    static {
        new HashSet<>();
    }

    /**
     * Constructor for the NotificationPermissionHelper class.
     * Initializes the context and notificationManager from the provided Context.
     *
     * @param context The Context used to obtain system services and application info.
     */
    public NotificationPermissionHelper(@NonNull Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Checks whether notifications are enabled for the application.
     * <p>
     * For Android API level 24 (Nougat) or above, the status is read from the notification manager.
     * For lower API levels, it uses {@code AppOpsManager} through reflection to check the
     * post notification operation. If any exception occurs during the process, it returns {@code true}.
     *
     * @return {@code true} if notifications are enabled, {@code false} otherwise.
     */
    public boolean areNotificationsEnabled() {
        boolean status;
        // The platform check is used from API 24 on. Older versions need the hidden AppOps
        // constant, which is reached through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            status = notificationManager.areNotificationsEnabled();
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            String packageName = context.getApplicationContext().getPackageName();
            int uid = applicationInfo.uid;
            Method nonThrowMethod;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                nonThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field field = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored.
                int opPostNotification = (Integer) field.get(Integer.class);
                Object invokeResult = nonThrowMethod.invoke(appOpsManager, opPostNotification, uid, packageName);

                int value = (Integer) invokeResult;
                // Only MODE_ALLOWED counts as enabled; modes such as ignored or default count as
                // disabled.
                status = value == AppOpsManager.MODE_ALLOWED;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException |
                     InvocationTargetException |
                     IllegalAccessException | RuntimeException e) {
                // Any reflection failure reports notifications as enabled, so callers never block
                // the user on a check that could not run.
                status = true;
            }
        }

        return status;
    }
}
