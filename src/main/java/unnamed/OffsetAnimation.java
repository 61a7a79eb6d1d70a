/*
 * Function used by a size animation node, with two behaviours chosen by kind. Kind 0 takes a state
 * change and returns the animation spec for going from the initial state's size to the target
 * state's size. Any other kind maps one state to its size. Both look sizes up in the transition's
 * sizeMap, except for the current state, which uses the node's measured size.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OffsetAnimation extends Lambda implements Function1 {
    public final int kind;
    public final SizeAnimationNode owner;
    public final long initialOffset;

    public OffsetAnimation(SizeAnimationNode node, long offset, int kind) {
        super(1);
        this.kind = kind;
        this.owner = node;
        this.initialOffset = offset;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                {
                    StateChange change = (StateChange) value;
                    Object initial = change.initialState();
                    SizeAnimationNode node = this.owner;
                    boolean isCurrent = Intrinsics.areEqual(initial, node.transition.currentState());
                    long targetSize = 0L;
                    long initialSize;
                    if (isCurrent) {
                        // For the current state the measured size is used. When it equals
                        // androidx.compose.animation.a.a, the initialOffset given at construction
                        // is used instead.
                        initialSize = PackedSize.sameSize(node.measuredSize, androidx.compose.animation.a.a) ? this.initialOffset : node.measuredSize;
                    } else {
                        ValueState initialState = (ValueState) node.transition.sizeMap.get(change.initialState());
                        // A state missing from sizeMap counts as packed size 0.
                        initialSize = initialState != null ? ((PackedSize) initialState.getValue()).packed : 0L;
                    }
                    ValueState targetState = (ValueState) node.transition.sizeMap.get(change.targetState());
                    if (targetState != null) {
                        targetSize = ((PackedSize) targetState.getValue()).packed;
                    }
                    SizeTransformSpec transform = (SizeTransformSpec) node.sizeTransform.getValue();
                    SizeAnimationSpec spec;
                    // A size transform may supply the spec. If it is absent or returns null,
                    // KotlinChecks.defaultSpec(5, null) is used.
                    if (transform != null) {
                        spec = (SizeAnimationSpec) transform.sizeAnimation.invoke(new PackedSize(initialSize), new PackedSize(targetSize));
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = KotlinChecks.defaultSpec(5, null);
                    return spec;
                }
            default:
                {
                    SizeAnimationNode node = this.owner;
                    long size;
                    // Same lookup as kind 0 for a single state, wrapped in PackedSize.
                    if (Intrinsics.areEqual(value, node.transition.currentState())) {
                        size = PackedSize.sameSize(node.measuredSize, androidx.compose.animation.a.a) ? this.initialOffset : node.measuredSize;
                    } else {
                        ValueState state = (ValueState) node.transition.sizeMap.get(value);
                        size = state != null ? ((PackedSize) state.getValue()).packed : 0L;
                    }
                    return new PackedSize(size);
                }
        }
    }
}
