/*
 * Holds three general-purpose slots (first, second, third), and the integer kind fixed at
 * construction decides what they hold. The roles include Paging load-state storage, a pair of
 * shared flows, a per-thread value map, Retrofit callbacks that update chat sessions, a
 * layout-node tree editor, a styled-attribute reader, a swipe-layout open-state tracker, a
 * lifecycle event poster, a bounded camera frame queue, a protobuf encoder, dependency suppliers
 * and an HTTP poster. Each constructor fills the slots for one kind, and each method casts the
 * slots to what its own kind stored, so calling it on another kind fails at the cast. Locks are
 * taken only around the thread map, the frame deque, the swipe state map and the shared drawable
 * manager.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.runtime.internal.ThreadMap
import androidx.core.content.res.ResourcesCompat
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import okhttp3.MultipartBody
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageProxy
import androidx.camera.core.Logger as CameraLogger
import androidx.camera.core.ProcessingException
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorInternal
import androidx.camera.core.processing.util.OutConfig
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.internal.CameraCaptureResultImageInfo
import androidx.camera.core.internal.utils.RingBuffer
import androidx.compose.runtime.State
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlin.coroutines.CoroutineContext
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.google.android.datatransport.runtime.TransportRuntime_Factory
import com.google.android.datatransport.runtime.scheduling.Scheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.time.UptimeClock
import com.google.android.datatransport.runtime.time.WallTimeClock
import com.google.firebase.encoders.ObjectEncoder
import com.stripe.android.stripe3ds2.observability.ErrorReporter as StripeErrorReporter
import com.stripe.android.stripe3ds2.utils.ImageCache
import com.stripe.android.stripe3ds2.views.ImageRepository
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.proto.ProtobufEncoder
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import com.jalvomex.messenger.database.entity.Session
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Holds three slots whose meaning depends on [kind].
 */
