/*
 * Collects values from several streams of the log editor view model, with caseIndex fixed at
 * construction choosing the handling. A string triggers a state refresh, and a load UiState shows
 * the load dialog or logs an error. A fuel-receipt UiState updates the IFTA list and sends result
 * events. Any other index stores a list of locked transfer event ids. Every branch acts directly
 * on the shared view model and its state object and returns Unit without suspending.
 */
package unnamed;

import android.os.Bundle;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.Ifta;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.ViewModelKt;

/**
 * Callback shared by several observers of the log editor; caseIndex picks which stream is being
 * handled; every branch returns Unit. Cases 3 and 4 are in FuelReceiptCallbackUnreached.
 */
public final class FuelReceiptCallback implements FlowCollector {
    /**
     * Set once per instance and read on every emit, so one collector always handles the same
     * stream.
     */
    public final int caseIndex;
    public final LogEditorViewModel viewModel;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        final LogEditorViewModel logEditorViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                // The emitted string is not read; any emission only triggers the refresh.
                String it = (String) obj;
                logEditorViewModel.refreshState();
                return Unit.INSTANCE;
            }
            case 1: {
                UiState uiState = (UiState) obj;
                if (uiState != null) {
                    ResourceStatus loadStatus = uiState.status;
                    ResourceStatus loadStatus2 = ResourceStatus.LOADING;
                    if (loadStatus == loadStatus2) {
                        logEditorViewModel.dispatchEvent("DIALOG_LOAD", null);
                    } else {
                        logEditorViewModel.state.getClass();
                        // Statuses other than LOADING and ERROR are ignored here.
                        if (loadStatus == ResourceStatus.ERROR) {
                            AppLogger.logger.setTag("LogsViewModel");
                            AppLogger.logger.error(uiState.message);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiState uiState = (UiState) obj;
                final LogEditorViewModel model = logEditorViewModel;
                final LogsDataModel dataModel = model.state;
                final IftaRepository iftaRepository = model.settingsRepository;
                // A fuel receipt counts as pending only while timestampFuel is positive. Both
                // outcome branches set it to -1, so later emissions are ignored until it is set
                // again.
                if (dataModel.timestampFuel > 0 && uiState != null) {
                    Object data = uiState.data;
                    // The first ResourceStatus constant takes the success path and the second
                    // takes the failure path. Other statuses fall through without any effect.
                    int ordinal = uiState.status.ordinal();
                    if (ordinal == 0) {
                        iftaRepository.downloadStatus.setValue(UiState.inactive());
                        // Both outcomes first reset the download status and close all dialogs,
                        // including the load dialog.
                        model.sendEvents(CollectionsKt.listOf(new String[]{"ALL_DIALOGS", "DIALOG_LOAD"}));
                        dataModel.timestampFuel = -1;
                        Ifta ifta = (Ifta) data;
                        if (ifta != null) {
                            List iftaList = dataModel.iftaList;
                            // A receipt is appended when the list is empty or its purchase date is
                            // strictly later than the last entry's. For example, with last date
                            // 30, a receipt dated 40 is appended. Equal or earlier dates go to the
                            // backward scan instead.
                            if (iftaList.isEmpty() || (CollectionsKt.lastOrNull(iftaList) != null && ifta.getPurchaseDate() > ((Ifta) CollectionsKt.last(iftaList)).getPurchaseDate())) {
                                iftaList.add(ifta);
                            } else {
                                // scan from the end and insert before the first entry with a later purchase date
                                int index = iftaList.size() - 1;
                                if (index >= 0) {
                                    while (true) {
                                        int index2 = index - 1;
                                        if (ifta.getPurchaseDate() < ((Ifta) iftaList.get(index)).getPurchaseDate()) {
                                            iftaList.add(index, ifta);
                                            break;
                                        }
                                        if (index2 < 0) {
                                            break;
                                        }
                                        index = index2;
                                    }
                                }
                            }
                            dataModel.iftaList = iftaList;
                            // This IO-dispatcher job, with last argument 0, runs only when a
                            // receipt object came back.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, 0));
                        }
                        // This job, with last argument 1, runs on success whether or not a receipt
                        // came back.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, 1));
                        model.dispatchEvent("FUEL_PURCHASE_RECEIPT_SENT_SUCCESSFULY", null);
                    } else if (ordinal == 1) {
                        iftaRepository.downloadStatus.setValue(UiState.inactive());
                        model.sendEvents(CollectionsKt.listOf(new String[]{"ALL_DIALOGS", "DIALOG_LOAD"}));
                        // A failure that carries data sends the not-sent event. Without data, the
                        // UiState message is shown as a warning under the DIALOG_BUNDLE_1 key.
                        if (data != null) {
                            model.dispatchEvent("FUEL_PURCHASE_RECEIPT_NOT_SEND", null);
                        } else {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("DIALOG_BUNDLE_1", uiState.message);
                            model.dispatchEvent("SHOW_WARNING_MESSAGE", bundle2);
                        }
                        dataModel.timestampFuel = -1;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                LogsDataModel dataModel = logEditorViewModel.state;
                // A null list throws here, so lockedForTransferEventsId never receives null from
                // this path.
                Intrinsics.checkNotNull(list);
                dataModel.getClass();
                dataModel.lockedForTransferEventsId = list;
                return Unit.INSTANCE;
            }
        }
    }

    public FuelReceiptCallback(LogEditorViewModel logEditorViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = logEditorViewModel;
    }
}
