/*
 * View model that exposes the driver settings of a DriverRepository as LiveData. It also has two
 * static helpers: one posts a call-me-back phone for a load through DriverApi, the other saves
 * driver settings as JSON and passes them to a background task.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import android.app.Application;

import eld.jalvomex.utilities.settings.SettingsVal.Driver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.MutableLiveData;

public class DriverSettingsViewModel extends AndroidViewModel {
  public final DriverRepository repository;
  public final MutableLiveData<Driver> settings;

  /**
   * Builds a JSON body with loadId and callMeBackPhone and enqueues it. The ArrayHolder callback
   * gets the response later, so this method returns before the request finishes.
   */
  public static void sendCallMeBackPhone(String callMeBackPhone, long loadId) {
    DriverApi api =
        AppContainer.createApi(false, true)
            .create(DriverApi.class);
    com.google.gson.JsonObject fields = new com.google.gson.JsonObject();
    fields.addProperty("loadId", loadId);
    fields.addProperty("callMeBackPhone", callMeBackPhone);
    api.request(fields).enqueue(new ArrayHolder(28));
  }

  public static void saveDriverSettings(Driver settings) {
    // The preference write happens synchronously before the task is submitted, so the stored JSON
    // is already current when the task runs.
    GlobalPreferences.getInstance().put(SettingKey.JSON_DRIVER, settings.toJson());

    // A new executor is made on each call and is shut down once the task has been submitted.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.submit(new TaskRunnable2(22, settings));
    executor.shutdown();
  }

  public DriverSettingsViewModel(Application application) {
    super(application);
    repository = new DriverRepository(new MutableLiveData<>());
    // This is the repository's own LiveData, so observers of this model see whatever the
    // repository posts.
    settings = repository.liveData;
  }
}
