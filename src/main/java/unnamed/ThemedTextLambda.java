/*
 * Composable two-argument lambda with two behaviours chosen by $r8$classId. With id 1 it forwards
 * its captured style source, spacing, style params and content to ThemeKt.ThemeProvider. With id 0
 * it derives seven text styles from the style params, scaling each size by fontSizeMultiplier and
 * resolving a font family for each, and merges them into the currently provided text styles. It
 * then builds shapes from the corner radius and provides colors, styles and shapes around the
 * content through ThemeWrapper.provide.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedTextLambda extends Lambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final ShapeConfig spacing;
    public final StyleParams styleParams;
    public final ComposableContent4 content;
    public final int changed;
    public final StyleSource styleSource;

    /**
     * Selects id 1, the ThemeProvider path, and stores n2 as changed.
     */
    public ThemedTextLambda(StyleSource styleSource, ShapeConfig shapeConfig, StyleParams styleParams, ComposableContent4 composableContent4, int n, int n2) {
        super(2);
        this.$r8$classId = 1;
        this.styleSource = styleSource;
        this.spacing = shapeConfig;
        this.styleParams = styleParams;
        this.content = composableContent4;
        this.changed = n2;
    }

    /**
     * Selects id 0, the path that builds styles and shapes, and stores n as changed.
     */
    public ThemedTextLambda(StyleSource styleSource, StyleParams styleParams, int n, ShapeConfig shapeConfig, ComposableContent4 composableContent4) {
        super(2);
        this.$r8$classId = 0;
        this.styleSource = styleSource;
        this.styleParams = styleParams;
        this.changed = n;
        this.spacing = shapeConfig;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                // This path passes ChangedFlags.spreadBits(3073) as the flags, with changed as the
                // last argument.
                int n2 = ChangedFlags.spreadBits(3073);
                int n = this.changed;
                ThemeKt.ThemeProvider(this.styleSource, this.spacing, this.styleParams, this.content, composer, n2, n);
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)object;
                // Nothing to do when the composer can skip this group
                if ((((Number)object2).intValue() & 0xB) == 2) {
                    RuntimeComposer runtimeComposer = (RuntimeComposer)composer;
                    if (runtimeComposer.isSkipping()) {
                        runtimeComposer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Colors come straight from styleSource; only the text styles and shapes are
                // recomputed.
                ThemeColors colors = this.styleSource.colors;
                StyleParams styleParams = this.styleParams;
                Intrinsics.checkNotNullParameter(styleParams, "<this>");
                long bodySize = styleParams.bodySize;
                int normalWeight = styleParams.normalWeight;
                int mediumWeight = styleParams.mediumWeight;
                float fontSizeMultiplier = styleParams.fontSizeMultiplier;
                Number fontResourceId = styleParams.fontResourceId;
                // A custom font resource replaces every per-style font family
                FontFamilies customFontFamily = null;
                if (fontResourceId != null) {
                    // The custom family holds a single font that BitIndex.of builds from the
                    // resource id.
                    FontSource[] fonts = {BitIndex.of(fontResourceId.intValue(), null, 0, 14)};
                    customFontFamily = new FontFamily2(ArrayHelpers.asList(fonts));
                }
                // Every style is merged onto DefaultProcessSettings.EMPTY, not onto the style
                // currently in that slot.
                DefaultProcessSettings baseStyle = DefaultProcessSettings.EMPTY;
                FallbackFontFamilies fallback = FontFamilies.fallback;

                // Each style resolves its family the same way: the custom family if present,
                // otherwise its own styleParams field, otherwise FontFamilies.fallback.
                FontFamilies heading4Family;
                if (customFontFamily == null) {
                    FontFamilies titleFontFamily = styleParams.titleFontFamily;
                    heading4Family = titleFontFamily == null ? fallback : titleFontFamily;
                } else {
                    heading4Family = customFontFamily;
                }
                long heading4Size = styleParams.heading4Size;
                IconComponents.checkSpecified(heading4Size);
                // Keeps the unit bits of the packed size under mask 0xFF00000000L and multiplies
                // the float value by fontSizeMultiplier. Example: 20 in some unit with multiplier
                // 1.25 becomes 25 in that unit. heading4 uses boldWeight and titleFontFamily, and
                // passes 0L where heading5 passes an em value.
                DefaultProcessSettings heading4 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(heading4Size & 0xFF00000000L, DimensionUtils.toFloat(heading4Size) * fontSizeMultiplier), new TextWeight(styleParams.boldWeight), heading4Family, 0L, null, 16777177);

                FontFamilies heading5Family;
                if (customFontFamily == null) {
                    FontFamilies headlineFontFamily = styleParams.headlineFontFamily;
                    heading5Family = headlineFontFamily == null ? fallback : headlineFontFamily;
                } else {
                    heading5Family = customFontFamily;
                }
                long heading5Size = styleParams.heading5Size;
                IconComponents.checkSpecified(heading5Size);
                // heading5 uses mediumWeight, headlineFontFamily and em(-0.32).
                DefaultProcessSettings heading5 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(heading5Size & 0xFF00000000L, DimensionUtils.toFloat(heading5Size) * fontSizeMultiplier), new TextWeight(mediumWeight), heading5Family, IconComponents.em(-0.32), null, 16777049);

                FontFamilies heading6Family;
                if (customFontFamily == null) {
                    FontFamilies bodyFontFamily = styleParams.bodyFontFamily;
                    heading6Family = bodyFontFamily == null ? fallback : bodyFontFamily;
                } else {
                    heading6Family = customFontFamily;
                }
                long heading6Size = styleParams.heading6Size;
                IconComponents.checkSpecified(heading6Size);
                // heading6 takes its family from bodyFontFamily, with mediumWeight and em(-0.15).
                DefaultProcessSettings heading6 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(heading6Size & 0xFF00000000L, DimensionUtils.toFloat(heading6Size) * fontSizeMultiplier), new TextWeight(mediumWeight), heading6Family, IconComponents.em(-0.15), null, 16777049);

                FontFamilies body1Family;
                if (customFontFamily == null) {
                    FontFamilies displayFontFamily = styleParams.displayFontFamily;
                    body1Family = displayFontFamily == null ? fallback : displayFontFamily;
                } else {
                    body1Family = customFontFamily;
                }
                // body1 and subtitle1 both derive from bodySize, so bodyUnitType is computed once
                // and reused. body1 uses displayFontFamily and normalWeight.
                IconComponents.checkSpecified(bodySize);
                long bodyUnitType = bodySize & 0xFF00000000L;
                DefaultProcessSettings body1 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(bodyUnitType, DimensionUtils.toFloat(bodySize) * fontSizeMultiplier), new TextWeight(normalWeight), body1Family, 0L, null, 16777177);

                FontFamilies subtitle1Family;
                if (customFontFamily == null) {
                    FontFamilies displayTightFontFamily = styleParams.displayTightFontFamily;
                    subtitle1Family = displayTightFontFamily == null ? fallback : displayTightFontFamily;
                } else {
                    subtitle1Family = customFontFamily;
                }
                IconComponents.checkSpecified(bodySize);
                // subtitle1 differs from body1 only in its family, displayTightFontFamily, and the
                // em(-0.15) argument.
                DefaultProcessSettings subtitle1 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(bodyUnitType, DimensionUtils.toFloat(bodySize) * fontSizeMultiplier), new TextWeight(normalWeight), subtitle1Family, IconComponents.em(-0.15), null, 16777049);

                FontFamilies captionFamily;
                if (customFontFamily == null) {
                    FontFamilies labelFontFamily = styleParams.labelFontFamily;
                    captionFamily = labelFontFamily == null ? fallback : labelFontFamily;
                } else {
                    captionFamily = customFontFamily;
                }
                long captionSize = styleParams.captionSize;
                IconComponents.checkSpecified(captionSize);
                // caption scales captionSize and uses mediumWeight and labelFontFamily.
                DefaultProcessSettings caption = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(captionSize & 0xFF00000000L, DimensionUtils.toFloat(captionSize) * fontSizeMultiplier), new TextWeight(mediumWeight), captionFamily, 0L, null, 16777177);

                // customFontFamily now becomes body2's family, falling back to smallBodyFontFamily
                // and then to FontFamilies.fallback.
                if (customFontFamily == null) {
                    customFontFamily = styleParams.smallBodyFontFamily;
                    if (customFontFamily == null) {
                        customFontFamily = fallback;
                    }
                }
                long smallBodySize = styleParams.smallBodySize;
                IconComponents.checkSpecified(smallBodySize);
                DefaultProcessSettings body2 = DefaultProcessSettings.merge(baseStyle, 0L, IconComponents.toTextUnit(smallBodySize & 0xFF00000000L, DimensionUtils.toFloat(smallBodySize) * fontSizeMultiplier), new TextWeight(normalWeight), customFontFamily, IconComponents.em(-0.15), null, 16777049);

                CompositionKey textStylesKey = ThemeLocals.textStyles;
                RuntimeComposer runtimeComposer = (RuntimeComposer)composer;
                // Reads the styles currently provided under ThemeLocals.textStyles. heading1 to
                // heading3, subtitle2, button and overline carry over unchanged, and the seven
                // derived styles fill the other slots.
                ThemeConfig current = (ThemeConfig)runtimeComposer.consume(textStylesKey);
                ThemeConfig themeConfig = new ThemeConfig(current.heading1, current.heading2, current.heading3, heading4, heading5, heading6, subtitle1, current.subtitle2, body1, body2, current.button, caption, current.overline);

                ShapeConfig shapeConfig = this.spacing;
                Intrinsics.checkNotNullParameter(shapeConfig, "<this>");
                ShapeSet currentShapes = (ShapeSet)runtimeComposer.consume(ShapeLocals.shapes);
                float cornerRadius = shapeConfig.cornerRadius;
                // Small and medium shapes both come from the same cornerRadius, while the large
                // shape is kept from the shapes currently provided under ShapeLocals.shapes.
                RoundedShape smallShape = DpFactory.create(cornerRadius);
                RoundedShape mediumShape = DpFactory.create(cornerRadius);
                CornerShape largeShape = currentShapes.large;
                ShapeSet shapeSet = new ShapeSet(smallShape, mediumShape, largeShape);
                // Only the bits of changed under mask 0x1C00 are forwarded as
                // ThemeWrapper.provide's flags, with 0 as its last argument.
                int n5 = this.changed & 0x1C00;
                ThemeWrapper.provide(colors, themeConfig, shapeSet, this.content, composer, n5, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
