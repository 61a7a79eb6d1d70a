/*
 * Two-argument composable function that wraps a content lambda, with variant deciding what happens
 * around that content. Variants 0 and 2 provide the theme config's primary or secondary text style
 * to the content. Variants 1 and 3 call StringResolver.Icon with a value picked from the content
 * color and the light or dark setting, along with a remembered lambda that is a new wrapper of
 * variant 0 or 2 around the same content. Each call either renders or skips to the end of its
 * group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper extends AbstractLambda implements Function2 {
    public final int variant;
    public final Function2 content;

    public ComposableContentWrapper(int variant, Function2 content) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The second argument is a flags int: changed is false only when its low two bits
                // equal 2, and its low bit is passed along as well. shouldExecute decides from
                // both, and when it returns false the group is skipped and nothing is emitted
                // again.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    TextComponents.provideTextStyle(((ThemeConfig) composerImpl.consume(ThemeLocals.localThemeConfig)).primaryTextStyle, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                int skipBit2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(skipBit2, changed2)) {
                    DelegatingFactory factory = Defaults.defaultValue;
                    // Content with high contrast against the theme gets 1.0 and all other content
                    // gets 0.87. In a light theme a luminance of 0.8 gives 1.0 and 0.3 gives 0.87;
                    // in a dark theme it is the reverse. A luminance of exactly 0.5 gives 0.87 in
                    // both themes.
                    long contentColor = ((ColorHolder) composerImpl2.consume(LocalContentColor.local)).value;
                    // Alpha depends on the luminance of the current content color
                    StringResolver.Icon(factory.create((((IsDarkHolder) composerImpl2.consume(LocalIsDark.local)).isLight() ? ColorKt.luminance(contentColor) > 0.5 : ColorKt.luminance(contentColor) < 0.5) ? 1.0f : 0.87f), ConvertKt.rememberComposableLambda(770166432, new ComposableContentWrapper(0, this.content), composerImpl2), composerImpl2, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean changed3 = (intValue3 & 3) != 2;
                int skipBit3 = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(skipBit3, changed3)) {
                    TextComponents.provideTextStyle(((ThemeConfig) composerImpl3.consume(ThemeLocals.localThemeConfig)).secondaryTextStyle, this.content, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean changed4 = (intValue4 & 3) != 2;
                int skipBit4 = intValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(skipBit4, changed4)) {
                    DelegatingFactory factory2 = Defaults.defaultValue;
                    // Uses the same test as variant 1, with 0.74 for the high-contrast case and
                    // 0.6 otherwise; the nested wrapper is variant 2, so the secondary text style
                    // applies inside.
                    long contentColor2 = ((ColorHolder) composerImpl4.consume(LocalContentColor.local)).value;
                    // Alpha depends on the luminance of the current content color
                    StringResolver.Icon(factory2.create((((IsDarkHolder) composerImpl4.consume(LocalIsDark.local)).isLight() ? ColorKt.luminance(contentColor2) > 0.5 : ColorKt.luminance(contentColor2) < 0.5) ? 0.74f : 0.6f), ConvertKt.rememberComposableLambda(2115920639, new ComposableContentWrapper(2, this.content), composerImpl4), composerImpl4, 56);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
