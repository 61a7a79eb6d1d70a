package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The lazy values of EventFormViewModel; kind picks which: 0 the driver's calendar, 1 the edited
 * event model, 2 the one-shot navigation target, 3 the visible form steps, 4 the trailer prompt,
 * 5 the form warning, 6 the help prompt.
 */
public final class LazyInitializer implements Function0 {
    public final EventFormViewModel owner;
    public final int kind;

    public LazyInitializer(EventFormViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new CalendarHelper(owner.getDriver());
            case 2:
            case 4:
            case 6:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            default:
                return StateFlowKt.MutableStateFlow(null);
        }
    }
}
