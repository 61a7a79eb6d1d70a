/*
 * Composable two-argument lambda over an AddressAutocompleteViewModel whose kind field picks one
 * of three bodies when invoke runs. Kind 0 shows content through ContentHost. Kind 1 works out a
 * background colour from the theme, dark or light, and lays out a vertically centred row holding
 * the view model's content. Any other kind hands off to ContextHelper.render. Each body returns
 * the Completion instance.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SchemeColorLambda extends Lambda implements Function2 {
    /**
     * Picks the invoke branch: 0, 1, or anything else for the default branch.
     */
    public final int kind;
    public final AddressAutocompleteViewModel state;

    /**
     * Whatever i is passed, this constructor always stores kind 2, so invoke takes the default
     * branch; the three-argument constructor keeps i.
     */
    public SchemeColorLambda(AddressAutocompleteViewModel addressAutocompleteViewModel, int i) {
        super(2);
        this.kind = 2;
        this.state = addressAutocompleteViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Completion unit = Completion.INSTANCE;
        AddressAutocompleteViewModel addressAutocompleteViewModel = this.state;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // When the flags masked with 11 equal exactly 2 and the composer reports it may
                // skip, the group is skipped and nothing is emitted.
                if (((((Number) obj2).intValue() & 11) ^ 2) == 0) {
                    RuntimeComposer composerImpl = (RuntimeComposer) composer;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // StateUpdateLambda kind 0 supplies the shown content; false and 6 are passed
                // through unchanged.
                ContentHost.show(false, new StateUpdateLambda(addressAutocompleteViewModel, 0), composer, 6);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) == 0) {
                    RuntimeComposer composerImpl2 = (RuntimeComposer) composer2;
                    if (composerImpl2.isSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                long background;
                // Dark theme uses the palette primary colour directly. Light theme derives a
                // darker shade of the accent colour instead. Each path is wrapped in its own group
                // so the two remain distinct in the composition.
                if (CardJsonParser.isDarkTheme(composer2)) {
                    RuntimeComposer darkComposer = (RuntimeComposer) composer2;
                    darkComposer.startGroup(-744285238);
                    background = ThemeKt.currentColors(darkComposer).primary;
                    darkComposer.endGroup(false);
                } else {
                    RuntimeComposer lightComposer = (RuntimeComposer) composer2;
                    lightComposer.startGroup(-744285164);
                    // The accent colour is turned into a packed ARGB int so its red, green and
                    // blue bytes can be read out for the HSL conversion.
                    int argb = ColorMath.toArgb(ThemeKt.currentColors(lightComposer).accentState.value());
                    ThreadLocal hslBuffer = HslColorCache.buffer;
                    int red = Color.red(argb);
                    int green = Color.green(argb);
                    int blue = Color.blue(argb);
                    // RGB to HSL conversion
                    float redFraction = red / 255.0f;
                    float greenFraction = green / 255.0f;
                    float blueFraction = blue / 255.0f;
                    // With every channel scaled to 0..1, max and min give lightness and chroma.
                    // Pure red (255,0,0) gives max 1, min 0, delta 1 and lightness 0.5.
                    float max = Math.max(redFraction, Math.max(greenFraction, blueFraction));
                    float min = Math.min(redFraction, Math.min(greenFraction, blueFraction));
                    float delta = max - min;
                    float lightness = (max + min) / 2.0f;
                    float saturation;
                    float hueSector;
                    // A grey has no chroma, so hue and saturation are both 0. This also keeps the
                    // division by delta below from dividing by zero.
                    if (max == min) {
                        saturation = 0.0f;
                        hueSector = 0.0f;
                    } else {
                        // The hue sector depends on which channel is largest. For (255,0,128) red
                        // is largest, so the sector is (0 - 0.502) / 1 % 6 = -0.502, which is
                        // negative because % keeps the sign of the dividend.
                        hueSector = max == redFraction ? (greenFraction - blueFraction) / delta % 6.0f
                                : max == greenFraction ? (blueFraction - redFraction) / delta + 2.0f : (redFraction - greenFraction) / delta + 4.0f;
                        // For pure red, saturation = 1 / (1 - |2*0.5 - 1|) = 1.
                        saturation = delta / (1.0f - Math.abs(2.0f * lightness - 1.0f));
                    }
                    // Continuing the (255,0,128) example: -0.502 * 60 = -30.1, which wraps to
                    // 329.9 degrees here.
                    float hueDegrees = hueSector * 60.0f % 360.0f;
                    if (hueDegrees < 0.0f) {
                        hueDegrees += 360.0f;
                    }
                    // Each component is clamped to its legal range, so float rounding cannot push
                    // it past 360 or 1.
                    float[] hsl = {hueDegrees < 0.0f ? 0.0f : Math.min(hueDegrees, 360.0f), saturation < 0.0f ? 0.0f : Math.min(saturation, 1.0f),
                            lightness < 0.0f ? 0.0f : Math.min(lightness, 1.0f)};
                    float hue = hsl[0];
                    float hslSaturation = hsl[1];
                    float hslLightness = hsl[2];
                    int defaultColor = ColorConstants.defaultColor;
                    // The background is the same hue and saturation with lightness lowered by
                    // 0.07, floored at 0. Pure red at 0.5 becomes 0.43.
                    float max2 = Math.max(hslLightness - 0.07f, 0.0f);
                    CurveSettings palette = ColorSpaces.standard;
                    // Range check before converting back: if a component falls outside 0..360 or
                    // 0..1, Preconditions2.fail is called with the message.
                    if (!(0.0f <= hue) || !(hue <= 360.0f) || !(0.0f <= hslSaturation) || !(hslSaturation <= 1.0f) || !(0.0f <= max2)
                            || !(max2 <= 1.0f)) {
                        Preconditions2.fail("HSL (" + hue + ", " + hslSaturation + ", " + max2 + ") must be in range (0..360, 0..1, 0..1)");
                    }
                    // Three components, computed with offsets 0, 8 and 4 from the same hue,
                    // saturation and darkened lightness, become the channels of an opaque colour
                    // in the standard colour space.
                    background = ColorMath.colorOf(GuardUtil.hslComponent(hue, hslSaturation, max2, 0), GuardUtil.hslComponent(hue, hslSaturation, max2, 8),
                            GuardUtil.hslComponent(hue, hslSaturation, max2, 4), 1.0f, palette);
                    lightComposer.endGroup(false);
                }
                RowAlignment alignment = DefaultOptions.centerVertically;
                HorizontalSpacing spacing = Spacings.start;
                // The modifier chain draws the computed background with the default shape at full
                // fraction, then wraps it, pads it with PaddingSpec(3, 13) and applies a final
                // adjustment.
                UiModifier modifier = androidx.compose.foundation.layout.a.k(CollectionUtils2.withPadding(GuardUtil.wrapModifier(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.a.b(ModifierCompanion.EMPTY,
                        background, CoroutineAwaiter.defaultShape), 1.0f)), new PaddingSpec(3, 13)), 0.0f, 8, 1);
                RuntimeComposer composerImpl3 = (RuntimeComposer) composer2;
                composerImpl3.startGroup(693286680);
                // The row measure policy is built from start spacing and vertical centring, and is
                // set on the layout node below.
                RowPolicy policy = RowMeasure.policyFor(spacing, alignment, composerImpl3, 54);
                composerImpl3.startGroup(-1323940314);
                int keyHash = CompositionKeys.currentHash(composerImpl3);
                LocalMap locals = composerImpl3.currentLocals();
                UiNode.companion.getClass();
                NodeFactory factory = UiNodeOps.factory;
                SkippableContent content = LayoutModifiers.materialize(modifier);
                // A new layout node is created only while the composer is inserting. On
                // recomposition the existing node is reused and only its setters run again.
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(factory);
                } else {
                    composerImpl3.reuseNode();
                }
                Updaters.set(UiNodeOps.setPolicy, composerImpl3, policy);
                Updaters.set(UiNodeOps.setLocals, composerImpl3, locals);
                NodeSetter setKeyHash = UiNodeOps.setKeyHash;
                // The composite key hash is written only on first insertion or when the remembered
                // value differs, which avoids a redundant node update.
                if (composerImpl3.inserting || !Intrinsics.areEqual(composerImpl3.rememberedValue(), keyHash)) {
                    InlineHelpers.applyCompositeKeyHash(keyHash, composerImpl3, keyHash, setKeyHash);
                }
                // The materialized modifier content is rendered before the row's children. The
                // children come from StateUpdateLambda kind 1 inside their own group.
                content.render(new ContentLambda(composerImpl3), composerImpl3, 0);
                composerImpl3.startGroup(2058660585);
                JsonUtils.content(new StateUpdateLambda(addressAutocompleteViewModel, 1), composerImpl3, 0);
                // The groups close in reverse order of opening: the children group, then the node
                // (true), then the two outer groups.
                composerImpl3.endGroup(false);
                composerImpl3.endGroup(true);
                composerImpl3.endGroup(false);
                composerImpl3.endGroup(false);
                return unit;
            default:
                ((Number) obj2).intValue();
                // The changed-flags argument is read but not used; a fresh flag value from
                // ChangedFlags.update(9) is passed instead.
                ContextHelper.render(addressAutocompleteViewModel, (Composer) obj, ChangedFlags.update(9));
                return unit;
        }
    }

    public SchemeColorLambda(AddressAutocompleteViewModel addressAutocompleteViewModel, int i, byte b) {
        super(2);
        this.kind = i;
        this.state = addressAutocompleteViewModel;
    }
}
