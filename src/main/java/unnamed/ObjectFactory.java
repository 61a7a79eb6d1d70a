/*
 * Acts as a zero-argument supplier: each instance holds a kind code, and invoke builds the object
 * for that code, such as a Retrofit service, a LiveData seeded from AppSettings, the Room database
 * or a helper. Only kinds 0 and 14 to 28 have a case. Every other code, including 1 to 13, reaches
 * default and throws IllegalArgumentException. Settings are read from AppSettings at invoke time,
 * not at construction.
 */
package unnamed;

import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Field;

import androidx.core.util.Pools;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Builds one value per kind code; codes outside 0 to 28 are rejected.
 */
public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.kind;
        Long l = null;
        switch (i) {
            case 0: {
                // Kinds 0 and 14 pass (false, true) to createApi, while kind 15 passes (false,
                // false).
                EventService apiCall = (EventService) AppContainer.createApi(false, true).create(EventService.class);
                obj = apiCall;
                break;
            }
            case 14: {
                GeoApi apiCall2 = (GeoApi) AppContainer.createApi(false, true).create(GeoApi.class);
                obj = apiCall2;
                break;
            }
            case 15: {
                LoginApi apiCall3 = (LoginApi) AppContainer.createApi(false, false).create(LoginApi.class);
                obj = apiCall3;
                break;
            }
            case 16:
                obj = new SettingsVal.Options(AppSettings.options).isCanadaNewLogic();
                break;
            case 17: {
                // An invalid inactive driver seeds the LiveData with 0. A valid one seeds it with
                // its driver id, or with null if the second getInactiveDriver call returns null.
                if (!DriverUtils.isInvalid(AppSettings.getInactiveDriver())) {
                    SettingsVal.Driver inactiveDriver = AppSettings.getInactiveDriver();
                    if (inactiveDriver != null) {
                        l = inactiveDriver.getDriverId();
                    }
                } else {
                    l = 0L;
                }
                obj = new MutableLiveData(l);
                break;
            }
            case 18:
                // The pair holds the driver's id first and the co-driver's id second.
                obj = new MutableLiveData(new Pair<>(new SettingsVal.Driver(AppSettings.driver).getDriverId(), new SettingsVal.Driver(AppSettings.coDriver).getDriverId()));
                break;
            case 19:
                obj = new UnidentifiedEventChecker();
                break;
            case 20:
                // The pool keeps at most 2 released instances.
                obj = new Pools.SimplePool(2);
                break;
            case 21:
                obj = EldRoomDatabase.getInstance();
                break;
            case 22:
                obj = new DriverIdHolder(new MutableLiveData());
                break;
            case 23: {
                TokenRefresher refresher = new TokenRefresher();
                // The timer is handed the refresher itself, and the result sink and an
                // UNKNOWN-role initial result are set before the refresher is returned, so callers
                // get it fully wired.
                refresher.sessionStore = new RefreshTimer(0, refresher);
                refresher.resultSink = new MutableLiveData();
                refresher.refreshResult = new AuthCustomer(null, AccountRole.UNKNOWN);
                obj = refresher;
                break;
            }
            case 24:
                obj = new EventUpdater();
                break;
            case 25:
                obj = new DependencyHolder();
                break;
            case 26: {
                int eventType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
                obj = new SettingsVal.Driver(AppSettings.driver);
                break;
            }
            case 27:
                obj = new MutableLiveData(new ContactListState(ResourceStatus.INACTIVE, null, null));
                break;
            case 28:
                obj = new MutableLiveData();
                break;
            default:
                // Kinds past 28 are built by nothing; see ObjectFactoryUnreached.
                throw new IllegalArgumentException("Unknown kind " + i);
        }
        return obj;
    }
}
