/*
 * Refreshes a customer's auth tokens. handleResult posts an error UiState to resultSink when there
 * is no current customer. Otherwise it creates a LoginApi and enqueues a refresh with the stored
 * token and refresh token, and the reply goes to a ResultCallback9 holding the customer and this
 * refresher.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.utilities.settings.SettingsVal;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class TokenRefresher {

	public MutableLiveData resultSink;

	public long lastRefreshTime;

	public AuthCustomer refreshResult;

	public TickerTimer sessionStore;

	public final void handleResult(AuthCustomer authCustomer) {
		SettingsVal.Customer settingsVal$Customer = authCustomer.currentCustomer;
		if ((settingsVal$Customer == null && authCustomer.currentUser == AccountRole.UNKNOWN) || settingsVal$Customer == null) {
			// resultSink must be assigned before this path runs.
			this.resultSink.postValue(UiState.error(null, "Unknown server error has occurred."));
			return;
		}
		LoginApi loginApi = (LoginApi) AppContainer.createApi(false, false).create(LoginApi.class);
		String token = settingsVal$Customer.getToken();
		// A null token throws here, before any network call is made.
		Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
		loginApi.refreshToken(token, new Tokens.Refresh(settingsVal$Customer.getRefreshToken())).enqueue(new ResultCallback9(7, authCustomer, this));
	}
}
