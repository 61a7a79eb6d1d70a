/*
 * Turns the response to a promotion-code existence request into state on the store view model. An
 * error body yields its "message" field as text, a body yields a success state carrying the exists
 * flag, and anything else yields the no-response text. onFailure reports the throwable's text the
 * same way.
 */
package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.Application;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.StoreAPIInterface;

public final class CodeExistsResponseHandler implements RequestFactory {
    public final StoreViewModel2 resultCallback;

    public CodeExistsResponseHandler(StoreViewModel2 resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResponse(Call call, ApiResponse2 response) {
        ErrorBody codeResponseErrorBody = response.errorBody;
        StoreAPIInterface.CodeExists result = (StoreAPIInterface.CodeExists) response.body;
        // A null body leaves exists null, which is reported below as no response from the server.
        Boolean exists = result != null ? result.isPromotionCodeExists() : null;
        StatusHolder viewModel2 = this.resultCallback;
        if (codeResponseErrorBody != null) {
            try {
                // Any exception while reading or parsing the error body falls back to the generic
                // server-error string.
                viewModel2.setText(JsonUtils.getString(JsonUtils.parse(codeResponseErrorBody.string()), "message"));
            } catch (Exception e) {
                viewModel2.setText(Application.appContext.getString(R.string.unknown_server_error));
            }
        } else {
            if (exists != null) {
                viewModel2.sendValue(UiState.successWith(exists));
            } else {
                viewModel2.setText(Application.appContext.getString(R.string.no_response_from_server));
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        this.resultCallback.setText(throwable.toString());
    }
}
