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
import androidx.lifecycle.MutableLiveData;

/**
 * One adapter serving many callback interfaces. The kind field picks the role, and value holds the
 * target whose type depends on kind. Every method casts value, so calling a method meant for
 * another kind throws ClassCastException.
 */
public class AutoSizeHelper implements ListUpdateListener, MenuCallback, QueryTextListener, ContentInfoWrapper,
        FontLoadCallback, ResponseCallback, PageChangeListener, CaptureResultData, TaskContinuation,
        FileMessageHandler, CaptureCompletedCallback, VideoThumbnailQuery, ZoomRangeProvider, CardBrandListener,
        WindowInsetsListener, LocationDescriptionCallback {

    public static final String[] DATA_PROJECTION = new String[] {MediaStore.Images.ImageColumns.DATA};
    public final int kind;
    public Object value;

    public AutoSizeHelper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 11 gets an empty pool for recycle, 15 gets an InputFormatter, 22 leaves value null, and
     * every other kind starts with an AtomicInteger at zero.
     */
    public AutoSizeHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                char[] chars = HashUtil.HEX_CHARS;
                this.value = new ArrayDeque<GifHeaderParser>(0);
                break;
            case 15:
                this.value = new InputFormatter();
                break;
            case 22:
                break;
            default:
                this.value = new AtomicInteger(0);
                break;
        }
    }

    /**
     * The tag bundle is not kept. Only the capture result is stored.
     */
    public AutoSizeHelper(CaptureTagBundle tagBundle, TotalCaptureResult totalCaptureResult) {
        this.kind = 12;
        this.value = totalCaptureResult;
    }

    @Override
    public void onPageScrolled(int position, float offset) {}

    @Override
    public void onScrollEnded() {}

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {

        ToolbarMenuPresenter presenter = (ToolbarMenuPresenter) value;

        // The presenter's own menu is not handled here. Any other menu is assumed to be a submenu:
        // its item id is recorded before the call is forwarded.
        if (menu == presenter.menu) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) menu).item.id;
        MenuCallback callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    /**
     * The previous task is cancelled before it is replaced, so at most one task stays active
     * through this holder.
     */
    public synchronized void setCallback(ActiveTask activeTask) {
        CancellableJob previousTask = (ActiveTask) value;
        if (previousTask != null) {
            previousTask.cancel(null);
        }
        value = activeTask;
    }

    /**
     * References to the old data and header are cleared before pooling, so pooled parsers do not
     * keep earlier buffers alive.
     */
    public synchronized void recycle(GifHeaderParser gifHeaderParser) {
        gifHeaderParser.data = null;
        gifHeaderParser.header = null;
        ((ArrayDeque<GifHeaderParser>) value).offer(gifHeaderParser);
    }

    @Override
    public boolean onTruckNumberSubmitted(final String truckNumber) {

        Intrinsics.checkNotNullParameter(truckNumber, "truckNumber");
        final ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) value;

        // While loading, a new search is refused with a snackbar. The method returns false on
        // every path.
        if (connectTruckFragment.getState().isLoading()) {
            final View view = connectTruckFragment.getView();
            SnackbarUtils.showSnackbar(view, view.getContext().getString(com.jalvomex.eld.R.string.wait_loading), 1,
                    com.jalvomex.eld.R.color.snackbar_utils_alert_background_color);
            return false;
        }

        // The checked items are snapshotted only when a search begins, so they can be restored
        // later. The array is cloned so edits during the search do not change the snapshot.
        if (!connectTruckFragment.getState().isSearching()) {
            TruckLinkState truckLinkState = connectTruckFragment.getState();
            boolean[] cloneTruckSet = connectTruckFragment.getState().checkedItems.clone();
            truckLinkState.getClass();
            Intrinsics.checkNotNullParameter(cloneTruckSet, "<set-?>");
            truckLinkState.savedCheckedItems = cloneTruckSet;
        }
        connectTruckFragment.getState().search(truckNumber, true);

        return false;
    }

    @Override
    public void onResponse(final Call call, final ApiResponse2 response) {
        // The behaviour depends on kind, and each kind casts value to its own holder type.
        switch (kind) {
        case 8: {
            final UiState uiState;
            final MutableLiveData mutableLiveData = ((DriverAuthManager) value).syncFlow;
            // Case 8: an unsuccessful response without an error body posts nothing.
            if (response.raw.successful) {
                mutableLiveData.setValue(UiState.success());
            } else {
                ErrorBody errorBody = response.errorBody;
                if (errorBody != null) {
                    String errorMsg;
                    try {
                        errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.readString()), "message");
                    } catch (Exception e) {
                        errorMsg = "Unknown server error has occurred.";
                    }
                    uiState = UiState.error(null, errorMsg);
                    mutableLiveData.setValue(uiState);
                }
            }
            return;
        }

        // Case 16: a successful response that still carries an error body is reported as an error.
        // Exceptions while reading it keep the default message. Any other Throwable posts an error
        // with no message and then propagates.
        case 16: {
            final StateHolder stateFlow = ((DependencyHolder) value).stateFlowH;
            if (response.raw.successful) {
                final ErrorBody errorBody = response.errorBody;
                if (errorBody != null) {
                    String errorMsg = "Unknown server error has occurred.";
                    try {
                        try {
                            errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.readString()), "message");
                        } catch (Exception e) {
                        }
                    } catch (Throwable t) {
                        UiState errorState = UiState.error(null, null);
                        stateFlow.getClass();
                        stateFlow.updateState(null, errorState);
                        throw t;
                    }
                    UiState errorState = UiState.error(null, errorMsg);
                    stateFlow.getClass();
                    stateFlow.updateState(null, errorState);
                } else {
                    // The status is success even though the message text reads as an error label.
                    UiState successState = new UiState(UiStatus.SUCCESS, null, "Error addCatalogStatisticBuyNow");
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
            final Object body = response.body;
            // Case 18: the body is posted in every case, even when null. A failed or empty
            // response also launches a reload.
            if (response.raw.successful && body != null) {
                mutableLiveData.setValue(UiState.successWith(body));
            } else {
                mutableLiveData.setValue(UiState.successWith(body));
                CoroutineRunner.launch(new LoadingFlowReload(loadingFlow, null, 0));
            }
            return;
        }

        case 21: {
            final ResultFuture settableFuture = (ResultFuture) value;
            // Case 21: the future completes with the body, or fails with the response wrapped in
            // an HttpResponseException.
            if (response.raw.successful) {
                AndroidCompat.completeWithValue(settableFuture, (Object) response.body);
            } else {
                AndroidCompat.failFuture(settableFuture, new HttpResponseException(response));
            }
            return;
        }

        case 24:
            ((ContactSupportViewModel) value).responseLiveData.setValue(response.raw.code);
            return;

        // Default kind: nothing is posted when the body is null, even if an error body exists. The
        // error body is read only when a card status is present.
        default:
            {
                final HttpRequest httpRequest = (HttpRequest) value;
                final ErrorBody errorBody = response.errorBody;
                final CardStatus cardStatus = (CardStatus) response.body;
                if (cardStatus != null) {
                    if (errorBody != null) {
                        try {
                            String errorMsg = JsonUtils.getString(JsonUtils.parse(errorBody.readString()), "message");
                            ((LiveValue) httpRequest.cardStatusState).setValue(UiState.error(null, errorMsg));
                        } catch (Exception e) {
                            ((LiveValue) httpRequest.cardStatusState).setValue(
                                    UiState.errorRes(com.jalvomex.eld.R.string.unknown_server_error, null));
                        }
                    } else {
                        ((LiveValue) httpRequest.cardStatusState).setValue(UiState.successWith(cardStatus));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) value;
        if (typefaceTarget.updateTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }
    }

    /**
     * Cases 8 and 18 post the error and log it. Case 24 only logs it under its own tag. Case 21
     * fails the future.
     */
    @Override
    public void onFailure(final Call call, final Throwable throwable) {
        switch (kind) {
            case 8:
                Intrinsics.checkNotNullParameter(call, "call");
                ((DriverAuthManager) value).syncFlow.l(AppContainer.errorResult(throwable, null));
                AppLogger.rootTree.logThrowable(throwable);
                return;

            case 16: {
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
                loadingFlow.resultLiveData.l(AppContainer.errorResult(throwable, null));
                AppLogger.rootTree.logThrowable(throwable);
                return;
            }

            case 21:
                AndroidCompat.failWithThrowable((ResultFuture) this.value, throwable);
                return;

            case 24: {
                final Logger2 contactSupportViewModel = AppLogger.rootTree;
                contactSupportViewModel.setTag("ContactSupportViewModel");
                contactSupportViewModel.logThrowable(throwable);
                return;
            }

            default:
                ((LiveValue) ((HttpRequest) value).cardStatusState).setValue(AppContainer.errorResult(throwable, null));
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        // Closing a submenu also closes its root menu before the close is forwarded.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        MenuCallback callback = ((ToolbarMenuPresenter) value).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public void onCaptureCompleted(TotalCaptureResult totalCaptureResult) {
    }

    @Override
    public Cursor loadVideoThumbnail(Uri uri) {

        // The video id is the last path segment of the URI and is bound as a selection argument.
        // The cursor may be null, as ContentResolver.query allows.
        String[] strArr = {uri.getLastPathSegment()};
        return ((ContentResolver) value).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION,
            MediaStore.Video.Thumbnails.KIND + " = "
                +  MediaStore.Video.Thumbnails.MINI_KIND
                + " AND "
                + MediaStore.Video.Thumbnails.VIDEO_ID
                + " = ?",
        strArr, null);
    }

    @Override
    public long getSensorTimestamp() {

        Long sensorTimestamp = ((CaptureResult)value).get(CaptureResult.SENSOR_TIMESTAMP);
        // Returns -1 when the result carries no sensor timestamp.
        return sensorTimestamp == null ? -1L : sensorTimestamp;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, final WindowInsetsData windowInsetsCompat) {
        InsetsPaddingHelper paddingDirectionHelper = (InsetsPaddingHelper) value;
        // Only the bottom, left and right insets are stored, and the top inset is ignored. The
        // insets are returned unconsumed.
        paddingDirectionHelper.bottomInset = windowInsetsCompat.getBottomInset();
        paddingDirectionHelper.leftInset = windowInsetsCompat.getLeftInset();
        paddingDirectionHelper.rightInset = windowInsetsCompat.getRightInset();
        paddingDirectionHelper.updatePadding();
        return windowInsetsCompat;
    }

    @Override
    public void showMessage(final String s) {

        final EditLocationFragment editLocationFragment = (EditLocationFragment) value;
        // The stored description is cleared before the warning dialog is shown.
        editLocationFragment.getViewModel().setLocationDescription(new LocationDescriptionResponse());
        DialogFactory.createMessageDialog(editLocationFragment.getString(com.jalvomex.eld.R.string.warning), s)
                .show(editLocationFragment.getParentFragmentManager(), "DialogMessage");
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public void onItemMoved(int n, int n2) {
        ((androidx.recyclerview.widget.c) value).notifyItemMoved(n, n2);
    }

    @Override
    public float getMaxZoomRatio() {

        final Float aFloat = (Float)((CharacteristicsCompat)value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // The result is never below 1.0. For example, null or 0.5 gives 1.0 and 4.0 stays 4.0.
        return aFloat == null ? 1.0f : (aFloat < 1.0f ? 1.0f : aFloat);
    }

    @Override
    public LiveValue getLiveData() {
        return ((OutgoingFileItem) value).getLiveData();
    }

    @Override
    public void onBrandChanged(String brand) {
        ((CardInputWidget) value).getBrand().c(brand);
    }

    @Override
    public AwbState getAwbState() {

        final Integer intVal = ((CaptureResult) value).get(CaptureResult.CONTROL_AWB_STATE);
        if (intVal == null) {
            return AwbState.UNKNOWN;
        }

        // The keys follow the camera2 CONTROL_AWB_STATE constants. Unknown values are logged and
        // reported as UNKNOWN.
        switch (intVal) {
        case 0:
            return AwbState.INACTIVE;
        case 1:
            return AwbState.METERING;
        case 2:
            return AwbState.CONVERGED;
        case 3:
            return AwbState.LOCKED;
        default:
            CameraLog.warn("C2CameraCaptureResult", "Undefined awb state: " + intVal);
            return AwbState.UNKNOWN;
        }
    }

    @Override
    public void onItemRangeInserted(int n, int n2) {
        ((androidx.recyclerview.widget.c) value).notifyItemRangeInserted(n, n2);
    }

    @Override
    public float getMinZoomRatio() {
        return 1.0f;
    }

    @Override
    public void onItemRangeRemoved(int n, int n2) {
        ((androidx.recyclerview.widget.c) value).notifyItemRangeRemoved(n, n2);
    }

    @Override
    public void onPageSelected(final int n) {
    }

    @Override
    public AeState getAeState() {

        final Integer intVal = ((CaptureResult) value).get(CaptureResult.CONTROL_AE_STATE);
        if (intVal == null) {
            return AeState.UNKNOWN;
        }

        // Precapture (5) is treated as searching, alongside 1.
        switch (intVal) {
        case 0:
            return AeState.INACTIVE;
        case 1:
        case 5:
            return AeState.SEARCHING;
        case 2:
            return AeState.CONVERGED;
        case 3:
            return AeState.LOCKED;
        case 4:
            return AeState.FLASH_REQUIRED;
        default:
            CameraLog.warn("C2CameraCaptureResult", "Undefined ae state: " + intVal);
            return AeState.UNKNOWN;
        }
    }

    @Override
    public void downloadFile(FileItem fileObject) {

        Intrinsics.checkNotNullParameter(fileObject, "fileObject");
        ((OutgoingFileItem) value).downloadImageByMessageId(fileObject.messageId);
    }

    @Override
    public void populateExifData(ExifBuilder exifBuilder) {
    }

    @Override
    public AsyncResult submitAll(final Object o) {

        final MessageSnapshot task = (MessageSnapshot) o;
        final CrashSettingsLoader crashReportDataFactory = ((MessageSchedule) value).settingsLoader;
        // A null task yields an already completed task. Otherwise the result finishes when both
        // the settings load and the report sending finish.
        return (task == null) ? TaskUtils.forResult(null) :
                TaskUtils.whenAll(Arrays.asList(new Task[] {CrashSettingsLoader.start(crashReportDataFactory),
        crashReportDataFactory.reportQueue.sendReports((ReportSender) crashReportDataFactory.senderHolder.value, null)}));
    }

    @Override
    public int getFlags() {
        return ((ContentInfo)value).getFlags();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo)value;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return (CaptureResult) value;
    }

    @Override
    public String toString() {

        // Only kind 25 has its own text, in the form ContentInfoCompat{...}.
        switch (kind) {
            case 25:
                final String s = String.valueOf((ContentInfo) value);
                final StringBuilder sb = new StringBuilder("ContentInfoCompat").append("{");
                sb.append(s).append("}");
                return sb.toString();

            default:
                return super.toString();
        }
    }

    @Override
    public void onScrolled(final int n) {}

    @Override
    public int getSource() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public void onLocationDescribed(final LocationDescriptionResponse locationDescriptionResponse, final String s) {
        ((EditLocationFragment) value).getViewModel().setLocationDescription(locationDescriptionResponse);
    }

    @Override
    public boolean onTruckNumberChanged(final String truckNumber) {

        final ConnectTruckFragment connectTruckFragment = (ConnectTruckFragment) value;
        Intrinsics.checkNotNullParameter(truckNumber, "truckNumber");
        boolean b = true;

        // Queries shorter than two characters never search. If a search was active, it is cleared
        // with an empty query.
        if (truckNumber.length() >= 2) {

            if (connectTruckFragment.getState().isLoading()) {
                final View view = connectTruckFragment.getView();
                SnackbarUtils.showSnackbar(view, view.getContext().getString(com.jalvomex.eld.R.string.wait_loading), 1,
                        com.jalvomex.eld.R.color.snackbar_utils_alert_background_color);
                // While loading, a snackbar is shown and the search still runs, but with the flag
                // false.
                b = false;
            }

            if (!connectTruckFragment.getState().isSearching()) {
                TruckLinkState truckLinkState = connectTruckFragment.getState();
                boolean[] cloneTruckSet = connectTruckFragment.getState().checkedItems.clone();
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

    @Override
    public void onItemRangeChanged(int n, int n2, Object object) {
        ((androidx.recyclerview.widget.c) value).notifyItemRangeChanged(n, n2, object);
    }

    @Override
    public AfState getAfState() {

        final Integer intVal = ((CaptureResult) value).get(CaptureResult.CONTROL_AF_STATE);
        if (intVal == null) {
            return AfState.UNKNOWN;
        }

        // Passive scan (1) and active scan (3) both map to SCANNING.
        switch (intVal) {
        case 0:
            return AfState.INACTIVE;
        case 2:
            return AfState.PASSIVE_FOCUSED;
        case 6:
            return AfState.PASSIVE_NOT_FOCUSED;
        case 1:
            case 3:
                return AfState.SCANNING;
        case 4:
            return AfState.LOCKED_FOCUSED;
        case 5:
            return AfState.LOCKED_NOT_FOCUSED;
        default:
            CameraLog.warn("C2CameraCaptureResult", "Undefined af state: " + intVal);
            return AfState.UNKNOWN;
        }
    }

    /**
     * The wrapper is chosen by API level: 28 and up without a handler, 24 to 27 with one, and
     * older levels use the base wrapper.
     */
    public AutoSizeHelper(final CameraDevice device, final Handler handler) {
        this.kind = 13;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            value = new CameraDeviceApi28(Objects.requireNonNull(device), null);
        } else if (sdkInt >= 24) {
            value = new CameraDeviceApi24(device, new HandlerHolder(handler));
        } else {
            value = new CameraDeviceBaseImpl(device, new HandlerHolder(handler));
        }
    }

    /**
     * The tag is not kept.
     */
    public AutoSizeHelper(final MessageSchedule messageSchedule, final String tag) {
        this.kind = 26;
        value = messageSchedule;
    }

    public AutoSizeHelper(ContentInfo contentInfo) {
        this.kind = 25;
        // Calling getClass here makes a null argument fail immediately.
        contentInfo.getClass();
        value = (ContentInfo) contentInfo;
    }
}
