/*
 * Bundles many small adapter roles in one class: the kind chosen by the constructor says which
 * role an instance plays, and the single value field holds the object that role works on. The int
 * constructor seeds value by kind: a parser pool for 11, an InputFormatter for 15, nothing for 22
 * and a zero counter for any other kind. The other constructors set kind 12 with a capture result,
 * 13 with a camera device wrapper picked by SDK level, 25 with a ContentInfo and 26 with a message
 * schedule. Each method casts value to the type its role expects, so calling a method that belongs
 * to another kind throws ClassCastException.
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
import androidx.lifecycle.MutableLiveData;

/**
 * Parts of AutoSizeHelper moved out of the merged class: kinds 11, 12, 13, 15, 22, 25 and 26 and the
 * roles no app code constructs it for (camera2 capture result and zoom, ContentInfoCompat, GIF parser
 * pool, font callback, toolbar menu presenter, window insets, video thumbnail query, Stripe card brand,
 * crash report sending, page listener). Copies of library code whose classes are not public or not
 * served. Kept as a repeat, out of the build.
 */
final class AutoSizeHelperLibraryCopy {
    /**
     * Fixed once at construction; among the methods, only toString reads it, to pick its format.
     */
    public final int kind;
    /**
     * The role's target object; it is cast at each use, and setCallback replaces it with the new
     * task.
     */
    public Object value;

