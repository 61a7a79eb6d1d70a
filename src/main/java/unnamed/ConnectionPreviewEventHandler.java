/*
 * Turns each UiState value it is invoked with into changes on a ConnectionPreviewEditorFragment,
 * with variant choosing one of two behaviours. Variant 0 reads an event, which is a name with an
 * optional Bundle. It shows the matching dialog, message, snackbar or system request, then clears
 * the event in the fragment's view model. Any other variant reads a Boolean state that sets the
 * connect switch and launches a SuspendActionRunner on the view model's scope. Each call to invoke
 * uses create to build a fresh copy that holds the value in pendingValue, then runs invokeSuspend
 * on that copy straight away. Every copy shares the same fragment reference, so all UI calls act
 * on one fragment.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentManager;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;

import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import androidx.core.os.BundleCompat;
import androidx.lifecycle.ViewModelKt;

public final class ConnectionPreviewEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch taken in invoke, create and invokeSuspend: 0 is the event branch and any
     * other value is the switch-state branch. create passes it on to copies as 0 or 1.
     */
    public final int variant;

    public final LifecycleProvider flowCollector;

    public final ConnectionPreviewEditorFragment connectionPreviewFragment;

    public final CoroutineScope dataSource;
    /**
     * Set by create to the value passed as the first argument. invokeSuspend casts it to UiState,
     * so a value of another type fails with ClassCastException.
     */
    public Object pendingValue;

    public ConnectionPreviewEventHandler(LifecycleProvider lifecycleProvider, CoroutineScope coroutineScope, Continuation continuation, ConnectionPreviewEditorFragment connectionPreviewEditorFragment, int n) {
        // Arity 2 matches the two arguments of Function2. The continuation given here is the
        // completion handed to create.
        super(2, continuation);
        this.variant = n;
        this.flowCollector = lifecycleProvider;
        this.connectionPreviewFragment = connectionPreviewEditorFragment;
        this.dataSource = coroutineScope;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Both branches below do the same work: build a copy for this value and run its body at
        // once. The body never suspends, so Unit is returned directly.
        Continuation continuation = (Continuation) completion;
        switch (this.variant) {
            default: {
                ConnectionPreviewEventHandler handler = (ConnectionPreviewEventHandler) this.create(value, continuation);
                handler.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ConnectionPreviewEventHandler handler = (ConnectionPreviewEventHandler) this.create(value, continuation);
        handler.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every call returns a new instance, so one value never overwrites another's pendingValue.
        // The branch only decides whether the copy gets variant 0 or 1.
        switch (this.variant) {
            default: {
                ConnectionPreviewEventHandler connectionPreviewEventHandler = new ConnectionPreviewEventHandler(this.flowCollector, this.dataSource, continuation, this.connectionPreviewFragment, 1);
                connectionPreviewEventHandler.pendingValue = value;
                return connectionPreviewEventHandler;
            }
            case 0: 
        }
        ConnectionPreviewEventHandler connectionPreviewEventHandler = new ConnectionPreviewEventHandler(this.flowCollector, this.dataSource, continuation, this.connectionPreviewFragment, 0);
        connectionPreviewEventHandler.pendingValue = value;
        return connectionPreviewEventHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            default: {
                ConnectionPreviewEditorFragment fragment = this.connectionPreviewFragment;
                // Rethrows if the resume value is a failed Result. From invoke the value is always
                // Unit, so this check passes.
                ResultKt.throwOnFailure(result);
                UiState state = (UiState) this.pendingValue;
                // Only a successful state changes the UI. Any other state returns without touching
                // the switch or the view model.
                if (state.isSuccess()) {
                    SwitchCompat connectSwitch = fragment.connectSwitch;
                    if (connectSwitch != null) {
                        Boolean checked = (Boolean) state.data;
                        // A null payload counts as unchecked, so a success without data turns the
                        // switch off.
                        connectSwitch.setChecked(checked != null ? checked.booleanValue() : false);
                    }
                    TruckEventViewModel viewModel = fragment.getViewModel();
                    // Launched on the view model's own scope with the default context and start.
                    // It keeps running after this body returns and is cancelled together with the
                    // view model.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionRunner(viewModel, null, 0));
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ConnectionPreviewEditorFragment connectionPreviewEditorFragment = this.connectionPreviewFragment;
        // Same failure check as in the other branch, done before pendingValue is read.
        ResultKt.throwOnFailure(result);
        UiState state = (UiState) this.pendingValue;
        ResourceStatus status = state.status;
        Object data;
        // Requires SUCCESS with non-null data. The data must be a Pair of a String name and a
        // Bundle or null, otherwise the casts below throw ClassCastException.
        if (status == ResourceStatus.SUCCESS && (data = state.data) != null) {
            // The event arrives as a pair of event name and optional arguments
            Pair event = (Pair) data;
            String eventName = (String) event.getFirst();
            Bundle bundle = (Bundle) event.getSecond();
            // An empty name skips the dispatch but still reaches clearEvent below.
            if (eventName.length() > 0) {
                // Each case checks the hash code and then calls equals, because different strings
                // can share a hash code. A hash match with a different name breaks out and is
                // handled like an unknown name.
                switch (eventName.hashCode()) {
                    case 1368514916: {
                        if (!eventName.equals("dialog-tag-failed-connect-truck")) break;
                        // Goes on the child fragment manager. FAILED_TO_CONNECT_TO_TRUCK instead
                        // uses the activity's manager, although it also calls showErrorDialog with
                        // false first.
                        connectionPreviewEditorFragment.showErrorDialog(false, connectionPreviewEditorFragment.getChildFragmentManager(),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.failed_connect_truck));
                        break;
                    }
                    case 1346598460: {
                        if (!eventName.equals("BLUETOOTH_AND_LOCATION_ON_FORCE")) break;
                        // Slot 0 repeats the event name, slot 1 is the title and slot 2 is the
                        // body. The body has the app name from the SDK's resources formatted into
                        // the warning text.
                        String[] messages = new String[3];
                        messages[0] = "BLUETOOTH_AND_LOCATION_ON_FORCE";
                        messages[1] = connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning);
                        messages[2] = connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.bluetooth_and_location_should_be_on,
                                connectionPreviewEditorFragment.getString(com.pt.sdk.R.string.app_name));
                        String okText = connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.ok);
                        Bundle arguments = new Bundle();
                        arguments.putStringArray("MESSAGE_DIALOG", messages);
                        arguments.putString("BUTTON_DIALOG_NAME", okText);
                        DialogFactory dialog = new DialogFactory();
                        dialog.setArguments(arguments);
                        // Goes on the activity's manager with the event name as tag, so it is not
                        // a child of this fragment.
                        dialog.show(connectionPreviewEditorFragment.requireActivity().getSupportFragmentManager(), "BLUETOOTH_AND_LOCATION_ON_FORCE");
                        break;
                    }
                    case 1149148875: {
                        if (!eventName.equals("warning_timing_compl")) break;
                        // Passes the event name as the tag, the disagree and agree labels, then
                        // the literal No and Yes. The two leading flags are both true for this
                        // event.
                        connectionPreviewEditorFragment.showConfirmationDialog(true, true, connectionPreviewEditorFragment.getChildFragmentManager(),
                                "warning_timing_compl",
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning_timing_compliance),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.disagree),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.agree), "No", "Yes");
                        break;
                    }
                    case 1018396832: {
                        // Cases that read the Bundle need it to be non-null. With a null Bundle
                        // the event is dropped but still cleared. The text comes from
                        // DIALOG_BUNDLE_1 and is null if that key is absent.
                        if (!eventName.equals("MESSAGE_DIALOG") || bundle == null) break;
                        String message = bundle.getString("DIALOG_BUNDLE_1");
                        connectionPreviewEditorFragment.showMessage(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error), message, false);
                        break;
                    }
                    case 912586984: {
                        if (!eventName.equals("SHOW_LOAD")) break;
                        // SHOW_LOAD and HIDE_LOAD both work on the child fragment manager.
                        // HIDE_LOAD dismisses the tag DialogProgress there.
                        connectionPreviewEditorFragment.showProgressDialog(false, false, connectionPreviewEditorFragment.getChildFragmentManager(),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.loading));
                        break;
                    }
                    case 780543343: {
                        if (!eventName.equals("ERROR_CONNECTING") || bundle == null) break;
                        String message = bundle.getString("DIALOG_BUNDLE_1");
                        // The connecting dialog is dismissed by tag first, so the error is not
                        // shown beneath a dialog that is still open.
                        connectionPreviewEditorFragment.dismissDialogByTag("connecting-to-truck-dialog");
                        connectionPreviewEditorFragment.showMessage(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error_connecting), message, false);
                        break;
                    }
                    case 570125202: {
                        if (!eventName.equals("FAILED_TO_CONNECT_TO_TRUCK")) break;
                        // Unlike dialog-tag-failed-connect-truck, this error goes to the
                        // activity's fragment manager rather than the child manager.
                        connectionPreviewEditorFragment.showErrorDialog(false, connectionPreviewEditorFragment.requireActivity().getSupportFragmentManager(),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.failed_to_connect_to_truck));
                        break;
                    }
                    case 514497961: {
                        if (!eventName.equals("DIALOG_NAME_MISSING_TRUCK")) break;
                        // Both missing-item events call showDialogWithOptions in the same shape:
                        // the event name twice, a title, a message, two button labels, then the
                        // literal No and Yes.
                        connectionPreviewEditorFragment.showDialogWithOptions("DIALOG_NAME_MISSING_TRUCK", "DIALOG_NAME_MISSING_TRUCK",
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.disconnected_truck),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.required_connect_engine_on_create_event),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.cancel),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.proceed), "No", "Yes");
                        break;
                    }
                    case 513286674: {
                        if (!eventName.equals("DIALOG_NAME_MISSING_SH_TR")) break;
                        connectionPreviewEditorFragment.showDialogWithOptions("DIALOG_NAME_MISSING_SH_TR", "DIALOG_NAME_MISSING_SH_TR",
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.msg_warning_missing_shipping_trailer),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.no),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.yes), "No", "Yes");
                        break;
                    }
                    case 424541281: {
                        if (!eventName.equals("ERROR_CREATE_TRUCK_PAIR_EVENT")) break;
                        connectionPreviewEditorFragment.showErrorDialog(false, connectionPreviewEditorFragment.getChildFragmentManager(),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error_create_truck_pair));
                        break;
                    }
                    case 358868383: {
                        if (!eventName.equals("LINKED_TRUCK_IS_PARED_TO_ANOTHED") || bundle == null) break;
                        // Turns the switch off before the warning is shown. The other linked-truck
                        // events and NO_TRUCKS_FOR_LINKED_TRUCK do the same.
                        connectionPreviewEditorFragment.connectSwitch.setChecked(false);
                        String driverName = bundle.getString("DIALOG_BUNDLE_3");
                        String otherName = bundle.getString("DIALOG_BUNDLE_4");
                        String message;
                        // The driver-name text is used only when both DIALOG_BUNDLE_3 and
                        // DIALOG_BUNDLE_4 are non-empty. For example, DIALOG_BUNDLE_3 = "" falls
                        // back to the ELD-name text.
                        if (driverName == null || driverName.length() == 0 || otherName == null || otherName.length() == 0) {
                            // The truck is read from DIALOG_BUNDLE_1 as a Truck parcelable. If it
                            // is missing, null is passed to String.format as the serial number.
                            Truck truck = (Truck) BundleCompat.getParcelable(bundle, "DIALOG_BUNDLE_1", Truck.class);
                            String template = connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.are_you_sure_to_have_chosen_truck_by_eld_name);
                            message = String.format(template, Arrays.copyOf(new Object[]{truck != null ? truck.getEldSerialNumber() : null}, 1));
                        } else {
                            String template = connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.are_you_sure_to_have_chosen_truck_by_driver_name);
                            message = String.format(template, Arrays.copyOf(new Object[]{driverName, otherName}, 2));
                        }
                        // The whole incoming Bundle is handed to the alert dialog along with the
                        // text. The dialog goes on the parent fragment manager under the event
                        // name.
                        AlertDialogFactory.newInstanceWithBundle(true, "LINKED_TRUCK_IS_PARED_TO_ANOTHED",
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning), message,
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.cancel),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.confirm), bundle)
                                .show(connectionPreviewEditorFragment.getParentFragmentManager(), "LINKED_TRUCK_IS_PARED_TO_ANOTHED");
                        break;
                    }
                    case 119307902: {
                        if (!eventName.equals("BLUETOOTH_LOCATION_ON_CHOOSE_TRUCK")) break;
                        // Starts the system request to enable Bluetooth through the fragment's
                        // launcher. Its outcome does not come back through this method.
                        connectionPreviewEditorFragment.bluetoothEnableLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                        break;
                    }
                    case -625370685: {
                        if (!eventName.equals("HIDE_LOAD")) break;
                        // Removes the progress dialog from the child manager, which is the same
                        // manager SHOW_LOAD passes to showProgressDialog.
                        connectionPreviewEditorFragment.dismissDialog(connectionPreviewEditorFragment.getChildFragmentManager(), "DialogProgress");
                        break;
                    }
                    case -197954833: {
                        if (!eventName.equals("NO_TRUCKS_ALERT")) break;
                        DialogFactory.newInstance(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.no_trucks_in_company, AppSettings.driver.getOrganizationName()),
                                "NO_TRUCKS_ALERT", false).show(connectionPreviewEditorFragment.requireActivity().getSupportFragmentManager(), "NO_TRUCKS_ALERT");
                        // Tells the view model the alert has been shown, right after show is
                        // called.
                        connectionPreviewEditorFragment.getViewModel().onNoTrucksAlertShown();
                        break;
                    }
                    case -1765217058: {
                        if (!eventName.equals("snackbar-error-truck-is-missing")) break;
                        // Uses the fragment's root view as the snackbar's view.
                        SnackbarUtils.showMessage(connectionPreviewEditorFragment.getView(), com.jalvomex.eld.R.string.truck_is_missing_try_again);
                        break;
                    }
                    case -1668079908: {
                        if (!eventName.equals("NO_TRUCKS_FOR_LINKED_TRUCK")) break;
                        connectionPreviewEditorFragment.connectSwitch.setChecked(false);
                        DialogFactory.newInstance(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.cant_update_truck_profile),
                                "NO_TRUCKS_FOR_LINKED_TRUCK", true)
                                .show(connectionPreviewEditorFragment.getParentFragmentManager(), "NO_TRUCKS_FOR_LINKED_TRUCK");
                        break;
                    }
                    case -1659713779: {
                        if (!eventName.equals("BLUETOOTH_LOCATION_ON_UPDATE_LIST")) break;
                        connectionPreviewEditorFragment.connectSwitch.setChecked(false);
                        // Any progress dialog is dismissed by tag before the location dialog is
                        // shown in the child manager under the event name.
                        connectionPreviewEditorFragment.dismissDialogByTag("DialogProgress");
                        // Without arguments the dialog shows both the Bluetooth and the location rows.
                        LocationDialogFragment dialog = new LocationDialogFragment();
                        FragmentManager childFragmentManager = connectionPreviewEditorFragment.getChildFragmentManager();
                        dialog.show(childFragmentManager, eventName);
                        break;
                    }
                    case -2003700217: {
                        if (!eventName.equals("LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED")) break;
                        connectionPreviewEditorFragment.connectSwitch.setChecked(false);
                        DialogFactory.newInstance(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.warning),
                                connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.truck_is_online),
                                "LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED", true)
                                .show(connectionPreviewEditorFragment.getParentFragmentManager(),
                                "LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED");
                        break;
                    }
                    default:
                        break;
                }
            }
            // Reached for every successful event with data, whether or not a case matched, so
            // unknown and empty names are cleared too.
            connectionPreviewEditorFragment.getViewModel().clearEvent();
        } else if (status == ResourceStatus.ERROR) {
            // The error text comes from the state, resolved with the activity. The event is then
            // cleared just as on success.
            connectionPreviewEditorFragment.showMessage(connectionPreviewEditorFragment.getString(com.jalvomex.eld.R.string.error),
                    state.getMessage(connectionPreviewEditorFragment.requireActivity()), false);
            connectionPreviewEditorFragment.getViewModel().clearEvent();
        }
        // Any status other than SUCCESS with data, or ERROR, ends here without showing anything or
        // clearing the event.
        return Unit.INSTANCE;
    }
}
