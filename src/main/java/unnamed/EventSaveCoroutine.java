package unnamed;

import eld.jalvomex.database.entity.EldEvent;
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

/**
 * Coroutine body that builds one status-change event from the current flow values, adds related
 * and pending events, and hands the batch to the event repository for saving.
 */
public final class EventSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowState $countryCharsFlow;
    public final FlowState $countryFlow;
    public final FlowState $distanceFlow;
    public final FlowState $driverFlow;
    public final ChangeStatusInfo $_this_createAndSaveEvent;
    public final FlowState $nameFlow;
    public final FlowState $speedFlow;
    public final SettingsVal.Truck $truck;
    public final FlowState $truckFlow;
    public final AccountListController this$0;

    public EventSaveCoroutine(FlowState truckFlow, FlowState driverFlow, FlowState nameFlow, ChangeStatusInfo changeStatusInfo, FlowState countryFlow, FlowState countryCharsFlow, FlowState speedFlow, FlowState distanceFlow, AccountListController accountListController, SettingsVal.Truck truck, Continuation continuation) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        // A fresh copy bound to the given continuation runs the body, so this instance's captured
        // flows are never mutated by a run.
        EventSaveCoroutine coroutine = (EventSaveCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EventSaveCoroutine(this.$truckFlow, this.$driverFlow, this.$nameFlow, this.$_this_createAndSaveEvent, this.$countryFlow, this.$countryCharsFlow, this.$speedFlow, this.$distanceFlow, this.this$0, this.$truck, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any flow value is read.
        ResultKt.throwOnFailure(obj);
        TruckRecord value = (TruckRecord) this.$truckFlow.value;
        String value2 = (String) this.$driverFlow.value;
        String value3 = (String) this.$nameFlow.value;
        String str = this.$_this_createAndSaveEvent.statusLabel;
        String value4 = (String) this.$countryFlow.value;
        String value5 = (String) this.$countryCharsFlow.value;
        BigDecimal value6 = (BigDecimal) this.$speedFlow.value;
        BigDecimal value7 = (BigDecimal) this.$distanceFlow.value;
        String str2 = this.$_this_createAndSaveEvent.firstDetail;
        String str3 = this.$_this_createAndSaveEvent.secondDetail;
        String str4 = this.$_this_createAndSaveEvent.thirdDetail;
        String str5 = this.$_this_createAndSaveEvent.fourthDetail;
        // For the driver role no previous event is passed, so the new event is built without one.
        EldEvent previousEvent = "driver".equals(this.this$0.contentHolder.getRole()) ? null : this.this$0.contentHolder.getCurrentEvent();
        ChangeStatusInfo changeStatusInfo = this.$_this_createAndSaveEvent;
        EldEvent event = EventCodeText.createEvent(value, value2, value3, str, value4, value5, value6, value7, str2, str3, str4, str5, previousEvent, changeStatusInfo.firstOption, changeStatusInfo.secondOption);
        ChangeStatusInfo changeStatusInfo2 = this.$_this_createAndSaveEvent;
        final SettingsVal.Truck truck = this.$truck;
        event.setRemark(changeStatusInfo2.remark);
        event.setStatusNote(changeStatusInfo2.statusNote);
        // An empty truck setting leaves whatever truck id createEvent assigned.
        if (!truck.isEmpty()) {
            event.setTruckId(truck.getTruckId());
        }
        ContentHolder contentHolder = this.this$0.contentHolder;
        if (contentHolder.getScenario() == ScenarioChangeStatus.LOGIN_CO_DRIVER || contentHolder.getScenario() == ScenarioChangeStatus.CODRIVER_DEFAULT_EVENT) {
            EldEvent coDriverEvent = contentHolder.getCurrentEvent();
            // Co-driver scenarios keep the driver id of the current event, falling back to the
            // logged-in driver only when that event is empty.
            Long driverId = !coDriverEvent.isEmpty() ? coDriverEvent.getDriverId() : AppSettings.driver.getDriverId();
            event.setCoDriver(contentHolder.getCoDriver());
            event.setDriverId(driverId);
        }
        // Logging in a co-driver marks the event's origin and source codes as "M".
        if (contentHolder.getScenario() == ScenarioChangeStatus.LOGIN_CO_DRIVER) {
            event.setOriginCode("M");
            event.setSourceCode("M");
        }
        // When the event does not match the configured truck, its engine hours and odometer are
        // zeroed rather than carried over.
        if (!this.$truck.isEmpty() && !event.matchesTruck(this.$truck)) {
            event.setEngineHours("0.0");
            event.setOdometer("0");
        }
        ArrayList e2 = this.$_this_createAndSaveEvent.buildEvents(event);
        DataTransferRepository dataTransferRepository = this.this$0.dataTransferRepository;
        final ZoneInfo zone = EventCodeText.toZone(this.this$0.contentHolder.getZoneName());
        dataTransferRepository.getClass();
        Collection relatedEvents;
        // Related events are looked up only when the event type is not 3 and the event code is not
        // 0.
        if (!Integer.valueOf(3).equals(event.getEventType()) && !Integer.valueOf(0).equals(event.getEventCode())) {
            // The lookup runs on its own single-thread executor and get() blocks this coroutine
            // until it finishes.
            Future submit = Executors.newSingleThreadExecutor().submit(new DataSetTransferExtractor$ExtractDataSet$1(1, dataTransferRepository, event));
            try {
                List k0 = (List) submit.get();
                if (k0 != null && !k0.isEmpty()) {
                    relatedEvents = EventCodeText.buildRelatedEvents(event, zone, k0, null);
                } else {
                    relatedEvents = null;
                }
            } catch (ExecutionException | InterruptedException e3) {
                e3.printStackTrace();
                relatedEvents = null;
            }
        } else {
            relatedEvents = null;
        }
        if (relatedEvents != null && !relatedEvents.isEmpty()) {
            e2.addAll(relatedEvents);
        }
        if (!this.this$0.pendingEvents.events.isEmpty()) {
            AccountListController owner = this.this$0;
            // pending events are placed 200 ms apart before the new event
            for (EldEvent eldEvent : (List<EldEvent>) owner.pendingEvents.events) {
                // Example: with 3 pending events and a new timestamp T, they get T-600, T-400 and
                // T-200. indexOf finds the first equal element, so duplicate entries share one
                // offset.
                long timestamp = event.getTimestamp() - ((owner.pendingEvents.events.size() - owner.pendingEvents.events.indexOf(eldEvent)) * 200);
                eldEvent.setTimestamp(Long.valueOf(timestamp));
            }
            // Pending events go at the front so the saved batch stays in time order.
            e2.addAll(0, this.this$0.pendingEvents.events);
        }
        AccountListController accountListController = this.this$0;
        boolean z2 = accountListController.contentHolder.getScenario() == ScenarioChangeStatus.SWAP;
        LiveData liveData = accountListController.statusLiveData;
        // Nothing is saved while the status is null or LOADING, and the built events are then
        // dropped.
        if (liveData.getValue() != null) {
            ResourceState state = (ResourceState) liveData.getValue();
            if (ResourceStatus.LOADING != (state != null ? state.status : null)) {
                FileKeyPair fileKeyPair = accountListController.eventRepository;
                fileKeyPair.getClass();
                DispatcherHandle dispatcher = DispatcherRegistry.defaultDispatcher;
                // The save is launched on the IO dispatcher. The SWAP flag tells the save
                // coroutine the scenario.
                BuildersKt.launch(ScopeFactory.create(IoDispatcher.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEventsCoroutine(fileKeyPair, e2, z2, null));
            }
        }
        return Unit.INSTANCE;
    }
}
