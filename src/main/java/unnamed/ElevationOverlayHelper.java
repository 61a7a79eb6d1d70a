/*
 * Tints a background colour by elevation when the theme enables elevation overlays. The
 * constructor reads the theme's overlay, accent and surface colours and the display density once.
 * applyElevationOverlay blends the overlay colour over backgrounds that match the surface colour,
 * ignoring alpha. The amount grows with the logarithm of the elevation in dp, and the original
 * alpha is kept.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.jalvomex.eld.R;

public final class ElevationOverlayHelper {
    public final boolean overlayEnabled;

    public final int overlayColor;

    public final int accentColor;

    public final int surfaceColor;

    public final float displayDensity;

    public ElevationOverlayHelper(Context context) {
        this.overlayEnabled = ThemeAttrUtil.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);

        this.overlayColor = ThemeColorUtil.resolveColor(context, R.attr.elevationOverlayColor, 0);

        this.accentColor = ThemeColorUtil.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);

        this.surfaceColor = ThemeColorUtil.resolveColor(context, R.attr.colorSurface, 0);

        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Rounds to 5, the alpha out of 255 given to the accent colour.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);

    public final int applyElevationOverlay(int backgroundColor, float elevation) {
        if (this.overlayEnabled) {
            // Only a background equal to the surface colour once alpha is ignored gets the
            // overlay; any other colour is returned unchanged.
            if (ColorMath.withAlpha(backgroundColor, 255) == this.surfaceColor) {
                float overlayAlphaFraction = 0.0F;
                // A zero or negative density or elevation leaves the fraction at 0.
                if (!(this.displayDensity <= 0.0F) && !(elevation <= 0.0F)) {
                    float elevDp = elevation / this.displayDensity;

                    // Example: elevation 8 px at density 2 is 4 dp; 4.5 * log1p(4) + 2 ≈ 9.24, so
                    // the fraction is about 0.092, and min caps it at 1.
                    float overlayAlphaDp = 4.5f * (float) Math.log1p(elevDp) + 2.0f;
                    overlayAlphaFraction = Math.min(overlayAlphaDp / 100.0f, 1.0f);
                }
                int originalAlpha = Color.alpha(backgroundColor);
                backgroundColor = ColorMath.withAlpha(backgroundColor, 255);
                int overlayMixedColor = ThemeColorUtil.blendOverlay(backgroundColor, overlayAlphaFraction, this.overlayColor);

                if (overlayAlphaFraction > 0.0F && this.accentColor != 0) {
                    int accentColorWithAlpha = ColorMath.withAlpha(this.accentColor, ACCENT_ALPHA);
                    overlayMixedColor = ColorMath.compositeColors(accentColorWithAlpha, overlayMixedColor);
                }

                return ColorMath.withAlpha(overlayMixedColor, originalAlpha);
            }
        }
        return backgroundColor;
    }
}
