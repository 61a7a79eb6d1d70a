/*
 * Routes Retrofit callbacks and SearchView query events to one target object, with the int type
 * choosing how a response is read and what value is cast to. Type 8 turns a login-type response
 * into UI states on a DriverAuthManager flow, type 19 reports a statistics call on a
 * DependencyHolder state, and any other type publishes a ContactSupportViewModel's status code and
 * message list. Query events always cast value to CatalogProductsFragment, so type and value must
 * be paired for the role the holder is registered in.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.appcompat.widget.SearchView;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class ExpansionHolder implements Callback, SearchView.OnQueryTextListener {
    public final int type;
    /**
     * Target of every callback; its runtime class must match type, or the casts below throw
     * ClassCastException.
     */
    public final Object value;

    public ExpansionHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch(this.type) {
            default: {
                ContactSupportViewModel m = (ContactSupportViewModel)this.value;
                okhttp3.Response res = response.raw();
                // The raw HTTP code is published first, so observers see it even when the body is
                // null or the code is 401.
                m.responseLiveData.setValue(res.code());
                if(res.code() != 401) {
                    List data = (List)response.body();
                    if(data != null) {
                        // A non-null body replaces the raw code with 200, and the list is reversed
                        // in place before publishing, so messages reach observers in the opposite
                        // order from the server's.
                        m.responseLiveData.setValue(200);
                        Collections.reverse(data);
                        m.messagesLiveData.setValue(data);
                    }
                }

                break;
            }
            case 8: {
                DriverAuthManager driverAuthManager = (DriverAuthManager)this.value;
                LoginTypeResponse response1 = (LoginTypeResponse)response.body();
                ResponseBody errorJsonBody = response.errorBody();
                // An error body wins over any parsed body: its message field becomes the error
                // text, and any Exception while reading or parsing it falls back to a generic
                // text.
                if(errorJsonBody != null) {
                    String error;
                    try {
                        try {
                            error = JsonUtils.getString(JsonUtils.parseObject(errorJsonBody.string()), "message");
                            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                        } catch (Exception e) {
                            error = "Unknown server error has occurred.";
                        }
                    } catch (Throwable e) {
                        // Throwables that are not Exceptions still leave the flow in an error
                        // state before they propagate.
                        driverAuthManager.loginFlow.update(UiState.error(null, "Did not receive response from server."));
                        throw e;
                    }
                    driverAuthManager.loginFlow.update(UiState.error(null, error));
                } else if (response1 == null) {
                    driverAuthManager.loginFlow.update(UiState.error(null, "Did not receive response from server."));
                } else if (response1.isDriverOrFleetLogin()) {
                    if(response1.getDriverService() != null) {
                        // The coroutine runs on the IO dispatcher with the manager and the
                        // response and is not awaited, so the success state below is emitted right
                        // away, whether or not a driver service was present.
                        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatefulSuspendLambda(driverAuthManager, response1, null, 2));
                    }

                    // The success state carries the whole Retrofit Response, not just the parsed
                    // body.
                    driverAuthManager.loginFlow.update(new UiState(ResourceStatus.SUCCESS, response, "Successfully retrieved login type."));
                } else {
                    String errorType = response1.getErrorType();
                    // A non-empty server error type is shown as is; a null or empty one falls back
                    // to a message with the raw login type appended.
                    if(errorType != null && errorType.length() != 0) {
                        driverAuthManager.loginFlow.update(UiState.error(null, response1.getErrorType()));
                    } else {
                        driverAuthManager.loginFlow.update(UiState.error(null, "Unknown login type. login type = " + response1.getLoginType()));
                    }
                }
                break;
            }
            case 19: {
                // The holder's second state: the visiting-statistics result.
                MutableStateFlow statefulF = ((DependencyHolder)this.value).secondState;
                // This branch uses setValue rather than update; a non-2xx response gets a fixed
                // error text, while a 2xx response is reported by whether an error body is
                // present.
                if(response.isSuccessful()) {
                    ResponseBody errorJsonBody = response.errorBody();
                    if(errorJsonBody != null) {
                        String error = "Unknown server error has occurred.";
                        try {
                            try {
                                error = JsonUtils.getString(JsonUtils.parseObject(errorJsonBody.string()), "message");
                            } catch (Exception e) {
                            }
                        } catch (Throwable e) {
                            statefulF.setValue(UiState.error(null, null));
                            throw e;
                        }
                        statefulF.setValue(UiState.error(null, error));
                    } else {
                        statefulF.setValue(new UiState(ResourceStatus.SUCCESS, null, "Error addCatalogStatisticVisiting"));
                    }
                } else {
                    statefulF.setValue(UiState.error(null, "Error addCatalogStatisticVisiting"));
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch(this.type) {
            default: {
                FanOutLogTree logger = AppLogger.instance;
                logger.tag("ContactSupportViewModel");
                logger.error(t);
                break;
            }
            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                ((DriverAuthManager)this.value).loginFlow.update(UiState.error(null, AppContainer.toUserMessage(t)));
                break;
            case 19: {
                Intrinsics.checkNotNullParameter(call, "call");
                MutableStateFlow stateFlowF = ((DependencyHolder)this.value).secondState;
                stateFlowF.setValue(UiState.error(null, "Error addCatalogStatisticVisiting"));
                break;
            }
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        ((CatalogProductsFragment)this.value).getViewModel().setQuery(newText);
        // Returning false lets the SearchView run its default handling; keystrokes and submits set
        // the same view model query.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        ((CatalogProductsFragment)this.value).getViewModel().setQuery(query);
        return false;
    }

}
