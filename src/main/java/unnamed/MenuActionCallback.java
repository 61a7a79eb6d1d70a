/*
 * Serves as one callback object for several unrelated listeners. The Retrofit methods onResponse()
 * and onFailure() switch on kind to decide how to cast target and which LiveData to update, while
 * the menu, fragment-result and location methods ignore kind and cast target to one fixed type
 * each. HTTP results become UiState success or error values, with error text taken from the
 * "message" field of a JSON error body when it parses. The constructor chosen must match the
 * methods later called, since target's runtime type is checked only by those casts.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentResultListener;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.work.impl.WorkDatabase;

import eld.jalvomex.activityforms.driversignature.DrawingView;
import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.utilities.locationview.MultiLineLocation;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;

public class MenuActionCallback implements FragmentResultListener, retrofit2.Callback, MenuStateListener, ShippingInfoListener {
    /**
     * Selects the branch in onResponse() and onFailure(); 9, 12 and 27 have their own handling and
     * every other value takes the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind and on the listener method invoked; a mismatched type
     * fails with ClassCastException at the cast.
     */
    public Object target;

    /**
     * Leaves target null; the char only distinguishes this overload from the others.
     */
    public MenuActionCallback(char marker, int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response apiResponse2) {
        switch (this.kind) {
            // An error body takes precedence over the parsed body; if reading or parsing it
            // throws, a generic message is used, and a missing body without an error body is
            // reported as its own error.
            case 9: {
                DocResponse docResponse = (DocResponse) apiResponse2.body();
                okhttp3.ResponseBody errorBody = apiResponse2.errorBody();
                if (errorBody != null) {
                    try {
                        String message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        ((MutableLiveData) ((DocsRepository) this.target).docLiveData).setValue(UiState.error(null, message));
                    } catch (Exception unused) {
                        ((MutableLiveData) ((DocsRepository) this.target).docLiveData).setValue(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (docResponse == null) {
                    ((MutableLiveData) ((DocsRepository) this.target).docLiveData).setValue(UiState.error(null, "Did not receive response from server."));
                } else {
                    ((MutableLiveData) ((DocsRepository) this.target).docLiveData).setValue(UiState.successWith(docResponse.getDocumentList()));
                }
                return;
            }
            // Success carries no payload; only an error body produces an error state.
            case 12: {
                MutableLiveData liveData = ((DataTransferRepository) this.target).chainedDataThree;
                okhttp3.ResponseBody errorBody = apiResponse2.errorBody();
                if (errorBody != null) {
                    try {
                        liveData.setValue(UiState.error(null, JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")));
                    } catch (Exception unused) {
                        liveData.setValue(UiState.error(null, "Unknown server error has occured."));
                    }
                } else {
                    liveData.setValue(UiState.successWith(null));
                }
                return;
            }
            // Clears the log directory and its zip subdirectory and drops the pending target
            // whether or not the upload succeeded; only the posted status depends on the HTTP
            // result.
            case 27: {
                AppDiagnostics appDiagnostics = (AppDiagnostics) this.target;
                AppDiagnostics.clearDirectory(appDiagnostics.getLogDirectoryPath());
                AppDiagnostics.clearDirectory(((String) appDiagnostics.primary) + "/zip");
                appDiagnostics.target = null;
                ((MutableLiveData) appDiagnostics.tertiary).postValue(apiResponse2.raw().isSuccessful() ? UploadStatus.SUCCESS : UploadStatus.FAILURE);
                return;
            }
            // Success needs both a 2xx status and a non-null body. Otherwise a 401 becomes
            // "AuthenticationError", other statuses use the error body's message, and a null or
            // empty message falls back to a summary of both flags; for example a 2xx response
            // whose body converts to null posts "GetDataByTruck error: isSuccessful = true, data
            // is null = true".
            default: {
                MutableLiveData liveData = (MutableLiveData) this.target;
                Object data = apiResponse2.body();
                okhttp3.Response responseStatus = apiResponse2.raw();
                boolean successful = responseStatus.isSuccessful();
                if (successful && data != null) {
                    liveData.postValue(UiState.successWith((UnidentifiedDataByTruck) data));
                } else {
                    String str;
                    if (responseStatus.code() == 401) {
                        str = "AuthenticationError";
                    } else {
                        okhttp3.ResponseBody errorBody = apiResponse2.errorBody();
                        if (errorBody != null) {
                            try {
                                str = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            } catch (Exception unused) {
                                // This fallback embeds the response body object's string form, not
                                // its content.
                                str = "Unknown server error has occurred: " + errorBody + "}";
                            }
                        } else {
                            str = null;
                        }
                    }
                    liveData.postValue(UiState.error(null, (str == null || str.length() == 0) ? "GetDataByTruck error: isSuccessful = " + successful + ", data is null = " + (data == null) : str));
                }
                return;
            }
        }
    }

    /**
     * Kinds 9 and 12 use setValue, which LiveData permits only on the main thread, while 27 and
     * the default use postValue; kind 27 posts FAILURE without clearing the log directories that a
     * response clears.
     */
    @Override
    public void onFailure(retrofit2.Call call, Throwable th) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                ((MutableLiveData) ((DocsRepository) this.target).docLiveData).setValue(AppContainer.errorResult(th, null));
                AppLogger.rootTree.logThrowable(th);
                return;
            case 12:
                ((DataTransferRepository) this.target).chainedDataThree.setValue(AppContainer.errorResult(th, null));
                return;
            case 27:
                AppLogger.logError(th);
                ((MutableLiveData) ((AppDiagnostics) this.target).tertiary).postValue(UploadStatus.FAILURE);
                return;
            // The posted message is the throwable's toString(), which includes its class name.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                AppLogger.rootTree.logThrowable(th);
                ((MutableLiveData) this.target).postValue(UiState.error(null, th.toString()));
                return;
        }
    }




    /**
     * Used for the Retrofit kinds and the listener methods; target must already have the type that
     * the invoked method casts it to.
     */
    public MenuActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Home triggers the activity's back handling, item_clear wipes the signature drawing and shows
     * the secondary text view again, item_save hands off to saveSignature(), and any other id
     * returns false so the menu keeps dispatching it.
     */
    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        DriverSignatureFragment driverSignatureFragment = (DriverSignatureFragment) this.target;
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId != com.jalvomex.eld.R.id.item_clear) {
                if (itemId != com.jalvomex.eld.R.id.item_save) {
                    return false;
                }
                driverSignatureFragment.saveSignature();
                return true;
            }
            // A null binding means the fragment's lateinit property was read too early;
            // throwUninitializedProperty throws, and the throw null after it only satisfies the
            // compiler.
            LayoutBinding layoutBinding = driverSignatureFragment.binding;
            if (layoutBinding != null) {
                ((DrawingView) layoutBinding.extraView).resetDrawing();
                LayoutBinding layoutBinding2 = driverSignatureFragment.binding;
                if (layoutBinding2 != null) {
                    ((TextView) layoutBinding2.secondaryView).setVisibility(View.VISIBLE);
                    return true;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        driverSignatureFragment.requireActivity().onBackPressed();
        return true;
    }

    /**
     * Ignores the request key and copies the bundle's "key-list-item" string into the comment
     * field; a missing key gives null text.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        ((TrailerShippingEditorDialog) this.target).commentInput.setText(bundle.getString("key-list-item"));
    }


    /**
     * Only kind 21 gets a target here, an LruMap with maxSize 10; any other kind leaves target
     * null.
     */
    public MenuActionCallback(int kind, byte marker) {
        this.kind = kind;
        switch (kind) {
            case 21:
                LruMap lruMap = new LruMap();
                lruMap.maxSize = 10;
                this.target = lruMap;
                return;
        }
    }

    /**
     * Clears both the editor's location and the displayed description before logging the warning
     * at debug level with no format arguments.
     */
    @Override
    public void onWarning(String str) {
        InspectionFormViewModel inspectionFormViewModel = ((InspectionReportActivity) this.target).viewModel;
        inspectionFormViewModel.editor.setLocation(null, "");
        inspectionFormViewModel.locationDescriptionLive.setValue("");
        Object[] args = new Object[0];
        AppLogger.rootTree.logDebug(str, args);
    }

    /**
     * Forwards the resolved location and its text straight to the editor without touching the
     * displayed description.
     */
    @Override
    public void onLocationChanged(LocationDescriptionResponse locationDescriptionResponse, String str) {
        ((InspectionReportActivity) this.target).viewModel.editor.setLocation(locationDescriptionResponse, str);
    }
}
