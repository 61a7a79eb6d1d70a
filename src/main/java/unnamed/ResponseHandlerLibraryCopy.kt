/*
 * Serves several unrelated callback roles from one class: the constructor picks a kind number and
 * builds the untyped wrapped object, and each interface method casts wrapped to the one type its
 * role needs. The roles are image reader forwarding (surface, size, format, listener and images
 * re-wrapped through toUiModel), response body conversion and suspending-call completion, item
 * appearance and disappearance animations with child bounds, subscriber wrapping, autofill
 * visibility, profile install results, navigation menu selection, and single-shot future
 * completion. Calling a method whose cast does not match the instance's wrapped object throws
 * ClassCastException, so each instance only works through the methods of its own role.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.LinearLayout

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView
import com.jalvomex.messenger.ui.MessagesFragment

import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.GeoPlace
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal

import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList
import java.util.TimeZone
import java.util.concurrent.Executor
import retrofit2.Call

/**
 * Members moved out of ResponseHandler (lines unchanged): kinds and helpers that are copied-library
 * code (CameraX image reader and ImageProxy wrapping, RecyclerView item animations and bounds
 * checks, retrofit's converter lookup and suspend-call await, RxJava subscriber wrapping, autofill
 * visibility, profile installer results, kotlinx flow abort handling, content-info and toggle
 * holders, Material navigation-view menu callback; kind 7, the CameraX list future's completer
 * resolver, moved later with setFuture; the view constructor, kind 29, a copy of the keyboard
 * controller compat's API 30/legacy choice, moved later: its only caller, StatusBarColorTask's
 * edge-to-edge branch, is itself never constructed). No app code constructs these kinds and,
 * but for that keyboard controller, the libraries' own classes are not public. Kept as a repeat,
 * out of the build.
 */
class ResponseHandlerLibraryCopy : SurfaceProducer, ResponseConverter, SubscribeFunction, ChildBoundsCallback, MenuCallback, FutureResolver {

    /**
     * Only onResponse and onFailure read this at call time, and they act only for 5. Every other
     * method relies on wrapped's runtime type alone.
     */
    val kind: Int
    /**
     * The delegate behind every method. Its type is fixed by the constructor that ran, and the
     * methods cast it without checking.
     */
    val wrapped: Any

    /**
     * Kind 29. On API 30 (R) and above the holder also gets view assigned after construction.
     * Lower levels use the legacy holder, and both get 18 and the view.
     */
    constructor(view: View) {
        kind = 29
        wrapped = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ViewCallbackHolder(18, view).apply { this.view = view }
        else ViewCallbackLegacy(18, view)
    }

    companion object {

        /**
         * Lives in the companion object, so one slot is shared by all instances.
         */
        @JvmField
        var cachedMethod: Method? = null

        /**
         * Null in gives null out. Otherwise the result keeps the source image, takes its size from
         * width and height and its timestamp from the image's info, with default tags. Example: a
         * 640x480 frame yields Size(640, 480).
         */
        @JvmStatic
        fun toUiModel(image: CameraImage?): ImageProxyWrapper? {
            if (image == null) return null
            val w = image.width()
            val h = image.height()
            val responseHandlerTransform = ImageInfoHolder(
                ImageInfoData(
                    null,
                    ImageTags.DEFAULT,
                    image.imageInfo().timestamp()
                )
            )
            val size = Size(w, h)
            return ImageProxyWrapper(image, size, responseHandlerTransform)
        }
    }

    /**
     * Kind 16. Resolves the converter once, at construction, as the client's next converter after
     * factory for this type and annotations, and transform delegates to it.
     */
    constructor(client: ApiClient, factory: ConverterFactory, type: Type, annotations: Array<Annotation>) {
        kind = 16
        wrapped = client.nextResponseConverter(factory, type, annotations)
    }

    /**
     * Kind 28. The toggle state receives this instance and the starting flag.
     */
    constructor(enabled: Boolean) {
        kind = 28
        wrapped = ToggleState(this, enabled)
    }

