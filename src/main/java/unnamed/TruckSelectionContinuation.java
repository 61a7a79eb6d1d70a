/*
 * A suspend lambda that serves six handlers of AdditionalInfoViewModel data, one per caseIndex;
 * cases 0, 1, 2 and 4 take a UiState, and 3 and the default case take an EldEvent. invoke calls
 * create to build a fresh instance that carries the same presenter and kind plus the input, then
 * runs invokeSuspend on it once with Unit. No branch suspends; each branch writes into
 * viewModel.model or resets repository live data and returns Unit. Case 1 fills the all-drivers
 * event lists and the last and duty events from loaded events, then may start a trucks fetch. Case
 * 2 then builds the truck list and picks the selected truck from these.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class TruckSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Input for the branch; it is null on an instance built by the caller and is filled on the
     * copy that create returns.
     */
    public Object input;
    /**
     * Values 0 to 4 select their own branch; any other value falls into the default branch.
     */
    public final int caseIndex;
    /**
     * The view model whose model and repository every branch reads and writes.
     */
    public final AdditionalInfoViewModel presenter;

    /**
     * Arity 2 matches invoke, which takes the value and a continuation.
     */
    public TruckSelectionContinuation(AdditionalInfoViewModel additionalInfoViewModel, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.presenter = additionalInfoViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each branch differs only in its cast: kinds 0, 1, 2 and 4 expect a UiState, while 3 and
        // the default expect an EldEvent, and a mismatched value fails with ClassCastException.
        switch (this.caseIndex) {
            case 0: {
                UiState uiState = (UiState) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(uiState, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                // The body runs directly with Unit as the resumed result; its return value is
                // dropped and Unit is returned.
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                UiState uiState = (UiState) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(uiState, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                UiState uiState = (UiState) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(uiState, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                EldEvent eldEvent = (EldEvent) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(eldEvent, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                UiState uiState = (UiState) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(uiState, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                EldEvent eldEvent = (EldEvent) object;
                TruckSelectionContinuation continuation = (TruckSelectionContinuation) create(eldEvent, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        switch (this.caseIndex) {
            case 0: {
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 0);
                continuation.input = input;
                return continuation;
            }
            case 1: {
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 1);
                continuation.input = input;
                return continuation;
            }
            case 2: {
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 2);
                continuation.input = input;
                return continuation;
            }
            case 3: {
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 3);
                continuation.input = input;
                return continuation;
            }
            case 4: {
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 4);
                continuation.input = input;
                return continuation;
            }
            default: {
                // Any caseIndex outside 0 to 4 becomes 5 in the copy, which still lands in the
                // default branch.
                TruckSelectionContinuation continuation = new TruckSelectionContinuation(this.presenter, completion, 5);
                continuation.input = input;
                return continuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // found holds a search hit in cases 1 and 2, and selectedEvent is set only in case 2; both
        // start as null on each run.
        int index = caseIndex;
        EldEvent selectedEvent = null;
        Object found = null;
        ResourceStatus success = ResourceStatus.SUCCESS;
        AdditionalInfoViewModel viewModel = presenter;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                UiState uiState = (UiState) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried by the result before any model state is touched.
                ResultKt.throwOnFailure(result);
                ResourceStatus status = uiState.status;
                Object data = uiState.data;
                // Only SUCCESS is handled. The truck is replaced only when data is non-null and
                // has a truck number, but the message live data is reset to inactive for every
                // success, even when data is null.
                if (success == status) {
                    if (data != null && ((EldEvent) data).hasTruckNumber()) {
                        viewModel.model.additionalInfo.truck = AppContainer.toTruck((EldEvent) data);
                        AdditionalInfoViewModel.syncTruckNumber(viewModel);
                    }
                    viewModel.eldEventsRepository.messageLiveData.setValue(UiState.inactive());
                }
                return unit;
            }
            case 1: {
                UiState uiState = (UiState) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Any other status leaves the model untouched. On success, the truck fetch near
                // the end runs even when the list is null or empty.
                if (uiState.status == success) {
                    Collection events = (List) uiState.data;
                    // A non-empty list is copied into eldEventsAllDrivers, and the duty events are
                    // derived from that copy.
                    if (events != null && !events.isEmpty()) {
                        AdditionalInfoModel model = viewModel.model;
                        ArrayList eventList = new ArrayList<>(events);
                        model.eldEventsAllDrivers = eventList;
                        AdditionalInfoModel dutyModel = viewModel.model;
                        dutyModel.eldDutyEvents = EldEvent.filterDutyEvents(dutyModel.eldEventsAllDrivers);
                        // The last-event search runs only when hasOnDutyIrEvent is false; in that
                        // case, updateSelectedEvent still runs below.
                        if (!viewModel.model.hasOnDutyIrEvent()) {
                            EldEvent lastEvent = (EldEvent) ListUtils.lastOrNull(viewModel.model.eldEventsAllDrivers);
                            // If the newest event is at or after timeStart, the code searches back
                            // for the newest event before timeStart. Otherwise the newest event is
                            // already earlier and is used directly. With timestamps 100, 200 and
                            // 300 and timeStart 250, the search picks 200; with timeStart 400, 300
                            // is taken at once.
                            if (lastEvent == null || viewModel.model.additionalInfo.timeStart <= lastEvent.getTimestamp()) {
                                AdditionalInfoModel state = viewModel.model;
                                List allEvents = state.eldEventsAllDrivers;
                                ListIterator iterator = allEvents.listIterator(allEvents.size());
                                Object candidate;
                                do {
                                    if (!iterator.hasPrevious()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.previous();
                                } while (((EldEvent) candidate).getTimestamp() >= viewModel.model.additionalInfo.timeStart);
                                EldEvent previousEvent = (EldEvent) candidate;
                                if (previousEvent != null) {
                                    state.eldEventLast = previousEvent;
                                    state.isEventLastFound = true;
                                    // The newest duty event before timeStart whose driver matches
                                    // the found event becomes lastDutyEvent; if none matches,
                                    // lastDutyEvent keeps whatever value it held before.
                                    List dutyEvents = state.eldDutyEvents;
                                    ListIterator dutyIterator = dutyEvents.listIterator(dutyEvents.size());
                                    while (dutyIterator.hasPrevious()) {
                                        Object item = dutyIterator.previous();
                                        EldEvent dutyEvent = (EldEvent) item;
                                        if (dutyEvent.getTimestamp() < viewModel.model.additionalInfo.timeStart && dutyEvent.matchesEventDriver(previousEvent)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    EldEvent matchingDutyEvent = (EldEvent) found;
                                    if (matchingDutyEvent != null) {
                                        state.lastDutyEvent = matchingDutyEvent;
                                    }
                                }
                            } else {
                                AdditionalInfoModel state = viewModel.model;
                                state.eldEventLast = lastEvent;
                                state.isEventLastFound = true;
                                // This branch checks only the very last duty event, and no older
                                // matching duty event is searched for.
                                EldEvent lastDutyEvent = (EldEvent) ListUtils.lastOrNull(state.eldDutyEvents);
                                if (lastDutyEvent != null && lastDutyEvent.matchesEventDriver(lastEvent)) {
                                    state.lastDutyEvent = lastDutyEvent;
                                }
                            }
                            // lastDutyEvent may come from this run or an earlier one, since
                            // nothing here clears it.
                            EldEvent dutyEvent = viewModel.model.lastDutyEvent;
                            if (dutyEvent != null) {
                                // Location is copied from the duty event only when the event was
                                // not recorded by the driver, its record status is active and
                                // isFieldsChanged is false.
                                if (!dutyEvent.isRecordedByDriver() && dutyEvent.isRecordStatusActive()) {
                                    AdditionalInfoModel state = viewModel.model;
                                    if (!state.isFieldsChanged) {
                                        EldEvent source = state.lastDutyEvent;
                                        if (source != null) {
                                            String city = source.getCity();
                                            String country = source.getCountry();
                                            String provState = source.getProvState();
                                            String longitude = source.getLongitude();
                                            viewModel.buildLocationResponse(city, country, provState, source.getLatitude(), longitude, true, true);
                                        }
                                    }
                                }
                                // 1048572 is passed through unchanged to ChangeStatusInfo. Null JSON
                                // is replaced by "[]" and null text by "", so lastEventInfo never
                                // holds nulls for these fields.
                                if (dutyEvent.getTruckId() != null) {
                                    // Event type and code come from the current additionalInfo, so
                                    // only trailers, shipping, truck and location are taken from
                                    // the duty event.
                                    ChangeStatusInfo current;
                                    ChangeStatusInfo info = new ChangeStatusInfo((current = viewModel.model.additionalInfo).eventType, current.eventCode, 1048572);
                                    String trailersJson = dutyEvent.getTrailerJson();
                                    info.trailersJson = trailersJson == null ? "[]" : trailersJson;
                                    String shippingJson = dutyEvent.getShippingJson();
                                    info.shippingJson = shippingJson != null ? shippingJson : "[]";
                                    // Truck id, VIN and number come from the settings object built
                                    // from the event, while the license plate is read from the
                                    // event directly.
                                    SettingsVal.Truck truckSettings = dutyEvent.buildTruckSettings();
                                    Truck truck = new Truck();
                                    info.truck = truck;
                                    truck.setTruckId(truckSettings.getTruckId());
                                    truck.setVin(truckSettings.getVin());
                                    truck.setLicensePlate(dutyEvent.getLicensePlate());
                                    truck.setTruckNumber(truckSettings.getTruckNumber());
                                    String city = dutyEvent.getCity();
                                    info.city = city == null ? "" : city;
                                    String country = dutyEvent.getCountry();
                                    info.country = country == null ? "" : country;
                                    String provState = dutyEvent.getProvState();
                                    info.provState = provState != null ? provState : "";
                                    viewModel.model.lastEventInfo = info;
                                }
                            }
                        }
                        // Runs after every non-empty successful load, whether or not the
                        // last-event search ran.
                        AdditionalInfoViewModel.updateSelectedEvent(viewModel);
                    }
                    // Reads the driver id from AppSettings.driver even when no fetch follows. A
                    // null driver or a null id throws NullPointerException here.
                    Number number = AppSettings.driver.getDriverId();
                    long driverId = number.longValue();
                    StateLiveData trucksLiveData = viewModel.eldEventsRepository.trucksLiveData;
                    // A new trucks fetch starts only when trucksLiveData already holds a value
                    // whose status is not LOADING. A null value starts nothing, and a load already
                    // in progress is not started again.
                    if (trucksLiveData.getValue() != null) {
                        Object value = trucksLiveData.getValue();
                        ResourceStatus status = ((UiState) value).status;
                        if (ResourceStatus.LOADING != status) {
                            new EldEventsFetchTask(trucksLiveData, driverId).execute(new Integer[]{Integer.valueOf(3)});
                        }
                    }
                }
                return unit;
            }
            case 2: {
                UiState uiState = (UiState) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Non-success states and null data do nothing.
                if (uiState.status == success) {
                    EldEventsRepositoryModel model = (EldEventsRepositoryModel) uiState.data;
                    if (model != null) {
                        List copyList = ListUtils.copyList(model.truckList);
                        // An empty company truck list only shows the no-truck dialog and skips all
                        // of the selection logic below.
                        if (copyList.isEmpty()) {
                            viewModel.showDialog("DIALOG_NAME_NO_TRUCK_IN_THIS_COMPANY", null);
                        } else {
                            AdditionalInfoModel zonedTimestamp = viewModel.model;
                            List allDriversEvents = zonedTimestamp.eldEventsAllDrivers;
                            long timeStart = zonedTimestamp.additionalInfo.timeStart;
                            // selectTrucks narrows the company trucks using all drivers' events
                            // and timeStart; entries that are null or have a null or empty truck
                            // number are then dropped.
                            HashSet collectedTrucks = LocaleContextWrapper.selectTrucks(copyList, allDriversEvents, Long.valueOf(timeStart));
                            ArrayList arrayList = new ArrayList<>();
                            for (Object obj : collectedTrucks) {
                                Truck truck = (Truck) obj;
                                if (truck != null) {
                                    String truckNumber = truck.getTruckNumber();
                                    if (truckNumber != null && truckNumber.length() != 0) {
                                        arrayList.add(obj);
                                    }
                                }
                            }
                            zonedTimestamp.trucksList = ListUtils.toArrayList(arrayList);
                            // When getOnDutyIrEventText is non-empty, the company truck whose
                            // number equals it, ignoring case, becomes the selected truck even if
                            // the filter above dropped it. For example, text "t12" matches truck
                            // number "T12".
                            if (viewModel.model.getOnDutyIrEventText().length() != 0) {
                                Iterator it = copyList.iterator();
                                Object obj2;
                                do {
                                    if (!it.hasNext()) {
                                        obj2 = null;
                                        break;
                                    }
                                    obj2 = it.next();
                                } while (!StringsKt.equals(((Truck) obj2).getTruckNumber(), viewModel.model.getOnDutyIrEventText(), true));
                                Truck truck2 = (Truck) obj2;
                                if (truck2 != null) {
                                    viewModel.model.additionalInfo.truck = truck2;
                                    // only add the truck when the filtered list does not contain it yet
                                    Iterator it2 = viewModel.model.trucksList.iterator();
                                    // Runs until a match is found or the list ends; obj3 is null
                                    // after the end, which signals that there was no match.
                                    while (true) {
                                        Object obj3;
                                        if (it2.hasNext()) {
                                            obj3 = it2.next();
                                            if (!StringsKt.equals(((Truck) obj3).getTruckNumber(), viewModel.model.getOnDutyIrEventText(), true)) {
                                                continue;
                                            }
                                        } else {
                                            obj3 = null;
                                        }
                                        if (obj3 == null) {
                                            ((List) viewModel.model.trucksList).add(truck2);
                                        }
                                        break;
                                    }
                                }
                            }
                            AdditionalInfoModel zonedTimestamp4 = viewModel.model;
                            List trucksList = zonedTimestamp4.trucksList;
                            List allDriversEvents2 = zonedTimestamp4.eldEventsAllDrivers;
                            long timeStart2 = zonedTimestamp4.additionalInfo.timeStart;
                            // The list, possibly with the appended truck, is filtered again by the
                            // same two rules, so the appended truck stays only if selectTrucks
                            // returns it and it has a truck number.
                            Iterable filteredTrucks = LocaleContextWrapper.selectTrucks(trucksList, allDriversEvents2, Long.valueOf(timeStart2));
                            ArrayList arrayList2 = new ArrayList<>();
                            for (Object obj4 : filteredTrucks) {
                                Truck truck3 = (Truck) obj4;
                                if (truck3 != null) {
                                    String truckNumber2 = truck3.getTruckNumber();
                                    if (truckNumber2 != null && truckNumber2.length() != 0) {
                                        arrayList2.add(obj4);
                                    }
                                }
                            }
                            zonedTimestamp4.trucksList = ListUtils.toArrayList(arrayList2);
                            // First fallback for a missing truck. It applies only when
                            // isClearOnPreviousTruck is true: the events are sorted with
                            // SortComparator(0), and the first one whose isDutyStatusCode12 is
                            // true supplies the truck id plus its shipping and trailer JSON.
                            if (TruckUtils.isNull(viewModel.model.additionalInfo.truck)) {
                                AdditionalInfoModel zonedTimestamp5 = viewModel.model;
                                if (zonedTimestamp5.isClearOnPreviousTruck) {
                                    ArrayList events = ListUtils.toArrayList(zonedTimestamp5.eldEventsAllDrivers);
                                    if (!events.isEmpty()) {
                                        ArrayList arrayList3 = ListUtils.toArrayList(events);
                                        // Lists with a single element are not sorted.
                                        if (arrayList3.size() > 1) {
                                            ListSorter.sortWithComparator(arrayList3, new SortComparator(0));
                                        }
                                        int size = arrayList3.size();
                                        int position = 0;
                                        while (position < size) {
                                            Object item = arrayList3.get(position);
                                            position++;
                                            if (((EldEvent) item).isDutyStatusCode12()) {
                                                found = item;
                                                break;
                                            }
                                        }
                                        // found is set only on a match, so with no matching event
                                        // it stays null and the truck is left unset.
                                        selectedEvent = (EldEvent) found;
                                        found = selectedEvent;
                                    }
                                    if (found != null) {
                                        // The truck id is looked up in the filtered trucksList.
                                        // updateEventFields receives the shipping JSON with true
                                        // and the trailer JSON with false.
                                        zonedTimestamp5.additionalInfo.truck = Truck.findByTruckId((List) viewModel.model.trucksList, selectedEvent.getTruckId());
                                        String shippingJson = selectedEvent.getShippingJson();
                                        String trailersJson = selectedEvent.getTrailerJson();
                                        viewModel.updateEventFields(shippingJson, true);
                                        viewModel.updateEventFields(trailersJson, false);
                                    }
                                }
                            }
                            // The truck connected through the connect-truck screen comes next; as the
                            // last fallback the first truck in the list is selected. The selection
                            // stays null when the list is empty.
                            if (TruckUtils.isNull(viewModel.model.additionalInfo.truck) && AppSettings.truck != null) {
                                // This runs only when no truck was chosen yet and
                                // AppSettings.truck is non-null.
                                viewModel.model.additionalInfo.truck = Truck.findByTruckId((List) viewModel.model.trucksList, AppSettings.truck.getTruckId());
                            }
                            if (TruckUtils.isNull(viewModel.model.additionalInfo.truck)) {
                                AdditionalInfoModel zonedTimestamp6 = viewModel.model;
                                zonedTimestamp6.additionalInfo.truck = (Truck) ListUtils.firstOrNull(zonedTimestamp6.trucksList);
                            }
                            // Runs whether or not any fallback produced a truck.
                            AdditionalInfoViewModel.syncTruckNumber(viewModel);
                            Collection allDriversEvents3 = viewModel.model.eldEventsAllDrivers;
                            // updateSelectedEvent is skipped when no events for all drivers are
                            // loaded.
                            if (allDriversEvents3 != null && !allDriversEvents3.isEmpty()) {
                                AdditionalInfoViewModel.updateSelectedEvent(viewModel);
                            }
                            // A truck task is started only when a truck is selected and its
                            // identifier is non-null; timestampOfOpeningWindow is passed along to
                            // it.
                            Truck truck4 = viewModel.model.additionalInfo.truck;
                            if (truck4 != null) {
                                Number truckIdentifier = truck4.getTruckIdentifier();
                                if (truckIdentifier != null) {
                                    long longValue = truckIdentifier.longValue();
                                    DataTransferRepository repository = viewModel.eldEventsRepository;
                                    long timestampOfOpeningWindow = viewModel.model.timestampOfOpeningWindow;
                                    // Each call creates a new single-thread executor for the task
                                    // and shuts it down once the task has been submitted.
                                    ExecutorService executor = Executors.newSingleThreadExecutor();
                                    executor.submit(new TruckTask(repository, longValue, timestampOfOpeningWindow));
                                    executor.shutdown();
                                }
                            }
                            // For eldEventLast, which case 1 may have set, the shipping and
                            // trailer lists are replaced by the results of the active-item
                            // filters.
                            EldEvent eldEvent2 = viewModel.model.eldEventLast;
                            if (eldEvent2 != null) {
                                eldEvent2.setShippingList(AppContainer.filterActiveShipping(eldEvent2.getShippingList()));
                                eldEvent2.setTrailerList(AppContainer.filterActiveTrailers(eldEvent2.getTrailerList()));
                                AdditionalInfoModel zonedTimestamp7 = viewModel.model;
                                // refreshEventData(true) runs only when sharing trailers and
                                // shipping between trucks is not allowed and hasOnDutyIrEvent is
                                // false.
                                if (!zonedTimestamp7.isAllowUseTrailerShippingBetweenTrucks && !zonedTimestamp7.hasOnDutyIrEvent()) {
                                    viewModel.refreshEventData(true);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                EldEvent eldEvent3 = (EldEvent) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The event is stored only when isNotSpecialEvent returns false; otherwise the
                // model is unchanged.
                if (!EventCodeText.isNotSpecialEvent(eldEvent3)) {
                    viewModel.model.lastCoDriverTruckChangeEvent = eldEvent3;
                }
                return unit;
            }
            case 4: {
                UiState uiState = (UiState) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // On success, data, which may be null, replaces
                // latestDataMalfunctionPositioningEvent, and derivedInputData is reset to
                // inactive.
                if (success == uiState.status) {
                    viewModel.model.latestDataMalfunctionPositioningEvent = (EldEvent) uiState.data;
                    viewModel.eldEventsRepository.derivedInputData.setValue(UiState.inactive());
                }
                return unit;
            }
            // Same rule as case 3, but it writes lastDriverTruckChangeEvent. It is reached for
            // caseIndex 5 or any value outside 0 to 4.
            default: {
                EldEvent eldEvent4 = (EldEvent) input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                if (!EventCodeText.isNotSpecialEvent(eldEvent4)) {
                    viewModel.model.lastDriverTruckChangeEvent = eldEvent4;
                }
                return unit;
            }
        }
    }
}
