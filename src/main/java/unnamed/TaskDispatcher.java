/*
 * Runs one deferred action chosen by kind, using first, second and third as that action's
 * arguments, so the action can be passed wherever a Runnable is accepted. The actions store a
 * setting value in the database, upload or delete inspection images through the network API,
 * decide whether to request a device firmware update, or adjust a dialog's text. The casts in each
 * case fix what the three slots must hold, so the values passed to the constructor must match the
 * kind or run fails with a ClassCastException. Network calls are only enqueued here, and their
 * results arrive later through their callbacks.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Ref;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Runs one of several deferred actions; {@code kind} selects the action and the
 * three object slots hold its arguments.
 */
public final class TaskDispatcher implements Runnable
{
    /**
     * Chooses the branch in run; 2, 17, 20, 21 and 24 have their own cases, and any other value
     * goes to the default dialog-text case.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; for kind 21, second holds the callback and
     * third holds the id list.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * Builds a kind-21 task that puts the list into third and the callback into second, the same
     * slots that case 21 reads, so swapping them here would break the casts there.
     */
    public TaskDispatcher(final CarrierEditStore store, final List list, final DeleteImagesCallback callback) {
        this.kind = 21;
        this.first = store;
        this.third = list;
        this.second = callback;
    }
    
    public TaskDispatcher(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                ((TrackerObserver)this.first).uploadEvent((CachedState)this.second, (String)this.third);
                break;
            }
            case 17: {
                final DataTransferRepository repository = (DataTransferRepository)this.first;
                final Object value = this.second;
                final SettingKey key = (SettingKey)this.third;
                final EldRoomDatabase database = repository.database;
                // Stores the value with the setter that matches its runtime type.
                final String simpleName = value.getClass().getSimpleName();
                // The checks compare the getSimpleName of the boxed object. Integer, Long,
                // Boolean, Float and Double values are converted with toString and parsed back. A
                // value whose type matches no branch is dropped with no write and no error.
                if (simpleName.equals("double")) {
                    final AppDatabase dao = database.getBorderCrossingEventDao();
                    final double doubleValue = (Double)value;
                    // Double and float writes go through DBUtil.performBlocking with a task
                    // object, which runs on the thread that calls run.
                    DBUtil.performBlocking(dao.database, false, true, new PutDoubleTask(dao, key, doubleValue));
                }
                else if (simpleName.equals("Integer")) {
                    database.getBorderCrossingEventDao().putInt(key, Integer.valueOf(value.toString()));
                }
                else if (simpleName.equals("int")) {
                    database.getBorderCrossingEventDao().putInt(key, (Integer)value);
                }
                else if (simpleName.equals("Long")) {
                    database.getBorderCrossingEventDao().putLong(key, Long.valueOf(value.toString()));
                }
                else if (simpleName.equals("long")) {
                    database.getBorderCrossingEventDao().putLong(key, (Long)value);
                }
                else if (simpleName.equals("boolean")) {
                    database.getBorderCrossingEventDao().putBoolean(key, (Boolean)value);
                }
                else if (simpleName.equals("Float")) {
                    final AppDatabase dao = database.getBorderCrossingEventDao();
                    final float floatValue = Float.valueOf(value.toString());
                    DBUtil.performBlocking(dao.database, false, true, new PutFloatTask(dao, key, floatValue));
                }
                else if (simpleName.equals("float")) {
                    final AppDatabase dao = database.getBorderCrossingEventDao();
                    final float floatValue = (Float)value;
                    DBUtil.performBlocking(dao.database, false, true, new PutFloatTask(dao, key, floatValue));
                }
                else if (simpleName.equals("Boolean")) {
                    database.getBorderCrossingEventDao().putBoolean(key, Boolean.valueOf(value.toString()));
                }
                else if (simpleName.equals("Double")) {
                    final AppDatabase dao = database.getBorderCrossingEventDao();
                    final double doubleValue = Double.valueOf(value.toString());
                    DBUtil.performBlocking(dao.database, false, true, new PutDoubleTask(dao, key, doubleValue));
                }
                break;
            }
            case 20: {
                final CarrierEditStore tx = (CarrierEditStore)this.first;
                final String s5 = (String)this.second;
                final ResultCallback14 callback2 = (ResultCallback14)this.third;
                tx.getClass();
                final File file = new File(s5);
                final String mimeType = AppContainer.getMimeType(file);
                final MediaType.Companion companion = MediaType.Companion;
                // The content type is parsed from the MIME type that AppContainer.getMimeType
                // reports for this file.
                final MediaType contentType = MediaType.parse(mimeType);
                final RequestBody.Companion token = RequestBody.Companion;
                final RequestBody body = RequestBody.create(contentType, file);
                // The part is named file and keeps the file's own name. The next line enqueues the
                // upload, so run returns before the upload finishes, and the outcome reaches
                // callback2 through MessagesLoadedCallback.
                final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                ((InspectionReportApi)AppContainer.createApi(false, true).create(InspectionReportApi.class)).addImage(part).enqueue(new MessagesLoadedCallback(4, callback2));
                break;
            }
            case 21: {
                final CarrierEditStore tx2 = (CarrierEditStore)this.first;
                final List list4 = (List)this.third;
                final DeleteImagesCallback deleteCallback = (DeleteImagesCallback)this.second;
                // Deletion is enqueued the same way as the upload, and its outcome is delivered to
                // the caller's callback through ImagesDeletedCallback.
                tx2.getClass();
                ((InspectionReportApi)AppContainer.createApi(false, true).create(InspectionReportApi.class)).deleteImages(list4).enqueue(new ImagesDeletedCallback(deleteCallback));
                break;
            }
            case 24: {
                final MalfunctionEventManager qr = (MalfunctionEventManager)this.first;
                // Only array[0] is read, and it serves as the flag for whether a firmware update
                // is available.
                final boolean[] array = (boolean[])this.second;
                final TripEventListener no = (TripEventListener)this.third;
                final String s6 = "is not";
                EldEvent event = null;
                Object o3 = null;
                try {
                    final FanOutLogTree logger = AppLogger.instance;
                    logger.tag("TrackerObserver");
                    logger.log("Update step 1");
                    // Without a current event id, the lookup is skipped and o3 stays null, which
                    // lets the update check continue.
                    final Long eventId = AppSettings.currentSession.getCurrentEventId();
                    if (eventId != null) {
                        event = (EldEvent)DBUtil.performBlocking(((RoomDatabaseWrapper)qr.eldEventDao).database, true, false, new EldEventLookup(14, eventId));
                        o3 = event;
                    }
                    logger.tag("TrackerObserver");
                    logger.log("Update step 2");
                    // A current event that is empty, driving or moving blocks the update, so none
                    // starts while the current event is in one of those states.
                    if (o3 != null && (event.isEmpty() || event.isDriving() || event.isMovingStatus())) {
                        logger.tag("TrackerObserver");
                        logger.log("Cant start Firmware update in driving state");
                    }
                    else {
                        final List list5 = (List)DBUtil.performBlocking(((RoomDatabaseWrapper)qr.eldEventDao).database, true, false, new EldEventQueryTask(6));
                        Intrinsics.checkNotNullExpressionValue(list5, "getEventsList(...)");
                        // The duration of the current event is computed from the full event list
                        // fetched just above.
                        final long duration = AppContainer.getCurrentEventDuration(list5);
                        logger.tag("TrackerObserver");
                        logger.log("Update step 3");
                        // array2 pairs the availability flag with a 10-minute threshold of 600000
                        // ms. For example, a current event of 9 minutes gives false and only logs
                        // the reason, while 12 minutes with an available update goes on to step 5.
                        final boolean[] array2 = { array[0], duration >= TimeUnit.MINUTES.toMillis(10L) };
                        logger.tag("TrackerObserver");
                        logger.log("Update step 4");
                        if (array2[0] && array2[1]) {
                            logger.tag("TrackerObserver");
                            logger.log("Update step 5");
                            // Posting a FirmwareUpdateRequest to signalF hands the start to its
                            // observers, and the optional listener is then told that the engine
                            // state changed to false.
                            AppSettings.signalF.postValue(new FirmwareUpdateRequest());
                            if (no != null) {
                                ((TripEventController)no).onEngineStateChanged(false);
                            }
                            else {
                                logger.tag("TrackerObserver");
                                logger.log("Firmware update DEVICE started without UI callback.");
                            }
                        }
                        else {
                            logger.tag("TrackerObserver");
                            // Each placeholder becomes "is" or "is not", showing which of the two
                            // conditions failed.
                            logger.log("The DEVICE firmware update %s available, or the duration of the current event %s long enough to trigger the update.", array2[0] ? "is" : "is not", array2[1] ? "is" : s6);
                        }
                    }
                }
                catch (Exception ex5) {
                    // An exception in the lookup or the check is logged with its message instead
                    // of being thrown out of run.
                    final FanOutLogTree logger2 = AppLogger.instance;
                    logger2.tag("TrackerObserver");
                    logger2.log("Update exception: %s", ex5.getMessage());
                }
                break;
            }
            // Reached for every kind not listed above.
            default: {
                final DialogBinding ht = (DialogBinding)this.first;
                final DateAdapter gt = (DateAdapter)this.second;
                final Ref.ObjectRef flowState = (Ref.ObjectRef)this.third;
                // Only when hasPendingTextChange reports a change on actionText is selectionState
                // set to 1 and the text replaced with flowState's string after dropLast(1, ...).
                if (DateTimeUtils.hasPendingTextChange(ht.actionText)) {
                    gt.selectionState = 1;
                    ht.actionText.setText(DateTimeUtils.dropLast(1, (String)flowState.element));
                }
                break;
            }
        }
    }
}
