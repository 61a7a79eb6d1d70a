/*
 * Layout policy that measures its child with unbounded maximum height, caps the reported height at
 * the incoming maximum and hands placement to a LayoutBlock built from the scope, this policy, the
 * placeable and the capped height. Intrinsic sizes delegate to LayoutIntrinsics. The then, foldIn
 * and matches methods treat this object as a single modifier element. Equality and hashing cover
 * all four constructor values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerticalScrollLayoutModifier implements MeasurePolicy {
    public final int cursorOffset;
    public final Function0 textLayoutResultProvider;
    public final OrientedOffsetState scrollerPosition;
    public final TransformedText transformedText;

    public VerticalScrollLayoutModifier(OrientedOffsetState orientedOffsetState, int i, TransformedText transformedText, Function0 function0) {
        this.scrollerPosition = orientedOffsetState;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = function0;
    }

    @Override
    public final int maxIntrinsicWidth(DensityBase scope, FrameSource measurable, int size) {
        return LayoutIntrinsics.maxIntrinsicWidth(this, scope, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, FrameSource measurable, long constraints) {
        // The child is measured with Integer.MAX_VALUE as its maximum height, so it can report its
        // full content height.
        SizedLayoutNode placeable = measurable.measure(IntrinsicsUtil.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: a child 500 tall under a maximum of 200 lays out at 200, while a child 120 tall
        // keeps 120.
        int min = Math.min(placeable.height, IntrinsicsUtil.maxHeight(constraints));
        // Width is taken from the child unchanged, and no alignment lines are reported.
        return measureScope.layout(placeable.width, min, EmptyMap.INSTANCE, new LayoutBlock(measureScope, this, placeable, min, 5));
    }

    @Override
    public final int maxIntrinsicHeight(DensityBase scope, FrameSource measurable, int size) {
        return LayoutIntrinsics.maxIntrinsicHeight(this, scope, measurable, size);
    }

    @Override
    public final int minIntrinsicHeight(DensityBase scope, FrameSource measurable, int size) {
        return LayoutIntrinsics.minIntrinsicHeight(this, scope, measurable, size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual((Object) this.scrollerPosition, (Object) verticalScrollLayoutModifier.scrollerPosition)) {
            return false;
        }
        if (this.cursorOffset != verticalScrollLayoutModifier.cursorOffset) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.transformedText, (Object) verticalScrollLayoutModifier.transformedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }

    @Override
    public final int minIntrinsicWidth(DensityBase scope, FrameSource measurable, int size) {
        return LayoutIntrinsics.minIntrinsicWidth(this, scope, measurable, size);
    }

    @Override
    public final Combiner then(Combiner combiner) {
        // Chains this policy with the next modifier through BuilderUtils.
        return BuilderUtils.combine(this, combiner);
    }

    @Override
    public final Object foldIn(Function2 function2, Object initial) {
        // Applies the function once, with this as the only element.
        return function2.invoke(initial, this);
    }

    @Override
    public final int hashCode() {
        // The hash order is scroller position, cursor offset, transformed text, then the provider.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + (((this.scrollerPosition.hashCode() * 31) + this.cursorOffset) * 31)) * 31);
    }

    @Override
    public final boolean matches(Function1 function1) {
        // Returns the predicate's result for this single element.
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
