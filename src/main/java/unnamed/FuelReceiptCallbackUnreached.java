/*
 * Handles one UiState pushed by a receipt or sync flow and turns it into view-model effects,
 * choosing the handling by the index fixed at construction. Index 3 reacts to the chainedDataTwo
 * lookup, and index 4 reacts to the chainedDataOne check. In both, a finished result first sets
 * its state back to inactive and sends the DIALOG_LOAD event. Only then are the data read, leading
 * to an upload, a deletion, the edit flow or a warning dialog. A loading result only shows the
 * load dialog.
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

/**
 * Cases 3 and 4 of FuelReceiptCallback, moved out of the class with their lines unchanged: no code
 * in the program builds the callback with these cases (SessionUpdateCollector builds case 0), and
 * they use members no class here holds (IftaRepository.uploadReceiptSuspend,
 * DataTransferRepository.deleteLogEvents, SharedViewModel, showDialog, c2a, rfa, IllegalStateCode).
 * Case 3 takes the location lookup of a fuel receipt (driverDao.chainedDataTwo), case 4 the sync
 * check before an edit or a removal (driverDao.chainedDataOne). Kept as a repeat, out of the build.
 */
final class FuelReceiptCallbackUnreached {
    public final int caseIndex;
    public final LogEditorViewModel viewModel;

    FuelReceiptCallbackUnreached(LogEditorViewModel logEditorViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = logEditorViewModel;
    }

    /**
     * The argument is a UiState or null, and null returns Unit with nothing done. The continuation
     * is passed only to uploadReceiptSuspend, so it is the only call here that can suspend.
     */
    public final Object a(Object obj, Continuation continuation) {
        final LogEditorViewModel logEditorViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 3: {
                UiState uiState3 = (UiState) obj;
                if (uiState3 != null) {
                    ResourceStatus loadStatus4 = uiState3.status;
                    ResourceStatus loadStatus5 = ResourceStatus.SUCCESS;
                    final LogEditorViewModel model = logEditorViewModel;
                    // Case 3 checks the status against the constants themselves, so SUCCESS and
                    // ERROR take the same path. Whether the receipt goes out depends on the data,
                    // not on the status.
                    if (loadStatus4 == loadStatus5 || loadStatus4 == ResourceStatus.ERROR) {
                        model.driverDao.chainedDataTwo.setValue(UiState.inactive());
                        model.sendEvents(c2a.c0("DIALOG_LOAD"));
                        EldEventsRepositoryModel data = (EldEventsRepositoryModel) uiState3.data;
                        LocationDescriptionResponse result = data != null ? data.locationDescriptionResponse : null;
                        // An ERROR with no data, or a location marked incomplete, leads to the
                        // warning. A complete location with no savingIfta falls through to Unit,
                        // with no upload and no dialog.
                        if (result != null && !result.isLocationIncomplete()) {
                            Ifta savingIfta = logEditorViewModel.state.savingIfta;
                            if (savingIfta != null) {
                                savingIfta.setCountryCode(result.getCountry());
                                savingIfta.setProvStateCode(result.getStateProv());
                                Object uploadResult = logEditorViewModel.settingsRepository.uploadReceiptSuspend(savingIfta, continuation);
                                // COROUTINE_SUSPENDED is passed back unchanged so the caller
                                // suspends until the upload resumes it. Any other upload result is
                                // reported as Unit.
                                return uploadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadResult : Unit.INSTANCE;
                            }
                        } else {
                            // HosSyncCoroutine is started with false before the not-sent warning
                            // is shown. It runs in its own launch and does not hold up the dialog.
                            BuildersKt.launch(rfa.a(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, null, 1));
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("DIALOG_BUNDLE_1", com.jalvomex.eld.R.string.fuel_purchase_receipt_not_sent);
                            model.showDialog("SHOW_WARNING_MESSAGE", bundle2);
                        }
                    } else if (loadStatus4 == ResourceStatus.LOADING) {
                        model.showDialog("DIALOG_LOAD", null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiState uiState2 = (UiState) obj;
                if (uiState2 != null) {
                    LogEditorViewModel model = logEditorViewModel;
                    DataTransferRepository eventRepository = model.driverDao;
                    ResourceStatus loadStatus3 = uiState2.status;
                    // Case 4 branches on the ordinal rather than the constant. If the
                    // ResourceStatus constants were reordered, each status would land in a
                    // different branch.
                    int ordinal = loadStatus3.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    model.sendEvents(c2a.c0("DIALOG_LOAD"));
                                } else {
                                    // Any ordinal above 3 throws IllegalStateCode, and the state
                                    // is not reset first.
                                    throw new IllegalStateCode(12);
                                }
                            } else {
                                model.showDialog("DIALOG_LOAD", null);
                            }
                        } else {
                            // Ordinal 1 resets the check and shows TRUCK_IS_IN_MOTION. The state's
                            // message goes into the dialog under DIALOG_BUNDLE_1.
                            eventRepository.chainedDataOne.setValue(UiState.inactive());
                            model.sendEvents(c2a.c0("DIALOG_LOAD"));
                            Bundle bundle = new Bundle();
                            bundle.putString("DIALOG_BUNDLE_1", uiState2.message);
                            model.showDialog("TRUCK_IS_IN_MOTION", bundle);
                        }
                    } else {
                        LogsDataModel dataModel = model.state;
                        eventRepository.chainedDataOne.setValue(UiState.inactive());
                        model.sendEvents(c2a.c0("DIALOG_LOAD"));
                        EldEventsRepositoryModel eldData = (EldEventsRepositoryModel) uiState2.data;
                        // Both missing data and a true syncingWithServer lead to
                        // RESYNC_ERROR_MESSAGE. Only finished, non-syncing data lets the removal
                        // or the edit go on.
                        if (eldData != null && !eldData.syncingWithServer) {
                            // A pending removeEldEvents list means a removal was asked for, and
                            // null means an edit, which starts startEditFlow(1).
                            ArrayList events = dataModel.removeEldEvents;
                            if (events != null) {
                                SharedViewModel sharedViewModel = logEditorViewModel.logView;
                                if (sharedViewModel != null) {
                                    sharedViewModel.getEldViewModel().getClass();
                                    DataTransferRepository.deleteLogEvents(null, null, events, null, null);
                                }
                                // The pending list is cleared even when logView is null and
                                // deleteLogEvents was not called.
                                logEditorViewModel.state.removeEldEvents = null;
                            } else {
                                model.startEditFlow(1);
                            }
                        } else {
                            model.showDialog("RESYNC_ERROR_MESSAGE", null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Any other index returns Unit without reading the argument.
            default:
                return Unit.INSTANCE;
        }
    }
}
