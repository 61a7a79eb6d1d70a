/*
 * Two-argument composable lambda taking the Composer and a changed-flags int. It carries many
 * captured values that are set once in the constructor and only read in invoke. When the composer
 * says it must run, it wraps everything except content into a remembered ScaffoldBodyContent
 * lambda and passes that lambda to content. Otherwise it skips to the end of the current group, so
 * the earlier output stays.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentWrapper extends FunctionLambda implements Function2 {
    public final ComposableContent content;
    public final ContentModifier modifier;
    public final ContentColors colors;
    public final int flags;
    public final int extraFlags;
    public final ScaffoldSlot slot;
    public final SlotArrangement arrangement;
    public final WindowInsetsSpec insets;
    public final StateHolder firstState;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final StateHolder fourthState;
    public final BackgroundSpec background;
    public final ScrollSpec scroll;
    public final boolean enabled;
    public final ContentCallback callback;
    public final PaddingSpec padding;
    public final DensitySpec density;

    public ComposeContentWrapper(ComposableContent content, ContentModifier modifier, ContentColors colors, int flags,
            int extraFlags, ScaffoldSlot slot, SlotArrangement arrangement, WindowInsetsSpec insets,
            StateHolder firstState, StateHolder secondState, StateHolder thirdState, StateHolder fourthState,
            BackgroundSpec background, ScrollSpec scroll, boolean enabled, ContentCallback callback,
            PaddingSpec padding, DensitySpec density) {
        // The arity 2 matches the two parameters of Function2.invoke.
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.slot = slot;
        this.arrangement = arrangement;
        this.insets = insets;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.background = background;
        this.scroll = scroll;
        this.enabled = enabled;
        this.callback = callback;
        this.padding = padding;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Only the low two bits of the flags matter, and z is false only when they equal 2. For
        // example, 2 gives z false and i 0, 3 gives z true and i 1, and 0 gives z true and i 0.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        // When shouldExecute returns false, no lambda is built and the group is skipped instead.
        if (runtimeComposer.shouldExecute(i, z)) {
            ComposableContent body = ComposableLambdas.rememberLambda(-1835647873,
                    new ScaffoldBodyContent(this.modifier, this.colors, this.flags, this.extraFlags, this.slot,
                            this.arrangement, this.insets, this.firstState, this.secondState, this.thirdState,
                            this.fourthState, this.background, this.scroll, this.enabled, this.callback,
                            this.padding, this.density),
                    runtimeComposer);
            Integer integer = 6;
            // content receives the remembered body, the same composer and a boxed 6 as its three
            // arguments.
            this.content.invoke(body, runtimeComposer, integer);
        } else {
            runtimeComposer.skipToGroupEnd();
        }
        // Returns Unit because the Kotlin Function2 contract requires a value.
        return Unit.INSTANCE;
    }
}
