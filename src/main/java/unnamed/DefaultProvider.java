package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.screenfragments.connecttruck.connectionpreview.ConnectionPreviewEditorFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a default object for each numbered slot. Each call makes a new value unless the callee
 * hands back a shared one.
 */
public final class DefaultProvider implements Function0 {
	public final int $providerId;

	public DefaultProvider(int providerId) {
		this.$providerId = providerId;
	}

	@Override
	public final Object invoke() {
		switch (this.$providerId) {
			case 0:
				// The result falls in 65536 to 2147483647 inclusive. nextInt gives 0 to
				// 2147418111, and 65536 is then added.
				return SecureRandomHolder.INSTANCE.getRandom().nextInt(2147418112) + 65536;

			case 1:
				return UUID.randomUUID().toString();

			case 2:
				return new DriverStateHolder(LoginApi.class, AppSettings.driver.isEmpty());

			case 3:
				return EventBus2.getDefault();

			case 4:
				return EldRoomDatabase.getInstance();

			case 5:
				return (CoreService2) EventUtils.buildApiClient(false, true).create(CoreService2.class);

			case 6:
				return EldRoomDatabase.getInstance();

			case 7:
				return new DependencyHolder();

			case 8: {
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// Formats in the device's default zone as it is when this runs. Later zone changes
				// do not affect it.
				format.setTimeZone(TimeZone.getDefault());
				return format;
			}

			case 9: {
				Object client = ClientHolder.INSTANCE;
				return null;
			}

			case 10:
				ComposerErrors.reportError("Unexpected call to default provider");
				throw new IllegalStateCode(11);

			case 11:
				return new DefaultState();

			case 12:
				return Unit.INSTANCE;

			case 13:
				return EldRoomDatabase.getInstance();

			case 14:
				return new ConnectionManager();

			case 15:
				return new StatusHolder();

			case 16:
				return new EventUpdater();

			case 17: {
				// A null simple name becomes an empty string.
				String name = Reflection.a(ConnectionPreviewEditorFragment.class).getSimpleName();
				if (name == null) {
					name = "";
				}

				return name;
			}

			case 18:
				return new PermissionHelper(ConnectionPreviewModel.BLUETOOTH_PERMISSIONS);

			case 19:
				return new SettingsVal.Options(AppSettings.options);

			case 20:
				return (RemoteServiceApi) EventUtils.buildApiClient(false, true).create(RemoteServiceApi.class);

			case 21:
				return (DataTransferApi) EventUtils.buildApiClient(false, true).create(DataTransferApi.class);

			case 22:
				return String.valueOf(Reflection.a(DriverSignatureFragment.class).getSimpleName());

			case 23:
				return AppSettings.getInactiveDriver();

			case 24: {
				DatabaseCallback[] properties = DriverSubscriptionsFragment.properties;
				SettingsVal.Driver driver;
				// Uses the copied driver if it exists and is not empty. Otherwise it falls back to
				// the inactive driver. The check below rejects null.
				if (AppSettings.cachedDriver != null && !AppSettings.cachedDriver.isEmpty()) {
					driver = AppSettings.cachedDriver;
				} else {
					driver = AppSettings.getInactiveDriver();
				}

				Intrinsics.checkNotNull(driver);
				return driver;
			}

			case 25: {
				okhttp3.OkHttpClient.Builder config = new okhttp3.OkHttpClient.Builder();
				config.followRedirects(true);
				config.followSslRedirects(true);
				TimeUnit unit = TimeUnit.SECONDS;
				Intrinsics.checkNotNullParameter(unit, "unit");
				// All three timeouts are 60 seconds, which is 60000 ms.
				config.connectTimeout(60L, unit);
				config.readTimeout(60L, unit);
				config.writeTimeout(60L, unit);
				config.retryOnConnectionFailure(true);
				return config.build();
			}

			case 26:
				try {
					// Looks up a hidden method of the platform by reflection. Any failure gives
					// null, and callers must handle that.
					Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
					threadSession.setAccessible(true);
					return threadSession;
				} catch (Throwable e) {
					return null;
				}

			case 27:
				try {
					// Depends on slot 26's result. If it is null, or any lookup throws, the result
					// is null.
					Method threadSession = (Method) SQLiteReflection.threadSessionMethod.getValue();
					if (threadSession != null) {
						Class sessionClass = threadSession.getReturnType();
						if (sessionClass != null) {
							Class intType = Integer.TYPE;
							Class listenerType = SQLiteTransactionListener.class;
							Class signalType = CancellationSignal.class;
							// The parameter types must match the platform's beginTransaction(int,
							// listener, int, signal) exactly, or the lookup fails.
							return sessionClass.getDeclaredMethod("beginTransaction", new Class[]{intType, listenerType, intType, signalType});
						}
					}
				} catch (Throwable e) {
				}

				return null;

			case 28:
				return Executors.newSingleThreadScheduledExecutor();

			default:
				return new SettingsVal.Options(AppSettings.options);
		}
	}
}
