/*
 * Runs as a Kotlin suspend lambda: invoke builds a fresh copy through create and drives
 * invokeSuspend, whose label field records where to resume after the suspending first() call. The
 * first list the Room flow over eld_event emits is copied into the model's two event lists, and
 * only then is the form filled from the model.
 */
package unnamed;

import androidx.room.coroutines.FlowUtil;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The event form's log loader (InsertEventActivity starts kind 1 with the id of the form's
 * driver): it reads that driver's active events (types 1 to 7, oldest first) once, puts them on
 * the form's model as its event lists, and then fills the form from the model
 * (EventFormViewModel.loadEventIntoModel).
 */
public final class DriverLogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventFormViewModel viewModel;
    public final long driverId;
    public final int kind;
    public int label;

    public DriverLogTask(EventFormViewModel viewModel, long driverId, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.driverId = driverId;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DriverLogTask(viewModel, driverId, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a new instance with its own label of 0, so one instance is never
        // restarted.
        return ((DriverLogTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object events;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                RoomDatabaseWrapper dao = (RoomDatabaseWrapper) EldRoomDatabase.getInstance().getSettingsDao();
                Flow flow = FlowUtil.createFlow(dao.database, false, new String[]{"eld_event"}, new EldEventQuery5(26, driverId));
                // The label is set before first() so that a resume of this continuation enters
                // case 1 and takes the list from result.
                label = 1;
                events = FlowKt.first(flow, this);
                // When first() suspends, the marker goes back to the caller and the list arrives
                // later as result in case 1.
                if (events == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return events;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                events = result;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        EventFormModel model = viewModel.currentModel;
        // A null result becomes an empty list, so the model never gets null.
        List list = events != null ? (List) events : new ArrayList();
        // Each setter gets its own copy, so a change through one list does not show in the other.
        model.setEvents(new ArrayList(list));
        model.setEventList(new ArrayList(list));
        // This must follow both setters because the form is filled from the model's lists.
        EventFormViewModel.loadEventIntoModel(viewModel);
        return Unit.INSTANCE;
    }
}
