/*
 * Collects UI-state emissions for the truck connection screen and turns them into dialogs and
 * follow-up work on the hosting fragment. With type 0, each successful state shows its message as
 * a warning and launches a presenter task in the view model's scope. Any other type treats
 * emissions as dialog events. A successful dialog event carries a pair of a tag string and an
 * optional bundle; the tag picks which alert, confirm, progress or location dialog to show, and
 * bundle strings fill its message. After a non-null pair is handled, and after an error alert, the
 * view model's pending dialog event is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class DialogResultHandler implements FlowCollector {
    public final int type;
    public final ConnectTruckFragment fragment;

    public DialogResultHandler(ConnectTruckFragment connectTruckFragment, int i) {
        this.type = i;
        this.fragment = connectTruckFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ConnectTruckFragment connectTruckFragment;
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        ResourceStatus resourceStatus = ResourceStatus.SUCCESS;
        switch (i) {
            case 0:
                UiState uiState = (UiState) obj;
                // Only SUCCESS states drive type 0; any other status falls straight through to
                // return Unit.
                if (uiState.status == resourceStatus) {
                    ConnectTruckFragment connectTruckFragment2 = this.fragment;
                    connectTruckFragment2.showWarningMessage(uiState.getMessage(connectTruckFragment2.requireActivity()));
                    // The state's message is resolved against the host activity and shown as a
                    // warning before the task starts.
                    TruckLinkPresenter scanViewModel = connectTruckFragment2.getViewModel();
                    // The task runs in the view model's scope, so it is not tied to this emit call
                    // and is cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(scanViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(scanViewModel, null, 25));
                }
                return unit;
            default:
                UiState uiState2 = (UiState) obj;
                // Statuses other than SUCCESS and ERROR are ignored and leave the pending dialog
                // event uncleared.
                if (uiState2.status != resourceStatus) {
                    connectTruckFragment = this.fragment;
                    if (uiState2.status == ResourceStatus.ERROR) {
                        // Errors show the state's message under the error title on the child
                        // manager, then clear the dialog event.
                        connectTruckFragment.showAlertDialog(false, connectTruckFragment.getChildFragmentManager(), connectTruckFragment.getString(R.string.error), uiState2.getMessage(connectTruckFragment.requireActivity()));
                        connectTruckFragment.getViewModel().clearDialogEvent();
                    }
                } else {
                    // The success payload is a pair of dialog tag and optional bundle; a null pair
                    // shows nothing and skips the clear below.
                    kotlin.Pair pair = (kotlin.Pair) uiState2.data;
                    if (pair != null) {
                        final String str = (String) pair.getFirst();
                        Bundle bundle = (Bundle) pair.getSecond();
                        // An empty tag skips the lookup but still reaches the clear call.
                        if (str.length() > 0) {
                            // Switches on the tag's hash code and then checks equals in each case,
                            // so a different tag with a colliding hash falls out without a dialog,
                            // as any unmatched tag does.
                            switch (str.hashCode()) {
                                case -2069685879:
                                    // Needs a bundle; without one nothing is shown, yet the event
                                    // is still cleared. The bundle's first string is formatted
                                    // into the not-found message, and the confirm dialog uses the
                                    // request key SCAN_QR_CODE with the result strings No and Yes.
                                    if (!str.equals("SCAN_QR_CODE") || bundle == null) {
                                        break;
                                    } else {
                                        String string1 = bundle.getString("DIALOG_BUNDLE_1");
                                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                                        String title = this.fragment.getString(R.string.scan_qr_code);
                                        String format = this.fragment.getString(R.string.truck_was_not_found_near_with_args);
                                        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                                        // Arrays.copyOf here only wraps the single argument as the
                                        // varargs array for String.format.
                                        this.fragment.showConfirmDialog(true, true, childFragmentManager, "SCAN_QR_CODE", title, String.format(format, Arrays.copyOf(new Object[]{string1}, 1)), this.fragment.getString(R.string.cancel), this.fragment.getString(R.string.scan_qr_code), "No", "Yes");
                                        break;
                                    }
                                case -2003700217:
                                    if (!str.equals("LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED")) {
                                        break;
                                    } else {
                                        // Shown on the parent fragment manager rather than the
                                        // child one, with the event string used as both dialog tag
                                        // and fragment tag.
                                        DialogFactory.newTaggedInstance(this.fragment.getString(R.string.warning), this.fragment.getString(R.string.truck_is_online), "LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED", true).show(this.fragment.getParentFragmentManager(), "LINKED_TRUCK_IS_PARED_AND_CONECTED_TO_ANOTHED");
                                    }
                                    break;
                                case -1659713779:
                                    if (!str.equals("BLUETOOTH_LOCATION_ON_UPDATE_LIST")) {
                                        break;
                                    } else {
                                        // Both Bluetooth location events show the same location
                                        // dialog on the child manager; only the fragment tag
                                        // differs, so the two can be told apart by tag.
                                        LocationDialogFragment locationDialog = new LocationDialogFragment();
                                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                        locationDialog.show(childFragmentManager, "BLUETOOTH_LOCATION_ON_UPDATE_LIST");
                                        break;
                                    }
                                case -625370685:
                                    if (!str.equals("HIDE_LOAD")) {
                                        break;
                                    } else {
                                        this.fragment.dismissDialog(this.fragment.getChildFragmentManager(), "DialogProgress");
                                        break;
                                    }
                                case -197954833:
                                    if (!str.equals("NO_TRUCKS_ALERT")) {
                                        break;
                                    } else {
                                        // The message names the organization of the driver that
                                        // AppSettings returns from getInactiveDriver.
                                        DialogFactory.newMessageDialog(this.fragment.getString(R.string.warning), this.fragment.getString(R.string.no_trucks_in_company, AppSettings.getInactiveDriver().getOrganizationName())).show(this.fragment.getChildFragmentManager(), "NO_TRUCKS_ALERT");
                                        break;
                                    }
                                case 912586984:
                                    if (!str.equals("SHOW_LOAD")) {
                                        break;
                                    } else {
                                        // SHOW_LOAD opens a non-cancelable loading dialog on the
                                        // child manager; HIDE_LOAD above closes the child dialog
                                        // tagged DialogProgress.
                                        this.fragment.showProgressDialog(false, false, this.fragment.getChildFragmentManager(), this.fragment.getString(R.string.loading));
                                        break;
                                    }
                                case 780543343:
                                    if (!str.equals("ERROR_CONNECTING") || bundle == null) {
                                        break;
                                    } else {
                                        String string5 = bundle.getString("DIALOG_BUNDLE_1");
                                        // Dismisses the connecting-to-truck dialog before alerting
                                        // with the bundle's first string as the message.
                                        this.fragment.dismissDialog(this.fragment.getChildFragmentManager(), "connecting-to-truck-dialog");
                                        this.fragment.showAlertDialog(false, this.fragment.getChildFragmentManager(), this.fragment.getString(R.string.error_connecting), string5);
                                        break;
                                    }
                                case 119307902:
                                    if (!str.equals("BLUETOOTH_LOCATION_ON_CHOOSE_TRUCK")) {
                                        break;
                                    } else {
                                        LocationDialogFragment locationDialog2 = new LocationDialogFragment();
                                        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                                        locationDialog2.show(childFragmentManager, "BLUETOOTH_LOCATION_ON_CHOOSE_TRUCK");
                                        break;
                                    }
                                case 424541281:
                                    // The two fixed-message failures use string resources only and
                                    // need no bundle.
                                    if (!str.equals("ERROR_CREATE_TRUCK_PAIR_EVENT")) {
                                        break;
                                    } else {
                                        this.fragment.showAlertDialog(false, this.fragment.getChildFragmentManager(), this.fragment.getString(R.string.error), this.fragment.getString(R.string.error_create_truck_pair));
                                        break;
                                    }
                                case 570125202:
                                    if (!str.equals("FAILED_TO_CONNECT_TO_TRUCK")) {
                                        break;
                                    } else {
                                        this.fragment.showAlertDialog(false, this.fragment.getChildFragmentManager(), this.fragment.getString(R.string.error), this.fragment.getString(R.string.failed_to_connect_to_truck));
                                        break;
                                    }
                                case 1018396832:
                                    if (!str.equals("MESSAGE_DIALOG") || bundle == null) {
                                        break;
                                    } else {
                                        // MESSAGE_DIALOG shows the bundle's first string as an
                                        // error alert; with no bundle it shows nothing.
                                        String string6 = bundle.getString("DIALOG_BUNDLE_1");
                                        this.fragment.showAlertDialog(false, this.fragment.getChildFragmentManager(), this.fragment.getString(R.string.error), string6);
                                        break;
                                    }
                                case 1561567287:
                                    if (!str.equals("TYPE_PERSONAL_OR_YARD_TAG") || bundle == null) {
                                        break;
                                    } else {
                                        // The bundle holds the event under key 1 and a string
                                        // under key 2; a null event skips the dialog.
                                        EldEvent eldEvent = (EldEvent) bundle.getParcelable("DIALOG_BUNDLE_1");
                                        String string7 = bundle.getString("DIALOG_BUNDLE_2");
                                        if (eldEvent != null) {
                                            String string;
                                            // Event code 1 selects the personal-use label and any
                                            // other code, including null, selects yard move;
                                            // calling equals on the boxed 1 keeps a null code from
                                            // throwing.
                                            if (Integer.valueOf(1).equals(eldEvent.getEventCode())) {
                                                string = this.fragment.getString(R.string.personal_use);
                                            } else {
                                                string = this.fragment.getString(R.string.yard_move);
                                            }
                                            Intrinsics.checkNotNull(string);
                                            // The message takes the event's truck number, the
                                            // bundle's second string and that label, in that
                                            // order.
                                            String string8 = this.fragment.getString(R.string.msg_change_truck_need_clear_pcym, eldEvent.getTruckNumber(), string7, string);
                                            Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                            // The dialog's request key TYPE_PERSONAL_OR_YARD
                                            // differs from its fragment tag, which carries the
                                            // _TAG suffix.
                                            AlertDialogFactory.newInstance(false, "TYPE_PERSONAL_OR_YARD", this.fragment.getString(R.string.warning), string8, this.fragment.getString(R.string.no), this.fragment.getString(R.string.yes), "No", "Yes", null).show(this.fragment.getChildFragmentManager(), "TYPE_PERSONAL_OR_YARD_TAG");
                                        }
                                    }
                                    break;
                                case -618526634:
                                    if (!str.equals("EVENT_TYPE_DUTY_STATUS_TAG") || bundle == null) {
                                        break;
                                    } else {
                                        // The two bundle strings fill the save-shipping-trailers
                                        // message in order; a missing key passes null into the
                                        // formatting, which renders as the text null.
                                        String string13 = this.fragment.getString(R.string.msg_change_truck_save_shipping_trailers, bundle.getString("DIALOG_BUNDLE_1"), bundle.getString("DIALOG_BUNDLE_2"));
                                        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                                        AlertDialogFactory.newInstance(false, "EVENT_TYPE_DUTY_STATUS", this.fragment.getString(R.string.warning), string13, this.fragment.getString(R.string.no), this.fragment.getString(R.string.yes), "No", "Yes", null).show(this.fragment.getChildFragmentManager(), "EVENT_TYPE_DUTY_STATUS_TAG");
                                        break;
                                    }
                                case -1575990968:
                                    if (!str.equals("dialog-warning-timing-compliance")) {
                                        break;
                                    } else {
                                        // Uses the request key warning_timing_compl, not the event
                                        // tag, with disagree and agree button labels and the
                                        // result strings No and Yes.
                                        this.fragment.showConfirmDialog(true, true, this.fragment.getChildFragmentManager(), "warning_timing_compl", this.fragment.getString(R.string.warning), this.fragment.getString(R.string.warning_timing_compliance), this.fragment.getString(R.string.disagree), this.fragment.getString(R.string.agree), "No", "Yes");
                                        break;
                                    }
                                case -1668079908:
                                    if (!str.equals("NO_TRUCKS_FOR_LINKED_TRUCK")) {
                                        break;
                                    } else {
                                        // Like the online-truck warning, this is shown on the
                                        // parent fragment manager.
                                        DialogFactory.newTaggedInstance(this.fragment.getString(R.string.warning), this.fragment.getString(R.string.cant_update_truck_profile), "NO_TRUCKS_FOR_LINKED_TRUCK", true).show(this.fragment.getParentFragmentManager(), "NO_TRUCKS_FOR_LINKED_TRUCK");
                                        break;
                                    }
                                case 358868383:
                                    if (!str.equals("LINKED_TRUCK_IS_PARED_TO_ANOTHED") || bundle == null) {
                                        break;
                                    } else {
                                        // When both strings under keys 3 and 4 are non-empty they
                                        // fill the driver-name message; otherwise the truck under
                                        // key 1 supplies its ELD serial number.
                                        final String string14 = bundle.getString("DIALOG_BUNDLE_3");
                                        final String string15 = bundle.getString("DIALOG_BUNDLE_4");
                                        String msg;
                                        if (string14 != null && string14.length() != 0 && string15 != null && string15.length() != 0) {
                                            String string16 = this.fragment.getString(R.string.are_you_sure_to_have_chosen_truck_by_driver_name);
                                            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                                            msg = String.format(string16, Arrays.copyOf(new Object[]{string14, string15}, 2));
                                        } else {
                                            Truck truck;
                                            // On Android 13 (API 33) and above the truck is read
                                            // through BundleHelper; older versions use the untyped
                                            // getParcelable.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                truck = (Truck) BundleHelper.getTruck(bundle);
                                            } else {
                                                truck = (Truck) bundle.getParcelable("DIALOG_BUNDLE_1");
                                            }
                                            String string16 = this.fragment.getString(R.string.are_you_sure_to_have_chosen_truck_by_eld_name);
                                            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                                            // A missing truck passes null, which String.format
                                            // renders as the text null.
                                            msg = String.format(string16, Arrays.copyOf(new Object[]{truck != null ? truck.getEldSerialNumber() : null}, 1));
                                        }
                                        // The whole bundle is passed into the dialog, which is
                                        // shown on the parent manager with cancel and confirm
                                        // buttons.
                                        AlertDialogFactory.newInstanceWithBundle(true, "LINKED_TRUCK_IS_PARED_TO_ANOTHED", this.fragment.getString(R.string.warning), msg, this.fragment.getString(R.string.cancel), this.fragment.getString(R.string.confirm), bundle).show(this.fragment.getParentFragmentManager(), "LINKED_TRUCK_IS_PARED_TO_ANOTHED");
                                    }
                                    break;
                            }
                        }
                        // Runs for every non-null pair, including empty or unmatched tags and
                        // bundle-less cases that showed nothing.
                        this.fragment.getViewModel().clearDialogEvent();
                    }
                }
                // Emit never suspends; each branch returns Unit directly.
                return unit;
        }
    }
}
