/*
 * Thin static wrappers that each call one newer platform method on an AccessibilityNodeInfo, a
 * BackEvent or a Notification.Builder and return its result unchanged. None of them keeps state,
 * and only the BackEvent wrapper checks its argument first.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiCompat2 {
    public static int getCheckedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getChecked();
    }

    public static long getBackEventFrameTime(BackEvent backEvent) {
        // Throws a NullPointerException with the parameter name before the platform call when
        // backEvent is null.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getFrameTimeMillis();
    }

    public static int getExpandedState(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExpandedState();
    }

    public static CharSequence getSupplementalDescription(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getSupplementalDescription();
    }

    public static boolean isFieldRequired(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isFieldRequired();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
        // Passing null clears any short critical text already set on the builder.
        builder.setShortCriticalText(null);
    }
}