class MenuProviderConfig(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val kind: Int,
) : SubscriptionSource, ChangeList, retrofit2.Callback<Any?> {

    /**
     * Chooses slot contents by kind: 8 gives Paging load states, 12 gives flows, 15 gives a
     * per-thread map, and every other number falls to the multipart-style default. The primary
     * constructor runs first, so all slots start as null.
     */
    constructor(i: Int) : this(null, null, null, i) {
        when (i) {
            // All three load types start as NotLoading(false), so toStates works before any
            // setStates or setByType call.
            8 -> {
                val initialStatus = LoadState.NotLoading(false)
                first = initialStatus
                second = initialStatus
                third = initialStatus
            }
            12 -> {
                // This flow has no replay and no buffer, so each emit suspends until every current
                // subscriber has taken the value; the forwarding collector below therefore waits
                // on slow collectors.
                val s = MutableSharedFlow<Any?>()
                first = s
                // A replay of 2 plus 2 extra buffer slots with DROP_OLDEST means emitters never
                // suspend. When a fifth value arrives before the collector catches up, the oldest
                // buffered one is lost.
                val flow = MutableSharedFlow<Any?>(2, 2, BufferOverflow.DROP_OLDEST)
                second = flow
                third = flow.asSharedFlow()

                val defaultDispatcher = Dispatchers.Main
                val scope = CoroutineScope(Dispatchers.IO)
                // A collector is launched on the background scope as soon as the object is built;
                // each event sent reaches the refresh flow that the screens collect.
                scope.launch { flow.collect { s.emit(it) } }
            }
            15 -> {
                // The map starts empty, and the fresh Any in second serves only as the lock object
                // for putThreadValue.
                first = AtomicReference(ThreadMap(0, LongArray(0), arrayOfNulls(0)))
                second = Any()
            }
            else -> {
                // Default kind: a random UUID encoded as UTF-8 bytes sits in first, the MIXED
                // media type in second and an empty list in third, ready to collect parts.
                val s = UUID.randomUUID().toString()
                val byteSequenceFactory = ByteString.Companion
                first = s.encodeUtf8()
                second = MultipartBody.MIXED
                third = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 0 stores the coroutine context first, the default image cache second and an image
     * supplier built from the same reporter and context third.
     */
    constructor(
        pe: StripeErrorReporter,
        f: CoroutineContext
    ) : this(f, ImageCache.Default, ImageRepository.ImageSupplier.Default(pe, f), 0)

    /** Kind 12: the refresh flow that form screens collect. */
    @Suppress("UNCHECKED_CAST")
    val stateFlow: MutableSharedFlow<Any?>
        get() = first as MutableSharedFlow<Any?>

    /**
     * LoadStates are stored as first = refresh, second = prepend, third = append, the same order
     * used by setByType, getByLoadType and toStates.
     */
    fun setStates(states: LoadStates) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    /**
     * Dispatches on the LoadType ordinal, REFRESH = 0, PREPEND = 1, APPEND = 2, so for example
     * setByType(APPEND, s) writes third.
     */
    fun setByType(type: LoadType, sp: LoadState?) {
        when (type.ordinal) {
            0 -> first = sp
            1 -> second = sp
            2 -> third = sp
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Kind 15: stores a value for the calling thread. The main thread writes third directly, and
     * any other thread writes into the map held in first.
     */
    fun putThreadValue(value: Any?) {
        val id = Thread.currentThread().id
        // The main thread's value is kept outside the shared map.
        if (id == Looper.getMainLooper().thread.id) {
            third = value
            return
        }
        // Locking on second serialises writers, so two threads cannot both replace the map and
        // lose each other's entry. Readers in get() take no lock and only read the current map.
        synchronized(second!!) {
            val holder = (first as AtomicReference<*>).get() as ThreadMap
            // If trySet reports success, the existing map was updated in place and no new map is
            // needed.
            if (holder.trySet(id, value)) {
                return
            }
            // Otherwise a map built by newWith, which includes the new entry, replaces the old one
            // through the AtomicReference, so readers always see a whole map.
            @Suppress("UNCHECKED_CAST")
            (first as AtomicReference<Any?>).set(holder.newWith(id, value))
        }
    }

    /**
     * Needs all three slots to hold non-null LoadState values; the kind-8 constructor makes sure
     * of that from the start.
     */
    fun toStates(): LoadStates = LoadStates(
        first as LoadState,
        second as LoadState,
        third as LoadState
    )

    /**
     * Handles the state on the main dispatcher; the caller suspends until that is done. The
     * block's result is discarded and Unit is returned.
     */
    suspend fun runSuspending(state: UiState<*>): Any? {
        withContext(Dispatchers.Main) {
            handleFirmwareUpdate(state)
        }
        return Unit
    }

    /**
     * Retrofit callback. Kind 5 toggles a session's importance flag, and every other kind marks a
     * session as read after a message was sent or seen.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        when (kind) {
            5 -> {
                val sessions = third as ChatSessionManager
                val session = second as Session
                val user = first as SessionCurrentUser
                if (response.isSuccessful) {
                    // Any value other than "Y" flips to "Y", so a null or "N" flag becomes "Y",
                    // and only "Y" becomes "N".
                    user.isImportant = if (user.isImportant == "Y") "N" else "Y"
                    session.updateFromServerDate = System.currentTimeMillis()
                    sessions.updateSession(session, true)
                    sessions.sessionUpdates.postValue(ContactListState(ResourceStatus.SUCCESS, session, null))
                } else {
                    // On a non-2xx response the flag is left unchanged, and observers get an ERROR
                    // state with the generic error string.
                    sessions.sessionUpdates.postValue(ContactListState(ResourceStatus.ERROR, null, R.string.an_error_occurred))
                }
            }
            else -> {
                // A null session makes every update below a no-op, so a missing session is ignored
                // silently.
                val message = second as Message
                val session = first as Session?
                if (response.isSuccessful) {
                    session?.unreadMessages = 0
                    // Attachment messages get the fixed marker text instead of their body, so a
                    // list preview never shows raw attachment content; other types copy the
                    // message text.
                    session?.let { s ->
                        s.lastSessionMessage =
                            when (message.messageType) {
                                "image", "document", "location" -> "myAttachmentFlagTEDriver"
                                else -> message.message
                            }
                    }
                    session?.lastSessionMessageDate = message.createDate
                    session?.currentUserMessageSessionActionDTO?.let { it.lastReadMessageId = message.messageId }
                    session?.updateFromServerDate = System.currentTimeMillis()
                    // The session is saved only when present, and the second argument true is
                    // passed exactly as in the kind-5 branch.
                    session?.let { (third as ChatSessionManager).updateSession(it, true) }
                }
            }
        }
    }

    /**
     * Kind 5 reports a no-response error on the session stream; other kinds post the generic error
     * resource on the unread-count stream.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, e: Throwable) {
        when (kind) {
            5 -> (third as ChatSessionManager).sessionUpdates.postValue(ContactListState(ResourceStatus.ERROR, null, R.string.no_response_from_server))
            else -> (third as ChatSessionManager).unreadCount.postValue(R.string.an_error_occurred)
        }
    }

    /**
     * Tree edit: inserts the node at index i among the children of the node being edited, which is
     * held in third.
     */
    override fun onEvent(i: Int, o: Any?) {
        val node = o as LayoutNode
        (third as LayoutNode).insertAt(i, node)
    }

    /**
     * Expects first to be a MalfunctionEventManager, second an AppDatabase and third a
     * TripEventListener. Branches on the status ordinal, and each branch starts a new
     * single-thread executor to run its follow-up task.
     */
    fun handleFirmwareUpdate(state: UiState<*>) {
        val store = second as AppDatabase
        val manager = first as MalfunctionEventManager
        val listener = third as TripEventListener
        val message = state.message
        when (state.status.ordinal) {
            0 -> {
                val data = state.data
                // A null payload counts as false, so a missing result takes the non-forced path.
                val needsForceUpdate = data != null && data as Boolean
                val logger = AppLogger.tree
                logger.tag("TrackerObserver")
                logger.log("Firmware update DEVICE is firmware need force update: %s", needsForceUpdate)
                // True submits LogoutTask with 2; false submits DeferredRunnable with mode 1.
                if (needsForceUpdate) {
                    Executors.newSingleThreadExecutor()
                        .submit(LogoutTask(2, listener, manager))
                } else {
                    Executors.newSingleThreadExecutor()
                        .submit(DeferredRunnable(manager, store, listener, 1))
                }
            }
            // Ordinal 1 logs either the given message or a fixed fallback text, then submits
            // DeferredRunnable with mode 0. Any other ordinal does nothing.
            1 -> {
                val s = if (!message.isNullOrEmpty()) {
                    String.format("Firmware update DEVICE force update Error: %s", message)
                } else {
                    "Firmware update DEVICE force update has unknown error"
                }
                val logger = AppLogger.tree
                logger.tag("TrackerObserver")
                logger.log(s)
                Executors.newSingleThreadExecutor()
                    .submit(DeferredRunnable(manager, store, listener, 0))
            }
            else -> {}
        }
    }

    /**
     * Descends into node o: the current node is pushed onto the stack in second, and o becomes
     * current. Each call must be matched by onFinish.
     */
    override fun onResult(o: Any?) {
        val list = second as ArrayList<Any?>
        list.add(third)
        third = o
    }

    /**
     * The node's reuse: its interop view, layout state, modifier nodes, semantics id and content
     * capture are reset by Compose's own LayoutNode.
     */
    override fun onStart() {
        val node = third as LayoutNode
        node.onReuse()
    }

    /**
     * Does nothing; in this role the tree changes only through insert, move and remove.
     */
    override fun onUpdate(i: Int, o: Any?) {
    }

    /**
     * Moves count children of the current node from index from to index to.
     */
    override fun onProgress(from: Int, to: Int, count: Int) {
        (third as LayoutNode).move(from, to, count)
    }

    /**
     * Removes count children starting at index from the current node.
     */
    override fun onRangeChanged(index: Int, count: Int) {
        (third as LayoutNode).removeAt(index, count)
    }

    /**
     * Pops the parent pushed by onResult back into third; an empty stack throws
     * IndexOutOfBoundsException.
     */
    override fun onFinish() {
        val list = second as ArrayList<Any?>
        third = list.removeAt(list.size - 1)
    }

    /**
     * Prefers AppCompat resolution of the attribute's resource id so that themed colour-state
     * lists load. For example, a raw colour literal gives resource id 0 and skips straight to the
     * TypedArray fallback.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = AppCompatResources.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        // Also used when AppCompat returns null for a real resource id.
        return array.getColorStateList(i)
    }

    /**
     * Like getColorStateList, a non-zero resource id goes through AppCompat, but a null result
     * from it is returned as is and not retried on the TypedArray.
     */
    fun getDrawable(i: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                return AppCompatResources.getDrawable(first as Context, resourceId)
            }
        }
        return array.getDrawable(i)
    }

    /**
     * Unlike getDrawable, there is no fallback: a missing attribute or a literal value returns
     * null.
     */
    fun getCachedDrawable(i: Int): Drawable? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = ResourceManagerInternal.get()
                val context = first as Context
                // Locks on the shared ResourceManagerInternal instance while it loads the
                // drawable.
                return synchronized(manager) {
                    manager.getDrawable(context, resourceId)
                }
            }
        }
        return null
    }

    /**
     * Resolves the attribute to a font resource; a missing attribute yields id 0 and returns null.
     */
    fun getFont(i: Int, style: Int, hv1: ResourcesCompat.FontCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(i, 0)
        if (resourceId != 0) {
            // One TypedValue is created on the first call and reused by later calls as scratch
            // space.
            if (third == null) {
                third = TypedValue()
            }
            val context = first as Context
            val value = third as TypedValue
            // A restricted context returns null before any font loading starts.
            if (context.isRestricted) return null
            return ResourcesCompat.getFont(context, resourceId, value, style, hv1)
        }
        return null
    }

    /**
     * Kind 20: returns true if the state's current value differs from the one captured at
     * construction; when it is unchanged, the parent chain decides. Example: with entries A → B →
     * none where A is unchanged and B has changed, A asks B, and B returns true. If every entry is
     * unchanged, the entry with no parent returns false.
     */
    fun checkNested(): Boolean {
        if ((first as State<*>).value === third) {
            val parent = second as MenuProviderConfig?
            if (parent == null || !parent.checkNested()) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 22: records state i for this layout's key in the helper's map before any check, so the
     * count below already includes it.
     */
    fun updateOpenState(i: Int) {
        (third as ViewBinderHelper).stateMap[first as String] = i
        if ((third as ViewBinderHelper).openOnlyOne) {
            val helper = third as ViewBinderHelper
            val str = first as String
            val layout = second as SwipeRevealLayout?
            synchronized(helper.stateLock) {
                // Only states 2 and 3 count as open for the only-one rule.
                val openCount = helper.stateMap.values.count { it == 2 || it == 3 }
                // Example: the map holds {a: 2, b: 3} and this key is a, so the count is 2. Key b
                // is reset to 0, and every tracked layout other than this one is closed with
                // animation.
                if (openCount > 1) {
                    helper.stateMap.entries.forEach { entry ->
                        if (entry.key != str) {
                            entry.setValue(0)
                        }
                    }
                    helper.layoutMap.values.forEach {
                        if (it !== layout) {
                            it.close(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 14: a pending runnable from an earlier call runs first, so events reach the registry in
     * the order they were posted even while the queue is still full.
     */
    fun postAtFront(event: Lifecycle.Event) {
        (third as Runnable?)?.run()
        // Each dispatch runs once: when run above, the copy still posted does nothing.
        var wasExecuted = false
        // Each runnable captures its own flag, so the copy left in the queue after a direct run
        // becomes a no-op.
        val runnable = Runnable {
            if (!wasExecuted) {
                (first as LifecycleRegistry).handleLifecycleEvent(event)
                wasExecuted = true
            }
        }
        // Stored so that the next call can flush it synchronously.
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Kind 1: the InputMethodManager is looked up only on first access; with
     * LazyThreadSafetyMode.NONE there is no locking, so access belongs on one thread.
     */
    constructor(view: View) : this(view, null, null, 1) {
        second = lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        third = SoftwareKeyboardControllerCompat(view)
    }

    /**
     * Handler() binds to the calling thread's Looper, so this constructor needs a thread that has
     * one.
     */
    constructor(owner: LifecycleOwner) : this(LifecycleRegistry(owner), Handler(), null, 14)

    /**
     * Kind 23: first is a deque sized for three frames, second is a lock object and third is the
     * remove callback.
     */
    constructor(callback: RingBuffer.OnRemoveCallback<ImageProxy>) : this(ArrayDeque<Any>(3), Any(), callback, 23)

    /**
     * Kind 22 keeps the swipe key first, the layout second and the helper third, matching the
     * casts in updateOpenState.
     */
    constructor(helper: ViewBinderHelper, s: String, layout: SwipeRevealLayout?) : this(s, layout, helper, 22)

    /**
     * Kind 20 captures the state's value now so checkNested can later tell whether it changed.
     */
    constructor(state: State<Any>, parent: MenuProviderConfig?) : this(state, parent, state.value, 20)

    /** Kind 20: the typeface resolved when this entry was made. */
    val typeface: Any
        get() = third!!

    /**
     * Kind 17: first is the processor that receives output surfaces, and second is the camera used
     * when an edge has a camera transform.
     */
    constructor(camera: CameraInternal, processor: SurfaceProcessorInternal) : this(processor, camera, null, 17)

    /**
     * Kind 16: first holds the coroutine context, second the string, and third the error reporter.
     */
    constructor(s: String, pe: StripeErrorReporter, f: CoroutineContext) : this(f, s, pe, 16)

    /**
     * Kind 21: the root node is both first and the initial current node in third, and the parent
     * stack starts empty.
     */
    internal constructor(node: LayoutNode) : this(node, ArrayList<Any>(), node, 21)

    /**
     * Frames are added at the front, so removing the last element drops the oldest. An empty deque
     * throws NoSuchElementException.
     */
    fun removeLastItem(): Any? = synchronized(second!!) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayDeque<Any>).removeLast()
    }

    /**
     * Calls v with the current node from third as receiver and o as the value.
     */
    override fun onDispatch(v: Function2<Any?, Any?, Any?>, o: Any?) {
        v.invoke(third, o)
    }

    /**
     * Builds a fresh protobuf encoder for each call from the object encoders in first, the value
     * encoders in second and the fallback in third.
     */
    @Throws(IOException::class)
    fun encodeTo(o: Any, byteArrayOutputStream: ByteArrayOutputStream) {
        val objectEncoders = first as HashMap<Class<*>, Any?>
        val builder = ProtobufEncoder.builder()
        for ((type, encoder) in objectEncoders) {
            builder.registerEncoder(type as Class<Any>, encoder as ObjectEncoder<Any>)
        }
        for ((type, encoder) in second as HashMap<Class<*>, Any?>) {
            builder.registerEncoder(type as Class<Any>, encoder as ValueEncoder<Any>)
        }
        // The fallback is registered, but the check below still needs an encoder for the exact
        // runtime class.
        builder.registerFallbackEncoder(third as ObjectEncoder<Any>)
        // The lookup uses o.javaClass exactly, so a subclass whose encoder was registered only for
        // its parent type gets ProtoConfigException.
        objectEncoders[o.javaClass] as ObjectEncoder<*>?
            ?: throw ProtoConfigException("No encoder for ${o.javaClass}")
        builder.build().encode(o, byteArrayOutputStream)
    }

    /**
     * Kind 23: checks a frame's capture metadata, then either closes the frame at once or keeps it
     * in the bounded deque.
     */
    fun enqueueFrame(frame: ImageProxy) {
        val info = frame.imageInfo
        var captureInfo: CameraCaptureResultImageInfo? = null
        if (info is CameraCaptureResultImageInfo) captureInfo = info
        val metadata = captureInfo?.cameraCaptureResult
        // Frames are kept only when all three capture states have settled.
        if (metadata == null ||
            (metadata.afState != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && metadata.afState != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED) ||
            metadata.aeState != CameraCaptureMetaData.AeState.CONVERGED ||
            metadata.awbState != CameraCaptureMetaData.AwbState.CONVERGED
        ) {
            frame.close()
            return
        }

        // The evicted frame is taken out under the lock; removeLastItem locks the same monitor
        // again, which Java monitors allow.
        var evicted: Any? = null
        synchronized(second!!) {
            // At most three frames are kept; the oldest one is dropped.
            if ((first as ArrayDeque<Any>).size >= 3) {
                evicted = removeLastItem()
            }
            (first as ArrayDeque<Any>).addFirst(frame)
        }
        // The evicted frame is closed outside the lock, and only when a callback is set; with no
        // callback it is simply dropped from the deque.
        if (third != null && evicted != null) {
            (evicted as ImageProxy).close()
        }
    }

    /**
     * Supplier entry point, which builds a new object on each call for kinds 13 and default. Kind
     * 15 instead reads back the value stored by putThreadValue for the calling thread.
     */
    override fun get(): Any? {
        return when (kind) {
            13 -> {
                val context = (first as Supplier2<*>).get() as Context
                val holder = (second as Supplier2<*>).get() as EventStore
                val config = (third as Supplier2<*>).get() as SchedulerConfig
                JobInfoScheduler(context, holder, config)
            }
            // Uses the same main-thread split as putThreadValue; a thread that never stored a
            // value gets whatever the map's get returns for an absent id.
            15 -> {
                val threadId = Thread.currentThread().id
                if (threadId == Looper.getMainLooper().thread.id) return third
                val holder = (first as AtomicReference<*>).get() as ThreadMap
                holder.get(threadId)
            }
            else -> {
                // The default kind builds a transport runtime from a wall clock, an uptime clock
                // and three suppliers, in the constructor's argument order.
                val timeout = WallTimeClock()
                val limit = UptimeClock()
                val preferences = (first as Supplier2<*>).get() as Scheduler
                val client = (second as Supplier2<*>).get() as Uploader
                val localStore = (third as Supplier2<*>).get() as WorkInitializer
                TransportRuntime_Factory.newInstance(timeout, limit, preferences, client, localStore)
            }
        }
    }

    /**
     * Reads back with the same ordinal mapping as setByType.
     */
    fun getByLoadType(loadType: LoadType): LoadState? {
        return when (loadType.ordinal) {
            0 -> first as LoadState?
            1 -> second as LoadState?
            2 -> third as LoadState?
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Empties the parent stack, makes the root the current node again and removes all of its
     * children.
     */
    fun reset() {
        (second as ArrayList<*>).clear()
        third = first
        (first as LayoutNode).removeAll()
    }

    /**
     * Kind 17: takes the resolution from the input edge and the crop, rotation, mirroring and
     * format from the output config.
     */
    fun linkConsumer(edge: SurfaceEdge, entry: Map.Entry<OutConfig, SurfaceEdge>) {
        val value = entry.value
        val resolution = edge.streamSpec.resolution
        val cropRect = entry.key.cropRect
        // The camera is passed only when the edge applies a camera transform; otherwise null goes
        // into the input info.
        val camera = if (edge.hasCameraTransform()) second as CameraInternal? else null
        val rotation = entry.key.rotationDegrees
        val mirroring = entry.key.isMirroring
        val transformInfo = SurfaceOutput.CameraInputInfo.of(resolution, cropRect, camera, rotation, mirroring)
        val format = entry.key.format
        // The edge checks that this runs on the main thread and that it is still open; its flag is
        // set before the surface future completes, so a second call fails even while the first
        // link is still pending.
        val future = value.createSurfaceOutputFuture(format, transformInfo, null)
        // The processor gets the output surface once the consumer provides it.
        val callback = object : FutureCallback<SurfaceOutput> {
            override fun onSuccess(result: SurfaceOutput?) {
                if (result == null) return
                try {
                    (first as SurfaceProcessorInternal).onOutputSurface(result)
                } catch (e: ProcessingException) {
                    CameraLogger.e("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }

            override fun onFailure(t: Throwable) {
                CameraLogger.w("SurfaceProcessorNode", "Downstream node failed to provide Surface.", t)
            }
        }
        // The callback runs on the main-thread executor, so the processor receives its surface on
        // the main thread.
        val executor = CameraXExecutors.mainThreadExecutor()
        Futures.addCallback(future, callback, executor)
    }

    /**
     * When applying ends, tells the root's owning view that applying has finished; a detached root
     * with no owner is skipped.
     */
    override fun onCancel() {
        val owner = (first as LayoutNode).owner
        if (owner != null) {
            (owner as AndroidComposeView).onEndApplyChanges()
        }
    }

    /**
     * POSTs text to the URL held in second and returns the response body with its Content-Type.
     * Any non-2xx code throws IllegalStateException.
     */
    fun extractMessage(text: String, contentType: String): Pair<String, String?> {
        val url = second as String
        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setDoOutput(true)
        httpURLConnection.setRequestProperty("Content-Type", contentType)
        // The length counts UTF-8 bytes, not characters: "é" gives a length of 2.
        httpURLConnection.setRequestProperty("Content-Length", text.toByteArray(StandardCharsets.UTF_8).size.toString())

        httpURLConnection.getOutputStream().use {
            OutputStreamWriter(it, StandardCharsets.UTF_8).use { outputStreamWriter ->
                outputStreamWriter.write(text)
                outputStreamWriter.flush()
            }
        }

        httpURLConnection.connect()
        val responseCode = httpURLConnection.getResponseCode()
        if (responseCode !in 200..299) {
            throw IllegalStateException("Unsuccessful response code from $url: $responseCode")
        }

        val inputStream = httpURLConnection.getInputStream()
        // A body that cannot be read is reported as empty.
        val result = runCatching {
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use {
                it.readText()
            }
        }
        // The content type may be null when the server sends no such header.
        return Pair(
            result.getOrNull() ?: "",
            httpURLConnection.getContentType()
        )
    }

    /**
     * Both factories wrap a context and its TypedArray as kind 18; the caller must call
     * recycleAttributes when done.
     */
    companion object {
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray): MenuProviderConfig {
            val typedArray = context.obtainStyledAttributes(set, attrs)
            return MenuProviderConfig(context, typedArray)
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyle: Int): MenuProviderConfig {
            // Passes 0 as the default style resource, so only the default style attribute and the
            // attribute set apply.
            val typedArray = context.obtainStyledAttributes(set, attrs, defStyle, 0)
            return MenuProviderConfig(context, typedArray)
        }
    }

    /**
     * Kind 18: first is the context used for AppCompat lookups, and second is the attribute array.
     */
    constructor(context: Context, array: TypedArray) : this(context, array, null, 18)

    /**
     * After this call the TypedArray must not be read again, so every getter above then fails.
     */
    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }
}
