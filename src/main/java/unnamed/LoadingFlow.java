package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The check that the app's server answers, written from its callers: the logout flow starts it on
 * its network step (LogoutViewModel.goToStep, NET_CONNECTION) and reads the outcome as a UiState
 * (success with the server's answer, error with the failure's message). The check asks the login
 * API for the server's UTC time, the lightest call it has. state holds the outcome.
 * View models that run their own loads beside it (DriverLogViewModel2 through ServiceFactory,
 * LogEditorViewModel) build it with their scope, launch on scope and read the same outcome as a
 * flow, resultFlow.
 */
public final class LoadingFlow {
    public final MutableLiveData state = new MutableLiveData(UiState.inactive());
    public final MutableStateFlow resultFlow = StateFlowKt.MutableStateFlow(UiState.inactive());
    /** The scope of the view model that owns this flow; null for the logout's own check. */
    public final CoroutineScope scope;

    public LoadingFlow() {
        this(null);
    }

    public LoadingFlow(CoroutineScope scope) {
        this.scope = scope;
    }

    private void publish(UiState outcome) {
        state.postValue(outcome);
        resultFlow.setValue(outcome);
    }

    /** The same check, under the name the team switch's view model (SettingsViewModel) calls. */
    public final void load() {
        start();
    }

    /** A check already running is not started again. */
    public final void start() {
        UiState current = (UiState) resultFlow.getValue();
        if (current != null && current.isLoading()) {
            return;
        }
        publish(UiState.loadingWithMessage(null, null));
        LoginApi api = AppContainer.createApi(false, false).create(LoginApi.class);
        api.getUtcTime(new HashMap()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    publish(UiState.successWith(response.body()));
                } else {
                    publish(UiState.error(null, response.message()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                publish(AppContainer.errorResult(t, null));
            }
        });
    }
}
