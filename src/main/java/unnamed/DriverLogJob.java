package unnamed;

import androidx.room.coroutines.FlowUtil;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.CoDriver;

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
 * names of the stored co-drivers by driver id. Each follows its table and rebuilds the
 * co-driver choices (DriverLogViewModel.rebuildEntries) on every change.
 */
public final class DriverLogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DriverLogViewModel viewModel;
    public final int kind;
    public int label;

    public DriverLogJob(DriverLogViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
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
                Flow flow;
                FlowCollector collector;
                if (kind == 0) {
                    flow = FlowUtil.createFlow(database, false, new String[]{"eld_event"}, new EldDatabaseTask(24));
                    collector = (value, continuation) -> {
                        viewModel.driverState.eldEventsAllDrivers = value != null ? (List) value : new ArrayList();
                        DriverLogViewModel.rebuildEntries(viewModel);
                        return Unit.INSTANCE;
                    };
                } else {
                    flow = FlowUtil.createFlow(database, false, new String[]{"codriver"}, new EldDatabaseTask(13));
                    collector = (value, continuation) -> {
                        TreeMap names = new TreeMap();
                        if (value != null) {
                            for (Object item : (List) value) {
                                CoDriver coDriver = (CoDriver) item;
                                names.put(coDriver.getDriverId(), coDriver.getFullName());
                            }
                        }
                        viewModel.driverState.allCoDriversTreeMap = names;
                        DriverLogViewModel.rebuildEntries(viewModel);
                        return Unit.INSTANCE;
                    };
                }
                label = 1;
                if (flow.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
