/*
 * Zero-argument provider whose invoke result is chosen by the integer fixed at construction.
 * Depending on that integer it returns random values, existing instances, new helper objects, API
 * services built by AppContainer.createApi, a date formatter, an HTTP client or a scheduler. Ids
 * with no case, such as 9, 10, 20, 26 and 27, fall through to the default, which builds the same
 * Options as case 19.
 */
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

public final class DefaultProvider implements Function0 {
	/**
	 * Selects the branch in invoke and never changes after construction.
	 */
	public final int $providerId;

	public DefaultProvider(int providerId) {
		this.$providerId = providerId;
	}

	@Override
	public final Object invoke() {
		switch (this.$providerId) {
			case 0:
				// The nextInt bound 2147418112 gives 0..2147418111, so adding 65536 yields
				// 65536..2147483647. The result is never below 65536 and never overflows int.
				return kotlin.random.Random.Default.nextInt(2147418112) + 65536;

			case 1:
				return UUID.randomUUID().toString();

			case 2:
				return new DriverStateHolder(LoginApi.class, AppSettings.driver.isEmpty());

			case 3:
				return GlobalPreferences.getInstance();

			case 4:
				// Cases 4, 6 and 13 all return the same EldRoomDatabase.getInstance() result.
				return EldRoomDatabase.getInstance();

			case 5:
				return (CatalogService) AppContainer.createApi(false, true).create(CatalogService.class);

			case 6:
				return EldRoomDatabase.getInstance();

			case 7:
				return new DependencyHolder();

			case 8: {
				// Builds a new formatter on each call, set to the device's default time zone.
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				format.setTimeZone(TimeZone.getDefault());
				return format;
			}

			case 11:
				return new SectionHelper();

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
				String name = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectionPreviewEditorFragment.class).getSimpleName();
				// Falls back to an empty string when the Kotlin class has no simple name; case 22
				// goes through String.valueOf instead.
				if (name == null) {
					name = "";
				}

				return name;
			}

			case 18:
				return new PermissionHelper(ConnectionPreviewModel.BLUETOOTH_PERMISSIONS);

			case 19:
				return new SettingsVal.Options(AppSettings.options);

			case 21:
				return (DataTransferApi) AppContainer.createApi(false, true).create(DataTransferApi.class);

			case 22:
				return String.valueOf(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DriverSignatureFragment.class).getSimpleName());

			case 23:
				return AppSettings.getInactiveDriver();

			case 24: {
				SettingsVal.Driver driver;
				// Prefers a non-empty cached driver and otherwise uses the inactive driver;
				// checkNotNull throws if that is null.
				if (AppSettings.cachedDriver != null && !AppSettings.cachedDriver.isEmpty()) {
					driver = AppSettings.cachedDriver;
				} else {
					driver = AppSettings.getInactiveDriver();
				}

				Intrinsics.checkNotNull(driver);
				return driver;
			}

			case 25: {
				// The client follows HTTP and HTTPS redirects, retries failed connections and
				// allows 60 seconds each for connect, read and write.
				okhttp3.OkHttpClient.Builder config = new okhttp3.OkHttpClient.Builder();
				config.followRedirects(true);
				config.followSslRedirects(true);
				TimeUnit unit = TimeUnit.SECONDS;
				Intrinsics.checkNotNullParameter(unit, "unit");
				config.connectTimeout(60L, unit);
				config.readTimeout(60L, unit);
				config.writeTimeout(60L, unit);
				config.retryOnConnectionFailure(true);
				return config.build();
			}

			case 28:
				// Each call creates a new single-thread scheduled executor, which the caller has
				// to shut down.
				return Executors.newSingleThreadScheduledExecutor();

			default:
				return new SettingsVal.Options(AppSettings.options);
		}
	}
}
