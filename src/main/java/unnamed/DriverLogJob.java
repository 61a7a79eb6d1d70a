/*
 * A coroutine body that collects one flow for as long as it runs, writing each emitted value into
 * the view model's shared driver state and then rebuilding the entries. The label field drives a
 * two-step state machine: step 0 picks the flow and collector by kind and starts collecting, step
 * 1 is where execution resumes if collection suspended and later returned.
 */
package unnamed;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.room.coroutines.FlowUtil;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The two jobs DriverLogViewModel starts, told apart by kind, that feed its co-driver history:
 * kind 0 keeps the stored events of all drivers (types 1, 3, 5 and 6, oldest first), kind 1 the
 * co-drivers' names by driver id that the main view model publishes (sequenceMapLiveData, from
 * EldViewModelCoroutine stage 0). Each rebuilds the co-driver choices
 * (DriverLogViewModel.rebuildEntries) on every change.
 */
public final class DriverLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverLogViewModel viewModel;
    public final int kind;
    /**
     * 0 until collection starts, then 1. It belongs to one instance, which is why create builds a
     * new object.
     */
    public int label;

    public DriverLogJob(DriverLogViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance with label 0 and the same view model and kind; the value
        // argument is not kept.
        return new DriverLogJob(viewModel, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DriverLogJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                EldRoomDatabase database = EldRoomDatabase.getInstance();
                // Room's flow re-runs the task and emits again whenever the eld_event table
                // changes, so the stored list stays current.
                Flow flow = FlowUtil.createFlow(database, false, new String[]{"eld_event"}, new EldDatabaseTask(24));
                FlowCollector collector = (value, continuation) -> {
                    // A null emission is replaced by an empty list, so readers never see null
                    // here.
                    viewModel.driverState.eldEventsAllDrivers = value != null ? (List) value : new ArrayList();
                    DriverLogViewModel.rebuildEntries(viewModel);
                    return Unit.INSTANCE;
                };
                // For kind 1 both the flow and the collector built above are replaced; any other
                // kind collects the eld_event flow.
                if (kind == 1) {
                    flow = FlowLiveDataConversions.asFlow(viewModel.sharedViewModel.sequenceMapLiveData);
                    collector = (value, continuation) -> {
                        viewModel.driverState.allCoDriversTreeMap = (TreeMap) value;
                        DriverLogViewModel.rebuildEntries(viewModel);
                        return Unit.INSTANCE;
                    };
                }
                // Set before collect, so a resume after suspension enters case 1 instead of
                // starting collection again.
                label = 1;
                if (flow.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows any failure the collection resumed with.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
