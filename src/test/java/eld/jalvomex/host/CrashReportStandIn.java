package eld.jalvomex.host;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Firebase Crashlytics' client without its service, which cannot be had here (no Firebase project):
 * the app's non-fatal reports, their keys and breadcrumbs go to the Android log under the tag
 * "Crashlytics". Set for every test and the start in robolectric.properties.
 */
@Implements(value = FirebaseCrashlytics.class, isInAndroidSdk = false)
public class CrashReportStandIn {

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ReflectionHelpers.ClassParameter.from(
                            ReflectionHelpers.loadClass(CrashReportStandIn.class.getClassLoader(),
                                    "com.google.firebase.crashlytics.internal.common.CrashlyticsCore"), null));
        }
        return instance;
    }

    @Implementation
    protected void recordException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal", throwable);
    }

    @Implementation
    protected void log(String message) {
        Log.i("Crashlytics", message);
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
        Log.i("Crashlytics", key + " = " + value);
    }
}
