package unnamed;

import android.util.Log;
import androidx.work.impl.model.Preference;

import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Kinds 1, 2 and the default (settings request) of TaskCallable2, moved out of the merged class:
 * copies of library callables (Crashlytics' previous-crash check, WorkManager's next alarm id,
 * Crashlytics' settings HTTP request, built only by NodeRangeLibraryCopy). No app code constructs
 * these kinds and the libraries' own callables are not public. Kept as a repeat, out of the build.
 */
final class TaskCallable2LibraryCopy implements Callable {
    public final int kind;
    public final Object payload;

    TaskCallable2LibraryCopy(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        switch (kind) {
            // Returns true when the marker file exists, and deletes it so the next check returns
            // false. With no marker, it returns true only if there is a session id and native
            // crash data for that session.
            case 1:
                // The marker file check and its removal, and the native crash data lookup, are
                // Crashlytics' own; its public entry runs them.
                CrashlyticsWorkers.checkBackgroundThread();
                boolean didCrash = FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution();
                return didCrash;
            // The payload is WorkManager's database. Hands out alarm ids in sequence and returns the current one. A missing value starts
            // at 0. After Integer.MAX_VALUE the next id wraps to 0 instead of overflowing; for
            // example a stored 5 returns 5 and stores 6.
            case 2:
                final var workDatabase = (WorkDatabase) payload;
                final var nextId = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                final var id = nextId != null ? (int) nextId.longValue() : 0;
                final var nextAlarmId = id == Integer.MAX_VALUE ? 0 : id + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) nextAlarmId));

                return id;
            // Every kind other than 0 to 3 is treated as the settings request. An IOException is
            // logged and makes the result null.
            default:
                final var context = (HourBackCallback) ((SettingsRequestArgs) ((NodeRange) payload).second).spiCall;
                final var appData = (SettingsRequest) ((SettingsRequestArgs) ((NodeRange) payload).second).requestData;

                CrashlyticsWorkers.checkBlockingThread();
                JSONObject object = null;
                try {
                    final HashMap queryParams = HourBackCallback.buildQueryParams(appData);
                    final var url = (String) context.url;
                    final var httpRequest = new HttpGetRequest(url, queryParams);
                    httpRequest.header("User-Agent", "Crashlytics Android SDK/20.0.2");
                    httpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_CRASHLYTICS_DEVELOPER_TOKEN");
                    HourBackCallback.applyHeaders(httpRequest, appData);

                    Log.isLoggable("FirebaseCrashlytics", 3);
                    queryParams.toString();
                    Log.isLoggable("FirebaseCrashlytics", 2);
                    object = context.handleResponse(httpRequest.execute());
                } catch (IOException ex) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", ex);
                }
                return object;
        }
    }
}
