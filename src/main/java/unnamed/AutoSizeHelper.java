/*
 * One class takes several roles, chosen by its kind number and by the type of its untyped value.
 * Each method casts value to the type it needs: a truck-connect fragment, an auth manager, a view
 * state, a support view model, a location fragment, a file item or a RecyclerView adapter. As a
 * list-update callback it forwards each change to the adapter's notify methods. As a Retrofit
 * callback it turns HTTP results into UiState values on LiveData, with kind choosing the target.
 * Calls made while value has another type fail with ClassCastException.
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

public class AutoSizeHelper implements ListUpdateCallback, Callback<Object>, ShippingInfoListener {

    /**
     * Selects the branch in onResponse and onFailure. Only 8, 12 and 24 act there; any other kind
     * returns with no effect. The other methods do not read it.
     */
    public final int kind;
    /**
     * The single collaborator. Its expected type depends on which methods the instance is used
     * through.
     */
    public Object value;

    public AutoSizeHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * While a load is running, this only shows a wait snackbar. Otherwise it starts a search with
     * the flag true. It returns false on both paths.
     */
    public boolean onTruckNumberSubmitted(final String truckNumber) {

        Intrinsics.checkNotNullParameter(truckNumber, "truckNumber");
        final ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) value;

        if (connectTruckFragment.getState().isLoading()) {
            final View view = connectTruckFragment.getView();
            SnackbarUtils.showSnackbar(view, view.getContext().getString(com.jalvomex.eld.R.string.wait_loading), 1,
                    com.jalvomex.eld.R.color.snackbar_utils_alert_background_color);
            return false;
        }

        // The copy is taken only when a search begins, so a search that is already running keeps
        // the copy made at its start.
        if (!connectTruckFragment.getState().isSearching()) {
            TruckLinkState truckLinkState = connectTruckFragment.getState();
            // clone gives the saved array its own storage, so later changes to checkedStates do
            // not reach savedCheckedItems.
            boolean[] cloneTruckSet = connectTruckFragment.getState().checkedStates.clone();
            truckLinkState.getClass();
            Intrinsics.checkNotNullParameter(cloneTruckSet, "<set-?>");
            truckLinkState.savedCheckedItems = cloneTruckSet;
        }
        connectTruckFragment.getState().search(truckNumber, true);

        return false;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        // Kind 8 posts to the auth manager's sync flow, 12 to the view state's default state, and
        // 24 passes the HTTP status code to the support view model.
        switch (kind) {
        case 8: {
            final UiState uiState;
            final MutableLiveData mutableLiveData = ((DriverAuthManager) value).syncFlow;
            // A 2xx response posts success without reading the body.
            if (response.isSuccessful()) {
                mutableLiveData.setValue(UiState.success());
            } else {
                ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    String errorMsg;
                    try {
                        // The error body is parsed as JSON and its message field is used. If
                        // reading or parsing throws, the fixed generic text is used instead.
                        errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                    } catch (Exception e) {
                        errorMsg = "Unknown server error has occurred.";
                    }
                    uiState = UiState.error(null, errorMsg);
                    mutableLiveData.setValue(uiState);
                }
            }
            return;
        }

        // Case 12: the status tab's removal of the driver's configuration-changed flag; the answer
        // goes to the repository's request state (success, or the server's message).
        case 12: {
            final MutableLiveData requestState = ((ViewState2) value).defaultState;
            if (response.isSuccessful()) {
                requestState.setValue(UiState.success());
                return;
            }
            // Starting from the generic text means that a missing body and a failed parse both
            // still post an error.
            String errorMsg = "Unknown server error has occurred.";
            final ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                } catch (Exception e) {
                }
            }
            requestState.setValue(UiState.error(null, errorMsg));
            return;
        }

        // The status code is passed on as a bare integer whether the call succeeded or not; the
        // body is not read.
        case 24:
            ((ContactSupportViewModel) value).responseLiveData.setValue(response.code());
            return;
        }
    }

    /**
     * Cases 8 and 12 post the error and log it. Case 24 only logs it under its own tag.
     */
    @Override
    public void onFailure(final Call call, final Throwable throwable) {
        switch (kind) {
            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                ((DriverAuthManager) value).syncFlow.setValue(AppContainer.errorResult(throwable, null));
                AppLogger.rootTree.logThrowable(throwable);
                return;

            case 12:
                ((ViewState2) value).defaultState.setValue(AppContainer.errorResult(throwable, null));
                AppLogger.rootTree.logThrowable(throwable);
                return;

            case 24: {
                final FanOutLogTree contactSupportViewModel = AppLogger.rootTree;
                contactSupportViewModel.setTag("ContactSupportViewModel");
                contactSupportViewModel.logThrowable(throwable);
                return;
            }
        }
    }

    /**
     * On a lookup warning, a newly constructed LocationDescriptionResponse replaces the view
     * model's description. The warning text is then shown in a dialog titled with the warning
     * string.
     */
    @Override
    public void onWarning(final String s) {

        final EditLocationFragment editLocationFragment = (EditLocationFragment) value;
        editLocationFragment.getViewModel().setLocationDescription(new LocationDescriptionResponse());
        DialogFactory.createMessageDialog(editLocationFragment.getString(com.jalvomex.eld.R.string.warning), s)
                .show(editLocationFragment.getParentFragmentManager(), "DialogMessage");
    }

    /**
     * The four ListUpdateCallback methods map one-to-one onto the adapter's notify calls, so a
     * diff result dispatched here updates the adapter held in value. The first argument is a start
     * position and the second a count, except here, where both are positions (from and to).
     */
    @Override
    public void onMoved(int n, int n2) {
        ((RecyclerView.Adapter) value).notifyItemMoved(n, n2);
    }

    /**
     * Both this getter and downloadFile delegate to the file item; downloadFile passes on only the
     * message id.
     */
    public MutableLiveData getLiveData() {
        return ((OutgoingFileItem) value).getLiveData();
    }

    @Override
    public void onInserted(int n, int n2) {
        ((RecyclerView.Adapter) value).notifyItemRangeInserted(n, n2);
    }

    @Override
    public void onRemoved(int n, int n2) {
        ((RecyclerView.Adapter) value).notifyItemRangeRemoved(n, n2);
    }

    public void downloadFile(FileItem fileObject) {

        Intrinsics.checkNotNullParameter(fileObject, "fileObject");
        ((OutgoingFileItem) value).downloadImageByMessageId(fileObject.messageId);
    }

    /**
     * The view model gets the description first. The current model's state then gets the same
     * object, so both hold one instance.
     */
    @Override
    public void onLocationChanged(final LocationDescriptionResponse locationDescriptionResponse, final String s) {
        ((EditLocationFragment) value).getViewModel().setLocationDescription(locationDescriptionResponse);
        // The typed place is the form's entry's location, which the form checks and saves.
        ((EditLocationFragment) value).viewModel().currentModel.getState().setLocationDescription(locationDescriptionResponse);
    }

    /**
     * Handles each edit of the truck number. Two or more characters start or refine a search.
     * Fewer characters end an active search with an empty query. Fewer than two with no active
     * search does nothing. It always returns false.
     */
    public boolean onTruckNumberChanged(final String truckNumber) {

        final ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) value;
        Intrinsics.checkNotNullParameter(truckNumber, "truckNumber");
        // b becomes the second argument of search and turns false while a load is running. Unlike
        // on submit, the search still runs: typing "AB" during a load shows the snackbar and then
        // calls search("AB", false).
        boolean b = true;

        if (truckNumber.length() >= 2) {

            if (connectTruckFragment.getState().isLoading()) {
                final View view = connectTruckFragment.getView();
                SnackbarUtils.showSnackbar(view, view.getContext().getString(com.jalvomex.eld.R.string.wait_loading), 1,
                        com.jalvomex.eld.R.color.snackbar_utils_alert_background_color);
                b = false;
            }

            // As on submit, the checked states are saved only when a search begins.
            if (!connectTruckFragment.getState().isSearching()) {
                TruckLinkState truckLinkState = connectTruckFragment.getState();
                boolean[] cloneTruckSet = connectTruckFragment.getState().checkedStates.clone();
                truckLinkState.getClass();
                Intrinsics.checkNotNullParameter(cloneTruckSet, "<set-?>");
                truckLinkState.savedCheckedItems = cloneTruckSet;
            }

            connectTruckFragment.getState().search(truckNumber, b);

        } else if (connectTruckFragment.getState().isSearching()) {

            if (connectTruckFragment.getState().isLoading()) {
                final View view = connectTruckFragment.getView();
                SnackbarUtils.showSnackbar(view, view.getContext().getString(com.jalvomex.eld.R.string.wait_loading), 1,
                        com.jalvomex.eld.R.color.snackbar_utils_alert_background_color);
                b = false;
            }
            connectTruckFragment.getState().search("", b);
        }

        return false;
    }

    /**
     * The payload object is handed to the adapter unchanged for partial rebinds.
     */
    @Override
    public void onChanged(int n, int n2, Object object) {
        ((RecyclerView.Adapter) value).notifyItemRangeChanged(n, n2, object);
    }

}
