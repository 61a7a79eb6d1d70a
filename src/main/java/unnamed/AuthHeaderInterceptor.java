package unnamed;

import android.provider.Settings;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import eld.jalvomex.Application;

public final class AuthHeaderInterceptor
        implements Interceptor {

    public boolean authEnabled;

    // Both variants send the auth headers: the app's clients made with createApi(false, ...)
    // (variant 1) call endpoints that need the driver's token (driver profile, push token, queue).
    public AuthHeaderInterceptor(int variant) {
        this.authEnabled = variant == 0 || variant == 1;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        final Request request = chain.request();

        final String url = request.url().toString();

        // Requests outside the API base URL pass through with no added headers and no logging.
        if (!url.startsWith(ServerConfig.getBaseUrl())) {

            return chain.proceed(request);
        }

        AppLogger.rootTree.setTag("NET");
        AppLogger.rootTree.logInfo("Request: %s", url);

        // The driver token is preferred. The manager token is used when the driver's is null or
        // empty.
        String token = AppSettings.driver.getToken();

        if (token == null || token.isEmpty()) {

            token = AppSettings.manager.getToken();
        }

        final String androidId = Settings.Secure.getString(
                Application.appContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String coDriverToken = null;

        // The co-driver token is read only when the driver settings are not empty.
        if (!AppSettings.driver.isEmpty()) {

            coDriverToken = AppSettings.coDriver.getToken();
        }

        final Request.Builder rb = request.newBuilder();

        rb.header("X-App-Version",
                "4.0.15");
        rb.header("X-App-Platform", "Android");
        rb.header("X-Is-Native-App", "true");
        rb.header("X-Event-Type-9-Requested", "true");
        rb.header("X-App-Bundle", "teeld");
        rb.header("X-Api-Version", "1");

        // Auth headers are added only when authEnabled is set. Otherwise no Authorization header
        // is sent even if a token exists. A request that carries its own Authorization (the
        // token refresh, the unidentified driver's token) keeps it.
        if (token != null && !token.isEmpty() &&
                authEnabled && request.header("Authorization") == null) {

            rb.header("Authorization", token);
        }

        if (coDriverToken != null && !coDriverToken.isEmpty() &&
                authEnabled) {

            rb.header("Co-Driver-Token", coDriverToken);
        }

        // The device id header is omitted when ANDROID_ID is null or empty.
        if (androidId != null && !androidId.isEmpty()) {

            rb.header("X-Device-UUID", androidId);
        }

        final Request wrappedRequest = rb.build();

        return chain.proceed(wrappedRequest);
    }

}
