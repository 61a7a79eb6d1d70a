/*
 * Coroutine body that builds one ELD event from captured values and the owning controller's state,
 * adjusts it for the current change-status scenario, and launches a background save of it together
 * with the events collectEvents returns and any pending ones. invoke makes a fresh copy through
 * create and runs invokeSuspend straight through, since the body never suspends. Values come from
 * Ref holders shared with the caller, the ChangeStatusInfo being processed, the truck settings and
 * AppSettings.driver. The list is handed to a SaveEventsCoroutine only when the controller's
 * status live data holds a value that is not LOADING.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.changestate.ContentHolder;
import eld.jalvomex.utilities.settings.SettingsVal;

import androidx.lifecycle.LiveData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class EventSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Ref holders shared with the caller. Their element values are read only when invokeSuspend
     * runs, not when the coroutine is created.
     */
    public final Ref.ObjectRef $countryCharsFlow;
    public final Ref.ObjectRef $countryFlow;
    public final Ref.ObjectRef $distanceFlow;
    public final Ref.ObjectRef $driverFlow;
    /**
     * Supplies the location fields, heading, distance, event type and code, and the collectEvents
     * step.
     */
    public final ChangeStatusInfo $_this_createAndSaveEvent;
    public final Ref.ObjectRef $nameFlow;
    public final Ref.ObjectRef $speedFlow;
    /**
     * Truck settings. When they are empty, no truck id is set and the engine-hours and mileage
     * check is skipped.
     */
    public final SettingsVal.Truck $truck;
    public final Ref.ObjectRef $truckFlow;
    /**
     * Owning controller. Its contentHolder, pendingEvents, statusLiveData and eventRepository are
     * read below.
     */
    public final AccountListController this$0;

    public EventSaveCoroutine(Ref.ObjectRef truckFlow, Ref.ObjectRef driverFlow, Ref.ObjectRef nameFlow, ChangeStatusInfo changeStatusInfo, Ref.ObjectRef countryFlow, Ref.ObjectRef countryCharsFlow, Ref.ObjectRef speedFlow, Ref.ObjectRef distanceFlow, AccountListController accountListController, SettingsVal.Truck truck, Continuation continuation) {
        super(2, continuation);
        this.$truckFlow = truckFlow;
        this.$driverFlow = driverFlow;
        this.$nameFlow = nameFlow;
        this.$_this_createAndSaveEvent = changeStatusInfo;
        this.$countryFlow = countryFlow;
        this.$countryCharsFlow = countryCharsFlow;
        this.$speedFlow = speedFlow;
        this.$distanceFlow = distanceFlow;
        this.this$0 = accountListController;
        this.$truck = truck;
    }

    /**
     * Creates a copy bound to the given continuation and runs its body at once; whatever
     * invokeSuspend returns is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        EventSaveCoroutine coroutine = (EventSaveCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured value into a new instance, so each invocation runs with its own
     * continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EventSaveCoroutine(this.$truckFlow, this.$driverFlow, this.$nameFlow, this.$_this_createAndSaveEvent, this.$countryFlow, this.$countryCharsFlow, this.$speedFlow, this.$distanceFlow, this.this$0, this.$truck, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any event is built.
        ResultKt.throwOnFailure(obj);
        Truck value = (Truck) this.$truckFlow.element;
        String value2 = (String) this.$driverFlow.element;
        String value3 = (String) this.$nameFlow.element;
        String str = this.$_this_createAndSaveEvent.latitude;
        String value4 = (String) this.$countryFlow.element;
        String value5 = (String) this.$countryCharsFlow.element;
        BigDecimal value6 = (BigDecimal) this.$speedFlow.element;
        BigDecimal value7 = (BigDecimal) this.$distanceFlow.element;
        String str2 = this.$_this_createAndSaveEvent.locationDescription;
        String str3 = this.$_this_createAndSaveEvent.country;
        String str4 = this.$_this_createAndSaveEvent.provState;
        String str5 = this.$_this_createAndSaveEvent.city;
        // For the driver role no previous event is passed, so the new event is built without one.
        // (createEventWithDetails takes none.)
        EldEvent previousEvent = "driver".equals(this.this$0.contentHolder.getRoleLabel()) ? null : this.this$0.contentHolder.getEldEvent();
        ChangeStatusInfo changeStatusInfo = this.$_this_createAndSaveEvent;
        // The new event takes the truck, driver, name, location, country, speed and distance
        // values plus the event type and code of the status change.
        EldEvent event = EventCodeText.createEventWithDetails(value, value2, value3, str, value4, value5, value6, value7, str2, str3, str4, str5, changeStatusInfo.eventType, changeStatusInfo.eventCode);
        ChangeStatusInfo changeStatusInfo2 = this.$_this_createAndSaveEvent;
        final SettingsVal.Truck truck = this.$truck;
        event.setHeading(changeStatusInfo2.heading);
        event.setDistance(changeStatusInfo2.distance);
        // The truck id is copied only from non-empty truck settings.
        if (!truck.isEmpty()) {
            event.setTruckId(truck.getTruckId());
        }
        ContentHolder contentHolder = this.this$0.contentHolder;
        if (contentHolder.getScenarios() == ScenarioChangeStatus.LOGIN_CO_DRIVER || contentHolder.getScenarios() == ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT) {
            EldEvent coDriverEvent = contentHolder.getEldEvent();
            // Co-driver scenarios keep the driver id of the co-driver's current event, falling
            // back to the logged-in driver only when that event is empty; the other of the two
            // is the event's co-driver.
            Long driverId = !coDriverEvent.isEmpty() ? coDriverEvent.getDriverId() : AppSettings.driver.getDriverId();
            event.setCoDriverId(!coDriverEvent.isEmpty() ? AppSettings.driver.getDriverId() : contentHolder.getCoDriverId());
            event.setDriverId(driverId);
        }
        // Logging in a co-driver records the event's location as manual ("M").
        if (contentHolder.getScenarios() == ScenarioChangeStatus.LOGIN_CO_DRIVER) {
            event.setLatitude("M");
            event.setLongitude("M");
        }
        // When the truck settings are non-empty and do not match the event, engine hours "0.0" and
        // miles "0" are stored on it.
        if (!this.$truck.isEmpty() && !event.matchesTruckSettings(this.$truck)) {
            event.setTotalEngineHours("0.0");
            event.setTotalVehicleMiles("0");
        }
        ArrayList e2 = this.$_this_createAndSaveEvent.collectEvents(event);
        // collectEvents leaves out an event with no truck (EldEvent.isEmpty): a status saved with
        // no truck connected is stored with none.
        if (event.getTruckId() == null) {
            e2.add(event);
        }
        // The events related to the new one are not built here.
        if (!this.this$0.pendingEvents.createdAdditionalEvents.isEmpty()) {
            AccountListController owner = this.this$0;
            // pending events are placed 200 ms apart before the new event
            for (EldEvent eldEvent : (List<EldEvent>) owner.pendingEvents.createdAdditionalEvents) {
                // Example: with 3 pending events at positions 0, 1 and 2, their timestamps become
                // event time minus 600, 400 and 200.
                long timestamp = event.getTimestamp() - ((owner.pendingEvents.createdAdditionalEvents.size() - owner.pendingEvents.createdAdditionalEvents.indexOf(eldEvent)) * 200);
                eldEvent.setTimestamp(Long.valueOf(timestamp));
            }
            // Inserted at the front, so the list order follows their earlier timestamps.
            e2.addAll(0, this.this$0.pendingEvents.createdAdditionalEvents);
        }
        AccountListController accountListController = this.this$0;
        // The SWAP scenario is passed to the save as a flag.
        boolean isSwap = accountListController.contentHolder.getScenarios() == ScenarioChangeStatus.SWAP;
        LiveData liveData = accountListController.statusLiveData;
        // If the live data is empty or LOADING, nothing is saved and the built list is discarded.
        if (liveData.getValue() != null) {
            UiState state = (UiState) liveData.getValue();
            if (ResourceStatus.LOADING != (state != null ? state.status : null)) {
                AccountListController.LocationLookup fileKeyPair = accountListController.eventRepository;
                // Throws NullPointerException if the repository is null.
                fileKeyPair.getClass();
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The save runs in a new scope on the IO dispatcher and is not awaited, so this
                // body returns before it finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEventsCoroutine(fileKeyPair, e2, isSwap, null));
            }
        }
        return Unit.INSTANCE;
    }
}
