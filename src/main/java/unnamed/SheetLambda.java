package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Function0 whose index picks one controller action: run the optional callback, launch one of
 * three ControllerSuspend variants and then close, or release. Cases 1 to 3 differ only in the
 * variant number passed to ControllerSuspend.
 */
public final class SheetLambda extends FunctionBase implements Function0 {
    public final int index;
    public final Controller owner;

    public SheetLambda(Controller controller, int i) {
        super(0);
        this.index = i;
        this.owner = controller;
    }

    @Override
    public final Object invoke() {
        Controller controller;
        switch (this.index) {
            case 0:
                // With no callback set, this case does nothing and returns Unit.
                FunctionBase functionBase = this.owner.callback;
                if (functionBase != null) {
                    ((Function0) functionBase).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScope coroutineScope = this.owner.scope;
                if (coroutineScope != null) {
                    // UNDISPATCHED runs the coroutine on this thread up to its first suspension
                    // before close() below is called.
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ControllerSuspend(this.owner, null, 0));
                }
                // close() runs whether or not a scope was present, so the controller closes even
                // when nothing was launched.
                Controller controller2 = this.owner;
                controller2.close();
                return Unit.INSTANCE;
            case 2:
                CoroutineScope coroutineScope2 = this.owner.scope;
                if (coroutineScope2 != null) {
                    BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ControllerSuspend(this.owner, null, 1));
                }
                Controller controller3 = this.owner;
                controller3.close();
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope3 = this.owner.scope;
                if (coroutineScope3 != null) {
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ControllerSuspend(this.owner, null, 2));
                }
                Controller controller4 = this.owner;
                controller4.close();
                return Unit.INSTANCE;
            // Any index other than 0 to 3 releases the controller instead of closing it.
            default:
                controller = this.owner;
                controller.release();
                return Unit.INSTANCE;
        }
    }
}
