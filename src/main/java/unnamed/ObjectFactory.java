package unnamed;

import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Builds one value per kind code; codes outside 0 to 28 fall through to an EmptyValue.
 */
public final class ObjectFactory implements ValueFactory {
    public final int kind;

    public ObjectFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create() {
        Object obj;
        int i = this.kind;
        Long l = null;
        switch (i) {
            case 0: {
                EventService apiCall = (EventService) AppContainer.createApi(false, true).create(EventService.class);
                obj = apiCall;
                break;
            }
            case 1: {
                // The lazy field is only read here; the cleaner is built fresh on every call.
                Lazy cleanerLazy = ImmLeaksCleaner.R;
                ImmCleaner cleaner;
                // Falls back to a no-op cleaner when the hidden fields are missing
                try {
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    // All three fields must resolve, or the no-op cleaner is used instead.
                    cleaner = new ReflectiveImmCleaner(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    cleaner = NoOpImmCleaner.INSTANCE;
                }
                obj = cleaner;
                break;
            }
            case 2: {
                StaticProvidedLocal local = StaticLocals.LOCAL;
                obj = null;
                break;
            }
            case 3:
                obj = Unit.INSTANCE;
                break;
            case 4:
                obj = ConfigSerializer.INSTANCE;
                break;
            case 5:
                obj = BooleanValueSerializer.INSTANCE;
                break;
            case 6:
                obj = StringValueSerializer.INSTANCE;
                break;
            case 7:
                obj = MapDataSerializer.INSTANCE;
                break;
            case 8:
                obj = ObjectListSerializer.INSTANCE;
                break;
            case 9: {
                ProvidedLocal local = LifecycleOwnerLocals.LOCAL;
                obj = null;
                break;
            }
            case 10:
                // Kind 10 never returns a value; calling create always throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11: {
                ProvidedLocal local = SavedStateOwnerLocals.LOCAL;
                obj = null;
                break;
            }
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13: {
                ProvidedLocal local = OwnerLocals.LOCAL;
                obj = null;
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
                // An invalid inactive driver yields id 0; a valid but null driver leaves the value
                // null.
                if (!DriverUtils.isInvalid(AppSettings.getInactiveDriver())) {
                    SettingsVal.Driver inactiveDriver = AppSettings.getInactiveDriver();
                    if (inactiveDriver != null) {
                        l = inactiveDriver.getDriverId();
                    }
                } else {
                    l = 0L;
                }
                obj = new ObservableValue(l);
                break;
            }
            case 18:
                // Pairs the driver id first and the co-driver id second.
                obj = new ObservableValue(new Pair<>(new SettingsVal.Driver(AppSettings.driver).getDriverId(), new SettingsVal.Driver(AppSettings.coDriver).getDriverId()));
                break;
            case 19:
                obj = new UnidentifiedEventChecker();
                break;
            case 20:
                obj = new SizedPool(2);
                break;
            case 21:
                obj = EldRoomDatabase.getInstance();
                break;
            case 22:
                obj = new LiveDataProvider(new ObservableValue());
                break;
            case 23: {
                TokenRefresher refresher = new TokenRefresher();
                // The callback, live state and initial UNKNOWN state are set before the refresher
                // is returned.
                refresher.callback = new RefreshCallback(0, refresher);
                refresher.liveState = new ObservableValue();
                refresher.state = new RefreshState(null, RefreshStatus.UNKNOWN);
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
                obj = new ObservableValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                break;
            case 28:
                obj = new ObservableValue();
                break;
            default:
                obj = new EmptyValue();
                break;
        }
        return obj;
    }

    /**
     * Any tag builds kind 3, which returns the shared UnitValue.
     */
    public ObjectFactory(FactoryTag tag) {
        this.kind = 3;
    }
}
