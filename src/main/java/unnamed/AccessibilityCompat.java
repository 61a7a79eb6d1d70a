/*
 * Static pass-through helpers that give callers one place to reach framework methods on Context,
 * VelocityTracker, ViewConfiguration, AccessibilityNodeInfo, AccessibilityManager,
 * AccessibilityEvent, TextView and BackEvent. The class keeps no state, and every method returns
 * or applies exactly what the single framework call gives. Only the four BackEvent accessors check
 * their argument first. They use the Kotlin intrinsics check, which throws with the parameter name
 * "backEvent" before the event is read.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccessibilityCompat {

    public static Context createDeviceContext(Context context, int deviceId) {
        // Returns a new Context bound to deviceId and leaves the given context unchanged.
        return context.createDeviceContext(deviceId);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int axis) {
        return velocityTracker.getAxisVelocity(axis);
    }

    /**
     * Writes into the caller's Rect in place, so the caller owns and may reuse that Rect.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo info, Rect rect) {
        info.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
        return info.getContainerTitle();
    }

    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    /**
     * Makes the same call as getDeviceIdCompat, so both return the same value for the same
     * context.
     */
    public static int getDeviceIdLegacy(Context context) {
        return context.getDeviceId();
    }

    /**
     * The three ints go to the framework in the order given, so callers must supply them in the
     * framework's own parameter order, whatever the local names say.
     */
    public static int getScaledMaximumFlingVelocity(ViewConfiguration viewConfiguration, int deviceId, int inputSourceCompat, int metaState) {
        return viewConfiguration.getScaledMaximumFlingVelocity(deviceId, inputSourceCompat, metaState);
    }

    public static int getScaledMinimumFlingVelocity(ViewConfiguration viewConfiguration, int deviceId, int inputSourceCompat, int metaState) {
        return viewConfiguration.getScaledMinimumFlingVelocity(deviceId, inputSourceCompat, metaState);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
        return info.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager am) {
        return am.isRequestFromAccessibilityTool();
    }

    public static float getProgress(BackEvent backEvent) {
        // Fails fast on a null event with a message naming "backEvent", rather than failing inside
        // the getter.
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public static void setEventAccessibilityDataSensitive(AccessibilityEvent event, boolean z) {
        // z is written as the event's data-sensitive flag.
        event.setAccessibilityDataSensitive(z);
    }

    public static void setNodeAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean z) {
        // z is written as the node's data-sensitive flag.
        info.setAccessibilityDataSensitive(z);
    }

    public static void setLineHeightWithUnit(TextView textView, int i, float f) {
        // Uses the framework's two-argument form, where i is a TypedValue complex unit and f is
        // the line height measured in that unit.
        textView.setLineHeight(i, f);
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public static float getTouchX(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
