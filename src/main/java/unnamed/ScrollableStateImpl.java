/*
 * Scroll state that turns each raw delta into a result by calling the supplied function. scroll
 * wraps the block and the priority in a coroutine task run by runScoped, and it returns the
 * suspension marker if that suspends, or Unit once it finishes. Scroll-in-progress is read from
 * observable state that starts false, as do the forward and backward state fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableStateImpl implements MemoryField {
    public final MutableBoolean canScrollBackwardState;
    public final MutableBoolean canScrollForwardState;
    public final FunctionBase state;
    public final DeltaScrollScope scrollDeltaHandler;
    public final AtomicHolder scrollMutex;
    public final MutableBoolean scrollInProgressState;

    public ScrollableStateImpl(Function1 state) {
        this.state = (FunctionBase) state;
        this.scrollDeltaHandler = new DeltaScrollScope(this);
        this.scrollMutex = new AtomicHolder();
        Boolean bool = Boolean.FALSE;
        this.scrollInProgressState = FlowKt.mutableStateOf(bool);
        this.canScrollForwardState = FlowKt.mutableStateOf(bool);
        this.canScrollBackwardState = FlowKt.mutableStateOf(bool);
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) this.scrollInProgressState.getValue()).booleanValue();
    }

    @Override
    public final boolean canScrollForward() {
        // Returns true whatever the forward state field holds; the same holds for backward below.
        return true;
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final Object scroll(ScrollPriority scrollPriority, Function2 block, CallerContinuation continuation) {
        Object objO = LockableScrollExtensions.runScoped(new CoroutineTask(this, scrollPriority, block, null, 13), continuation);
        // Any result that did not suspend becomes Unit.
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : Unit.INSTANCE;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        // The delta is boxed as a Float, and the function's Number result is unboxed as the
        // returned float.
        return ((Number) ((Function1) this.state).invoke(Float.valueOf(f))).floatValue();
    }
}
