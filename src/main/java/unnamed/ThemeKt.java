/*
 * Supplies theme values to Compose code through three static locals for colors, shapes and
 * typography, plus Android helpers for density, night mode and color lightness. The theme provider
 * method fills any omitted theme argument with defaults, provides the three locals and the
 * inspection flag, then runs the given content. currentColors and currentSpacing read those locals
 * back, and surfaceColor and elevationDp build on them.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.Composer;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public abstract class ThemeKt {
    public static final StaticLocal LocalColors;
    public static final StaticLocal LocalSpacing;
    public static final StaticLocal LocalTypography;

    static {
        // Each local starts from a LocalDefaults value. LocalSpacing holds the shapes object,
        // which is what currentSpacing returns.
        LocalColors = new StaticLocal(LocalDefaults.colors);
        LocalSpacing = new StaticLocal(LocalDefaults.shapes);
        LocalTypography = new StaticLocal(LocalDefaults.typography);
    }

    public static final float dpToPx(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "$this$convertDpToPx");
        // Multiplies by the display density; for example, 8 dp at density 2.0 gives 16 px.
        return f * context.getResources().getDisplayMetrics().density;
    }

    public static final boolean isColorLight(long j) {
        int argb = SerialKindBase.toArgb(j);
        int i = ColorConstants.stable;
        double blackContrast = ColorMath.calculateContrast(argb, SerialKindBase.toArgb(ColorConstants.black));
        double whiteContrast = ColorMath.calculateContrast(SerialKindBase.toArgb(j), SerialKindBase.toArgb(ColorConstants.white));
        // A color counts as light only when its contrast with white is at most 2.2 and its
        // contrast with black is higher. For example, a white contrast of 1.5 with a black
        // contrast of 14 gives true. A white contrast of 3.0 gives false whatever the black
        // contrast is.
        return !(whiteContrast > 2.2d) && blackContrast > whiteContrast;
    }

    public static final boolean isDarkTheme(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Masks uiMode with the night bits (48) and tests for the night-yes value (32), so an
        // undefined night mode counts as not dark.
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    public static final int toColorInt(PrimaryButtonStyle primaryButtonStyle, Context context) {
        Intrinsics.checkNotNullParameter(primaryButtonStyle, "<this>");
        // Picks the dark or light button colors by the context's night mode and returns their
        // background as an ARGB int.
        return SerialKindBase.toArgb((isDarkTheme(context) ? primaryButtonStyle.colorsDark : primaryButtonStyle.colorsLight).background);
    }

    public static final void ThemeProvider$StripeTheme(ThemeColors themeColors, ThemeShapes themeShapes, ThemeTypography themeTypography, ComposableContent4 composableContent4, Composer composer, int i, int i2) {
        ComposerImpl g = (ComposerImpl) composer;
        g.startRestartGroup(1508960192);
        int i3;
        ThemeColors themeColors2;
        // Each theme argument gets a 3-bit slot in the changed flags, where 2 means unchanged and
        // 4 means changed. The slots shift by three bits per argument (16/32, then 128/256), and
        // an omitted argument is always marked unchanged.
        if ((i2 & 1) == 0) {
            themeColors2 = themeColors;
            i3 = g.changed(themeColors) ? 4 : 2;
        } else {
            themeColors2 = themeColors;
            i3 = 2;
        }
        int i4 = i | i3;
        int i5;
        ThemeShapes themeShapes2;
        if ((i2 & 2) == 0) {
            themeShapes2 = themeShapes;
            i5 = g.changed(themeShapes) ? 32 : 16;
        } else {
            themeShapes2 = themeShapes;
            i5 = 16;
        }
        int i6 = i4 | i5;
        int i7;
        ThemeTypography themeTypography2;
        if ((i2 & 4) == 0) {
            themeTypography2 = themeTypography;
            i7 = g.changed(themeTypography) ? 256 : 128;
        } else {
            themeTypography2 = themeTypography;
            i7 = 128;
        }
        int i8 = i6 | i7;
        // Skipping needs the composer's permission and masked flags equal to 1170. That holds when
        // each slot has its unchanged value (2 + 16 + 128) and bit 1024 is set in i. One changed
        // argument puts 4 in place of 2 in its slot, so the body runs again.
        if ((i8 & 0x16db) == 1170 && g.getSkipping()) {
            g.skipToGroupEnd();
        } else {
            g.startDefaults();
            // If the caller marks defaults as already applied and they are still valid, the stored
            // defaults are kept and the slots of omitted arguments are cleared. Otherwise each
            // omitted argument is filled in here.
            if ((i & 1) != 0 && !g.getDefaultsInvalid()) {
                g.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i8 &= ~0xe;
                }
                if ((i2 & 2) != 0) {
                    i8 &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    i8 &= ~0x380;
                }
            } else {
                if ((i2 & 1) != 0) {
                    // An omitted color set follows the system dark setting, choosing the dark or
                    // light defaults.
                    if (SystemTheme.isSystemInDarkTheme(g)) {
                        themeColors2 = ThemeDefaults.darkColors;
                    } else {
                        themeColors2 = ThemeDefaults.lightColors;
                    }
                    i8 &= ~0xe;
                }
                if ((i2 & 2) != 0) {
                    themeShapes2 = LocalDefaults.shapes;
                    i8 &= ~0x70;
                }
                if ((i2 & 4) != 0) {
                    themeTypography2 = LocalDefaults.typography;
                    i8 &= ~0x380;
                }
            }
            g.endDefaults();
            Object isRobolectric;
            try {
                String FINGERPRINT = Build.FINGERPRINT;
                Intrinsics.checkNotNullExpressionValue(FINGERPRINT, "FINGERPRINT");
                String lowerCase = FINGERPRINT.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Tests whether the lowercased build fingerprint equals "robolectric". Any
                // exception is kept as a failure and then treated as false.
                isRobolectric = Boolean.valueOf(lowerCase.equals("robolectric"));
            } catch (Throwable th) {
                isRobolectric = ResultKt.createFailure(th);
            }
            boolean runningInRobolectric = ((Boolean) (isRobolectric instanceof Failure ? Boolean.FALSE : isRobolectric)).booleanValue();
            StaticLocal inspectionLocal = InspectionMode.local;
            // Inspection mode is on when the enclosing local already says so or when the
            // fingerprint test matched.
            boolean inspecting = ((Boolean) g.consume(inspectionLocal)).booleanValue() || runningInRobolectric;
            // Provides the three theme locals and the inspection flag around the content lambda,
            // which receives the resolved values and the flags.
            LocalProviders.compositionLocalProvider(new CompoundButtonTintHelper[]{LocalColors.provides(themeColors2), LocalSpacing.provides(themeShapes2), LocalTypography.provides(themeTypography2), inspectionLocal.provides(Boolean.valueOf(inspecting))}, ConvertKt.composableLambda(g, -289952640, new ThemeProviderLambda(themeColors2, themeTypography2, i8, themeShapes2, composableContent4)), g, 56);
        }
        Binding scope = g.endRestartGroup();
        if (scope != null) {
            // Registers a restart block with the original arguments, so a recomposition reruns
            // this function and resolves defaults again.
            scope.block = new ThemeProviderLambda(themeColors2, themeShapes2, themeTypography2, composableContent4, i, i2);
        }
    }

    /**
     * Returns the width from elevationDp paired with a solid brush: the primary color when z is
     * true, componentBorder otherwise.
     */
    public static final ComposeColorFilter surfaceColor(boolean z, Composer composer, int i) {
        float elevationDp = elevationDp(z, composer, i & 0x7e);
        ComposerImpl g = (ComposerImpl) composer;
        long j;
        if (z) {
            g.startReplaceableGroup(-126997926);
            j = currentColors(g).materialColors.getPrimary();
        } else {
            g.startReplaceableGroup(-126997900);
            j = currentColors(g).componentBorder;
        }
        g.end(false);
        return new ComposeColorFilter(elevationDp, new SolidColorBrush(j));
    }

    public static final float elevationDp(boolean z, Composer composer, int i) {
        ComposerImpl g = (ComposerImpl) composer;
        // True gives a fixed 2.0 whatever the shapes hold, and false gives the shapes'
        // borderStrokeWidth. Each path closes its group before returning so the groups stay
        // balanced.
        if (z) {
            g.startReplaceableGroup(439809906);
            ThemeShapes currentSpacing = currentSpacing(g);
            currentSpacing.getClass();
            float f = 2.0f;
            g.end(false);
            return f;
        }
        g.startReplaceableGroup(439809945);
        float borderStrokeWidth = currentSpacing(g).borderStrokeWidth;
        g.end(false);
        return borderStrokeWidth;
    }

    public static final ThemeColors currentColors(Composer composer) {
        return (ThemeColors) ((ComposerImpl) composer).consume(LocalColors);
    }

    public static final ThemeShapes currentSpacing(Composer composer) {
        return (ThemeShapes) ((ComposerImpl) composer).consume(LocalSpacing);
    }
}
