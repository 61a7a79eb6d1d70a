/*
 * Pointer-input handler that runs the stored block as a PointerGestureBlock in one of two ways
 * chosen by mode: mode 0 goes through GuardUtil.awaitGestures, and any other mode runs inside the
 * node's awaitPointerEventScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class GestureInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final Function1 block;

    public GestureInputHandler(int i, Function1 function1) {
        this.mode = i;
        this.block = function1;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(FlowCollectorHolder flowCollectorHolder, Continuation continuation2) {
        switch (this.mode) {
            case 0:
                PointerGestureBlock gestureBlock = new PointerGestureBlock(0, null, this.block);
                Object result = GuardUtil.awaitGestures(flowCollectorHolder, gestureBlock, continuation2);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                if (result != coroutineSingletons) {
                    result = unit;
                }
                // A suspension marker is returned as is so the coroutine can suspend; any
                // completed result becomes Unit.
                return result == coroutineSingletons ? result : unit;
            default:
                PointerGestureBlock gestureBlock2 = new PointerGestureBlock(1, null, this.block);
                // Any mode other than 0 requires the holder to be a PointerInputNode, or the cast
                // throws ClassCastException.
                Object scopeResult = ((PointerInputNode) flowCollectorHolder).awaitPointerEventScope(gestureBlock2, continuation2);
                return scopeResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : scopeResult;
        }
    }
}