    /**
     * Single-column projection, so the thumbnail cursor returns only the file path column.
     */
    public static final String[] DATA_PROJECTION = new String[] {MediaStore.Images.ImageColumns.DATA};
    public AutoSizeHelperLibraryCopy(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                char[] chars = HashUtil.HEX_CHARS;
                // Kind 11 starts with an empty deque that recycle fills with parsers for reuse.
                this.value = new ArrayDeque<GifHeaderParser>(0);
                break;
            case 15:
                this.value = new InputFormatter();
                break;
            case 22:
                break;
            default:
                // Every other kind, including 12, 13, 25 and 26 when built through this
                // constructor, starts with a zero counter.
                this.value = new AtomicInteger(0);
                break;
        }
    }

    /**
     * The tag bundle is not kept; only the capture result is stored, and the timestamp and 3A
     * state getters read from it.
     */
    public AutoSizeHelperLibraryCopy(CaptureTagBundle tagBundle, TotalCaptureResult totalCaptureResult) {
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

        // The presenter's own root menu is not treated as a submenu, so nothing is recorded and no
        // callback runs.
        if (menu == presenter.menu) {
            return false;
        }
        // The submenu's item id is recorded before forwarding; with no callback set the method
        // returns false.
        presenter.openSubMenuId = ((SubMenuModel) menu).item.id;
        MenuCallback callback = presenter.callback;
        return callback != null && callback.onOpenSubMenu(menu);
    }

    public synchronized void setCallback(ActiveTask activeTask) {
        // On the first call value can be null, and then the new task is only stored.
        CancellableJob previousTask = (ActiveTask) value;
        if (previousTask != null) {
            // The previous task is cancelled before the new one replaces it; synchronized keeps
            // two concurrent calls from both skipping that cancel.
            previousTask.cancel(null);
        }
        value = activeTask;
    }

    public synchronized void recycle(GifHeaderParser gifHeaderParser) {
        // Data and header are cleared before pooling, so a pooled parser holds no reference to the
        // last image it parsed.
        gifHeaderParser.data = null;
        gifHeaderParser.header = null;
        ((ArrayDeque<GifHeaderParser>) value).offer(gifHeaderParser);
    }

    @Override
    public void applyTypeface(final Typeface typeface) {
        TypefaceTarget typefaceTarget = (TypefaceTarget) value;
        // Refreshes only when the target reports that its typeface actually changed.
        if (typefaceTarget.updateTypeface(typeface)) {
            typefaceTarget.refresh(false);
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean closeAll) {
        // Closing a submenu also closes the root menu (without closeAll); the callback then gets
        // the original arguments.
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

        // The video id is the Uri's last path segment, bound through the ? placeholder; a content
        // Uri ending in 42 queries the MINI_KIND thumbnail whose VIDEO_ID is 42.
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
        // A missing timestamp is reported as -1 rather than null.
        return sensorTimestamp == null ? -1L : sensorTimestamp;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, final WindowInsetsData windowInsetsCompat) {
        InsetsPaddingHelper paddingDirectionHelper = (InsetsPaddingHelper) value;
        // Only the bottom, left and right insets are stored; padding is then reapplied and the
        // insets are returned unchanged.
        paddingDirectionHelper.bottomInset = windowInsetsCompat.getBottomInset();
        paddingDirectionHelper.leftInset = windowInsetsCompat.getLeftInset();
        paddingDirectionHelper.rightInset = windowInsetsCompat.getRightInset();
        paddingDirectionHelper.updatePadding();
        return windowInsetsCompat;
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public float getMaxZoomRatio() {

        final Float aFloat = (Float)((CharacteristicsCompat)value).get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        // Clamps to at least 1.0: a null or 0.5 maximum gives 1.0, while 4.0 stays 4.0.
        return aFloat == null ? 1.0f : (aFloat < 1.0f ? 1.0f : aFloat);
    }

    @Override
    public void onBrandChanged(String brand) {
        ((CardInputWidget) value).getBrand().c(brand);
    }

    @Override
    public AwbState getAwbState() {

        final Integer intVal = ((CaptureResult) value).get(CaptureResult.CONTROL_AWB_STATE);
        // A result without the key reports UNKNOWN and logs nothing.
        if (intVal == null) {
            return AwbState.UNKNOWN;
        }

        switch (intVal) {
        case 0:
            return AwbState.INACTIVE;
        case 1:
            return AwbState.METERING;
        case 2:
            return AwbState.CONVERGED;
        case 3:
            return AwbState.LOCKED;
        // Any value outside 0 to 3 logs a warning and also reports UNKNOWN.
        default:
            CameraLog.warn("C2CameraCaptureResult", "Undefined awb state: " + intVal);
            return AwbState.UNKNOWN;
        }
    }

    @Override
    public float getMinZoomRatio() {
        // The minimum ratio is fixed at 1.0, matching the floor in getMaxZoomRatio.
        return 1.0f;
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

        switch (intVal) {
        case 0:
            return AeState.INACTIVE;
        case 1:
        // Values 1 and 5 both map to SEARCHING.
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
    public void populateExifData(ExifBuilder exifBuilder) {
    }

    @Override
    public AsyncResult submitAll(final Object o) {

        final MessageSnapshot task = (MessageSnapshot) o;
        final CrashSettingsLoader crashReportDataFactory = ((MessageSchedule) value).settingsLoader;
        // A null snapshot resolves at once with a null result; otherwise the task completes when
        // both the settings load and the sending of queued reports finish.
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

        // Kind 25 wraps the ContentInfo's text, giving "ContentInfoCompat{" + that text + "}";
        // every other kind uses Object's default.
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
    public AfState getAfState() {

        final Integer intVal = ((CaptureResult) value).get(CaptureResult.CONTROL_AF_STATE);
        if (intVal == null) {
            return AfState.UNKNOWN;
        }

        switch (intVal) {
        case 0:
            return AfState.INACTIVE;
        case 2:
            return AfState.PASSIVE_FOCUSED;
        case 6:
            return AfState.PASSIVE_NOT_FOCUSED;
        // Values 1 and 3 both map to SCANNING; any value outside 0 to 6 logs a warning and reports
        // UNKNOWN.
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

    public AutoSizeHelperLibraryCopy(final CameraDevice device, final Handler handler) {
        this.kind = 13;
        int sdkInt = Build.VERSION.SDK_INT;
        // On SDK 28 and up the device must not be null and no handler is passed; from 24 to 27,
        // and below 24, the handler is wrapped in a HandlerHolder.
        if (sdkInt >= 28) {
            value = new CameraDeviceApi28(Objects.requireNonNull(device), null);
        } else if (sdkInt >= 24) {
            value = new CameraDeviceApi24(device, new HandlerHolder(handler));
        } else {
            value = new CameraDeviceBaseImpl(device, new HandlerHolder(handler));
        }
    }

    public AutoSizeHelperLibraryCopy(final MessageSchedule messageSchedule, final String tag) {
        this.kind = 26;
        value = messageSchedule;
    }

    public AutoSizeHelperLibraryCopy(ContentInfo contentInfo) {
        this.kind = 25;
        // The getClass call throws NullPointerException on a null ContentInfo, so it serves as a
        // null check before value is stored.
        contentInfo.getClass();
        value = (ContentInfo) contentInfo;
    }
}
