/*
 * Serves as one pointer-input handler for three gesture setups, chosen by kind at construction,
 * with first and second cast to the types that kind expects. Each branch starts a suspending
 * gesture routine. It passes back COROUTINE_SUSPENDED when that routine suspends, and
 * VoidResult.INSTANCE otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final Object first;
    public final Object second;
    /**
     * With 0 it runs TapGestures.detect, with 1 AppContainer.runScoped, and with any other value
     * GuardUtil.awaitEach with a drag lambda. Passing objects of the wrong types for the kind
     * fails with ClassCastException.
     */
    public final int kind;

    public PointerInputHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(FlowCollectorHolder pointerInputScope, SuspendCallback continuation) {
        switch (kind) {
            case 0 -> {
                WebViewState viewState = (WebViewState) first;
                PointerCallback callback = (PointerCallback) second;
                Object object = TapGestures.detect(pointerInputScope, null, new GestureLambda(19, viewState, callback), continuation, 7);
                return object != SuspendState.COROUTINE_SUSPENDED ? VoidResult.INSTANCE : object;
            }
            case 1 -> {
                GestureState gestureState = (GestureState) first;
                Controller controller = (Controller) second;
                Object object = AppContainer.runScoped(new StateSyncCoroutine(pointerInputScope, gestureState, controller, null, 6), continuation);
                return object == SuspendState.COROUTINE_SUSPENDED ? object : VoidResult.INSTANCE;
            }
            default -> {
                // This branch requires the scope to be a PointerScopeImpl. getClass throws
                // NullPointerException early for a null scope, before the view configuration is
                // looked up from its node.
                PointerScopeImpl pointerScope = (PointerScopeImpl) pointerInputScope;
                pointerScope.getClass();
                ViewConfig viewConfig = DateTimeUtils.resolveNode(pointerScope).viewConfig;
                ViewConfigAdapter configAdapter = new ViewConfigAdapter(viewConfig);
                DragHandler dragHandler = (DragHandler) first;
                GestureState gestureState = (GestureState) second;
                Object object = GuardUtil.awaitEach(pointerInputScope, new DragLambda(dragHandler, configAdapter, gestureState, null), continuation);
                return object == SuspendState.COROUTINE_SUSPENDED ? object : VoidResult.INSTANCE;
            }
        }
    }
}
