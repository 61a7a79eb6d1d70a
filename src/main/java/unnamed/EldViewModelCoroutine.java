/*
 * Runs view-model coroutine bodies for several collectors in one SuspendLambda, with stage
 * choosing which body runs. Each call to invoke casts the emitted value and passes it to create,
 * which builds a fresh instance with the same owner and stage and stores the value in result.
 * invoke then runs invokeSuspend on that instance straight away. Only stages 0 and 3 have bodies
 * here. Stage 0 builds a sorted map from driver id to full name out of the co-driver list and the
 * two drivers in settings, then publishes it on the owner's LiveData. Stage 3 replaces the owner's
 * pending driver ids and asks it to refresh its driver list.
 */
package unnamed;

import android.util.Pair;

import eld.jalvomex.database.entity.CoDriver;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EldViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted value given to create: a List, a UiState or a Pair, depending on stage.
     * The bodies read their input from here, not from the parameter of invokeSuspend.
     */
    public Object result;
    // Selects which of the merged coroutine bodies this instance runs
    public final int stage;
    /**
     * This is the view model that receives each body's output; create passes it on to every copy.
     */
    public final DriverLogViewModel2 owner;

    public EldViewModelCoroutine(
            DriverLogViewModel2 owner,
            Continuation continuation,
            int stage
    ) {
        // Arity 2 matches Function2: the emitted value plus the continuation.
        super(2, continuation);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the type that stage's source emits. Stages 5 and 8 get a UiState,
        // the default stage gets a Pair, and the rest get a List. The case returns Unit after the
        // body runs, because the shown bodies finish without suspending.
        switch (stage) {
            case 0: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 5: {
                UiState state = (UiState) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(state, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 6: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 7: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 8: {
                UiState state = (UiState) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(state, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 9: {
                List list = (List) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(list, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                Pair pair = (Pair) p1;
                EldViewModelCoroutine coroutine = (EldViewModelCoroutine) create(pair, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (stage) {
            case 0: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 0);
                coroutine.result = value;
                return coroutine;
            }
            case 1: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 1);
                coroutine.result = value;
                return coroutine;
            }
            case 2: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 2);
                coroutine.result = value;
                return coroutine;
            }
            case 3: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 3);
                coroutine.result = value;
                return coroutine;
            }
            case 4: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 4);
                coroutine.result = value;
                return coroutine;
            }
            case 5: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 5);
                coroutine.result = value;
                return coroutine;
            }
            case 6: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 6);
                coroutine.result = value;
                return coroutine;
            }
            case 7: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 7);
                coroutine.result = value;
                return coroutine;
            }
            case 8: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 8);
                coroutine.result = value;
                return coroutine;
            }
            case 9: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 9);
                coroutine.result = value;
                return coroutine;
            }
            default: {
                EldViewModelCoroutine coroutine = new EldViewModelCoroutine(owner, completion, 10);
                coroutine.result = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (stage) {
            case 0: {
                List listaCoDivers = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if o carries a failed result, before any work is done.
                ResultKt.throwOnFailure(o);
                // A TreeMap keeps the entries ordered by driver id in natural order. A repeated id
                // replaces the earlier name.
                TreeMap driverNameMap = new TreeMap();
                // If the list is null or empty, the map is filled only from the settings drivers
                // below.
                if (listaCoDivers != null && !listaCoDivers.isEmpty()) {
                    Iterator iterator = listaCoDivers.iterator();
                    while (iterator.hasNext()) {
                        CoDriver item = (CoDriver) iterator.next();
                        // Deleted co-drivers are left out of the map.
                        if (!item.isDeleted()) {
                            driverNameMap.put(item.getDriverId(), item.getFullName());
                        }
                    }
                }
                SettingsVal.Driver driver1 = AppSettings.driver;
                // The settings driver is added only when its id is missing, so a name from the
                // list wins. For example, if the list gives id 7 one spelling and the settings
                // driver has id 7 with another, the list's spelling stays.
                if (driver1 != null && !driver1.isEmpty() && !driverNameMap.containsKey(driver1.getDriverId())) {
                    driverNameMap.put(driver1.getDriverId(), driver1.getFullName());
                }
                SettingsVal.Driver driver2 = AppSettings.coDriver;
                // The settings co-driver follows the same rule, and it is checked after the
                // driver, so it never replaces the driver's entry.
                if (driver2 != null && !driver2.isEmpty() && !driverNameMap.containsKey(driver2.getDriverId())) {
                    driverNameMap.put(driver2.getDriverId(), driver2.getFullName());
                }
                // setValue on LiveData has to run on the main thread, so this stage depends on
                // being collected there.
                owner.sequenceMapLiveData.setValue(driverNameMap);
                return Unit.INSTANCE;
            }
            case 3: {
                List listDrivers = (List) result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before the owner's state is touched.
                ResultKt.throwOnFailure(o);
                // The emitted list is copied into a new ArrayList, so the owner's pending ids stay
                // apart from the collector's list.
                DriverLogViewModel2 viewModelMut = owner;
                // refreshDriverList runs after pendingDriverIds is replaced, so it reads the new ids.
                viewModelMut.pendingDriverIds = new ArrayList(listDrivers);
                viewModelMut.refreshDriverList();
                return Unit.INSTANCE;
            }
        }
        // Stages 1, 2 and 4 to 10 are the main view model's collectors: EldViewModelCoroutineUnreached.
        throw new IllegalStateException("no stage " + stage);
    }
}
