/*
 * One composable lambda class with three bodies, chosen by the kind that each constructor fixes.
 * Kind 1 provides the color as a composition local and composes a nested kind-0 lambda inside it.
 * Kind 0 provides an alpha around the wrapped content, using either the given Float or an alpha
 * taken from the color. Kind 2 draws a tinted icon. invoke receives the Composer and the changed
 * bit mask, and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeColorLambda extends FunctionBase implements Function2 {

    // selects which body invoke runs
    public final int kind;
    /**
     * Packed color value: the provided color in kind 1, the source of the fallback alpha in kind
     * 0, and the tint in kind 2.
     */
    public final long color;
    public final Object first;
    public final Object second;

    /**
     * Kind 1 constructor: the color to provide, an optional alpha and the content to show.
     */
    public ComposeColorLambda(long j, Float f, Function2 suspendFunction2) {
        super(2);
        this.kind = 1;
        this.color = j;
        this.first = f;
        this.second = suspendFunction2;
    }

    @Override
    public final Object invoke(Object type, Object obj) {
        switch (this.kind) {
            case 0:
                Composer receiver = (Composer) type;
                int intValue = ((Number) obj).intValue();
                Function2 suspendFunction2 = (Function2) this.second;
                Float f = (Float) this.first;
                // (intValue & 3) != 2 is false only when the low two bits equal 2, as for 2 or 6.
                // Together with bit 0, shouldExecute decides whether the body runs or the group is
                // skipped.
                boolean z2 = (intValue & 3) != 2;
                int mask = intValue & 1;
                ComposerHandle impl = (ComposerHandle) receiver;
                if (impl.shouldExecute(mask, z2)) {
                    // An explicit alpha wins, and a null f falls back to the color's alpha. Each
                    // branch opens a group with its own key, so the composer keeps the two apart
                    // when f switches between null and non-null.
                    if (f != null) {
                        impl.startReplaceableGroup(-1177895124);
                        StringResolver.resolve(AlphaLocals.local.provides(f), suspendFunction2, impl, 8);
                        impl.endReplaceableGroup(false);
                        break;
                    } else {
                        impl.startReplaceableGroup(-1177696538);
                        StringResolver.resolve(AlphaLocals.local.provides(ColorValue.alpha(this.color)), suspendFunction2, impl, 8);
                        impl.endReplaceableGroup(false);
                        break;
                    }
                } else {
                    impl.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer = (Composer) type;
                int intValue2 = ((Number) obj).intValue();
                boolean z3 = (intValue2 & 3) != 2;
                int mask2 = intValue2 & 1;
                ComposerHandle impl2 = (ComposerHandle) composer;
                if (impl2.shouldExecute(mask2, z3)) {
                    long j = this.color;
                    // The nested content uses the kind-0 constructor with the same Float, content
                    // and color, so the alpha is applied inside the provided color.
                    StringResolver.resolve(ColorLocals.local.provides(new ColorValue(j)), ArrayKt.composableLambda(-1132188434, new ComposeColorLambda((Float) this.first, (Function2) this.second, j), impl2), impl2, 56);
                    break;
                } else {
                    impl2.skipToGroupEnd();
                    break;
                }
            default:
                ((Number) obj).intValue();
                // The changed value handed on is spreadBits(1), whatever mask came in.
                TintedIcon.draw((IdSource) this.first, (Combiner) this.second, this.color, (Composer) type, Symbols.spreadBits(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposeColorLambda(IdSource identifier, Combiner payload, long color, int i) {
        super(2);
        this.kind = 2;
        this.first = identifier;
        this.second = payload;
        this.color = color;
    }

    /**
     * Kind 0 constructor, also called from the kind-1 body to build its nested content.
     */
    public ComposeColorLambda(Float f, Function2 suspendFunction2, long j) {
        super(2);
        this.kind = 0;
        this.first = f;
        this.second = suspendFunction2;
        this.color = j;
    }
}
