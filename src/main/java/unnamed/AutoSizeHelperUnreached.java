/*
 * Turns a Retrofit response into UI state, with the kind choosing both where that state goes and
 * how it is built. Kind 16 pushes states into a state holder taken from value, kind 18 posts to a
 * loading flow's live data and launches a reload when the response fails, and any other kind posts
 * card status to an HTTP request's live data. onFailure follows the same three branches, building
 * each error state from the throwable or from fixed text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.ContentInfo;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.stripe.android.view.CardInputWidget;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CardStatus;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import androidx.lifecycle.MutableLiveData;

/**
 * Kinds 16 and 18 and the default kind of AutoSizeHelper's onResponse/onFailure, moved out of the
 * merged class with their lines unchanged: no code in the program builds an AutoSizeHelper of these
 * kinds (the app builds kinds 2, 7, 8, 10, 12, 19 and 24, and the search menu's kind), and they use
 * classes and members no class here holds (DependencyHolder.stateFlowH, StateHolder.updateState,
 * LoadingFlow.resultLiveData: members the built classes lack; LoadingFlowReload, CoroutineRunner, HttpRequest). Kept as a repeat, out
 * of the build.
 */
final class AutoSizeHelperUnreached implements Callback<Object> {
    public final int kind;
    public Object value;

    /**
     * Kind and value must match: value is cast at every call to the type that kind expects.
     */
    AutoSizeHelperUnreached(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        switch (kind) {
        case 16: {
            final StateHolder stateFlow = ((DependencyHolder) value).stateFlowH;
            // Only a successful response is checked for an error body; a non-successful one falls
            // through to the fixed error text below.
            if (response.isSuccessful()) {
                final ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    // The fallback stays when reading or parsing the body fails, because the inner
                    // catch swallows that exception.
                    String errorMsg = "Unknown server error has occurred.";
                    try {
                        try {
                            errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        } catch (Exception e) {
                        }
                    } catch (Throwable t) {
                        // A throwable the inner catch does not take first pushes an error state
                        // with no message and is then rethrown.
                        UiState errorState = UiState.error(null, null);
                        stateFlow.getClass();
                        stateFlow.updateState(null, errorState);
                        throw t;
                    }
                    UiState errorState = UiState.error(null, errorMsg);
                    stateFlow.getClass();
                    stateFlow.updateState(null, errorState);
                } else {
                    // With no error body the state is SUCCESS, and it carries the fixed text as
                    // its message.
                    UiState successState = new UiState(ResourceStatus.SUCCESS, null, "Error addCatalogStatisticBuyNow");
                    stateFlow.getClass();
                    stateFlow.updateState(null, successState);
                }
            } else {
                UiState errorState = UiState.error(null, "Error addCatalogStatisticBuyNow");
                stateFlow.getClass();
                stateFlow.updateState(null, errorState);
            }
            return;
        }

        case 18: {
            LoadingFlow loadingFlow = (LoadingFlow) value;
            MutableLiveData mutableLiveData = loadingFlow.resultLiveData;
            final Object body = response.body();
            // Case 18: the body is posted on success. A failed or empty response posts an
            // error and also launches a reload.
            if (response.isSuccessful() && body != null) {
                mutableLiveData.setValue(UiState.successWith(body));
            } else {
                mutableLiveData.setValue(UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
                CoroutineRunner.launch(new LoadingFlowReload(loadingFlow, null, 0));
            }
            return;
        }


        // Default kind: nothing is posted when both the body and the error body are null. The
        // error body is read whenever it exists.
        default:
            {
                final HttpRequest httpRequest = (HttpRequest) value;
                final ResponseBody errorBody = response.errorBody();
                final CardStatus cardStatus = (CardStatus) response.body();
                // When both the card status body and the error body are null, nothing is posted.
                if (cardStatus != null || errorBody != null) {
                    if (errorBody != null) {
                        try {
                            // The error body's "message" field becomes the error text; a read or
                            // parse failure posts the unknown_server_error resource instead.
                            String errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            ((MutableLiveData) httpRequest.cardStatusState).setValue(UiState.error(null, errorMsg));
                        } catch (Exception e) {
                            ((MutableLiveData) httpRequest.cardStatusState).setValue(
                                    UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
                        }
                    } else {
                        ((MutableLiveData) httpRequest.cardStatusState).setValue(UiState.successWith(cardStatus));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(final Call call, final Throwable throwable) {
        switch (kind) {
            case 16: {
                // Throws if call is null, before any state is touched.
                Intrinsics.checkNotNullParameter(call, "call");
                DependencyHolder holder = (DependencyHolder) value;
                StateHolder stateFlow = holder.stateFlowH;
                UiState errorState = UiState.error(null, "Error addCatalogStatisticBuyNow");
                stateFlow.getClass();
                stateFlow.updateState(null, errorState);
                return;
            }

            case 18: {
                Intrinsics.checkNotNullParameter(call, "call");
                LoadingFlow loadingFlow = (LoadingFlow) value;
                // The throwable is turned into an error result and logged; unlike a failed
                // response, no reload is launched here.
                loadingFlow.resultLiveData.setValue(AppContainer.errorResult(throwable, null));
                AppLogger.rootTree.logThrowable(throwable);
                return;
            }


            // For the default kind, the throwable is turned into an error result on the request's
            // card status state.
            default:
                ((MutableLiveData) ((HttpRequest) value).cardStatusState).setValue(AppContainer.errorResult(throwable, null));
        }
    }
}
