package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Block launched on the picker's main-thread scope (kind 13): once the date of a date-and-time
 * picker (mode 0) is set, the time picker opens next, so the listener hears of the change only
 * after both parts are picked.
 */
public final class SharedSuspendAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseDatePickerView picker;
    public final int kind;

    public SharedSuspendAction(BaseDatePickerView picker, Continuation<?> completion, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        picker.showNewTimePicker(false);
        return Unit.INSTANCE;
    }
}
