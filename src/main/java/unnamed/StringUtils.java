package unnamed;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Small string helpers shared by many classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Joins three values into one string, each written as by {@link StringBuilder#append(Object)}.
     */
    public static String concat(Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Colours the status and navigation bars; a light-icons flag asks for light icons, so the
     * bar's light (dark-icon) appearance is turned off for it.
     */
    public static void applySystemBars(Window window, int statusBarColor, int navigationBarColor,
                                       boolean lightStatusIcons, boolean lightNavigationIcons) {
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(!lightStatusIcons);
        controller.setAppearanceLightNavigationBars(!lightNavigationIcons);
    }

    /**
     * Reads an integer resource used as a flag: any value other than 0 is true.
     */
    public static boolean readBooleanResource(Context context, int resId) {
        return context.getResources().getInteger(resId) != 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinThree(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String surround(Object open, Object text, Object close) {
        return concat(open, text, close);
    }

    /** Starts a builder with the two values. */
    public static StringBuilder concatToBuilder(Object first, Object second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    /** Appends four values to the builder, in order. */
    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    /** Inflates the layout with the parent's context. */
    public static android.view.View inflate(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static boolean isLightIcons(Context context, int resId) {
        return readBooleanResource(context, resId);
    }

    public static void applySystemBarColors(Window window, int statusBarColor, int navigationBarColor,
                                            boolean lightStatusIcons, boolean lightNavigationIcons) {
        applySystemBars(window, statusBarColor, navigationBarColor, lightStatusIcons, lightNavigationIcons);
    }

    /**
     * Follows a source's values with the flow that flowOf builds for each value: every new value
     * starts its flow anew, and the flow's latest item is the returned live data's value.
     */
    public static androidx.lifecycle.LiveData observeSource(androidx.lifecycle.LiveData source,
                                                           kotlin.jvm.functions.Function1 flowOf) {
        return androidx.lifecycle.Transformations.switchMap(source, value ->
                androidx.lifecycle.FlowLiveDataConversions.asLiveData((kotlinx.coroutines.flow.Flow) flowOf.invoke(value)));
    }
}
