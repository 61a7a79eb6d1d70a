/*
 * Two coroutine bodies, chosen by mode, react to UI states for the truck-connection preview
 * editor. invoke builds a fresh instance through create, stores the incoming state in data and
 * runs invokeSuspend straight away; neither body suspends, so each call completes before returning
 * Unit. Mode 0 takes a successful grouped-truck list and binds or selects every truck that matches
 * the current login event. Mode 1 follows a single truck lookup through its statuses, fills the
 * selected truck and login event from a result, and shows or closes the progress dialog.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class TruckSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the UiState passed to invoke, set by create; each invocation gets its own instance, so
     * this field is not shared between calls.
     */
    public Object data;
    /**
     * 0 picks the grouped-truck-list body and any other value picks the single-lookup body; create
     * maps every non-zero value to 1.
     */
    public final int mode;
    public final ConnectionPreviewEditorFragment fragment;

    public TruckSyncCoroutine(ConnectionPreviewEditorFragment fragment, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Both branches are identical: the state and continuation are cast, a new instance is
        // created and its body run at once. The value invokeSuspend returns is discarded, and Unit
        // is returned.
        switch (mode) {
            case 0: {
                UiState state = (UiState) value;
                Continuation next = (Continuation) continuation;

                TruckSyncCoroutine coroutine = (TruckSyncCoroutine) create(next, state);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                UiState state = (UiState) value;
                Continuation next = (Continuation) continuation;

                TruckSyncCoroutine coroutine = (TruckSyncCoroutine) create(next, state);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Returns a new instance bound to the same fragment with the state stored in data; the new
     * mode is 0 or 1, never the caller's raw non-zero value.
     */
    public final Continuation create(Continuation create, Object invoke) {
        switch (mode) {
            case 0: {

                TruckSyncCoroutine coroutine = new TruckSyncCoroutine(fragment, create, 0);
                coroutine.data = invoke;

                return coroutine;

            }
            default: {
                TruckSyncCoroutine coroutine = new TruckSyncCoroutine(fragment, create, 1);
                coroutine.data = invoke;

                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                ConnectionPreviewEditorFragment editor = fragment;
                UiState uiState = (UiState) data;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed previous result is rethrown before any state is read.
                ResultKt.throwOnFailure(result);
                // Only a SUCCESS state is handled; any other status skips both the truck updates
                // and the view refresh.
                if (uiState.status == ResourceStatus.SUCCESS) {
                    // The grouped map is copied into a new LinkedHashMap, which keeps the source
                    // map's group order, and the loop iterates that copy.
                    LinkedHashMap<DeviceGroup, List<Truck>> truckMap =
                            new LinkedHashMap<>((LinkedHashMap<DeviceGroup, List<Truck>>) uiState.data);
                    ConnectionPreviewModel previewModel = editor.getViewModel().previewModel;
                    // With an empty login event no truck is touched, but the views are still redrawn.
                    if (!previewModel.eldLoginEvent.isEmpty()) {
                        Set keys = truckMap.keySet();

                        for (Object deviceGroup : keys) {

                            DeviceGroup group = (DeviceGroup) deviceGroup;

                            // A null group key is skipped, and groups other than NEARBY_TRUCKS and
                            // NEARBY_DEVICES fall through the switch untouched.
                            if (group != null) {
                                switch (group) {

                                    case NEARBY_TRUCKS: {
                                        List devices = truckMap.get(group);
                                        Intrinsics.checkNotNull(devices);
                                        // Each non-null truck is copied, and only copies that
                                        // carry a truck identity and match the login event are
                                        // acted on; all others are passed over silently.
                                        for (Object truckObj : (List) devices) {
                                            if (truckObj != null) {
                                                Truck truck = new Truck((Truck) truckObj);
                                                if (truck.hasTruckIdentity()) {
                                                    if (truck.matchesEvent(previewModel.eldLoginEvent)) {
                                                        // When the selected truck is the same truck as this
                                                        // entry, it is replaced by a fresh copy of the
                                                        // entry, so later reads see the list's version.
                                                        if (previewModel.selectedTruck.hasTruckIdentity() && previewModel.selectedTruck.isSameTruck(truck)) {
                                                            previewModel.selectedTruck = new Truck(truck);
                                                        }
                                                        // The draft always receives the preview model's
                                                        // selected truck, whether or not it was just
                                                        // refreshed.
                                                        editor.getViewModel().draft.selectedTruck = previewModel.selectedTruck;

                                                        // A truck saved in the app settings decides between
                                                        // binding and selecting. When both it and the entry
                                                        // are empty, or its key equals the entry's
                                                        // identifier, the truck is bound with true.
                                                        // Otherwise, including when the settings truck is
                                                        // empty, the truck is only selected.
                                                        if (!TruckUtils.isEmpty(AppSettings.truck)) {
                                                            SettingsVal.Truck appTruck = AppSettings.truck;
                                                            if (appTruck != null && (appTruck.isEmpty() && truck.isEmpty() || appTruck.getTruckKey().equals(truck.getTruckIdentifier()))) {
                                                                TruckHolder holder = editor.truckHolder;
                                                                if (holder != null) {
                                                                    holder.bindTruck(truck, true);
                                                                    continue;
                                                                }

                                                                // truckHolder is a late-initialised property;
                                                                // reaching it before it is set throws instead of
                                                                // skipping the truck.
                                                                Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                                                                throw null;
                                                            }
                                                        }

                                                        TruckHolder holder = editor.truckHolder;
                                                        if (holder != null) {
                                                            holder.selectTruck(truck);
                                                            continue;
                                                        }

                                                        Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                                                        throw null;
                                                    }
                                                }
                                            }


                                        }
                                        break;
                                    }
                                    // Nearby devices follow the same matching and selected-truck
                                    // refresh, but each match is bound with false, and the draft's
                                    // selected truck is left as it is.
                                    case NEARBY_DEVICES: {
                                        List devices = truckMap.get(group);
                                        Intrinsics.checkNotNull(devices);

                                        for (Object truckObj : (List) devices) {
                                            if (truckObj != null) {
                                                Truck truck = new Truck((Truck) truckObj);
                                                if (truck.hasTruckIdentity()) {
                                                    if (truck.matchesEvent(previewModel.eldLoginEvent)) {
                                                        if (previewModel.selectedTruck.hasTruckIdentity() && previewModel.selectedTruck.isSameTruck(truck)) {
                                                            previewModel.selectedTruck = new Truck(truck);
                                                        }

                                                        TruckHolder holder = editor.truckHolder;
                                                        if (holder != null) {
                                                            holder.bindTruck(truck, false);
                                                            continue;
                                                        }

                                                        Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                                                        throw null;
                                                    }
                                                }
                                            }


                                        }
                                        break;
                                    }
                                }


                            }
                        }
                    }

                    // The event views are redrawn from the login event once per SUCCESS state,
                    // after the loop, not once per truck.
                    editor.updateEventViews(editor.getViewModel().previewModel.eldLoginEvent);
                }

                return Unit.INSTANCE;
            }
            default: {
                ConnectionPreviewEditorFragment editor = fragment;
                UiState uiState = (UiState) data;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                ResourceStatus status = uiState.status;
                Object stateData = uiState.data;

                // Branches on the status ordinal: 0 handles a result, 1 and 3 only close the
                // progress dialog, 2 opens it, and any further ordinal throws.
                switch (status.ordinal()) {
                    case 0: {

                        // A null payload still closes the dialog but changes nothing else.
                        if (stateData != null) {
                            ConnectionPreviewModel model = editor.getViewModel().previewModel;
                            // The payload is applied only while no truck with an identity is
                            // selected; once one is selected, later results just redraw the views.
                            if (!model.selectedTruck.hasTruckIdentity()) {
                                // The payload is a pair of the latest event and an inner pair of
                                // truck and device group, for example (event, (truck,
                                // NEARBY_DEVICES)).
                                Pair2 eventAndTruckPair = (Pair2) stateData;

                                Pair2 truckGroupPair = (Pair2) eventAndTruckPair.second;
                                EldEvent eventResult = (EldEvent) eventAndTruckPair.first;
                                // The latest event is stored as a copy even when the found truck
                                // turns out to have no identity.
                                model.latestEldEvent = new EldEvent(eventResult);
                                Truck truckResult = (Truck) truckGroupPair.first;

                                Truck truck = new Truck(truckResult);

                                if (truck.hasTruckIdentity()) {
                                    Object groupPair = truckGroupPair.second;

                                    // A truck found among nearby devices is bound with true; a
                                    // truck from any other group is selected.
                                    if (groupPair == DeviceGroup.NEARBY_DEVICES) {
                                        TruckHolder holder = editor.truckHolder;
                                        if (holder != null) {

                                            holder.bindTruck(truck, true);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                                            throw null;
                                        }
                                    } else {
                                        TruckHolder holder = editor.truckHolder;
                                        if (holder != null) {

                                            holder.selectTruck(truck);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("truckHolder");
                                            throw null;
                                        }
                                    }
                                    // The selected truck becomes a copy of the found truck, and
                                    // the login event takes over its id and number.
                                    model.selectedTruck = new Truck(truck);
                                    model.eldLoginEvent.setTruckId(truck.getTruckId()); model.eldLoginEvent.setTruckNumber(truck.getTruckNumber());
                                    // Shipping and trailer JSON carry over from the latest event
                                    // only when that event is non-empty and matches the truck;
                                    // otherwise both are reset to empty JSON arrays.
                                    if (!model.latestEldEvent.isEmpty() && truck.matchesEvent(model.latestEldEvent)) {
                                        model.eldLoginEvent.setShippingJson(model.latestEldEvent.getShippingJson());
                                        model.eldLoginEvent.setTrailerJson(model.latestEldEvent.getTrailerJson());
                                    } else {
                                        model.eldLoginEvent.setShippingJson("[]");
                                        model.eldLoginEvent.setTrailerJson("[]");
                                    }
                                    editor.updateEventViews(model.eldLoginEvent);
                                }

                                Object groupPair = truckGroupPair.second;
                                // For a NEARBY_TRUCKS result whose selected truck has an ELD
                                // serial number, the connect switch is turned on only while the
                                // model's isSwitchToConnectChecked flag is false.
                                if (groupPair == DeviceGroup.NEARBY_TRUCKS && model.selectedTruck.hasEldSerialNumber() && !model.isSwitchToConnectChecked) {
                                    SwitchCompat connectSwitch = editor.connectSwitch;
                                    if (connectSwitch != null) {
                                        connectSwitch.setChecked(true);

                                        model.isSwitchToConnectChecked = false;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("connectSwitch");
                                        throw null;
                                    }
                                }
                            }

                            // Views are redrawn for every non-null payload, whether or not it was
                            // applied to the model.
                            editor.updateEventViews(editor.getViewModel().previewModel.eldLoginEvent);
                        }
                        // The loading dialog shown while the truck was looked up (2) closes with the answer.
                        editor.dismissDialog("DialogProgress");
                        break;
                    }
                    case 1: {
                        editor.dismissDialog("DialogProgress");
                        break;
                    }
                    case 2: {

                        // Ordinal 2 shows a loading dialog with the loading text; the other three
                        // handled statuses each dismiss the DialogProgress dialog.
                        editor.showProgressDialog(editor.getString(R.string.loading), false, false);
                        break;
                    }
                    case 3: {
                        editor.dismissDialog("DialogProgress");
                        break;
                    }
                    default: {
                        // An ordinal outside 0 to 3 is rejected with an exception rather than
                        // ignored.
                        throw new IllegalStateCode(12);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }


}
