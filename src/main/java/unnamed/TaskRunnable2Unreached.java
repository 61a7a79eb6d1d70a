package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Trace;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.io.CloseableKt;

/*
 * Moved out of TaskRunnable2 with their lines unchanged: tasks 23 (collects and
 * saves the event form's inserted or edited event) and 26 (turns the messages screen's pager to page 1).
 * Task 23 is queued by InsertEventActivity and EventFormViewModel (target: the EventFormViewModel),
 * and belongs back in TaskRunnable2; it stays here only while members it uses exist in no class of
 * the build (EventEditState's fields on EventFormModel, the event form's mergeEventsForLog and the
 * AppUtils.merge it returns, TruckEventFactory, ListSorting, ComparatorAdapter, an eight-list
 * EventSaveTask and SaveTruckListJob kinds 15 and 27). Until then TaskRunnable2 runs task 23
 * through its default case. Out of the build.
 */
final class TaskRunnable2Unreached implements Runnable {

    public final Object target;
    public final int taskId;

    public TaskRunnable2Unreached(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 23: {
                // Collects the edited events and saves them on a background thread.
                LogEditorViewModel model = (LogEditorViewModel) this.target;
                // Shows the loading state before any events are built.
                model.loadingState.setValue(null, UiState.loadingWithMessage(null, null));

                EldEvent insCat10 = model.currentModel.buildDeferredEvent();
                BorderCrossingEvent insCat20 = model.currentModel.buildBorderCross();
                // When there is a built event, its co-driver id is taken from the other drivers'
                // truck event active at its timestamp, but only when that event's record status is
                // 1; otherwise it is cleared.
                if (insCat10 != null) {
                    LinkedList list = new LinkedList();
                    ArrayList driverTrucks = model.currentModel.driverTrucks;
                    int size = driverTrucks.size();
                    int i = 0;
                    while (i < size) {
                        EldEvent event = (EldEvent) driverTrucks.get(i);
                        i++;
                        if (event.matchesDriver(model.currentModel.driver) == false) {
                            list.add(event);
                        }
                    }
                    long timeStamp = insCat10.getTimestamp().longValue();
                    EldEvent truck = EventLookup.findEventAt(list, timeStamp);
                    if (truck != null && truck.getRecordStatus() != null && Intrinsics.areEqual(truck.getRecordStatus(), 1)) {
                        insCat10.setCoDriverId(truck.getCoDriverId());
                    } else {
                        insCat10.setCoDriverId(null);
                    }
                }
                boolean sameAsEdited = AppContainer.sameEvent(insCat10, model.currentModel.editedEvent);
                // If the event is unchanged and a pending event exists, only the truck list is
                // saved and the full save below is skipped.
                if (sameAsEdited && model.currentModel.hasPendingEvent()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveTruckListJob(model, insCat10, null, 27));
                    return;
                }

                LinkedList driverEvents = new LinkedList();
                LinkedList the40Events = new LinkedList();
                LinkedList coDriverEvents = new LinkedList();
                LinkedList insCat30 = new LinkedList();
                LinkedList bce = new LinkedList();
                LinkedList edgeEvents = new LinkedList();

                // An edited event goes to the co-driver list even if it is null or empty; a new
                // event is saved only when it is not empty.
                if (model.currentModel.editedEvent != null) {
                    coDriverEvents.add(insCat10);
                } else if (insCat10 != null && insCat10.isEmpty() == false) {
                    driverEvents.add(insCat10);
                }
                // An existing border crossing takes that crossing's id and is saved as an update;
                // otherwise the new crossing, if any, is saved as new.
                if (model.currentModel.borderCrossEvent != null) {
                    insCat20.setDriverId(model.currentModel.borderCrossEvent.getId());
                    bce.add(insCat20);
                } else {
                    if (insCat20 != null) the40Events.add(insCat20);
                }

                AbstractList mergedEvents = new LinkedList();
                EventEditState current = model.currentModel;
                ArrayList sortedEvents = ListUtils.toMutableList(AppContainer.selectEvents(current.allEvents));
                ArrayList allEvents = current.allEvents;
                ArrayList relevantEvents = new ArrayList();
                int allSize = allEvents.size();
                int j = 0;
                while (j < allSize) {
                    Object candidate = allEvents.get(j);
                    j++;
                    if (EldEvent.isRelevantForLog((EldEvent) candidate)) {
                        relevantEvents.add(candidate);
                    }
                }
                // The log is built from the selected events plus every log-relevant event, then
                // limited to the current driver.
                sortedEvents.addAll(relevantEvents);
                ArrayList driverLog = EldEvent.filterByDriver(sortedEvents, current.driver.getDriverId());
                EventComparator comparator = new EventComparator(5);
                // Sorting first is needed so the lookup below finds the event in effect at the
                // edit's timestamp.
                ListSorting.sortWith(driverLog, new ComparatorAdapter(1, comparator));
                EldEvent previous = EventLookup.findEventAt(driverLog, current.state.timestamp);
                EldEvent edited = model.currentModel.editedEvent;
                // Editing the same truck merges against the edited event; otherwise the merge is
                // against the event in effect before the edit.
                if (insCat10 != null && !insCat10.isEmpty() && edited != null && insCat10.isSameTruck(edited)) {
                    mergedEvents = model.mergeEventsForLog(insCat10, edited, edgeEvents);
                } else if (previous != null && insCat10 != null) {
                    EventEditState editState = model.currentModel;
                    EventModel mCurrEvent = editState.state;
                    // A truck change event is added only when the edit starts at the original
                    // start time and the shipping truck differs from the new event's truck. It
                    // reuses the previous event's odometer and engine hours.
                    if (mCurrEvent.timestamp == editState.startTime) {
                        TruckTrailerShippingData data = mCurrEvent.shippingData;
                        if (data != null && !editState.newEvent.matchesTruckObject(data.getTruck())) {
                            SettingsVal.Driver driver = model.currentModel.driver;
                            SettingsVal.Driver coDriver = model.currentModel.coDriver;
                            SettingsVal.Driver coDriverCopy = new SettingsVal.Driver(coDriver);
                            TruckTrailerShippingData shippingData = model.currentModel.state.shippingData;
                            EldEvent truckEvent = TruckEventFactory.createTruckChangeEvent(driver, coDriverCopy,
                                shippingData.getTruck(), previous.getOdometer(), previous.getEngineHours());
                            if (!AppContainer.isMissing(truckEvent)) {
                                truckEvent.setTimestamp(model.currentModel.state.timestamp);
                                truckEvent.setCoDriverId(previous.getLinkedCoDriverId());
                                edgeEvents.add(truckEvent);
                            }
                        }
                    }
                    mergedEvents = model.mergeEventsForLog(insCat10, previous, ListUtils.toList(edgeEvents));
                }

                // While the options are disabled, no merged or edge events are saved.
                if (AppSettings.options.isDisabled()) {
                    if (AppSettings.options.isDisabled()) {
                        edgeEvents = new LinkedList();
                    }
                    mergedEvents = new LinkedList();
                }

                DataTransferRepository repository = model.truckRepository;
                repository.statusData.setValue(ResourceStatus.LOADING);
                // The save runs on a new single-thread executor so the database writes do not
                // block the caller.
                Executors.newSingleThreadExecutor()
                        .submit(new EventSaveTask(repository, driverEvents, coDriverEvents, insCat30, mergedEvents, edgeEvents, the40Events, bce));

                String note = model.currentModel.state.note;
                // An IFTA record with the note is saved only when both a note and an event exist;
                // the success state is published on either path.
                if (note != null && note.length() != 0) {
                    if (insCat10 != null) {
                        Ifta ifta = BundleUtils.buildIfta(insCat10, model.currentModel.state.note);
                        ifta.setCreateDate(insCat10.getTimestamp());
                        IftaRepository c30 = model.eventRepository;
                        c30.getClass();
                        BuildersKt.launch(AppContainer.scopeFor(DispatcherHolder.main), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SaveTruckListJob(c30, ifta, null, 15));
                    }
                    MutableFlowHolder loading = model.loadingState;
                    loading.setValue(null, UiState.successWith(insCat10));
                } else {
                    MutableFlowHolder state = model.loadingState;
                    UiState latest = UiState.successWith(insCat10);
                    state.setValue(null, latest);
                }
                return;
            }
            case 26: {
                MessagesBinding binding26 = (MessagesBinding) ((MessagesFragment) this.target).getBinding();
                // Goes to page 1 without the page change animation.
                binding26.pager.setCurrentItem(1, false);
                return;
            }
            default:
                return;
        }
    }
}
