/*
 * A modifier element that holds a touch handler, a disallow-intercept request and flag, and an
 * AppDiagnostics node linked back to it. Combining and folding follow the single-element pattern:
 * then combines with the next modifier, foldIn applies the function once and any tests only this
 * element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerEventModifier implements ModifierElement {

    // Fields
    public ComposeViewLambda touchHandler;
    public DisallowInterceptRequest disallowRequest;
    public boolean disallowIntercept;
    /**
     * The node is created in the constructor and points back at this element through its target
     * field.
     */
    public final AppDiagnostics node;

    // Properties
    public Function1 getTouchHandler() {
        // Reading the handler before it is assigned throws Kotlin's uninitialized-property
        // exception, naming "onTouchEvent" rather than the field name.
        final ComposeViewLambda composeViewLambda = this.touchHandler;
        if (composeViewLambda == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        return composeViewLambda;
    }

    public PointerEventModifier() {
        (this.node = new AppDiagnostics()).target = this;
        // New nodes start with PointerKind.Unknown until something else sets the kind.
        this.node.kind = PointerKind.Unknown;
    }

    @Override
    public Combiner then(final Combiner combiner) {
        return BuilderUtils.combine(this, combiner);
    }

    @Override
    public Object foldIn(final Function2 suspendFunction2, final Object o) {
        // The accumulated value goes first and this element second, which is the fold order for a
        // single element.
        return suspendFunction2.invoke(o, this);
    }

    @Override
    public boolean any(final Function1 function1) {
        return (boolean) function1.invoke(this);
    }
}
