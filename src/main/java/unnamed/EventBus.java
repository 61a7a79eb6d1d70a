/*
 * Sends push-notification tokens to the backend and handles the outcome as the Retrofit callback.
 * saveToken and saveDriverToken each build a SaveTokenRequest and enqueue it with this object as
 * the callback. onResponse and onFailure log under the tag SaveTokenRequest. Unless bypassSave is
 * set, they also post the success flag to status and run a ChargingRunnable on a one-off executor.
 * bypassSave is shared state that only saveDriverToken changes, so responses to saveToken calls
 * follow the value the last saveDriverToken call left.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.pushnotificationapiinterface.SaveTokenRequest;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.MutableLiveData;
import eld.jalvomex.database.EldRoomDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;

public final class EventBus implements Callback {
    public final CoroutineScope scope;
    /**
     * True when DriverUtils rejected the last driver given to saveDriverToken. While true,
     * responses update no status and start no follow-up task.
     */
    public boolean bypassSave;
    /**
     * The preference DAO is not fetched from the Room database until this is first read.
     */
    public final Lazy lazyProvider;
    /**
     * Receives true for a successful HTTP response, and false for an unsuccessful response or a
     * failed call. postValue allows updates from Retrofit's callback thread.
     */
    public final MutableLiveData status;

    /**
     * The int argument is ignored, and the scope is built on the default dispatcher.
     */
    public EventBus(int dummy) {
        this(AppContainer.wrapWithScope(Dispatchers.getDefault()));
    }

    public EventBus(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.lazyProvider = LazyKt.lazy(() -> EldRoomDatabase.getInstance().getPreferenceDao());
        this.status = new MutableLiveData();
    }

    @Override
    public final void onResponse(Call call, retrofit2.Response response) {
        FanOutLogTree rootTree = AppLogger.rootTree;
        rootTree.setTag("SaveTokenRequest");
        okhttp3.Response info = response.raw();
        boolean isSuccessful = info.isSuccessful();
        // The body is logged only for successful responses; otherwise the literal text "is empty"
        // is logged.
        rootTree.logInfo("Response isSuccessful: %s info: %s body: %s", isSuccessful, info.toString(), isSuccessful ? response.body() : "is empty");

        if (!this.bypassSave) {
            this.status.postValue(Boolean.valueOf(isSuccessful));
            // Each response gets a new single-thread executor so ChargingRunnable runs off the
            // callback thread. shutdown lets the submitted task finish and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new ChargingRunnable(7, this, isSuccessful));
            executor.shutdown();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        if (!this.bypassSave) {
            this.status.postValue(Boolean.FALSE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.submit(new ChargingRunnable(7, this, false));
            executor.shutdown();
        }

        FanOutLogTree rootLogger = AppLogger.rootTree;

        rootLogger.setTag("SaveTokenRequest");

        rootLogger.logThrowable(throwable);
    }

    public final void saveDriverToken(SettingsVal.Driver driver) {
        // The flag is set before the request is built, so an invalid driver still changes it even
        // when the method returns early below.
        this.bypassSave = !DriverUtils.isValid(driver);
        // The fixed string "driver" goes where saveToken passes the token itself.
        SaveTokenRequest create = SaveTokenRequest.create("driver", AppSettings.driver, driver);
        // Nothing is sent when the request can't be built or is invalid, and then neither
        // onResponse nor onFailure runs.
        if (create == null || create.isInvalid()) {
            return;
        }
        ((PushTokenApi) AppContainer.createApi(false, true).create(PushTokenApi.class)).savePushToken(create).enqueue(this);
    }

    public final void saveToken(String token) {
        SaveTokenRequest create = SaveTokenRequest.create(token, AppSettings.driver, AppSettings.coDriver);
        if (create == null || create.isInvalid()) {
            return;
        }
        ((PushTokenApi) AppContainer.createApi(false, true).create(PushTokenApi.class)).savePushToken(create).enqueue(this);
    }
}
