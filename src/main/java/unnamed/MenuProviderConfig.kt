package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import com.chauthai.swipereveallayout.SwipeRevealLayout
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

import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Holds three slots whose meaning depends on [kind].
 */
class MenuProviderConfig(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val kind: Int,
) : RequestFactory, ValueProvider, SubscriptionSource, ChangeList, NodeCallback {

    constructor(i: Int) : this(null, null, null, i) {
        when (i) {
            8 -> {
                // Every load type starts out not loaded.
                val initialStatus = LoadStatusDefaults.notLoaded
                first = initialStatus
                second = initialStatus
                third = initialStatus
            }
            12 -> {
                val s = SharedFlows.createDefault(0, 7, null)
                first = s
                // DROP_OLDEST means emitters never suspend when the buffer is full; the oldest
                // event is lost instead. The third slot exposes the same flow as read-only.
                val flow = SharedFlows.create(2, 2, OverflowPolicy.DROP_OLDEST)
                second = flow
                third = ReadOnlyEventFlow(flow)

                val defaultDispatcher = DispatcherDefaults.dispatcher
                val scope = Scopes.scopeOf(BackgroundDispatcher.instance)
                // A collector is launched on the background scope as soon as the object is built.
                CoroutineHelpers.launch(scope, null, null, LaunchBlock(this, null, 16), 3)
            }
            15 -> {
                first = AtomicReference(MapDefaults.emptyHolder)
                second = Any()
            }
            else -> {
                val s = UUID.randomUUID().toString()
                val byteSequenceFactory = ByteSequence.factory
                first = TextBytes.encode(s)
                second = MediaKinds.defaultKind
                third = ArrayList<Any?>()
            }
        }
    }

    constructor(
        pe: ErrorReporter,
        f: WorkContext
    ) : this(f, StateStore, ErrorSink(pe, f), 0)

    constructor(parent: ParentComponent) : this(parent, null, null, 2) {
        second = lazy(LazyInit(22, this))
    }

    fun setStates(states: StateSet) {
        // Refresh, prepend and append go to the first, second and third slots, matching
        // getByLoadType.
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    fun setByType(type: LoadType, sp: ResourceStatus?) {
        when (type.ordinal) {
            0 -> first = sp
            1 -> second = sp
            2 -> third = sp
            else -> throw IllegalStateCode(12)
        }
    }

    /**
     * The main thread's value lives in its own slot and needs no lock. Other threads share one map
     * under the lock on the second slot. An existing id is overwritten in place; a new id stores a
     * new holder in the reference.
     */
    fun putThreadValue(value: Any?) {
        val id = WaitHelper.currentThreadId()
        // The main thread's value is kept outside the shared map.
        if (id == MainThread.mainThreadId) {
            third = value
            return
        }
        // For kind 15 the lock object is the plain Any held in the second slot.
        synchronized(second!!) {
            val holder = (first as AtomicReference<*>).get() as MapHolder
            val index = holder.indexOf(id)
            if (index >= 0) {
                holder.values[index] = value
                return
            }
            @Suppress("UNCHECKED_CAST")
            (first as AtomicReference<Any?>).set(holder.with(id, value))
        }
    }

    fun toStates(): StateSet = StateSet(
        first as ResourceStatus,
        second as ResourceStatus,
        third as ResourceStatus
    )

    /**
     * Returns COROUTINE_SUSPENDED unchanged so the caller suspends. Otherwise the block's result
     * is discarded and Unit is returned.
     */
    fun runSuspending(state: UiState<*>, continuation: SuspendLambda): Any? {
        val o = CoroutineHelpers.withContext(
            DispatcherDefaults.dispatcher,
            ContextBlock(this, state, null, 19),
            continuation
        )
        if (o === COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    override fun onResponse(call: Call, response: ApiResponse) {
        when (kind) {
            5 -> {
                val sessions = third as SessionCurrentUser
                val session = second as Session
                val user = first as CurrentUserInfo
                if (response.raw.isSuccessful) {
                    // Toggles between "Y" and "N"; any other value becomes "Y".
                    user.flag = if (user.flag == "Y") "N" else "Y"
                    session.setUpdatedAt(System.currentTimeMillis())
                    sessions.saveSession(session, true)
                    sessions.sessionUpdates.post(session)
                } else {
                    sessions.errorMessages.post(R.string.an_error_occurred)
                }
            }
            else -> {
                val message = second as Message
                val session = first as Session?
                if (response.raw.isSuccessful) {
                    session?.setUnreadCount(0)
                    session?.let { s ->
                        s.setLastMessage(
                            when (message.getMessageType()) {
                                "image", "document", "location" -> "myAttachmentFlagTEDriver"
                                else -> message.getText()
                            }
                        )
                    }
                    session?.setLastMessageTime(message.getTime())
                    session?.getUser()?.let { it.status = message.getStatus() }
                    session?.setUpdatedAt(System.currentTimeMillis())
                    session?.let { (third as SessionCurrentUser).saveSession(it, true) }
                }
            }
        }
    }

    /**
     * Both branches need the third slot to hold the session owner.
     */
    override fun onFailure(call: Call, e: Throwable) {
        when (kind) {
            5 -> (third as SessionCurrentUser).errorMessages.post(R.string.no_response_from_server)
            else -> (third as SessionCurrentUser).errorMessages.post(R.string.an_error_occurred)
        }
    }

    override fun onEvent(i: Int, o: Any?) {
        val node = o as Store
        (third as Store).insertAt(i, node)
    }

    override fun handleFirmwareUpdate(state: UiState<*>) {
        val store = second as KeyValueStore
        val manager = first as MalfunctionEventManager
        val listener = third as TripEventListener
        val message = state.message
        when (state.status.ordinal) {
            0 -> {
                val data = state.data
                // Missing data means no forced update.
                val needsForceUpdate = data != null && data as Boolean
                val logger = AppLogger.tree
                logger.tag("TrackerObserver")
                logger.log("Firmware update DEVICE is firmware need force update: %s", needsForceUpdate)
                // Each event gets a new single-thread executor. A forced update logs out, and
                // every other outcome goes on through the deferred runnable.
                if (needsForceUpdate) {
                    Executors.newSingleThreadExecutor()
                        .submit(LogoutTask(2, listener, manager))
                } else {
                    Executors.newSingleThreadExecutor()
                        .submit(DeferredRunnable(manager, store, listener, 1))
                }
            }
            1 -> {
                // A null or empty message falls back to a generic error text.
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
     * Works as a stack together with onFinish: the current target is pushed onto the list and the
     * given object becomes the new target.
     */
    override fun onResult(o: Any?) {
        val list = second as ArrayList<Any?>
        list.add(third)
        third = o
    }

    override fun onStart() {
        val node = third as Store
        val nodes = node.nodes
        if (!node.isAttached()) {
            Logger3.error("onReuse is only expected on attached node")
        }
        val holder = node.interopViewHolder
        if (holder != null) {
            val view = holder.view
            // The view is re-added only if it was detached from its holder; otherwise the holder
            // node is just refreshed.
            if (view.getParent() !== holder) {
                holder.addView(view)
            } else {
                holder.holderNode.refresh()
            }
        }
        node.layoutState?.reset(false)
        node.deactivated = false
        // skipNodeReset skips one reset and is cleared, so the next reuse resets normally.
        if (node.skipNodeReset) {
            node.skipNodeReset = false
        } else {
            // Three passes over the attached nodes, head to end.
            val head = nodes.head as BaseNode?
            var current: BaseNode? = head
            while (current != null) {
                if (current.isAttached) current.beforeReset()
                current = current.next
            }
            var current2: BaseNode? = head
            while (current2 != null) {
                if (current2.isAttached) current2.reset()
                current2 = current2.next
            }
            var current3: BaseNode? = head
            while (current3 != null) {
                if (current3.isAttached) current3.afterReset()
                current3 = current3.next
            }
        }
        // The old id is kept so the owner's node map can drop it and content capture can report it
        // gone before the node is registered under a fresh id.
        val oldId = node.semanticsId
        node.semanticsId = SemanticsModifiers.idCounter.addAndGet(1)
        val owner = node.owner
        if (owner != null) {
            val view = owner as AndroidComposeView
            view.getLayoutNodes_2().g(oldId)
            view.getLayoutNodes_2().h(node.semanticsId, node)
        }
        // Walk the nodes backwards from the tail.
        var current4: BaseNode? = nodes.tail as BaseNode?
        while (current4 != null) {
            current4.refreshCoordinator()
            current4 = current4.previous
        }
        nodes.markAttached()
        if (nodes.hasKind(8)) {
            node.invalidateSemantics()
        }
        Store.invalidate(node)
        val currentOwner = node.owner
        if (currentOwner != null) {
            val view = currentOwner as AndroidComposeView
            if (AndroidComposeView.d()) {
                val captureManager = view.y0
                if (captureManager != null) {
                    val captureView = captureManager.view
                    val session = captureManager.session
                    val appearedIds = captureManager.appearedIds
                    // The old id is reported as disappeared only if it had been reported as
                    // appeared; the new id is reported only when the node's semantics carry the
                    // tracked key.
                    if (appearedIds.remove(oldId)) {
                        session.notifyAppeared(captureView, oldId, false)
                    }
                    val config = node.semanticsConfig()
                    if (config != null && config.props.contains(SemanticsKeys.trackedKey)) {
                        appearedIds.add(node.semanticsId)
                        session.notifyAppeared(captureView, node.semanticsId, true)
                    }
                }
            }
            view.getRectManager().f(node, true)
        }
    }

    override fun onUpdate(i: Int, o: Any?) {
    }

    override fun onProgress(from: Int, to: Int, count: Int) {
        (third as Store).move(from, to, count)
    }

    override fun onRangeChanged(index: Int, count: Int) {
        (third as Store).removeAt(index, count)
    }

    /**
     * Restores the most recently pushed target. Calling this with more finishes than results
     * throws, since removeAt(-1) is out of range.
     */
    override fun onFinish() {
        val list = second as ArrayList<Any?>
        third = list.removeAt(list.size - 1)
    }

    /**
     * A resource reference is resolved through the context first. The array's own value is used
     * when the attribute is not a reference or that lookup gives null.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList = ColorResources.getColorStateList(first as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return array.getColorStateList(i)
    }

    fun getDrawable(i: Int): Drawable? {
        val array = second as TypedArray
        if (array.hasValue(i)) {
            val resourceId = array.getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableResources.getDrawable(first as Context, resourceId)
            }
        }
        return array.getDrawable(i)
    }

    /**
     * Unlike getDrawable, this returns null when the attribute is not a resource reference.
     */
    fun getCachedDrawable(i: Int): Drawable? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = first as Context
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    fun getFont(i: Int, style: Int, hv1: FontLoadCallback?): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(i, 0)
        if (resourceId != 0) {
            // The TypedValue is created once and kept in the third slot for reuse by later calls.
            if (third == null) {
                third = TypedValue()
            }
            val context = first as Context
            val value = third as TypedValue
            val cachedValues = FontResources.tempValues
            // A restricted context loads no font and returns null.
            if (context.isRestricted) return null
            return FontResources.loadFont(context, resourceId, value, style, hv1, true, false)
        }
        return null
    }

    fun checkNested(): Boolean {
        // Values are compared by reference against the snapshot taken at construction. Returns
        // true if this value or any ancestor's value has changed; a chain with no change ends at a
        // null parent and returns false.
        if ((first as ValueHolder).value === third) {
            val parent = second as MenuProviderConfig?
            if (parent == null || !parent.checkNested()) {
                return false
            }
        }
        return true
    }

    /**
     * States 2 and 3 count as open. When only one row may be open and more than one is, every
     * other key is reset to 0 and every other layout is told to close.
     */
    fun updateOpenState(i: Int) {
        (third as SwipeBinderHelper).stateMap[first as String] = i
        if ((third as SwipeBinderHelper).openOnlyOne) {
            val helper = third as SwipeBinderHelper
            val str = first as String
            val layout = second as SwipeRevealLayout?
            synchronized(helper.stateLock) {
                val openCount = helper.stateMap.values.count { it == 2 || it == 3 }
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
     * Any pending dispatch runs right away, so the earlier event is delivered before the new one,
     * which then jumps to the front of the handler queue.
     */
    fun postAtFront(event: LifecycleEventType) {
        (third as DispatchRunnable?)?.run()
        val runnable = DispatchRunnable(first as androidx.lifecycle.a, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    constructor(view: View) : this(view, null, null, 1) {
        // NONE mode adds no locking, so this lazy value must be read from a single thread.
        second = lazy(LazyThreadSafetyMode.NONE, ViewLazyInit(9, this))
        third = CaptureSession(view)
    }

    constructor(owner: ServiceOwner) : this(androidx.lifecycle.a(owner, true), Handler(), null, 14)

    constructor(callback: FrameCallback) : this(ArrayDeque<Any>(3), Any(), callback, 23)

    constructor(helper: SwipeBinderHelper, s: String, layout: SwipeRevealLayout?) : this(s, layout, helper, 22)

    constructor(state: ObservedState, parent: MenuProviderConfig) : this(state, parent, state.value, 20)

    constructor(camera: CameraHandle, processor: ProcessorHandle) : this(processor, camera, null, 17)

    constructor(s: String, pe: ErrorReporter, f: WorkContext) : this(f, s, pe, 16)

    constructor(node: Store) : this(node, ArrayList<Any>(), node, 21)

    /**
     * Frames are added at the front, so the last element is the oldest. enqueueFrame already holds
     * this lock when it calls here, which is fine because JVM monitors are reentrant.
     */
    fun removeLastItem(): Any? = synchronized(second!!) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayDeque<Any>).removeLast()
    }

    override fun onDispatch(v: UpdateBlock, o: Any?) {
        v.apply(third, o)
    }

    @Throws(IOException::class)
    fun encodeTo(o: Any, byteArrayOutputStream: ByteArrayOutputStream) {
        val objectEncoders = first as HashMap<Class<*>, Any?>
        val writer = ProtobufWriter(byteArrayOutputStream, objectEncoders, second as HashMap<Class<*>, Any?>, third as Encoder)
        // The lookup uses the exact runtime class, so a subclass with no encoder of its own
        // throws.
        val encoder = objectEncoders[o.javaClass] as Encoder?
            ?: throw ProtoConfigException("No encoder for ${o.javaClass}")
        encoder.encode(o, writer)
    }

    fun enqueueFrame(frame: QrFrame) {
        val info = frame.getImageInfo()
        var captureInfo: CaptureResultInfo? = null
        if (info is CaptureResultInfo) captureInfo = info
        val metadata = captureInfo?.metadata
        // Frames are kept only when all three capture states have settled.
        if (metadata == null ||
            (metadata.getFocusState() != FocusState.LOCKED_FOCUSED && metadata.getFocusState() != FocusState.PASSIVE_FOCUSED) ||
            metadata.getExposureState() != ExposureState.CONVERGED ||
            metadata.getWhiteBalanceState() != WhiteBalanceState.CONVERGED
        ) {
            frame.close()
            return
        }

        var evicted: Any? = null
        synchronized(second!!) {
            // At most three frames are kept; the oldest one is dropped.
            if ((first as ArrayDeque<Any>).size >= 3) {
                evicted = removeLastItem()
            }
            (first as ArrayDeque<Any>).addFirst(frame)
        }
        // The evicted frame is closed after the lock is released.
        if (third != null && evicted != null) {
            (evicted as QrFrame).close()
        }
    }

    override fun get(): Any? {
        return when (kind) {
            13 -> {
                val context = (first as InstanceProvider).get() as Context
                val holder = (second as InstanceProvider).get() as Holder2
                val config = (third as SingletonProvider).get() as ComponentConfig
                ContextBoundComponent(context, holder, config, 2)
            }
            // Reads the per-thread map without taking the lock. A thread that never stored a value
            // gets null.
            15 -> {
                val threadId = WaitHelper.currentThreadId()
                if (threadId == MainThread.mainThreadId) return third
                val holder = (first as AtomicReference<*>).get() as MapHolder
                val index = holder.indexOf(threadId)
                // Each call builds a new repository; nothing is cached here.
                if (index >= 0) holder.values[index] else null
            }
            else -> {
                val timeout = TimeoutSetting(20)
                val limit = LimitSetting(16)
                val preferences = (first as PreferencesProvider).get() as Preferences
                val client = (second as ClientProvider).get() as ApiClient
                val localStore = (third as LocalStoreProvider).get() as LocalStore
                DataRepository(timeout, limit, preferences, client, localStore)
            }
        }
    }

    /**
     * Slots match setByType: ordinal 0, 1 and 2 map to first, second and third.
     */
    fun getByLoadType(loadType: LoadType): ResourceStatus? {
        return when (loadType.ordinal) {
            0 -> first as ResourceStatus?
            1 -> second as ResourceStatus?
            2 -> third as ResourceStatus?
            else -> throw IllegalStateCode(12)
        }
    }

    /**
     * Drops all pushed targets and makes the root node the current target again before clearing
     * its children.
     */
    fun reset() {
        (second as ArrayList<*>).clear()
        third = first
        (first as Store).removeAll()
    }

    fun linkConsumer(edge: StreamEdge, entry: Map.Entry<OutConfig, StreamEdge>) {
        val value = entry.value
        val resolution = edge.streamSpec.resolution
        val cropRect = entry.key.cropRect
        // The camera is passed only for edges that carry a transform.
        val camera = if (edge.hasTransform) second as CameraHandle? else null
        val rotation = entry.key.rotation
        val mirroring = entry.key.mirroring
        val transformInfo = TransformInfo(resolution, cropRect, camera, rotation, mirroring)
        val format = entry.key.format
        Threads.checkMainThread()
        value.checkNotClosed()
        // The flag is set before the surface future completes, so a second call fails even while
        // the first link is still pending. This must run on the main thread.
        Preconditions.checkState("Consumer can only be linked once.", !value.consumerLinked)
        value.consumerLinked = true
        val surface = value.surface
        val future = Futures.transformAsync(
            surface.getSurfaceFuture(),
            SurfaceTransformTask(value, surface, format, transformInfo, null),
            Threads.mainExecutor()
        )
        val callback = ConsumerCallback(28, this, value)
        val executor = Threads.mainExecutor()
        future.addListener(
            FutureCallbackRunner(0, future, callback),
            executor
        )
    }

    override fun onCancel() {
        val owner = (first as Store).owner
        if (owner != null) {
            (owner as AndroidComposeView).v()
        }
    }

    fun extractMessage(text: String, contentType: String): TokenResult {
        val url = second as String
        val httpURLConnection = URL(url).openConnection() as HttpURLConnection
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setDoOutput(true)
        httpURLConnection.setRequestProperty("Content-Type", contentType)
        httpURLConnection.setRequestProperty("Content-Length", text.length.toString())

        httpURLConnection.getOutputStream().use {
            OutputStreamWriter(it, StandardCharsets.UTF_8).use { outputStreamWriter ->
                outputStreamWriter.write(text)
                outputStreamWriter.flush()
            }
        }

        httpURLConnection.connect()
        val responseCode = httpURLConnection.getResponseCode()
        // Any status outside 200–299 throws with the URL and code.
        if (responseCode !in 200..299) {
            throw IllegalStateCode("Unsuccessful response code from $url: $responseCode", 0)
        }

        val inputStream = httpURLConnection.getInputStream()
        // A body that cannot be read is reported as empty.
        val result = runCatching {
            BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use {
                it.readText()
            }
        }
        return TokenResult(
            result.getOrNull() ?: "",
            httpURLConnection.getContentType()
        )
    }

    /**
     * The caller owns the TypedArray and must call recycleAttributes when done; after recycling,
     * none of the getters may be used.
     */
    companion object {
        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray): MenuProviderConfig {
            val typedArray = context.obtainStyledAttributes(set, attrs)
            return MenuProviderConfig(context, typedArray)
        }

        @JvmStatic
        fun obtainStyledAttributes(context: Context, set: AttributeSet?, attrs: IntArray, defStyle: Int): MenuProviderConfig {
            val typedArray = context.obtainStyledAttributes(set, attrs, defStyle, 0)
            return MenuProviderConfig(context, typedArray)
        }
    }

    constructor(context: Context, array: TypedArray) : this(context, array, null, 18)

    fun recycleAttributes() {
        (second as TypedArray).recycle()
    }
}