    /**
     * 25 gives the ArrayList that findConverter scans, 27 a state holder starting at false, and
     * every other value a vector with 16 empty slots.
     */
    constructor(kind: Int) {
        this.kind = kind
        wrapped = when (kind) {
            25 -> ArrayList<Any>()
            27 -> StateHolders.create(false)
            else -> ObjectVector(arrayOfNulls<PendingItem>(16))
        }
    }

    /**
     * Kind 0. API 25 and above uses the platform-level content info holder. Below that the same
     * three arguments go to OdometerRepository with 1.
     */
    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri?) {
        kind = 0
        wrapped = if (Build.VERSION.SDK_INT >= 25)
            ContentInfoApi25(uri, clipDescription, uri2)
        else
            OdometerRepository(uri, clipDescription, uri2, 1)
    }

    /**
     * Scans the list in insertion order and returns the first entry whose type is the argument's
     * class or a supertype of it, so an earlier broad entry hides later specific ones. Example:
     * with [Object→A, String→B], looking up String returns A. Returns null on an empty list or no
     * match. It is synchronized on this instance.
     */
    @Synchronized
    fun findConverter(type: Class<*>): TypedHandler? {
        var entry: TypedEntry
        var i = 0
        val wrapped = wrapped as ArrayList<*>
        val size = wrapped.size
        while (i < size) {
            entry = wrapped[i] as TypedEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.handler
            }
            i++
        }
        return null
    }

    /**
     * Below API 27 (O_MR1) the call does nothing. wrapped must be an AutofillManager.
     */
    fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (wrapped as AutofillManager).notifyViewVisibilityChanged(
                view,
                virtualId,
                isVisible
            )
        }
    }

    /**
     * The holder is made non-recyclable while it animates. With no pre-layout info, or an
     * unchanged left and top, the view is reset, set to alpha 0 and queued as a pending addition.
     * Otherwise it animates a move from the old to the new corner. d0 runs only when the animator
     * reports true.
     */
    fun animateAppearance(
        e: RecyclerView.ViewHolder,
        preLayoutInfo: ItemPosition?,
        postLayoutInfo: ItemPosition
    ) {
        val fragment = (wrapped as RecyclerView)
        e.setIsRecyclable(false)
        val itemAnimator = fragment.F0 as DefaultAnimator
        val added = if (preLayoutInfo == null || preLayoutInfo.left == postLayoutInfo.left &&
            preLayoutInfo.top == postLayoutInfo.top) {
            itemAnimator.resetAnimation(e)
            e.itemView.alpha = 0f
            itemAnimator.pendingAdditions.add(e)
            true
        } else {
            val leftDelta = preLayoutInfo.left
            val topDelta = preLayoutInfo.top
            itemAnimator.animateMove(e, leftDelta, topDelta, postLayoutInfo.left, postLayoutInfo.top)
        }
        if (added) {
            fragment.d0()
        }
    }

    /**
     * When postLayoutInfo is null, the target falls back to the view's current left and top. A
     * holder that is not removed and whose corner changed is laid out at the target with its size
     * kept, then animated there. Example: pre (10,20), post null, view at (10,50) gives layout
     * (10,50,10+w,50+h) and a move from (10,20).
     */
    fun animateDisappearance(
        c: RecyclerView.ViewHolder,
        preLayoutInfo: ItemPosition,
        postLayoutInfo: ItemPosition?
    ) {
        val fragment = (wrapped as RecyclerView)
        fragment.S.m(c)
        fragment.h(c)
        c.setIsRecyclable(false)
        val itemAnimator = fragment.F0 as DefaultAnimator
        val left = preLayoutInfo.left
        val top = preLayoutInfo.top
        val waitingView = c.itemView
        val newLeft = postLayoutInfo?.left ?: waitingView.left
        val newTop = postLayoutInfo?.top ?: waitingView.top
        val animation =
            if (!c.isRemoved && (left != newLeft || top != newTop)) {
                waitingView.layout(
                    newLeft,
                    newTop,
                    waitingView.width + newLeft,
                    waitingView.height + newTop
                )
                itemAnimator.animateMove(c, left, top, newLeft, newTop)
            } else {
                itemAnimator.resetAnimation(c)
                itemAnimator.pendingRemovals.add(c)
                true
            }
        if (animation) {
            fragment.d0()
        }
    }

    /**
     * An IsolatedRunnerCancelledException raised for this same instance ends the call normally.
     * Any other runner's cancellation, or any other exception, propagates.
     */
    suspend fun collectWithRetry(collection: ValueCollector) {
        try {
            IsolatedRunner.run(TransactionJob(this, collection, null, 4))
        } catch (e: IsolatedRunnerCancelledException) {
            if (e.runner !== this) throw e
            return
        }
    }

    /**
     * This and the other image-reader members (height, format, capacity, close, detach,
     * getSurface) forward straight to the wrapped ListenerHolder.
     */
    override val width: Int
        get() = (wrapped as ListenerHolder).width

    override val height: Int
        get() = (wrapped as ListenerHolder).height

    /**
     * A NullPointerException passes through unchanged, and FatalErrors.throwIfFatal sees any other
     * throwable first. Whatever it lets through becomes the cause of a new NullPointerException,
     * so callers only ever see that one exception type.
     */
    override fun apply(obj: Any?): Any {
        val whenComplete = obj as DownstreamSubscriber
        val maybeSafeSubscriber = SubscriberAdapter(this, whenComplete)
        try {
            return SubscriberWrapper(maybeSafeSubscriber)
        } catch (e: NullPointerException) {
            throw e
        } catch (th: Throwable) {
            FatalErrors.throwIfFatal(th)
            val notActuallyNpe = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            notActuallyNpe.initCause(th)
            throw notActuallyNpe
        }
    }

    override fun close() {
        (wrapped as ListenerHolder).close()
    }

    override fun getSurface(): Surface? {
        return (wrapped as ListenerHolder).getSurface()
    }

    /**
     * The holder's image is re-wrapped through toUiModel, and a null image stays null. metadata
     * below works the same way.
     */
    override fun getImageInfo(): CameraImage? {
        val imageProxy = (wrapped as ListenerHolder).getImageInfo()
        val uiModel = toUiModel(imageProxy)
        return uiModel
    }

    override val format: Int
        get() = (wrapped as ListenerHolder).format

    /**
     * Subtracts the child's left margin from the value L returns. The child's params must be
     * ItemLayoutParams.
     */
    override fun getDecoratedLeft(child: View): Int {
        val params: ViewGroup.MarginLayoutParams = child.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.e.L(child) - params.leftMargin
    }

    /**
     * A body of length 0 yields null without calling the converter. Any other length is converted
     * by the wrapped converter.
     */
    override fun transform(obj: Any?): Any? {
        val responseBody = obj as HttpBody
        if (responseBody.length() != 0L) {
            val converter = wrapped as ResponseConverter
            return converter.transform(responseBody)
        }
        return null
    }

    override fun detach() {
        with (wrapped as ListenerHolder) {
            detach()
        }
    }

    /**
     * The listener is wrapped together with this instance, so image callbacks pass through it. The
     * executor is handed on unchanged.
     */
    override fun setOnImageAvailableListener(imageAvailableListener: ImageAvailableListener?, executor: Executor?) {
        (wrapped as ListenerHolder).setOnImageAvailableListener(ListenerAdapter(15, this, imageAvailableListener), executor)
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with obj as the throwable, which may be null. Codes
     * with no name, such as 9, get an empty name and are not logged. Every code, logged or not, is
     * then set on the receiver. Example: 7 logs RESULT_IO_EXCEPTION.
     */
    override fun onResultCode(code: Int, obj: Any?) {
        val tag = "ProfileInstaller"
        var resultName = ""
        when (code) {
            1 -> resultName = "RESULT_INSTALL_SUCCESS"
            2 -> resultName = "RESULT_ALREADY_INSTALLED"
            3 -> resultName = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> resultName = "RESULT_NOT_WRITABLE"
            5 -> resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            10 -> resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            6 -> resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> resultName = "RESULT_IO_EXCEPTION"
            8 -> resultName = "RESULT_PARSE_EXCEPTION"
            else -> {}
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e(tag, resultName, obj as Throwable?)
        }
        with (wrapped as ProfileInstallReceiver) {
            setResultCode(code)
        }
    }

    /**
     * Returns left padding whatever the layout direction.
     */
    override fun getPaddingStart(): Int {
        return (wrapped as androidx.recyclerview.widget.e).paddingLeft
    }

    override fun onInstallStart() {
        // intentionally empty
    }

    override fun getAvailableWidth(): Int {
        val layoutManager = wrapped as androidx.recyclerview.widget.e
        return layoutManager.d0 - layoutManager.paddingRight
    }

    override fun getChildAt(index: Int): View? {
        val view = (wrapped as androidx.recyclerview.widget.e).F(index)
        return view
    }

    override val capacity: Int
        get() = (wrapped as ListenerHolder).capacity

    /**
     * Mirrors getDecoratedLeft: the value O returns plus the child's right margin.
     */
    override fun getDecoratedRight(child: View): Int {
        val params: ViewGroup.MarginLayoutParams = child.layoutParams as ItemLayoutParams
        return androidx.recyclerview.widget.e.O(child) + params.rightMargin
    }

    override val metadata: CameraImage?
        get() = toUiModel((wrapped as ListenerHolder).metadata)

    /**
     * Only kind 5 acts. A 2xx response with a body resumes with that body. A 2xx response with a
     * null body builds a failure naming service.method from the InvocationInfo tag on the request.
     * A non-2xx status resumes with an HttpError failure. Example: a 204 with no body fails with
     * "Response from Api.get was null…".
     */
    override fun onResponse(call: Call, response: retrofit2.Response) {
        when (kind) {
            5 -> {
                val continuation = wrapped as CallContinuation
                if (response.raw().isSuccessful) {
                    val body = response.body
                    if (body == null) {
                        val request = call.request()
                        val tag = request.tags as Map<*, *>
                        val name = InvocationInfo::class
                        val tagged = name.java.cast(tag[name])
                        val invocation = (tagged as InvocationInfo)
                        val service = invocation.service
                        val method = invocation.method
                        continuation.resumeWith(ResultUtils.failure(
                            NullValueException("Response from " +
                                    service.name + '.' + method.name +
                                    " was null but response body type was declared as non-null")
                        ))
                        return
                    }
                    continuation.resumeWith(body)
                } else {
                    continuation.resumeWith(ResultUtils.failure(HttpError(response)))
                }
            }
        }
    }

    /**
     * For kind 5 the transport error resumes the continuation as a failure. Other kinds ignore it.
     */
    override fun onFailure(call: Call, th: Throwable) {
        when (kind) {
            5 -> {
                val continuation = wrapped as CallContinuation
                continuation.resumeWith(ResultUtils.failure(th))
            }
        }
    }

    override fun onPrepareMenu(menu: NavMenu?) {
        // intentionally empty
    }

    /**
     * When c0 is non-null it is cast to MainActivity, and the item is handled there and reported
     * as consumed. Otherwise false leaves the selection unhandled.
     */
    override fun onMenuItemSelected(menuBuilder: NavMenu?, menuItem: MenuItem): Boolean {
        (wrapped as NavigationView).c0?.let {
            val mainActivity = (it as MainActivity)
            mainActivity.handleNavigationItem(menuItem)
            return true
        }
        return false
    }

    /**
     * The condition passed to checkState is false once a completer is stored, so a second call is
     * refused. The returned string is "ListFuture[" plus this instance's toString and "]".
     */
    override fun setFuture(completer: FutureCompleter): Any? {
        val function = wrapped as ListFutureCombiner
        DateTimeUtils.checkState("The result can only set once!", function.resultFuture == null)
        function.resultFuture = completer
        val sb = StringBuilder()
        sb.append("ListFuture[")
        sb.append(this)
        sb.append("]")
        return sb.toString()
    }
}
