/*
 * Fragment for a logs tab that shows a chart, a calendar date picker and a list of log events, and
 * turns string tags into dialogs. The view model (LogEditorViewModel), the view binding and the
 * list adapter are each created lazily on first access and then reused. observeFlows starts
 * collectors on the view model's modelFlow, dialogFlow and messageFlow, plus two coroutines on the
 * fragment's own lifecycle. dispatchEvent opens one dialog per tag, handleItems closes dialogs by
 * tag, and setNavigator applies a HosStatusModel to the views. Dialog results come back through
 * onIftaDataEntered, onBundleResult and the fragment-result listener set up in initViews.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.google.android.material.color.MaterialColors;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LogsTabFragment extends BaseBindingFragment implements EventSaveListener {
    public static final int STABILITY = 0;
    public final ViewModelLazy viewModelDelegate;
    public final Lazy bindingLazy;
    public final Lazy adapterLazy;

    public LogsTabFragment() {
        // The view model comes from the same ViewModelLazy delegate, so each producer is called only when
        // getController() is first used.
        LogsTabLazyProvider factoryProducer = new LogsTabLazyProvider(this, 0);
        // The class token tells ViewModelLazy which view model type to get; the store and the
        // creation extras come from variants 0 and 1 of ActivityViewModelSource, and the factory
        // from variant 0 of LogsTabLazyProvider.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(LogEditorViewModel.class);
        ActivityViewModelSource storeProducer = new ActivityViewModelSource(this, 0);
        ActivityViewModelSource extrasProducer = new ActivityViewModelSource(this, 1);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The binding and the adapter come from variants 1 and 2 of the same provider and are
        // built on the first getValue, so constructing the fragment does no view or adapter work.
        this.bindingLazy = LazyKt.lazy(new LogsTabLazyProvider(this, 1));
        this.adapterLazy = LazyKt.lazy(new LogsTabLazyProvider(this, 2));
    }

    @Override
    public final void onViewReady() {
        // Each listener receives this fragment; the two buttons share ConnectClickListener and are
        // told apart only by its int variant, so swapping 0 and 1 swaps their actions.
        LogsTabBinding binding = getBinding();
        ((LineChart) binding.chartLayout.lineChart).setOnChartGestureListener(new ChartGestureHandler(28, this));
        binding.actionButton.setOnClickListener(new ConnectClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new ConnectClickListener(this, 1));
        ((CalendarView) binding.calendarLayout.innerView).setChangeDateTimeListener(new MessagesLoadedCallback(10, this));
        binding.appBar.addOnOffsetChangedListener(new AppBarExpandListener(this));
    }

    /** The receipt photo picked for the fuel row (or for an On duty saved with receipts required); a skip sends none. */
    @Override
    public final void onIftaDataEntered(String entry) {
        if (entry != null) {
            getController().saveFuelReceipt(entry);
        }
    }

    @Override
    public final void onDialogDismissed(String dialogName) {
    }

    @Override
    public final boolean handleCommand(String activityName, Bundle bundle) {
        // Never claims a command: returns false for any activity name and bundle.
        return false;
    }

    /**
     * Maps a tag to exactly one dialog. Each case first matches the tag's hash and then confirms
     * with equals, so only the exact string shows a dialog. Unknown tags, and cases that need a
     * bundle when bundle is null, fall out of the switch and do nothing.
     */
    @Override
    public final void dispatchEvent(String tag2, Bundle bundle) {
        // Stays null; it is the fallback below when a stored value is missing or of the wrong
        // type.
        Parcelable parcelable = null;
        // Default for the image-picker flag when no bundle is given.
        boolean bundleFlagDefault = false;
        switch (tag2.hashCode()) {
            case -2088955523:
                if (!tag2.equals("DIALOG_LOAD")) {
                    break;
                } else {
                    // Shown on the child manager; the DIALOG_LOAD case of handleItems dismisses
                    // DialogProgress from that same manager.
                    showProgressDialog(false, false, getChildFragmentManager(), getString(R.string.loading));
                    return;
                }
            case -1989240496:
                if (!tag2.equals("CONNECT_TO_TRUCK")) {
                    break;
                } else {
                    showAlertDialog(getString(R.string.caps_unable_to_change_status), getString(R.string.please_connect_truck), false);
                    return;
                }
            case -1827300524:
                if (!tag2.equals("FUEL_PURCHASE_RECEIPT_SENT_SUCCESSFULY")) {
                    break;
                } else {
                    showMessageDialog(true, getChildFragmentManager(), getString(R.string.success), getString(R.string.fuel_purchase_receipt_sent_successfully));
                    return;
                }
            case -1810920565:
                if (!tag2.equals("CANNOT_BE_DONE_DURING_DRIVING_STATUS")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.error), getString(R.string.msg_error_cannot_be_done_during_driving_status));
                    return;
                }
            case -1615587854:
                if (!tag2.equals("TRAILER_SHIPPING_EDITOR") || bundle == null) {
                    break;
                } else {
                    Parcelable parcelableEvent;
                    // On API 33 and above the typed getParcelable is used. Older versions read the
                    // value untyped and keep it only if it is an EldEvent, otherwise null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableEvent = bundle.getParcelable("DIALOG_BUNDLE_1", EldEvent.class);
                    } else {
                        Parcelable storedEvent = bundle.getParcelable("DIALOG_BUNDLE_1");
                        parcelableEvent = (EldEvent) (storedEvent instanceof EldEvent ? storedEvent : parcelable);
                    }
                    EldEvent argumentEvent = (EldEvent) parcelableEvent;
                    // A missing event opens the editor on a new empty EldEvent rather than
                    // failing.
                    EldEvent eldEvent = argumentEvent == null ? new EldEvent() : argumentEvent;
                    Bundle editorArgs = new Bundle();
                    editorArgs.putParcelable("key-event", eldEvent);
                    TrailerShippingEditorDialog dialogTrailerShippingEditor = new TrailerShippingEditorDialog();
                    dialogTrailerShippingEditor.setArguments(editorArgs);
                    // Shown on the parent manager as DialogTrailerShippingEditor, the same manager
                    // and key as the result listener registered in initViews and the tag
                    // handleItems dismisses.
                    dialogTrailerShippingEditor.show(getParentFragmentManager(), "DialogTrailerShippingEditor");
                    return;
                }
            case -1522507973:
                if (!tag2.equals("TRUCK_IS_IN_MOTION") || bundle == null) {
                    break;
                } else {
                    // The error text is the raw string stored under DIALOG_BUNDLE_1, not a
                    // resource id.
                    showErrorDialog(getChildFragmentManager(), "dialog-tag-truck-is-in-motion", getString(R.string.error), bundle.getString("DIALOG_BUNDLE_1"));
                    return;
                }
            case -1180802721:
                if (!tag2.equals("RESYNC_ERROR_MESSAGE")) {
                    break;
                } else {
                    showMessageDialog(false, getChildFragmentManager(), getString(R.string.warning), getString(R.string.resync_error_message));
                    return;
                }
            case -1086807536:
                if (!tag2.equals("FUEL_PURCHASE_RECEIPT_NOT_SEND")) {
                    break;
                } else {
                    showMessageDialog(true, getChildFragmentManager(), getString(R.string.warning), getString(R.string.fuel_purchase_receipt_not_sent));
                    return;
                }
            case -1060980223:
                if (!tag2.equals("NO_TRUCK_IN_COMPANY")) {
                    break;
                } else {
                    // The message is formatted with the organization name read from
                    // AppSettings.driver.
                    showAlertDialog(getString(R.string.error), getString(R.string.no_trucks_in_company, AppSettings.driver.getOrganizationName()), false);
                    return;
                }
            case 106496695:
                if (!tag2.equals("ONLY_DRIVER_CAN_REMOVE_INSPECTION_REPORT")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.warning), getString(R.string.only_driver_can_remove_inspection_report));
                    return;
                }
            case 138098752:
                if (!tag2.equals("TRUCK_IS_MOVING_WARNING")) {
                    break;
                } else {
                    showMessageDialog(false, getChildFragmentManager(), getString(R.string.warning), getString(R.string.truck_is_moving_warning));
                    return;
                }
            case 256712573:
                if (!tag2.equals("ONLY_DRIVER_CAN_EDIT_INSPECTION_REPORT")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.warning), getString(R.string.only_driver_can_edit_inspection_report));
                    return;
                }
            case 518045540:
                if (!tag2.equals("REMOVE_INSPECTION_REPORT")) {
                    break;
                } else {
                    // The caller's bundle is handed to the confirm dialog unchanged. The tag
                    // DialogOptions on the parent manager is the same one REMOVE_BORDER_CROSSING
                    // uses, so dismissing either tag in handleItems removes whichever of the two
                    // is showing.
                    AlertDialogFactory.newInstanceWithBundle(false, tag2, getString(R.string.delete_inspection_report), getString(R.string.would_you_like_to_delete_inspection_report), getString(R.string.no), getString(R.string.yes), bundle).show(getParentFragmentManager(), "DialogOptions");
                    return;
                }
            case 599005397:
                if (!tag2.equals("NEED_CHANGE_PCYM_TO_USE")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.warning), getString(R.string.need_change_pcym_to_use));
                    return;
                }
            case 1015541159:
                if (!tag2.equals("LOCK_EDIT_EVENT_FOR_TRANSFER")) {
                    break;
                } else {
                    showMessageDialog(true, getChildFragmentManager(), getString(R.string.warning), getString(R.string.lock_edit_event_for_transfer));
                    return;
                }
            case 1182385857:
                if (!tag2.equals("NEED_CHANGE_DRIVING_TO_USE")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.warning), getString(R.string.need_change_driving_to_use));
                    return;
                }
            case 1206511773:
                if (!tag2.equals("TIME_DEFERRAL_COMMENT") || bundle == null) {
                    break;
                } else {
                    String dialogTitle = getString(R.string.edit_comment);
                    String commentText = bundle.getString("DIALOG_BUNDLE_1");
                    Parcelable parcelableEvent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableEvent = bundle.getParcelable("DIALOG_BUNDLE_2", EldEvent.class);
                    } else {
                        Parcelable storedEvent = bundle.getParcelable("DIALOG_BUNDLE_2");
                        parcelableEvent = (EldEvent) (storedEvent instanceof EldEvent ? storedEvent : parcelable);
                    }
                    // The comment text comes from DIALOG_BUNDLE_1 and the event from
                    // DIALOG_BUNDLE_2, read with the same type check as above. tag2 is given to
                    // the dialog as its key, and onBundleResult acts on the same key.
                    CommentInputDialog.newInstance(tag2, dialogTitle, null, commentText, (EldEvent) parcelableEvent, false, null, 0, false).show(getParentFragmentManager(), "DialogInputText");
                    return;
                }
            case 1293336802:
                if (!tag2.equals("SHOW_WARNING_MESSAGE") || bundle == null) {
                    break;
                } else {
                    String message;
                    try {
                        // The value may be a string resource id or plain text. getInt returns 0
                        // when the key holds no int, for example a String, so only a positive id
                        // is resolved with getString(i), and anything else falls back to the
                        // stored string. The catch covers getString(i) throwing for an id that is
                        // not a resource.
                        int i = bundle.getInt("DIALOG_BUNDLE_1");
                        message = i > 0 ? getString(i) : bundle.getString("DIALOG_BUNDLE_1");
                    } catch (Exception e) {
                        message = bundle.getString("DIALOG_BUNDLE_1");
                    }
                    showWarningMessage(message);
                    return;
                }
            case 1306230802:
                if (!tag2.equals("IMAGE_PICKER")) {
                    break;
                } else {
                    // Any picker already open is removed first, so a repeated IMAGE_PICKER tag
                    // never stacks two pickers.
                    dismissDialog(getChildFragmentManager(), "DialogImagePicker");
                    // With no bundle the flag is false. Shown on this tab's own manager, so the picked
                    // photo comes back to it (onIftaDataEntered).
                    ImagePickerDialog.newInstance(bundle != null ? bundle.getBoolean("DIALOG_BUNDLE_1", false) : bundleFlagDefault).show(getChildFragmentManager(), "DialogImagePicker");
                    return;
                }
            case 1312983841:
                if (!tag2.equals("CHECK_ALLOW_TO_EDIT")) {
                    break;
                } else {
                    // Confirm dialog on the child manager, keyed by tag2, with "Yes" and "No" as
                    // the result values for accept and abort.
                    showConfirmDialog(true, true, getChildFragmentManager(), tag2, getString(R.string.attention), getString(R.string.attention_check_allow_to_edit_message), getString(R.string.accept), getString(R.string.abort), "Yes", "No");
                    return;
                }
            case 1335210480:
                if (!tag2.equals("REQUIRED_CONNECT_TO_TRUCK")) {
                    break;
                } else {
                    // Shown on the parent manager under the tag string itself.
                    AlertDialogFactory.newInstance(false, tag2, getString(R.string.disconnected_truck), getString(R.string.required_connect_truck_on_create_event), getString(R.string.cancel), getString(R.string.proceed), "No", "Yes", "No").show(getParentFragmentManager(), tag2);
                    return;
                }
            case 1499065674:
                if (!tag2.equals("EVENT_VIEW") || bundle == null) {
                    break;
                } else {
                    Parcelable parcelableEvent;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableEvent = bundle.getParcelable("DIALOG_BUNDLE_1", Parcelable.class);
                    } else {
                        Parcelable storedEvent = bundle.getParcelable("DIALOG_BUNDLE_1");
                        // Unlike the other cases, any Parcelable is accepted here. It is then cast
                        // to LogItem, so a value of another type throws ClassCastException.
                        parcelableEvent = storedEvent != null ? storedEvent : parcelable;
                    }
                    LogItem logEvent;
                    if (parcelableEvent != null) {
                        logEvent = (LogItem) parcelableEvent;
                    } else {
                        // With no stored value the viewer opens on a new empty EldEvent.
                        logEvent = new EldEvent();
                    }
                    Bundle viewArgs = new Bundle();
                    // The stored value must be an EldEvent or a BorderCrossingEvent; any other
                    // LogItem throws ClassCastException on this cast.
                    viewArgs.putParcelable("key-event", logEvent instanceof EldEvent ? (EldEvent) logEvent : (BorderCrossingEvent) logEvent);
                    ViewEventDialogFragment eventViewDialog = new ViewEventDialogFragment();
                    eventViewDialog.setArguments(viewArgs);
                    eventViewDialog.show(getChildFragmentManager(), "DialogEventView");
                    return;
                }
            case 1625644419:
                // The tag includes a trailing space. The same spaced string is matched here and in
                // handleItems, so a caller must send it with the space.
                if (!tag2.equals("REMOVE_ELD_EVENT ")) {
                    break;
                } else {
                    // Shown on the parent manager under the tag itself, which is the name
                    // handleItems uses to dismiss it.
                    AlertDialogFactory.newInstanceWithBundle(true, tag2, getString(R.string.remove_duty_status), getString(R.string.do_you_confirm_deletion_of_duty_status_event), getString(R.string.no), getString(R.string.yes), bundle).show(getParentFragmentManager(), tag2);
                    return;
                }
            case 1644396340:
                if (!tag2.equals("PROCESS_ALL_CARRIER_EDITS")) {
                    break;
                } else {
                    showMessageDialog(true, getChildFragmentManager(), getString(R.string.warning), getString(R.string.process_all_carrier_edits));
                    return;
                }
            case 1864763651:
                if (!tag2.equals("TRUCK_IS_MOVING")) {
                    break;
                } else {
                    showMessageDialog(true, getParentFragmentManager(), getString(R.string.warning), getString(R.string.truck_is_moving));
                    return;
                }
            case 2060569585:
                if (!tag2.equals("ERROR_START_INSERT_EVENT_WITHOUT_TRUCK")) {
                    break;
                } else {
                    showMessageDialog(false, getChildFragmentManager(), getString(R.string.error), getString(R.string.msg_error_start_insert_event_without_truck));
                    return;
                }
            case 2116877466:
                if (!tag2.equals("REMOVE_BORDER_CROSSING")) {
                    break;
                } else {
                    AlertDialogFactory.newInstanceWithBundle(false, tag2, getString(R.string.remove_border_crossing), getString(R.string.do_you_confirm_deletion_of_border_cross_event), getString(R.string.no), getString(R.string.yes), bundle).show(getParentFragmentManager(), "DialogOptions");
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final void setNavigator(DayRangeState model) {
        // Only a HosStatusModel is applied; any other DayRangeState is ignored.
        if (model instanceof HosStatusModel) {
            HosStatusModel statusModel = (HosStatusModel) model;
            String message = statusModel.message;
            LogsTabBinding binding = getBinding();
            ItemDefectBinding calendarLayout = binding.calendarLayout;
            View messageContainer = binding.messageContainer;
            CalendarView calendarView = (CalendarView) calendarLayout.innerView;
            calendarView.setTimeZone(getController().state.driverPov.getTimeZone());
            calendarView.setDateRange(statusModel.toMillis, statusModel.nowMillis);
            calendarView.setTimeMillis(statusModel.fromMillis);
            // The model's int fields go straight to setVisibility, so each must be View.VISIBLE,
            // INVISIBLE or GONE.
            binding.headerLayout.setVisibility(statusModel.displayMode);
            binding.secondaryButton.setVisibility(statusModel.moveVisibility);
            binding.actionButton.setVisibility(statusModel.editingMode);
            // A null or empty message hides the message bar; otherwise the bar is shown with the
            // text.
            if (message != null && message.length() != 0) {
                messageContainer.setVisibility(View.VISIBLE);
                binding.messageText.setText(message);
            } else {
                messageContainer.setVisibility(View.GONE);
            }
            LogEditorAdapter adapter = getAdapter();
            adapter.clickEnabled = statusModel.clickEnabled;
            // Rebinds every row after clickEnabled changes, so rows already on screen are bound
            // again.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final LogsTabBinding getBinding() {
        // The first call builds the binding through bindingLazy; later calls return the same
        // instance.
        return (LogsTabBinding) this.bindingLazy.getValue();
    }

    public final LogEditorAdapter getAdapter() {
        return (LogEditorAdapter) this.adapterLazy.getValue();
    }

    @Override
    public final LogEditorViewModel getController() {
        // The first call creates or fetches the view model through the delegate; later calls
        // return the cached one.
        return (LogEditorViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onBundleResult(String requestKey, String comment, Bundle bundle) {
        // Only TIME_DEFERRAL_COMMENT results are acted on. The edited comment is saved on a new
        // copy of the event, and the original event is kept as the old one.
        BaseViewModel controller = getController();
        // A single boxed 0 is used for the id and both sequence setters.
        Long zero = 0L;
        if (Objects.equals(requestKey, "TIME_DEFERRAL_COMMENT")) {
            EldEvent eldEventForResult;
            if (bundle != null) {
                Parcelable parcelableEvent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelableEvent = bundle.getParcelable("key-event", EldEvent.class);
                } else {
                    Parcelable storedEvent = bundle.getParcelable("key-event");
                    // Same type-checked read as in dispatchEvent: a value that is not an EldEvent
                    // becomes null, and nothing is saved.
                    parcelableEvent = (EldEvent) (!(storedEvent instanceof EldEvent) ? null : storedEvent);
                }
                eldEventForResult = (EldEvent) parcelableEvent;
            } else {
                eldEventForResult = null;
            }
            if (eldEventForResult != null) {
                // The copy leaves the original unchanged for the oldEvents list. Resetting the id
                // and both sequence numbers to 0 and calling clearId strips the original's
                // identity from the copy, which then carries only the new comment.
                EldEvent eldEventFromParcel = new EldEvent(eldEventForResult);
                eldEventFromParcel.setId(zero);
                eldEventFromParcel.setEldSequence(zero);
                eldEventFromParcel.setEventSequence(zero);
                eldEventFromParcel.setComment(comment);
                eldEventFromParcel.clearId();
                DriverLogViewModel2 driverLogViewModel = controller.logView;
                // If the controller has no logView, the comment result is dropped without saving.
                if (driverLogViewModel != null) {
                    List newEvents = CollectionsKt.listOf(eldEventFromParcel);
                    List oldEvents = CollectionsKt.listOf(eldEventForResult);
                    driverLogViewModel.getEldViewModel().getClass();
                    // The copy goes in as the single new event and the original as the single old
                    // event; the other arguments are null.
                    DataTransferRepository.insertEvents(newEvents, null, oldEvents, null, null);
                }
            }
        }
    }

    @Override
    public final String getScreenName() {
        return "ru5";
    }

    @Override
    public final int getLayoutId() {
        return R.string.logs_tab;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The text color is read from the current theme on every resume, so the chart uses the
        // theme in effect when the tab returns, and the chart is then reset.
        LogUtils logUtils2 = getController().logUtils;
        Context context = getContext();
        logUtils2.getClass();
        // If the theme does not define the attribute, the given default color int is used.
        logUtils2.textColor = MaterialColors.getColor(context, R.attr.eld_textColor, -16777216);
        getController().logUtils.resetChart((LineChart) getBinding().chartLayout.lineChart);
    }

    @Override
    public final boolean handleItems(List tags) {
        Iterator iterator = tags.iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            String tag2 = (String) iterator.next();
            if (tag2.length() > 0) {
                switch (tag2) {
                    case "DIALOG_LOAD":
                        dismissDialog(getChildFragmentManager(), "DialogProgress");
                        break;
                    // Closes DialogOptions on the child manager. The remove-report and
                    // remove-border-crossing cases close the same name on the parent manager.
                    case "DIALOG_OPTION":
                        dismissDialog(getChildFragmentManager(), "DialogOptions");
                        break;
                    case "TRAILER_SHIPPING_EDITOR":
                        dismissDialog(getParentFragmentManager(), "DialogTrailerShippingEditor");
                        break;
                    case "REMOVE_INSPECTION_REPORT":
                        dismissDialog(getParentFragmentManager(), "DialogOptions");
                        break;
                    case "IMAGE_PICKER":
                        dismissDialog(getChildFragmentManager(), "DialogImagePicker");
                        break;
                    case "REMOVE_ELD_EVENT ":
                        dismissDialog(getParentFragmentManager(), tag2);
                        break;
                    // Clears the child manager only; dialogs shown on the parent manager stay
                    // open.
                    case "ALL_DIALOGS":
                        dismissAllDialogs(getChildFragmentManager());
                        break;
                    case "REMOVE_BORDER_CROSSING":
                        dismissDialog(getParentFragmentManager(), "DialogOptions");
                        break;
                    default:
                        // continue skips handled = true, so unknown tags do not count toward the
                        // result.
                        continue;
                }
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void observeFlows() {
        super.observeFlows();
        Lifecycle.State state = Lifecycle.State.RESUMED;
        StateFlow modelFlow = getController().modelFlow;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(viewLifecycleOwner, state, modelFlow, null, this, 0));
        StateFlow dialogFlow = getController().dialogFlow;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(viewLifecycleOwner2, state, dialogFlow, null, this, 1));
        StateFlow messageFlow = getController().messageFlow;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleFlowCollector(viewLifecycleOwner3, state, messageFlow, null, this, 2));
        // These two coroutines use the fragment's own lifecycle scope rather than the view's, so
        // they run until the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogsTabCoroutine(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogsTabCoroutine(this, null, 1));
    }

    @Override
    public final void initViews() {
        LogsTabBinding binding = getBinding();
        // Starts with the app bar fully expanded.
        binding.appBar.setExpanded(true);
        LineChart chart = (LineChart) binding.chartLayout.lineChart;
        chart.setTouchEnabled(true);
        getController().logUtils.resetChart(chart);
        CalendarView calendarView = (CalendarView) binding.calendarLayout.innerView;
        calendarView.setTimeZone(getController().state.driverPov.getTimeZone());
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        // Calendar formatting uses the first locale of the activity's current configuration.
        calendarView.setLocale(ConfigurationCompat.getLocales(fragmentActivityRequireActivity.getResources().getConfiguration()).get(0));
        StatefulRecyclerView statefulRecyclerView = binding.eventsList;
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) statefulRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            // With change animations off, an updated row is rebound in place without the
            // cross-fade that SimpleItemAnimator would run.
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // The 1 is DividerItemDecoration's vertical orientation, which draws dividers between rows
        // of the vertical list.
        statefulRecyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), 1));
        FragmentActivity fragmentActivityRequireActivity2 = requireActivity();
        statefulRecyclerView.setLayoutManager(new LinearLayoutManager(fragmentActivityRequireActivity2));
        statefulRecyclerView.setAdapter(getAdapter());
        // Listens on the parent manager under DialogTrailerShippingEditor, the same manager and
        // name the trailer editor is shown with. Binding the listener to this fragment's lifecycle
        // delivers results only while it is started and removes the listener when it is destroyed.
        getParentFragmentManager().setFragmentResultListener("DialogTrailerShippingEditor", this, new WrapperDispatcher(4, this));
    }
}
