/*
 * View model for the screen that connects a truck at login and records trailer and shipping
 * changes. The constructor seeds a preview model with blank events, a blank truck, both dialog
 * answers set to false and the location state. startObservers then launches three background
 * runners. confirmLogin is the main path: it checks the network, the truck and the two dialog
 * answers, and at the first failed check it shows a dialog and stops. It then compares the
 * trailers and shipping of the latest and login events into change events and passes them, with a
 * new login event, to the event updater.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.FlowKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import android.app.Application;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TruckEventViewModel extends TruckLinkPresenter {
    /**
     * May be null through the defaulting constructor; confirmLogin then reports it as not active.
     */
    public final AccountListController accountListController;
    public final ConnectionPreviewModel previewModel;
    /**
     * Result for the screen; it starts inactive and goes back to inactive in onResultHandled.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow state;
    /** The presenter's draft state (TruckLinkPresenter.state), which this class's own state flow hides. */
    public final EventDraftState draft;
    /**
     * Raised by the screen only while it sets the connect switch in code, so the switch listener
     * does not take that change for the driver's.
     */
    public boolean ignoreSwitchChange;
    /** Set once the no-trucks alert has been shown. */
    public boolean noTrucksAlertShown;
    /**
     * The connect switch's state for the screen: a success carries whether the switch is on; the
     * screen applies it and the flow goes back to empty (SuspendActionRunner kinds 4 and 0).
     */
    public final MutableStateFlow switchState = StateFlowKt.MutableStateFlow(UiState.empty());
    /**
     * Read-only view of switchState handed to the screen.
     */
    public final StateFlow truckEvents = FlowKt.asStateFlow(this.switchState);

    public TruckEventViewModel(Application application, AccountListController accountListController) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.draft = super.state;
        this.accountListController = accountListController;
        Object companion = ConnectionPreviewModel.class;
        EldEvent eldEvent = new EldEvent();
        EldEvent eldEvent2 = new EldEvent();
        Truck truck = new Truck();
        Boolean bool = Boolean.FALSE;
        // Both answers start false, so confirmLogin keeps raising each missing-data dialog until
        // that answer changes.
        LinkedHashMap buildLinkedMapOfPairs = MapsKt.linkedMapOf(new Pair("DIALOG_NAME_MISSING_SH_TR", bool), new Pair("DIALOG_NAME_MISSING_TRUCK", bool));
        // The location state is read once here and is not refreshed by this class.
        boolean locationOn = LocationServices.getLocationServiceState() == LocationServiceState.ON;
        LoadingState loadingState = new LoadingState(locationOn);
        ConnectionPreviewModel model = new ConnectionPreviewModel();
        model.eldLoginEvent = eldEvent;
        model.latestEldEvent = eldEvent2;
        model.selectedTruck = truck;
        // Login starts enabled and the connect switch starts off; confirmLogin does nothing while
        // enableLogin is false.
        model.enableLogin = true;
        model.isSwitchToConnectChecked = false;
        model.answers = buildLinkedMapOfPairs;
        model.lastBluetoothState = loadingState;
        this.previewModel = model;
        this.stateFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
        this.state = FlowKt.asStateFlow(this.stateFlow);
    }

    public TruckEventViewModel(Application application, AccountListController accountListController, int i, DefaultConstructorMarker marker) {
        // Defaulting constructor: when bit 2 of the mask is set, the controller argument is
        // dropped and null is used. Example: a mask of 2 gives a null controller.
        this(application, (i & 2) != 0 ? null : accountListController);
    }

    /**
     * The screen has shown the dialog event (the presenter's dialog flow): the flow goes back to
     * empty, so a redelivered state does not show the same dialog twice.
     */
    public final void clearEvent() {
        getStatusFlow().setValue(UiState.empty());
    }

    /** The no-trucks alert has been shown; it is not to be raised again for this screen. */
    public final void onNoTrucksAlertShown() {
        this.noTrucksAlertShown = true;
    }

    /** The screen has taken its result: the state goes back to inactive, so the result is not handled twice. */
    public final void onResultHandled() {
        this.stateFlow.setValue(UiState.inactive());
    }

    /**
     * The host has handled a connect step's result: the result goes back to inactive, which also
     * dismisses the host's progress, so it is not handled twice.
     */
    public final void complete() {
        ((MutableLiveData) this.liveData).setValue(UiState.inactive());
    }

    /** The connect step ended while the truck is not connected: the failed-connect dialog is shown. */
    public final void onNotConnected() {
        showDialog("dialog-tag-failed-connect-truck", null);
    }

    public final void confirmLogin() {
        // Without a network, only the warning dialog is shown and no other check runs.
        if (DeviceUtils.isNetworkAvailable(getApplication())) {
            ConnectionPreviewModel model = previewModel;
            if (model.enableLogin) {
                // A selected truck without an identity stops here with the missing-truck snackbar,
                // before either question dialog.
                if (!model.selectedTruck.hasTruckIdentity()) {
                    showDialog("snackbar-error-truck-is-missing", null);
                    return;
                }
                // Copy of the truck held in the app settings; it replaces the login event's truck
                // when a logout is pending.
                SettingsVal.Truck cachedTruck = new SettingsVal.Truck(AppSettings.truck);
                Object shippingTrailerAnswer = previewModel.answers.get("DIALOG_NAME_MISSING_SH_TR");
                Boolean no = Boolean.FALSE;
                // The trailer and shipping dialog is raised while its answer is still false and
                // the login event lacks either its shipping entries or its trailers.
                if (Intrinsics.areEqual(shippingTrailerAnswer, no) && (!previewModel.eldLoginEvent.hasShippingEntries() || !previewModel.eldLoginEvent.hasTrailers())) {
                    showDialog("DIALOG_NAME_MISSING_SH_TR", null);
                    return;
                }
                // The missing-truck dialog is skipped once its answer is no longer false, or when
                // a logout is pending, the cached truck is not empty and the connect switch is on.
                if (Intrinsics.areEqual(previewModel.answers.get("DIALOG_NAME_MISSING_TRUCK"), no) && (!ConnectionStatusHolder.INSTANCE.pendingLogout || cachedTruck.isEmpty() || !previewModel.isSwitchToConnectChecked)) {
                    showDialog("DIALOG_NAME_MISSING_TRUCK", null);
                    return;
                }
                SettingsVal.Truck buildTruckSettings;
                // Example: a pending logout with a cached truck uses that truck for the login-side
                // change events; otherwise they use the login event's own truck settings.
                if (ConnectionStatusHolder.INSTANCE.pendingLogout && !cachedTruck.isEmpty()) {
                    buildTruckSettings = cachedTruck;
                } else {
                    buildTruckSettings = new SettingsVal.Truck(previewModel.eldLoginEvent.buildTruckSettings());
                }
                EldEvent latestEvent = previewModel.latestEldEvent;
                EldEvent loginEvent = previewModel.eldLoginEvent;
                // Latest-side change events (codes 2 and 4) carry the latest event's truck, and
                // login-side ones (codes 1 and 3) carry the truck chosen above.
                SettingsVal.Truck latestTruck = latestEvent.buildTruckSettings();
                ArrayList changeEvents = new ArrayList<>();
                // An empty login event produces no change events, so all four change events passed
                // on below stay null.
                if (!loginEvent.isEmpty()) {
                    // Trailers present on only one of the two events become change events
                    ArrayList<SettingsVal.Trailer> latestTrailers = latestEvent.hasTrailers() ? new ArrayList<>(latestEvent.getTrailerList()) : new ArrayList<>();
                    ArrayList<SettingsVal.Trailer> loginTrailers = new ArrayList<>(loginEvent.getTrailerList());
                    ArrayList<SettingsVal.Trailer> matchedTrailers = new ArrayList<>();
                    ArrayList<SettingsVal.Trailer> matchedLatestTrailers = new ArrayList<>();
                    // Each latest trailer matches the first equal login trailer; a blank latest
                    // trailer is never reported and takes the first login trailer that no latest
                    // trailer equals. What is left on each side is added or removed.
                    for (SettingsVal.Trailer settingsVal$Trailer : latestTrailers) {
                        // A blank latest trailer is marked as matched at once, so it is removed
                        // from the latest side even if no login trailer pairs with it.
                        if (settingsVal$Trailer.isNumberEmpty()) {
                            matchedLatestTrailers.add(settingsVal$Trailer);
                        }
                        for (SettingsVal.Trailer settingsVal$Trailer2 : loginTrailers) {
                            if (Intrinsics.areEqual(settingsVal$Trailer, settingsVal$Trailer2) || (settingsVal$Trailer.isNumberEmpty() && !latestTrailers.contains(settingsVal$Trailer2))) {
                                matchedTrailers.add(settingsVal$Trailer2);
                                matchedLatestTrailers.add(settingsVal$Trailer);
                                // Removing the paired login trailer keeps it from matching a
                                // second latest trailer; the break that follows leaves the loop
                                // before it goes on over the changed list.
                                loginTrailers.remove(settingsVal$Trailer2);
                                break;
                            }
                        }
                    }
                    // Example: latest [A, blank] and login [A, B] give these pairs: A with A and
                    // the blank with B, so both sides end empty and no event is made. Latest [A]
                    // and login [C] instead give a code 1 event with C and a code 2 event with A.
                    loginTrailers.removeAll(matchedTrailers);
                    latestTrailers.removeAll(matchedLatestTrailers);
                    if (!loginTrailers.isEmpty()) {
                        changeEvents.add(EventCodeText.build(AppSettings.driver, AppSettings.coDriver, buildTruckSettings, 1, loginTrailers, null));
                    }
                    if (!latestTrailers.isEmpty()) {
                        changeEvents.add(EventCodeText.build(AppSettings.driver, AppSettings.coDriver, latestTruck, 2, latestTrailers, null));
                    }
                    // Shipping entries are paired by the same rules as the trailers, giving codes
                    // 3 and 4.
                    ArrayList<SettingsVal.Shipping> latestShipping = latestEvent.hasShippingEntries() ? new ArrayList<>(latestEvent.getShippingList()) : new ArrayList<>();
                    ArrayList<SettingsVal.Shipping> loginShipping = new ArrayList<>(loginEvent.getShippingList());
                    ArrayList<SettingsVal.Shipping> matchedShipping = new ArrayList<>();
                    ArrayList<SettingsVal.Shipping> matchedLatestShipping = new ArrayList<>();
                    for (SettingsVal.Shipping settingsVal$Shipping : latestShipping) {
                        if (settingsVal$Shipping.isNumberEmpty()) {
                            matchedLatestShipping.add(settingsVal$Shipping);
                        }
                        for (SettingsVal.Shipping settingsVal$Shipping2 : loginShipping) {
                            if (Intrinsics.areEqual(settingsVal$Shipping, settingsVal$Shipping2) || (settingsVal$Shipping.isNumberEmpty() && !latestShipping.contains(settingsVal$Shipping2))) {
                                matchedShipping.add(settingsVal$Shipping2);
                                matchedLatestShipping.add(settingsVal$Shipping);
                                loginShipping.remove(settingsVal$Shipping2);
                                break;
                            }
                        }
                    }
                    loginShipping.removeAll(matchedShipping);
                    latestShipping.removeAll(matchedLatestShipping);
                    if (!loginShipping.isEmpty()) {
                        changeEvents.add(EventCodeText.build(AppSettings.driver, AppSettings.coDriver, buildTruckSettings, 3, null, loginShipping));
                    }
                    if (!latestShipping.isEmpty()) {
                        changeEvents.add(EventCodeText.build(AppSettings.driver, AppSettings.coDriver, latestTruck, 4, null, latestShipping));
                    }
                }
                EldEvent loginTrailerEvent = null;
                EldEvent latestTrailerEvent = null;
                EldEvent loginShippingEvent = null;
                EldEvent latestShippingEvent = null;
                // Each code gets its own copied event; at most one event per code is built above,
                // so none is overwritten.
                for (Object item : changeEvents) {
                    EldEvent changeEvent = (EldEvent) item;
                    if (changeEvent != null) {
                        Integer eventCode = changeEvent.getEventCode();
                        if (Intrinsics.areEqual(eventCode, 2)) {
                            latestTrailerEvent = new EldEvent(changeEvent);
                        } else if (Intrinsics.areEqual(eventCode, 4)) {
                            latestShippingEvent = new EldEvent(changeEvent);
                        } else if (Intrinsics.areEqual(eventCode, 1)) {
                            loginTrailerEvent = new EldEvent(changeEvent);
                        } else if (Intrinsics.areEqual(eventCode, 3)) {
                            loginShippingEvent = new EldEvent(changeEvent);
                        }
                    }
                }
                // This driver copy supplies the id and full name of the new login event.
                SettingsVal.Driver settingsVal$Driver = new SettingsVal.Driver(AppSettings.driver);
                ConnectionPreviewModel currentModel = previewModel;
                // With the switch on, only a pending logout with a cached truck leads on;
                // otherwise runner kind 4 is launched and the failed-connect dialog is shown.
                if (currentModel.isSwitchToConnectChecked) {
                    if (!ConnectionStatusHolder.INSTANCE.pendingLogout || cachedTruck.isEmpty()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(this, null, 4));
                        showDialog("dialog-tag-failed-connect-truck", null);
                        return;
                    }
                    // The new event is built from the driver, the current time, the cached truck
                    // and the login event.
                    EldEvent newEvent = EventCodeText.buildEvent(settingsVal$Driver.getDriverId(), null, System.currentTimeMillis(), cachedTruck, settingsVal$Driver.getFullName(), 1, previewModel.eldLoginEvent);
                    // A built event that is empty or has no truck number ends the call with
                    // nothing sent and no dialog.
                    if (newEvent.hasTruckNumber() && !newEvent.isEmpty()) {
                        AccountListController controller = accountListController;
                        // A missing controller counts as not active.
                        boolean active = controller != null ? controller.isActive() : false;
                        EventUpdater.updateEventFinish((EventUpdater) this.getStatusSourceLazy().getValue(), newEvent, loginTrailerEvent, loginShippingEvent, latestTrailerEvent, latestShippingEvent, active, 32);
                        return;
                    }
                } else {
                    // With the switch off, the login event's own truck is used even when a cached
                    // truck exists.
                    SettingsVal.Truck settingsVal$Truck = new SettingsVal.Truck(currentModel.eldLoginEvent.buildTruckSettings());
                    EldEvent newEvent2 = EventCodeText.buildEvent(settingsVal$Driver.getDriverId(), null, System.currentTimeMillis(), settingsVal$Truck, settingsVal$Driver.getFullName(), 1, previewModel.eldLoginEvent);
                    if (newEvent2.hasTruckNumber() && !newEvent2.isEmpty()) {
                        AccountListController controller2 = accountListController;
                        boolean active2 = controller2 != null ? controller2.isActive() : false;
                        ((EventUpdater) this.getStatusSourceLazy().getValue()).updateEventConnect(newEvent2, loginTrailerEvent, loginShippingEvent, latestTrailerEvent, latestShippingEvent, true, active2);
                    }
                }
            }
            return;
        }
        showDialog("warning_timing_compl", null);
    }

    @Override
    public final void startObservers() {
        super.startObservers();
        // The three runner kinds start after the presenter's own observers, in the view-model
        // scope, so they are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(this, null, 1));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(this, null, 2));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(this, null, 3));
    }
}
