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
 * Callback shared by several observers of the log editor; caseIndex picks which stream is being
 * handled, and every branch returns r7a.a unless the receipt upload suspends.
 */
public final class FuelReceiptCallback implements bx3 {
    public final int caseIndex;
    public final LogEditorViewModel viewModel;

    @Override
    public final Object a(Object obj, Continuation continuation) {
        final LogEditorViewModel logEditorViewModel = this.viewModel;
        switch (this.caseIndex) {
            case 0: {
                String it = (String) obj;
                // The emitted string is ignored; any emission just triggers a status refresh.
                logEditorViewModel.refreshStatus();
                return Unit.INSTANCE;
            }
            case 1: {
                UiState uiState = (UiState) obj;
                if (uiState != null) {
                    ResourceStatus loadStatus = uiState.status;
                    ResourceStatus loadStatus2 = ResourceStatus.LOADING;
                    if (loadStatus == loadStatus2) {
                        logEditorViewModel.showDialog("DIALOG_LOAD", null);
                    } else {
                        // A LOADING state opens the load dialog; only ERROR is logged, and SUCCESS
                        // does nothing here.
                        logEditorViewModel.state.getClass();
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
                // A non-positive timestampFuel means no fuel receipt upload is pending, so late or
                // repeated results are ignored.
                if (dataModel.timestampFuel > 0 && uiState != null) {
                    Object data = uiState.data;
                    int ordinal = uiState.status.ordinal();
                    if (ordinal == 0) {
                        iftaRepository.downloadStatus.setValue(UiState.inactive());
                        model.sendEvents(c2a.d0(new String[]{"ALL_DIALOGS", "DIALOG_LOAD"}));
                        // Reset to -1 so a second SUCCESS emission cannot insert the same receipt
                        // twice.
                        dataModel.timestampFuel = -1;
                        Ifta ifta = (Ifta) data;
                        if (ifta != null) {
                            List iftaList = dataModel.iftaList;
                            // Fast path keeps iftaList sorted by purchase date: append when the
                            // list is empty or the new date is later than the last entry.
                            if (iftaList.isEmpty() || (cl1.b1(iftaList) != null && ifta.getPurchaseDate() > ((Ifta) cl1.a1(iftaList)).getPurchaseDate())) {
                                iftaList.add(ifta);
                            } else {
                                // scan from the end and insert before the first entry with a later purchase date
                                int index = iftaList.size() - 1;
                                // If no entry has a later date, nothing is inserted. Equal dates
                                // also fall through this loop rather than being placed beside
                                // their match.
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
                            // Two syncs are launched on success when a receipt came back, but only
                            // one is launched on error.
                            BuildersKt.launch(rfa.a(model), zy2.a, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, null, 0));
                        }
                        BuildersKt.launch(rfa.a(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, null, 1));
                        model.showDialog("FUEL_PURCHASE_RECEIPT_SENT_SUCCESSFULY", null);
                    } else if (ordinal == 1) {
                        iftaRepository.downloadStatus.setValue(UiState.inactive());
                        model.sendEvents(c2a.d0(new String[]{"ALL_DIALOGS", "DIALOG_LOAD"}));
                        // A non-null payload on error shows the generic not-sent dialog; otherwise
                        // the server message is shown in a warning.
                        if (data != null) {
                            model.showDialog("FUEL_PURCHASE_RECEIPT_NOT_SEND", null);
                        } else {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("DIALOG_BUNDLE_1", uiState.message);
                            model.showDialog("SHOW_WARNING_MESSAGE", bundle2);
                        }
                        dataModel.timestampFuel = -1;
                        BuildersKt.launch(rfa.a(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HosSyncCoroutine(model, false, null, 1));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiState uiState3 = (UiState) obj;
                if (uiState3 != null) {
                    ResourceStatus loadStatus4 = uiState3.status;
                    ResourceStatus loadStatus5 = ResourceStatus.SUCCESS;
                    final LogEditorViewModel model = logEditorViewModel;
                    // SUCCESS and ERROR are handled the same way; the location lookup result alone
                    // decides whether the upload continues.
                    if (loadStatus4 == loadStatus5 || loadStatus4 == ResourceStatus.ERROR) {
                        model.driverDao.chainedDataTwo.setValue(UiState.inactive());
                        model.sendEvents(c2a.c0("DIALOG_LOAD"));
                        EldEventsRepositoryModel data = (EldEventsRepositoryModel) uiState3.data;
                        LocationDescriptionResponse result = data != null ? data.locationDescriptionResponse : null;
                        // The receipt is uploaded only with a complete location, whose country and
                        // state or province codes are copied onto the saving receipt first.
                        if (result != null && !result.isLocationIncomplete()) {
                            Ifta savingIfta = logEditorViewModel.state.savingIfta;
                            if (savingIfta != null) {
                                savingIfta.setCountryCode(result.getCountry());
                                savingIfta.setProvStateCode(result.getStateProv());
                                Object uploadResult = logEditorViewModel.settingsRepository.uploadReceiptSuspend(savingIfta, continuation);
                                // Propagate the suspension marker so the coroutine resumes after
                                // the upload finishes.
                                return uploadResult == CoroutineSingletons.COROUTINE_SUSPENDED ? uploadResult : Unit.INSTANCE;
                            }
                        } else {
                            // Missing or incomplete location: sync and warn that the receipt was
                            // not sent.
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
                    int ordinal = loadStatus3.ordinal();
                    // Ordinals 0 to 3 are handled; any other status value throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    model.sendEvents(c2a.c0("DIALOG_LOAD"));
                                } else {
                                    throw new IllegalStateCode(12);
                                }
                            } else {
                                model.showDialog("DIALOG_LOAD", null);
                            }
                        } else {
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
                        // While the server sync is still running, no edit is allowed and a resync
                        // error is shown instead.
                        if (eldData != null && !eldData.syncingWithServer) {
                            ArrayList events = dataModel.removeEldEvents;
                            // Pending removals are deleted first and then cleared; only when none
                            // are pending does the edit flow start.
                            if (events != null) {
                                SharedViewModel sharedViewModel = logEditorViewModel.logView;
                                if (sharedViewModel != null) {
                                    sharedViewModel.getEldViewModel().getClass();
                                    DataTransferRepository.deleteLogEvents(null, null, events, null, null);
                                }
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
            default: {
                List list = (List) obj;
                LogsDataModel dataModel = logEditorViewModel.state;
                // The list must be non-null before it replaces the locked-for-transfer event ids.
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
