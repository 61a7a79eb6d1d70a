/*
 * Adapts five pointer-input routines to PointerInputEventHandler, choosing one by type and casting
 * payload to the class that routine needs. Each branch starts a suspending call with the pointer
 * scope and the continuation, returns COROUTINE_SUSPENDED as it is so the caller can resume later,
 * and otherwise returns Unit. A payload of the wrong class for its type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final int type;
    public final Object payload;

    public PointerHandler2(int i, Object selectionState) {
        this.type = i;
        this.payload = selectionState;
    }

    @Override
    public final Object invoke(final FlowCollectorHolder pointer, final Continuation task) {

        // Types 0 to 3 have their own cases; any other value takes the default branch.
        int t = type;
        Object settings = payload;
        Object unit = Unit.INSTANCE;

        switch (t) {
            case 0:
                Object pointerLogic = ((PointerLogic) settings).handlePointer(pointer, task);
                // Passing the suspension marker through unchanged is what lets the caller suspend
                // and resume instead of treating the call as finished.
                if (pointerLogic == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return pointerLogic;
                }
                return unit;

            case 1:
                Object forEachEvent = GuardUtil.runGuarded(pointer, new GuardedBlock((Settings2) settings, null, 0), task);
                if (forEachEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return forEachEvent;
                }
                return unit;

            case 2:
                // The helper gets separate x and y velocity trackers and is shared by the
                // dispatcher, the binder and the change handler, so all of them read the same
                // tracking state.
                PollCallback helper = new PollCallback();
                VelocityStrategy strategy = VelocityStrategy.Lsq2;
                helper.xTracker = new AxisVelocityTracker();
                helper.yTracker = new AxisVelocityTracker();
                MediaPlaybackController startBlock = ((MediaPlaybackController) settings);

                ModeDispatcher dispatcher = new ModeDispatcher(3, startBlock, helper);

                ActivityResult2 binder = new ActivityResult2(helper, pointer, startBlock, 10);
                ToggleHandler onEnd = new ToggleHandler(startBlock, 0);
                ToggleHandler onCancel = new ToggleHandler(startBlock, 1);
                ComposeLambda5 onChange = new ComposeLambda5(16, helper, startBlock);
                LoadAction loadAction = new LoadAction(startBlock, pointer, dispatcher, binder, onEnd, onCancel, onChange, null);
                // All the handlers built above are packed into one LoadAction, which then runs as
                // a single suspending block.
                Object block = AppContainer.runBlockingSuspend(loadAction, task);
                if (block == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return block;
                }
                return unit;

            case 3:
                Object nestedBlock = GuardUtil.runGuarded(pointer, new LayoutSyncBlock((DelegatingLayoutNode) settings, null, 2), task);
                if (nestedBlock == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return nestedBlock;
                }
                return unit;

            default:
                CoroutineHolder holder = (CoroutineHolder) settings;
                // The default branch wraps the pointer scope and the holder in a coroutine and
                // runs it the same way as case 2.
                MultiTaskCoroutine coroutine = new MultiTaskCoroutine(pointer, holder, null, 13);
                Object innerTask = AppContainer.runBlockingSuspend(coroutine, task);
                if (innerTask == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return innerTask;
                }
                return unit;
        }
    }
}
