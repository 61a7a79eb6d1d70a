/*
 * Packs three unrelated two-argument callbacks into one class, picked by the variant given at
 * construction, and each one writes its result into the same shared WebViewState. Variant 0 stores
 * an incoming inline-signup view state. Variant 1 is a composable body that passes a remembered
 * semantics element, together with the content function held in the state, to
 * ContextHelper.emitSemantics. Any other variant works out where one rectangle overlaps another
 * and stores that as a packed pair of fractions. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda4 extends FunctionBase implements Function2 {
    public final int variant;
    public final WebViewState state;

    public ComposeLambda4(WebViewState webViewState, int i) {
        super(2);
        this.variant = i;
        this.state = webViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        WebViewState webViewState = this.state;
        switch (i) {
            case 0: {
                EventContext eventContext = (EventContext) obj;
                InlineSignupViewState inlineSignupViewState = (InlineSignupViewState) obj2;
                // A null argument of either kind throws here, before the state is touched.
                Intrinsics.checkNotNullParameter(eventContext, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(inlineSignupViewState, "inlineSignupViewState");
                webViewState.setValue(inlineSignupViewState);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // shouldRun is false only when the low two bits of the change mask are exactly 2.
                // shouldExecute gets it together with the lowest bit and decides between running
                // the body and skipping to the group end.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerRuntime composerRuntime = (ComposerRuntime) composer;
                if (composerRuntime.shouldExecute(forceBit, shouldRun)) {
                    Object remembered = composerRuntime.rememberedValue();
                    // The properties lambda is made once per slot: the first pass finds the empty
                    // marker and stores SemanticsLambdas.emptyProperties, and later recompositions
                    // reuse the stored value.
                    if (remembered == EmptySlot.VALUE) {
                        remembered = SemanticsLambdas.emptyProperties;
                        composerRuntime.updateRememberedValue(remembered);
                    }
                    Function1 properties = (Function1) remembered;
                    ContextHelper.emitSemantics(new AppendedSemanticsElement(properties, false), (Function2) webViewState.getValue(), composerRuntime, 0);
                } else {
                    composerRuntime.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                IntBounds bounds = (IntBounds) obj;
                IntBounds target = (IntBounds) obj2;
                float baseValue = Dimens.value;
                int targetLeft = target.left;
                int targetBottom = target.bottom;
                int targetRight = target.right;
                int targetTop = target.top;
                int right = bounds.right;
                int top = bounds.top;
                int bottom = bounds.bottom;
                int left = bounds.left;
                // vertical starts at 1.0 because that is the result kept when the target ends at
                // or before bounds.top; the other vertical cases overwrite it.
                float vertical = 1.0F;
                float horizontal;
                // A target that starts at or after bounds.right gives 0, and a target ending at or
                // before bounds.left gives 1. Otherwise the result is the midpoint of the overlap
                // measured from the target's left edge, as a fraction of the target's width.
                // Example: bounds 0..100 and target 50..150 give (100 + 50) / 2 - 50 = 25, and 25
                // / 100 = 0.25. Integer division happens before the float conversion, and a
                // zero-width target gives 0.
                if (targetLeft < right) {
                    if (targetRight <= left) {
                        horizontal = 1.0F;
                    } else if (targetRight - targetLeft != 0) {
                        int max = Math.max(left, targetLeft);
                        horizontal = (float) ((Math.min(bounds.right, targetRight) + max) / 2 - targetLeft) / (targetRight - target.left);
                    } else {
                        horizontal = 0.0F;
                    }
                } else {
                    horizontal = 0.0F;
                }
                // The same overlap-midpoint fraction as the horizontal case, measured against the
                // target's height. A target starting at or below bounds.bottom gives 0, and a
                // zero-height target gives 0.
                if (targetTop < bottom) {
                    if (targetBottom > top) {
                        if (target.height() != 0) {
                            int max = Math.max(top, targetTop);
                            vertical = (float) ((Math.min(bottom, targetBottom) + max) / 2 - targetTop) / target.height();
                        } else {
                            vertical = 0.0F;
                        }
                    }
                } else {
                    vertical = 0.0F;
                }
                // Both fractions go into one long and replace the state value, so readers see the
                // horizontal and vertical values together.
                long packed = PackedFloats.pack(horizontal, vertical);
                webViewState.setValue(new PackedPair(packed));
                return unit;
            }
        }
    }
}
