/*
 * Dispatches one-argument callbacks by the kind number given at construction: invoke casts target
 * and the argument to the types that kind expects, then does that kind's work. Several kinds react
 * to a UiState or list update by changing views, adapters or activity flags. Others build Room
 * flows, run blocking Room queries, create a ViewModel from CreationExtras, or test two border
 * crossing events for equal ids. Kinds that only cause side effects return Unit.INSTANCE, and a
 * kind with no case throws IllegalStateException. The casts are unchecked, so a caller must pair
 * each kind with the target and argument types its case reads.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.room.util.DBUtil;
import androidx.room.coroutines.FlowUtil;

import androidx.sqlite.SQLiteConnection;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EventSequence;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single-argument callback whose behaviour is chosen by {@code kind}; {@code target} holds the captured object.
 */
public final class LambdaAdapter implements Function1 {
    /**
     * Selects the case in invoke; only 0, 1, 8, 10, 11, 13, 15, 16, 17, 19 and 25 to 28 are
     * handled.
     */
    public final int kind;
    /**
     * Cast to the kind's expected type on every call; case 8 rejects a null target with
     * IllegalArgumentException.
     */
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // found is case 17's result when no sequence row exists; falseValue and trueValue serve as
        // case 15's fallback result and case 10's enabled flag.
        Object found = null;
        boolean falseValue = false;
        boolean trueValue = true;
        switch (kind) {
            case 0:
                {
                    // Fills two sample text views from the pair: first goes to the shipping info
                    // view, second to the trailer info view.
                    View view = (View) this.target;
                    Pair2 info = (Pair2) o;
                    Intrinsics.checkNotNullParameter(info, "info");
                    ((TextView) view.findViewById(R.id.shipping_info_sample))
                            .setText((CharSequence) info.first);
                    ((TextView) view.findViewById(R.id.trailer_info_sample))
                            .setText((CharSequence) info.second);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TruckSettingsFragment fragment = (TruckSettingsFragment) this.target;
                    UiState result = (UiState) o;
                    Intrinsics.checkNotNullParameter(result, "resource");
                    // Only a SUCCESS whose data is Boolean true acts, clearing the pending signal
                    // before the reminder shows; any other status, or false or null data, does
                    // nothing.
                    if (result.status == ResourceStatus.SUCCESS) {
                        Object data = result.data;
                        if (data != null && (Boolean) data) {
                            AppSettings.pendingSignal.setValue(Boolean.FALSE);
                            fragment.showUpdateReminder(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DriverLogViewModel2 shared = (DriverLogViewModel2) this.target;
                    CreationExtras extras = (CreationExtras) o;
                    Intrinsics.checkNotNullParameter(extras, "$this$initializer");
                    // The new DriverLogViewModel gets the shared model plus a SavedStateHandle
                    // built from the same extras.
                    if (shared == null) {
                        throw new IllegalArgumentException("Shared ViewModel not passed in CreationExtras");
                    }
                    SavedStateHandle handle = SavedStateHandleSupport.createSavedStateHandle(extras);
                    return new DriverLogViewModel(shared, handle);
                }
            case 10:
                {
                    UnidentifiedListAdapter adapter = (UnidentifiedListAdapter) this.target;
                    UiState result = (UiState) o;
                    long defaultState = TruckIndicatorsDialog.DEFAULT_STATE;
                    // A null result or any status but SUCCESS leaves the CARRIER indicator
                    // unchanged.
                    if (result != null) {
                        Object data = result.data;
                        if (result.status == ResourceStatus.SUCCESS) {
                            // The indicator is on only when the data is a Pair2 whose first is
                            // true; its second is then the count, otherwise the count is 0. For
                            // example data (true, 3) gives IndicatorState(true, 3), while null
                            // data gives (false, 0).
                            if (data == null || !(Boolean) ((Pair2) data).first) {
                                trueValue = false;
                            }
                            Integer count;
                            if (trueValue) {
                                Intrinsics.checkNotNull(data);
                                count = (Integer) ((Pair2) data).second;
                            } else {
                                count = 0;
                            }
                            IndicatorType type = IndicatorType.CARRIER;
                            Intrinsics.checkNotNull(count);
                            int intValue = count;
                            adapter.setIndicator(type, new IndicatorState(trueValue, intValue));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) this.target;
                    List list = (List) o;
                    // Null or empty lists leave the current rows in place, so an empty update
                    // never clears the adapter.
                    if (list != null && !list.isEmpty()) {
                        adapter.getClass();
                        adapter.buildViolationRows(list);
                        adapter.notifyDataSetChanged();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    DriverSignatureFragment signature = (DriverSignatureFragment) this.target;
                    UiState result = (UiState) o;
                    // Null results are ignored; each status either dismisses the progress dialog
                    // tagged DialogProgress or shows it.
                    if (result != null) {
                        ResourceStatus inactive = ResourceStatus.INACTIVE;
                        ResourceStatus status = result.status;
                        if (inactive == status) {
                            signature.dismissDialogByTag("DialogProgress");
                        } else if (ResourceStatus.SUCCESS == status) {
                            signature.dismissDialogByTag("DialogProgress");
                            // Resetting the status to inactive means observers next see INACTIVE,
                            // whose branch only dismisses the dialog.
                            signature.getViewModel().statusLiveData.setValue(UiState.inactive());
                            SettingsVal.Driver current = AppSettings.driver;
                            // Settings are changed on a copy built from AppSettings.driver, marked
                            // as having a signature, saved through the view model, and only then
                            // is the activity finished.
                            SettingsVal.Driver driver = new SettingsVal.Driver(current);
                            driver.markSignatureExist();
                            DriverSignatureViewModel viewModel = signature.getViewModel();
                            Context context = signature.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                            viewModel.saveDriverSettings(context, driver);
                            signature.finishActivity();
                        } else if (ResourceStatus.LOADING == status) {
                            signature.showProgress(signature.getString(R.string.loading), false, true);
                        } else if (ResourceStatus.ERROR == status) {
                            signature.dismissDialogByTag("DialogProgress");
                            // The error dialog shows result.message; the same message is logged as
                            // an Exception and the status is reset to inactive afterwards.
                            signature.showDialogWithOptions("DialogOptions", signature.getString(R.string.error),
                                    signature.getString(R.string.error), result.message, null,
                                    signature.getString(R.string.cancel), null,
                                    signature.getString(R.string.cancel));
                            FanOutLogTree logger = AppLogger.instance;
                            String message = result.message;
                            logger.log(new Exception(message));
                            signature.getViewModel().statusLiveData.setValue(UiState.inactive());
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    RoomDatabaseWrapper wrapper = (RoomDatabaseWrapper) this.target;
                    SQLiteConnection store = (SQLiteConnection) o;
                    // Reads a StateFlag read-only and outside a transaction; the result is true
                    // only for a non-null flag whose isActive is true, otherwise false.
                    StateFlag flag = (StateFlag) DBUtil.performBlocking(wrapper.database, true, false, new EldDatabaseTask(28));
                    return flag != null && flag.isActive().booleanValue() ? true : falseValue;
                }
            case 16:
                {
                    TruckDao truckDao = (TruckDao) this.target;
                    Long truckId = (Long) o;
                    // Returns a Room Flow that re-runs the query for truckId whenever the truck
                    // table changes.
                    return FlowUtil.createFlow(truckDao.database, false, new String[]{"truck"}, new DatabaseQueryTask(5, truckId));
                }
            case 17:
                {
                    DatabaseHolder holder = (DatabaseHolder) this.target;
                    SQLiteConnection store = (SQLiteConnection) o;
                    EldRoomDatabase_Impl database = holder.database;
                    // The first call is read-only; if a sequence row comes back, its id goes to a
                    // second, writable call run in a transaction, and the row's sequence value is
                    // returned. With no row nothing is written and null is returned.
                    EventSequence sequence = (EventSequence) DBUtil.performBlocking(database, true, false, new EldEventQueryTask(11));
                    if (sequence != null) {
                        Long sequenceId = sequence.getId();
                        DBUtil.performBlocking(database, false, true, new EldEventLookup(21, sequenceId));
                        found = sequence.getSequence();
                    }
                    return found;
                }
            case 19:
                {
                    FirmwareUpdater updater = (FirmwareUpdater) this.target;
                    int intValue = (Integer) o;
                    String s = ViewUtils2.concatInt(intValue, "Unexpected code ");
                    new IOException(s);
                    // Any non-200 response is retried at most twice.
                    if (intValue != 200) {
                        // progress counts retries here: if it starts at 0, the first two failures
                        // raise it to 1 and 2 and call requestAuth again, and a third failure sees
                        // 2 and stops.
                        int attempts = updater.progress;
                        if (attempts < 2) {
                            updater.progress = attempts + 1;
                            FirmwareUpdater.requestAuth(updater, updater, 0L, 2);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    LoadBoardDao dao = (LoadBoardDao) this.target;
                    // The Long id becomes a text fragment, for id 42 the text "driverId":42, which
                    // SettingsQuery receives; the Flow re-emits when load_board changes.
                    String s = "\"driverId\":" + (Long) o;
                    return FlowUtil.createFlow(dao.database, false, new String[]{"load_board"}, new SettingsQuery(s, 1));
                }
            case 26:
                {
                    BorderCrossingEvent event = (BorderCrossingEvent) this.target;
                    BorderCrossingEvent candidate = (BorderCrossingEvent) o;
                    Intrinsics.checkNotNullParameter(candidate, "event");
                    // Matches by id only; Intrinsics.areEqual treats two null ids as equal.
                    return Intrinsics.areEqual(candidate.getId(), event.getId());
                }
            case 27:
                {
                    MalfunctionDiagnosticActivity activity = (MalfunctionDiagnosticActivity) this.target;
                    Lazy lazy = activity.helperLazy;
                    List list = (List) o;
                    ResourceStatus loading = ResourceStatus.LOADING;
                    // IS_ERROR_UPLOAD_EVENTS must match exactly and sets isUploadPending, while
                    // QUEUE_COUNT matches in any case and sets isSyncInProgress when its int value
                    // is above 0. A null or empty list clears isUploadPending and leaves
                    // isSyncInProgress as it was.
                    if (list != null) {
                        int defaultType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
                        if (!list.isEmpty()) {
                            for (Settings settings : (List<Settings>) list) {
                                if ("IS_ERROR_UPLOAD_EVENTS".equals(settings.getField())) {
                                    activity.isUploadPending = settings.getBooleanValue();
                                }
                                if ("QUEUE_COUNT".equalsIgnoreCase(settings.getField())) {
                                    activity.isSyncInProgress = settings.getIntValue() > 0;
                                }
                            }
                        } else {
                            activity.isUploadPending = false;
                        }
                    } else {
                        activity.isUploadPending = false;
                    }
                    // Events load at most once while isCallLoadEvents stays true, and are skipped
                    // when isLockCheckError, isUploadPending and isSyncInProgress are all true.
                    // For example, after a prior pass, with upload pending and a queue count of 5,
                    // loading is skipped.
                    if ((!activity.isLockCheckError || !activity.isUploadPending || !activity.isSyncInProgress) && !activity.isCallLoadEvents) {
                        activity.isCallLoadEvents = true;
                        activity.dismissDialogByTag("dialog-tag_events_upload");
                        activity.dismissDialogByTag("dialog-tag-warning-events-later");
                        // eventType 1 requests engine events; any other value requests diagnostic
                        // and malfunction events.
                        if (activity.eventType == 1) {
                            MalfunctionDiagnosticViewModel viewModel = activity.getViewModel();
                            SettingsVal.Driver value = (SettingsVal.Driver) lazy.getValue();
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(value, "driver");
                            LiveData liveData = viewModel.resultLiveData;
                            // A request starts only when resultLiveData already holds a state
                            // whose status isn't LOADING; a null value starts none.
                            if (liveData.getValue() != null) {
                                Object current = liveData.getValue();
                                Intrinsics.checkNotNull(current);
                                if (loading != ((UiState) current).status) {
                                    LocalBroadcasts broadcasts = viewModel.broadcasts;
                                    broadcasts.getClass();
                                    ((MutableLiveData) broadcasts.liveData).setValue(UiState.loadingWithRes(null));
                                    ((QueueApi) broadcasts.client).getEngineEvents().enqueue(new NodeRange(16, broadcasts, value));
                                }
                            }
                        } else {
                            MalfunctionDiagnosticViewModel viewModel = activity.getViewModel();
                            SettingsVal.Driver value = (SettingsVal.Driver) lazy.getValue();
                            viewModel.getClass();
                            Intrinsics.checkNotNullParameter(value, "driver");
                            LiveData liveData = viewModel.resultLiveData;
                            if (liveData.getValue() != null) {
                                Object current = liveData.getValue();
                                Intrinsics.checkNotNull(current);
                                if (loading != ((UiState) current).status) {
                                    LocalBroadcasts broadcasts = viewModel.broadcasts;
                                    broadcasts.getClass();
                                    ((MutableLiveData) broadcasts.liveData).setValue(UiState.loadingWithRes(null));
                                    ((QueueApi) broadcasts.client).getDiagnosticMalfunctionEvents().enqueue(new DeleteAction(20, broadcasts, value));
                                }
                            }
                        }
                    }
                    // Set after every pass, so later calls load only if upload is not pending or
                    // no sync is running.
                    activity.isLockCheckError = true;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    LocationMapFragment mapFragment = (LocationMapFragment) this.target;
                    Location location = (Location) o;
                    // A known location clears the map and zooms to it at level 18; a null location
                    // moves to getDefaultLocation at the wider zoom 3.5 without clearing. mMap
                    // must be assigned first, or an uninitialized-property exception is thrown.
                    if (location != null) {
                        GoogleMap map = mapFragment.mMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.clear();
                        map.getUiSettings().setMyLocationButtonEnabled(false);
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 18.0F));
                    } else {
                        GoogleMap map = mapFragment.mMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mMap");
                            throw null;
                        }
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(mapFragment.getDefaultLocation(), 3.5F));
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Reached for any kind without a case, naming the kind in the message.
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
