/*
 * Static helpers that read colors from the current theme through styled attributes, check for an
 * AppCompat theme, and derive a disabled color. The lookups share the static one-element
 * TEMP_ARRAY as their attribute list and recycle each attribute set in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * Per-thread TypedValue reused by getDisabledThemeAttrColor instead of allocating one on every
     * call.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal<>();
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(AppCompatAttrs.THEME_ATTRS);
        try {
            // When the theme lacks the checked attribute, this only logs an error and never
            // throws.
            if (!typedArrayObtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int themeAttr) {
        ColorStateList colorStateList = getThemeAttrColorStateList(context, themeAttr);
        // A stateful list supplies the disabled color directly, falling back to its default color;
        // otherwise the theme color's alpha is scaled by a float theme attribute.
        if (colorStateList == null || !colorStateList.isStateful()) {
            ThreadLocal<TypedValue> threadLocal = TL_TYPED_VALUE;
            TypedValue typedValue = threadLocal.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                threadLocal.set(typedValue);
            }
            context.getTheme().resolveAttribute(16842803, typedValue, true);
            float f10 = typedValue.getFloat();
            int themeAttrColor = getThemeAttrColor(context, themeAttr);
            // Example: alpha 255 with a factor of 0.5 gives round(127.5) = 128 as the new alpha.
            return ColorMath.withAlpha(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * f10));
        }
        return colorStateList.getColorForState(DISABLED_STATE_SET, colorStateList.getDefaultColor());
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        // Writing index 0 of the shared array makes the requested attribute index 0 of the styled
        // result.
        iArr[0] = attr;
        MenuProviderConfig menuProviderConfigObtainAttributes = MenuProviderConfig.obtainStyledAttributes(context, null, iArr);
        try {
            // Returns 0 when the attribute has no color value.
            return ((TypedArray) menuProviderConfigObtainAttributes.second).getColor(0, 0);
        } finally {
            menuProviderConfigObtainAttributes.recycleAttributes();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        MenuProviderConfig menuProviderConfigObtainAttributes = MenuProviderConfig.obtainStyledAttributes(context, null, iArr);
        try {
            return menuProviderConfigObtainAttributes.getColorStateList(0);
        } finally {
            menuProviderConfigObtainAttributes.recycleAttributes();
        }
    }
}
