/*
 * Static pass-through helpers, each invoking one Android platform method on its argument (or, for
 * getProcessName, on Application) and returning the result unchanged. The class holds no state, so
 * calls need no particular order. Nothing here checks which platform level is running, so a caller
 * must only reach a helper where that platform method exists, or the call fails at run time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.style.TypefaceSpan;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public abstract class ApiCompat3 {
    /**
     * Handler.createAsync returns a handler whose messages are not held back by synchronization
     * barriers on the looper.
     */
    public static Handler createAsyncHandler(Looper looper) {
        Handler createAsync;
        createAsync = Handler.createAsync(looper);
        return createAsync;
    }

    /**
     * Makes the same Handler.createAsync call as createAsyncHandler.
     */
    public static Handler createAsyncHandlerCompat(Looper looper) {
        Handler createAsync;
        createAsync = Handler.createAsync(looper);
        return createAsync;
    }

    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }

    public static List getBoundingRects(DisplayCutout displayCutout) {
        List boundingRects;
        boundingRects = displayCutout.getBoundingRects();
        return boundingRects;
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        String[] digitStrings;
        digitStrings = decimalFormatSymbols.getDigitStrings();
        return digitStrings;
    }

    public static Executor getMainExecutor(Context context) {
        Executor mainExecutor;
        mainExecutor = context.getMainExecutor();
        return mainExecutor;
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        int safeInsetBottom;
        safeInsetBottom = displayCutout.getSafeInsetBottom();
        return safeInsetBottom;
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        int safeInsetLeft;
        safeInsetLeft = displayCutout.getSafeInsetLeft();
        return safeInsetLeft;
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        int safeInsetRight;
        safeInsetRight = displayCutout.getSafeInsetRight();
        return safeInsetRight;
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        int safeInsetTop;
        safeInsetTop = displayCutout.getSafeInsetTop();
        return safeInsetTop;
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        int scaledHoverSlop;
        scaledHoverSlop = viewConfiguration.getScaledHoverSlop();
        return scaledHoverSlop;
    }

    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        PrecomputedText.Params textMetricsParams;
        textMetricsParams = appCompatTextView.getTextMetricsParams();
        return textMetricsParams;
    }

    /**
     * The Network returned by getNetwork is discarded; only the call itself happens.
     */
    public static void readNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        boolean shouldShowMenuShortcutsWhenKeyboardPresent;
        shouldShowMenuShortcutsWhenKeyboardPresent = viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
        return shouldShowMenuShortcutsWhenKeyboardPresent;
    }

    /**
     * The four Icon helpers take Object and cast it, so any argument that is not an Icon throws
     * ClassCastException.
     */
    public static Uri getIconUri(Object obj) {
        Uri uri;
        uri = ((Icon) obj).getUri();
        return uri;
    }

    public static int getIconResId(Object obj) {
        int resId;
        resId = ((Icon) obj).getResId();
        return resId;
    }

    public static String getIconResPackage(Object obj) {
        String resPackage;
        resPackage = ((Icon) obj).getResPackage();
        return resPackage;
    }

    public static int getIconType(Object obj) {
        int type;
        type = ((Icon) obj).getType();
        return type;
    }

    public static boolean isLocationEnabled(LocationManager locationManager) {
        boolean isLocationEnabled;
        isLocationEnabled = locationManager.isLocationEnabled();
        return isLocationEnabled;
    }

    /**
     * requireViewById throws IllegalArgumentException instead of returning null when no view has
     * id i.
     */
    public static View requireViewByIdCompat(Activity activity, int i) {
        View requireViewById;
        requireViewById = activity.requireViewById(i);
        return requireViewById;
    }

    public static void setSemanticActionNone(Notification.Action.Builder builder) {
        // 0 is the value of Notification.Action.SEMANTIC_ACTION_NONE, so this sets the builder's
        // semantic action to none.
        builder.setSemanticAction(0);
    }

    public static String getProcessName() {
        String processName;
        processName = Application.getProcessName();
        // Kotlin's null check throws, naming the given expression, if the platform returns null,
        // so callers never receive a null process name.
        Intrinsics.checkNotNullExpressionValue(processName, "getProcessName()");
        return processName;
    }

    public static boolean postDelayedWithToken(Handler handler, RetryRunnable runnable, long delayMillis) {
        boolean postDelayed;
        // The token is a string literal, which Java interns, so every call shares one token
        // object, and Handler.removeCallbacksAndMessages with that same literal cancels all
        // runnables posted here. postDelayed returns false when the looper is quitting.
        postDelayed = handler.postDelayed(runnable, "retry_token", delayMillis);
        return postDelayed;
    }

    public static void setFirstBaselineToTopHeightCompat(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}
