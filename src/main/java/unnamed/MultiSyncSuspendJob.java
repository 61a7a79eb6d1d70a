/*
 * Runs one of two coroutine bodies chosen by switchIndex, with context cast to the owner that case
 * expects. invoke builds a fresh copy through create, runs its invokeSuspend directly with Unit
 * and returns Unit. Case 0 reads an unsent message from the Room database, then either runs a
 * further write query on it or hands it to a coroutine on the main dispatcher, depending on its
 * age. Case 1 picks the driver or co-driver, gathers ELD events and trucks from the local store or
 * the truck API, and posts a success or error state to the repository's uploadStatus.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckApi;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The chat's draft lookup (switchIndex 0, context a ChatFragment) and the IFTA form's truck sync
 * coroutine (switchIndex 1, context an IftaRepository). Its other cases
 * (2 DriverLogViewModel2, 3 ChatSessionManager, otherwise ProcessorScope), which no
 * caller builds, are kept in MultiSyncSuspendJobUnreached.java, out of the build.
 */
public final class MultiSyncSuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; the public constructor accepts any int, and any value other than 0 or 1
     * makes invoke, create and invokeSuspend throw IllegalStateException.
     */
    public final int switchIndex;
    /**
     * The message key looked up in case 0; in case 1, the id compared against the main driver's
     * id.
     */
    public final long targetId;
    /**
     * Holds a ChatFragment for case 0 and an IftaRepository for case 1; every use casts it, so a
     * mismatched object fails with ClassCastException.
     */
    public Object context;

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.switchIndex) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) receiver;
                // Each call runs on a new instance from create, so repeated invocations share no
                // per-run state; the value returned by the body is dropped.
                MultiSyncSuspendJob job = (MultiSyncSuspendJob) this.create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                MultiSyncSuspendJob job = (MultiSyncSuspendJob) this.create(coroutineScope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                job.invokeSuspend(unit);
                return unit;
            }
        }
        throw new IllegalStateException("No coroutine of kind " + this.switchIndex + ".");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is not used; the copy keeps targetId and context and takes the new
        // completion.
        switch (this.switchIndex) {
            case 0:
                return new MultiSyncSuspendJob((ChatFragment) this.context, this.targetId, completion, 0);
            case 1: {
                IftaRepository iftaRepository = (IftaRepository) this.context;
                return new MultiSyncSuspendJob(this.targetId, iftaRepository, completion);
            }
        }
        throw new IllegalStateException("No coroutine of kind " + this.switchIndex + ".");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.switchIndex) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any database work
                // starts.
                ResultKt.throwOnFailure(result);
                BaseMessengerFragment fragment = (ChatFragment) this.context;
                ChatViewModel viewModel = fragment.getMViewModel();
                long messageId = this.targetId;
                // Runs with flags (true, false), read-only and outside a transaction; a null
                // result ends the case with no further work.
                UnsentMessageModel unsent = (UnsentMessageModel) DBUtil.performBlocking(
                        (EldRoomDatabase_Impl) viewModel.repository.getRepository().database, true, false,
                        new SqlQueryTask(messageId, 8));

                // Example: a row created 3,700,000 ms before now is past the 3,600,000 ms cutoff,
                // so SqlQueryTask kind 10 runs as a write inside a transaction and its Integer
                // result is unboxed and discarded. A row ten minutes old goes to
                // StatefulSuspendLambda kind 12 instead.
                if (unsent != null) {
                    // older than one hour
                    if (unsent.getCreateDate() < System.currentTimeMillis() - 3600000L) {
                        ((Integer) DBUtil.performBlocking(
                                (EldRoomDatabase_Impl) fragment.getMViewModel().repository.getRepository().database, false,
                                true, new SqlQueryTask(messageId, 10))).intValue();
                    } else {
                        // The launched coroutine runs in a main-dispatcher scope with default
                        // start, and this job returns without waiting for it.
                        StatefulSuspendLambda statefl = new StatefulSuspendLambda(unsent, fragment, null, 12);
                        BuildersKt.launch(AppContainer.wrapWithScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, statefl);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Compares boxed Longs, so the main driver is chosen only when its id equals
                // targetId; any other id selects the co-driver.
                SettingsVal.Driver driver = AppSettings.driver.getDriverId().equals(new Long(this.targetId))
                        ? AppSettings.driver : AppSettings.coDriver;
                // A null or empty driver skips all loading and posts no status.
                if (driver != null && !driver.isEmpty()) {
                    Long profileId = driver.getDriverId();
                    Long ownerId = driver.getOrgId();
                    // The ELD events are read first and passed into the LoadedData that a success
                    // state posts.
                    List eldEvents = (List) DBUtil.performBlocking(
                            ((RoomDatabaseWrapper) ((IftaRepository) this.context).eldEventDao).database, true, false,
                            new EldDatabaseTask(22));
                    LoadedData data = new LoadedData(13, eldEvents);
                    List truckList = ((IftaRepository) this.context).truckDao.loadTrucks(ownerId);
                    String errorMessage = null;
                    Integer errorCode = null;
                    // Trucks already stored for the org id skip the network; only a null or empty
                    // local list reaches the API.
                    if (truckList != null && truckList.size() > 0) {
                        data.trucks = truckList;
                    } else {
                        RequestBody.Companion marker = RequestBody.Companion;
                        // The bodies are literal text such as {driverProfileId:42}; a null profile
                        // id becomes the text null through String.valueOf.
                        String format = String.format("{driverProfileId:%s}", Arrays.copyOf(new Object[]{String.valueOf(profileId)}, 1));
                        MediaType contentType = MultipartBody.FORM;
                        RequestBody body01 = RequestBody.create(format, contentType);
                        String format2 = String.format("{userId:%s}", Arrays.copyOf(new Object[]{driver.getUserId()}, 1));
                        RequestBody body02 = RequestBody.create(format2, contentType);
                        Call<List<Truck>> listCall = ((TruckApi) AppContainer.createApi(false, true).create(TruckApi.class))
                                .getTruckList(body01, body02);
                        retrofit2.Response response = null;
                        try {
                            // execute blocks this thread for the HTTP call; any exception is
                            // swallowed and leaves response null, which is reported as no response
                            // from the server.
                            response = listCall.execute();
                        } catch (Exception ignored) {
                        }
                        if (response == null) {
                            errorCode = com.jalvomex.eld.R.string.no_response_from_server;
                        } else {
                            ResponseBody errorBody = response.errorBody();
                            // An error body takes precedence over any payload. Its JSON message
                            // field becomes the error text, and an empty, missing or unparsable
                            // message falls back to the unknown-server-error resource.
                            if (errorBody != null) {
                                try {
                                    errorMessage = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                                    if (errorMessage == null || errorMessage.length() == 0) {
                                        errorCode = com.jalvomex.eld.R.string.unknown_server_error;
                                    }
                                } catch (Exception e) {
                                    errorCode = com.jalvomex.eld.R.string.unknown_server_error;
                                }
                            } else {
                                List truckList2 = (List) response.body();
                                // Every response without an error body saves TRUCK_AVAILABILITY as
                                // 1 or 0, whether or not anything is inserted.
                                if (truckList2 != null && !truckList2.isEmpty()) {
                                    ((IftaRepository) this.context).settingsDataDao.save(new Settings("TRUCK_AVAILABILITY", "1"));
                                } else {
                                    ((IftaRepository) this.context).settingsDataDao.save(new Settings("TRUCK_AVAILABILITY", "0"));
                                }

                                // Only a non-empty list is inserted, as a copied array, inside a
                                // write transaction; an empty successful response leaves
                                // data.trucks as LoadedData built it and still ends in success.
                                if (truckList2 != null && truckList2.size() != 0) {
                                    TruckDao truckDao = ((IftaRepository) this.context).truckDao;
                                    Truck[] truckArray = (Truck[]) truckList2.toArray(new Truck[0]);
                                    Truck[] truckCopy = Arrays.copyOf(truckArray, truckArray.length);
                                    DBUtil.performBlocking(truckDao.database, false, true, new TruckInsertJob(truckDao, truckCopy, 0));
                                    data.trucks = truckList2;
                                }
                            }
                        }
                    }
                    // A server message is checked first, then a non-zero resource id, otherwise
                    // success; postValue hands the value to the main thread, so this can run from
                    // any thread.
                    if (errorMessage != null && errorMessage.length() != 0) {
                        ((IftaRepository) this.context).uploadStatus.postValue(UiState.error(null, errorMessage));
                    } else if (errorCode != null && errorCode.intValue() != 0) {
                        MutableLiveData uploadStatus = ((IftaRepository) this.context).uploadStatus;
                        uploadStatus.postValue(new UiState(ResourceStatus.ERROR, null, errorCode));
                    } else {
                        ((IftaRepository) this.context).uploadStatus.postValue(UiState.success(data));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalStateException("No coroutine of kind " + this.switchIndex + ".");
    }

    /** Case 0: the chat draft lookup of session targetId for a ChatFragment (ChangeStatusCoroutine case 7). */
    public MultiSyncSuspendJob(Object context, long targetId, Continuation completion, int switchIndex) {
        super(2, completion);
        this.switchIndex = switchIndex;
        this.context = context;
        this.targetId = targetId;
    }

    /**
     * Fixes switchIndex to 1 for the truck sync; create uses it to build the running copy.
     */
    public MultiSyncSuspendJob(long targetId, IftaRepository repository, Continuation completion) {
        super(2, completion);
        this.switchIndex = 1;
        this.targetId = targetId;
        this.context = repository;
    }
}
