/*
 * Drag node that runs a drag at user-input priority on the FlingState held as the second element
 * of dragTarget, and reports drag start and stop to optional callbacks. A start or stop is
 * reported only while the node is attached and only when its callback differs from the no-op
 * default. Each report runs in a coroutine launched on the node's scope.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DraggableNode extends AbstractDragNode {
    public FileKeyPair dragTarget;
    public BindingInflater onDragStart;
    public BindingInflater onDragStop;
    public DragAxis orientation;
    public boolean startImmediately;
    public boolean reverseDirection;

    @Override // unnamed.AbstractDragNode
    public final Object drag(ProcessStateCoroutine processStateCoroutine, ProcessStateCoroutine suspendLambda) {
        FileKeyPair target = this.dragTarget;
        // The task wraps the caller's coroutine and this node; DragDispatchBlock pairs it with
        // dragTarget for FlingState.drag.
        CoroutineTask task = new CoroutineTask(processStateCoroutine, this, null, 17);
        Object result = ((FlingState) target.second).drag(MutationPriority.UserInput, new DragDispatchBlock(target, task, null), suspendLambda);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != coroutineSingletons) {
            result = unit;
        }
        // COROUTINE_SUSPENDED passes through so the caller suspends; any finished result is
        // reported as Unit.
        return result == coroutineSingletons ? result : unit;
    }

    @Override // unnamed.AbstractDragNode
    public final void dispatchDragStart(long j) {
        if (isAttached) {
            BindingInflater bindingInflater = this.onDragStart;
            BindingInflater bindingInflater2 = DragCallbacks.noOpStart;
            // Comparing against the no-op sentinel skips launching a coroutine that would do
            // nothing.
            if (Intrinsics.areEqual(bindingInflater, bindingInflater2)) {
                return;
            }
            // UNDISPATCHED runs the block on the current thread until its first suspension; the
            // last argument, 0 here and 1 in dispatchDragStop, is the only difference between the
            // two launches.
            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DragEventBlock(this, j, null, 0));
        }
    }

    @Override // unnamed.AbstractDragNode
    public final void dispatchDragStop(long j) {
        if (isAttached) {
            BindingInflater bindingInflater = this.onDragStop;
            BindingInflater bindingInflater2 = DragCallbacks.noOpStop;
            if (Intrinsics.areEqual(bindingInflater, bindingInflater2)) {
                return;
            }
            BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new DragEventBlock(this, j, null, 1));
        }
    }

    @Override // unnamed.AbstractDragNode
    public final boolean shouldStartImmediately() {
        return this.startImmediately;
    }

    public DraggableNode(Function1 block, boolean enabled, InteractionChannel interactions, DragAxis orientation) {
        super(block, enabled, interactions, orientation);
    }
}
