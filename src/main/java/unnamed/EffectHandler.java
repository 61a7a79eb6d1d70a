/*
 * A FlowCollector whose behaviour on each emitted value is chosen by the kind fixed at
 * construction. The receiver is cast to a different type for each kind, and the value is cast to
 * what that kind expects. Results go to an activity-result handler, option types to a sheet view
 * model or channel value, and button input to a fragment's primary button. Status resources go to
 * a PDF export view model or a transfer events fragment, longs into a state flow, reminder
 * requests to a content resolver, strings to a form field, HTML to a WebView, and numbers to a
 * float state. Only kind 6 can suspend; every other branch finishes synchronously and returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModelKt;

import android.webkit.WebView;

import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EffectHandler implements FlowCollector {
    /**
     * Values 0 through 9 each have their own case, and any other value falls to the float-state
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because emit casts it without checking and a mismatch
     * throws ClassCastException.
     */
    public final Object receiver;

    public EffectHandler(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        BooleanConstant booleanConstant = BooleanConstant.TRUE;
        ActionConstant actionConstant = ActionConstant.VALUE;
        PrimaryButtonState primaryButtonState = null;
        // Set by the selection branches once a non-null selection has been applied, so the
        // fallback refresh is skipped and refreshSelection runs exactly once per emission.
        Object handled = null;
        Object unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                // Kind 0 forwards the event unchanged to the receiver's onResult.
                ActivityResultEvent resultEvent = (ActivityResultEvent) obj;
                ((ActivityResult2) obj2).onResult(resultEvent);
                return unit;
            case 1:
                OptionType optionType = (OptionType) obj;
                SheetViewModel sheetViewModel = (SheetViewModel) obj2;
                SavedStateStore savedState = sheetViewModel.savedState;
                // Kind 1 drives the sheet view model, and the first option type only clears the
                // saved "processing" flag.
                if (Intrinsics.areEqual(optionType, OptionTypeValues.first)) {
                    savedState.put(Boolean.FALSE, "processing");
                } else {
                    if (optionType instanceof LinkOptionType) {
                        // A link option is not handled by this receiver, and emitting one fails
                        // the collection with NotImplementedError.
                        throw new NotImplementedError("An operation is not implemented: This can't happen. Will follow up to remodel the states better.");
                    }
                    if (optionType instanceof ResultOptionType) {
                        savedState.put(Boolean.FALSE, "processing");
                    } else {
                        if (optionType instanceof MessageOptionType) {
                            sheetViewModel.updateMessage(((MessageOptionType) optionType).message);
                        } else if (!Intrinsics.areEqual(optionType, OptionTypeValues.third)) {
                            if (optionType instanceof SelectionOptionType) {
                                SelectionItem selectionItem = ((SelectionOptionType) optionType).selection;
                                // A null selection skips the save, and the check below then only
                                // refreshes.
                                if (selectionItem != null) {
                                    sheetViewModel.updateSelection(new SavedSelection(selectionItem));
                                    sheetViewModel.refreshSelection();
                                    handled = unit;
                                }
                                if (handled == null) {
                                    sheetViewModel.refreshSelection();
                                }
                            } else if (Intrinsics.areEqual(optionType, OptionTypeValues.fourth)) {
                                sheetViewModel.handleAction(actionConstant);
                            } else if (Intrinsics.areEqual(optionType, OptionTypeValues.fifth)) {
                                sheetViewModel.handleAction(booleanConstant);
                            } else if (Intrinsics.areEqual(optionType, OptionTypeValues.second)) {
                                sheetViewModel.refreshSelection();
                            }
                        }
                    }
                }
                return unit;
            case 2:
                PrimaryButtonInput buttonInput = (PrimaryButtonInput) obj;
                // If the binding or its inner button is null, nothing happens and the value is
                // dropped.
                ItemDefectBinding itemDefectBinding = ((PaymentSheetPrimaryButtonContainerFragment) obj2).Q;
                if (itemDefectBinding != null) {
                    PrimaryButton primaryButton = (PrimaryButton) itemDefectBinding.innerView;
                    if (primaryButton != null) {
                        // A null input still reaches c, with a null state.
                        if (buttonInput != null) {
                            primaryButtonState = StringUtils.toButtonState(buttonInput);
                            handled = primaryButtonState;
                        }
                        primaryButton.c(primaryButtonState);
                    }
                }
                return unit;
            case 3:
                OptionType optionType2 = (OptionType) obj;
                ChannelValue channelValue = (ChannelValue) obj2;
                SelectionStateHolder selectionState = channelValue.selectionState;
                // Kind 3 mirrors kind 1 for a ChannelValue. Here link options save a link
                // selection and complete, results launch a coroutine in the view model scope, and
                // the third option finishes with code 2.
                if (Intrinsics.areEqual(optionType2, OptionTypeValues.first)) {
                    channelValue.showMessage(null);
                } else if (optionType2 instanceof LinkOptionType) {
                    channelValue.updateSelection(new LinkSelection(((LinkOptionType) optionType2).payload, SelectionSource.Link));
                    channelValue.complete();
                } else if (optionType2 instanceof ResultOptionType) {
                    OptionResult optionResult = ((ResultOptionType) optionType2).result;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(channelValue), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(channelValue, optionResult, null, 16));
                } else if (optionType2 instanceof MessageOptionType) {
                    channelValue.showMessage(((MessageOptionType) optionType2).message);
                } else if (Intrinsics.areEqual(optionType2, OptionTypeValues.third)) {
                    channelValue.finish(2);
                } else if (optionType2 instanceof SelectionOptionType) {
                    SelectionItem selectionItem2 = ((SelectionOptionType) optionType2).selection;
                    if (selectionItem2 != null) {
                        channelValue.updateSelection(new SavedSelection(selectionItem2));
                        // The selection is applied together with the holder's current state value,
                        // which is read at the moment of the call.
                        channelValue.applySelection((ParcelableFlag) selectionState.state.getValue(), 2);
                        handled = unit;
                    }
                    if (handled == null) {
                        channelValue.applySelection((ParcelableFlag) selectionState.state.getValue(), 2);
                    }
                } else if (Intrinsics.areEqual(optionType2, OptionTypeValues.fourth)) {
                    channelValue.handleAction(actionConstant);
                } else if (Intrinsics.areEqual(optionType2, OptionTypeValues.fifth)) {
                    channelValue.handleAction(booleanConstant);
                } else if (Intrinsics.areEqual(optionType2, OptionTypeValues.second)) {
                    channelValue.complete();
                }
                return unit;
            case 4:
                StatusResource resource = (StatusResource) obj;
                PdfExportViewModel pdfExportViewModel = (PdfExportViewModel) obj2;
                PdfExportState exportState = pdfExportViewModel.exportState;
                // Kind 4 handles each status differently. Loading starts a status-change
                // coroutine. Error and success first post an inactive status, then launch
                // follow-up work with the error resource or the file, and success also caches the
                // file in the repository.
                if (resource.isLoading()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pdfExportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangeStatusCoroutine(pdfExportViewModel, null, 27));
                } else if (resource.isError()) {
                    ((MutableLiveData) exportState.status).postValue(StatusResource.inactive());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pdfExportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(pdfExportViewModel, resource, null, 23));
                } else if (resource.isSuccess()) {
                    ((MutableLiveData) exportState.status).postValue(StatusResource.inactive());
                    File file = (File) resource.data;
                    pdfExportViewModel.exportRepository.fileCache.add(file);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(pdfExportViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(pdfExportViewModel, file, null, 24));
                }
                return unit;
            case 5:
                // Kind 5 unboxes the long and writes it into the request's state flow.
                long j = ((LongBox) obj).value;
                MutableStateFlow mutableStateFlow = ((SyncRequest) obj2).state;
                // The value is assigned inside the loop condition, so each attempt copies the
                // exact value it compares against; the body is empty because the condition both
                // builds and publishes the update.
                Object value;
                // retry until the update is applied to an unchanged state
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), SyncState.copyWith((SyncState) value, j, null, 6))) {
                }
                return unit;
            case 6:
                ReminderRequest reminderRequest = (ReminderRequest) obj;
                ContentResolver2 contentResolver2 = (ContentResolver2) obj2;
                // A null request throws NullPointerException before the resolver is touched.
                Intrinsics.checkNotNullParameter(reminderRequest, "<set-?>");
                contentResolver2.request = reminderRequest;
                // The collector's own continuation is passed on, so resolve may suspend this emit.
                // COROUTINE_SUSPENDED is returned as-is so the caller suspends too; any other
                // result is replaced by Unit.
                Object resolved = ContentResolver2.resolve(contentResolver2, reminderRequest.data.value, ResolveReason.GENERAL, continuation);
                return resolved == CoroutineSingletons.COROUTINE_SUSPENDED ? resolved : unit;
            case 7:
                TransferEventsFragment transferEventsFragment = (TransferEventsFragment) obj2;
                StatusResource resource2 = (StatusResource) obj;
                // Ordinal 0 launches the progress task on the background dispatcher in the
                // fragment's secondary scope. Ordinal 1 dismisses the progress dialog, shows an
                // error dialog and resets the status to inactive. Ordinal 2 shows an info dialog
                // and resets the status.
                int ordinal = resource2.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            transferEventsFragment.showInfoDialog(resource2.getMessage(transferEventsFragment.requireContext()), true, true);
                            transferEventsFragment.getViewModel().transferStatus.update(StatusResource.inactive());
                        }
                    } else {
                        transferEventsFragment.dismissDialog("DialogProgress");
                        transferEventsFragment.showErrorDialog(transferEventsFragment.getString(com.jalvomex.eld.R.string.error), resource2.getMessage(transferEventsFragment.requireContext()), false);
                        transferEventsFragment.getViewModel().transferStatus.update(StatusResource.inactive());
                    }
                } else {
                    FragmentScope fragmentScope = transferEventsFragment.secondaryScope;
                    DispatcherInstance defaultDispatcher = DispatcherHolder.dispatcher;
                    BuildersKt.launch(fragmentScope, BackgroundDispatcher.INSTANCE, CoroutineStart.DEFAULT, new TransferProgressTask(resource2, transferEventsFragment, null));
                }
                int typeTransferEvents = TransferEventsFragment.TYPE_TRANSFER_EVENTS;
                // The adapter is refreshed after every status, including ordinals no branch
                // handles.
                transferEventsFragment.getEventsAdapter().notifyDataSetChanged();
                return unit;
            case 8:
                String str = (String) obj;
                // Null strings are ignored rather than clearing the field.
                if (str != null) {
                    ((MerchantSource) obj2).formState.inputField.update(str);
                }
                return unit;
            case 9:
                HtmlContent htmlContent = (HtmlContent) obj;
                // The value has already been cast, so this check only filters out null.
                if (htmlContent instanceof HtmlContent) {
                    WebView webView = (WebView) ((WebViewState) obj2).getValue();
                    if (webView != null) {
                        // A null MIME type lets WebView default to text/html, and the base and
                        // history URLs are left unset.
                        webView.loadDataWithBaseURL(null, htmlContent.html, null, "utf-8", null);
                    }
                }
                return unit;
            default:
                ((ComposeCallback) obj2).floatState.setFloatValue(((Number) obj).floatValue());
                return unit;
        }
    }

    /**
     * Builds the kind-7 handler for a transfer events fragment; only the fragment is kept as the
     * receiver.
     */
    public EffectHandler(CoroutineScope coroutineScope, TransferEventsFragment transferEventsFragment) {
        this(7, transferEventsFragment);
    }
}
