/*
 * Runs one of many small suspend blocks through a single SuspendLambda state machine. The
 * caseIndex fixed at construction picks the block, the three Any? slots hold that block's captured
 * values, and label records where it resumes. A caller uses invoke(p1, p2), which calls create to
 * build a fresh instance with the same captures (for most cases with p1 stored in first) and then
 * runs invokeSuspend(Unit) on it. Each block rethrows a failed resume result through
 * throwOnFailure, advances label before any call that may suspend, and returns COROUTINE_SUSPENDED
 * when that call does. Blocks range from flow collection and cache writes to view-model event
 * emission.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew
import eld.jalvomex.activityforms.teamswitch.TeamSwitchActivityNew
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Cases moved out of SuspendTask (lines unchanged). Cases 0, 3-16, 18-22 and 24-29 are
 * copied-library bodies (Stripe address element and 3DS challenge, Compose anchored drag and
 * bring-into-view, font loading, coroutine flow helpers) or bodies that no code constructs; their
 * real counterparts are not public. Kept as a repeat, out of the build; SuspendTask keeps cases 1
 * and 2 (AdditionalInfoViewModel), 17 (CatalogProductsFragment) and 23 (ConnectivityReceiver).
 */
/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects the block that runs,
 * [label] is the resume point inside it.
 */
class SuspendTaskLibraryCopy private constructor(
    private val caseIndex: Int,
    private var first: Any?,
    private var second: Any?,
    private val third: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion), TwoArgFunction {
    /**
     * Resume point of the running block: it is 0 on first entry and is set before each call that
     * may suspend, so the next invokeSuspend continues after that call. Case 14 stores its page
     * number here instead, which works because that block has no suspension point and never reads
     * label as a state.
     */
    private var label = 0

    /**
     * Puts the flow in second and the owner in third, leaving first empty until create stores the
     * receiver value there; cases 0, 10, 12, 24 and 25 are built this way.
     */
    constructor(flow: FlowSource?, completion: Continuation<*>?, owner: Any?, caseIndex: Int) :
        this(caseIndex, null, flow, owner, completion)

    /**
     * Always builds case 16 with the job in second and the block in third; the block must be a
     * SuspendLambda, since it is cast to one here and later invoked as a TwoArgFunction.
     */
    constructor(job: JobHandle?, block: TwoArgFunction?, completion: Continuation<*>?) :
        this(16, null, job, block as SuspendLambda?, completion)

    /**
     * Case 14 constructor: the page number is parked in label, and create passes label back in, so
     * a copy made by create keeps the same page.
     */
    constructor(cacheManager: CacheManager?, page: Int, bitmap: Bitmap?, completion: Continuation<*>?) :
        this(14, null, cacheManager, bitmap, completion) {
        label = page
    }

    /**
     * Case 15 keeps the cache manager in third and leaves second null; second is later reused to
     * hold the page iterator across suspensions.
     */
    constructor(cacheManager: CacheManager?, completion: Continuation<*>?) :
        this(15, null, null, cacheManager, completion)

    /**
     * Generic form with first left empty, for cases whose create call fills first from the
     * receiver value or does not use it.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, second, third, completion)

    /**
     * Generic form that fills all three slots directly, used by cases whose captured first value
     * is not replaced by the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, first, second, third, completion)

    /**
     * Takes second before first in its parameter list and stores them in their own slots; the
     * Boolean only gives this overload a distinct signature and is not read.
     */
    constructor(second: Any?, first: Any?, third: Any?, completion: Continuation<*>?, caseIndex: Int, swapped: Boolean) :
        this(caseIndex, first, second, third, completion)

    /**
     * p1 is the receiver passed to the block and p2 its continuation. The cast of p1 only names
     * the type each case expects, so a value of another type fails with ClassCastException before
     * any block code runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            7 -> (create(p2 as Continuation<*>?, p1 as AnchorSet?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
            8 -> (create(p2 as Continuation<*>?, p1 as ValuePair?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
            9 -> (create(p2 as Continuation<*>?, p1 as ChannelScope?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
            10, 15 -> (create(p2 as Continuation<*>?, p1 as ItemCollector?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
            16 -> (create(p2 as Continuation<*>?, p1 as TaskScope?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
            else -> (create(p2 as Continuation<*>?, p1 as CoroutineScope?) as SuspendTaskLibraryCopy).invokeSuspend(Unit)
        }
    }

    /**
     * Copies this instance's captures into a new one with the given completion. For cases 0, 6-12,
     * 14-16, 20, 21, 24 and 25 the receiver value becomes first. Cases 3, 4, 5, 13, 18, 19, 22 and
     * 26-29 ignore it and keep their own first slot, or leave first empty.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (caseIndex) {
            0 -> SuspendTaskLibraryCopy(second as FlowSource?, completion, third as FlowHost?, 0).also { it.first = value }
            3 -> SuspendTaskLibraryCopy(first as FinishSignal?, second as AddressElementActivity?, third as AddressResult?, completion, 3)
            4 -> SuspendTaskLibraryCopy(second as String?, third as RegionData?, completion, 4)
            5 -> SuspendTaskLibraryCopy(second as TwoArgFunction?, first, third as CoroutineScope?, completion, 5, false)
            6 -> SuspendTaskLibraryCopy(second as ValueProducer?, third as TwoArgFunction?, completion, 6).also { it.first = value }
            7 -> SuspendTaskLibraryCopy(second as AnchorDragBlock?, third as AnchorDragState?, completion, 7).also { it.first = value }
            8 -> SuspendTaskLibraryCopy(second as AnchorTargetDragBlock?, third as AnchorDragState?, completion, 8).also { it.first = value }
            9 -> SuspendTaskLibraryCopy(second as ObservedState?, third as StateObserver?, completion, 9).also { it.first = value }
            10 -> SuspendTaskLibraryCopy(second as FlowSource?, completion, third as ForwardingFlow?, 10).also { it.first = value }
            11 -> SuspendTaskLibraryCopy(second as CallbackLambda?, third as String?, completion, 11).also { it.first = value }
            12 -> SuspendTaskLibraryCopy(second as FlowSource?, completion, third as TeamSwitchActivityNew?, 12).also { it.first = value }
            13 -> SuspendTaskLibraryCopy(first as ViewRequesterNode?, second as ChildCoordinates?, third as BoundsLambda?, completion, 13)
            // label still holds the page number here, so the new instance writes the same page;
            // for example page 3 is passed through as 3.
            14 -> SuspendTaskLibraryCopy(second as CacheManager?, label, third as Bitmap?, completion).also { it.first = value }
            15 -> SuspendTaskLibraryCopy(third as CacheManager?, completion).also { it.first = value }
            16 -> SuspendTaskLibraryCopy(second as JobHandle?, third as TwoArgFunction?, completion).also { it.first = value }
            18 -> SuspendTaskLibraryCopy(first as BundleViewModel?, second as String?, third as Bundle?, completion, 18)
            19 -> SuspendTaskLibraryCopy(second as LoadViewModel?, third as LoadRequest?, completion, 19)
            20 -> SuspendTaskLibraryCopy(second as SettingsStore?, third as SettingsVal.Truck?, completion, 20).also { it.first = value }
            21 -> SuspendTaskLibraryCopy(second as ItemCollector?, third as ChannelProducer?, completion, 21).also { it.first = value }
            22 -> SuspendTaskLibraryCopy(second as FlowSource?, first as ForwardingSink?, third as ReleaseHandle?, completion, 22, false)
            24 -> SuspendTaskLibraryCopy(second as FlowSource?, completion, third as ScreenHost?, 24).also { it.first = value }
            25 -> SuspendTaskLibraryCopy(second as FlowSource?, completion, third as CoDriverLoginActivityNew?, 25).also { it.first = value }
            26 -> SuspendTaskLibraryCopy(first as SettingsVal.Truck?, second as ValueHolder?, third as DriverSessionViewModel?, completion, 26)
            27 -> SuspendTaskLibraryCopy(first as DriverSessionViewModel?, second as SettingsVal.Driver?, third as Long?, completion, 27)
            28 -> SuspendTaskLibraryCopy(first as TruckViewModel?, second as Truck?, third as String?, completion, 28)
            else -> SuspendTaskLibraryCopy(first as TruckViewModel?, second as String?, third as Long?, completion, 29)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Sentinel that a callee returns when it has suspended; every block compares against it by
        // identity.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Collects the flow into a ScreenCollector bound to the scope and the host in third;
            // the block ends when the flow completes.
            0 -> {
                val scope = first as CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow = second as FlowSource
                        val collector = ScreenCollector(scope, third as FlowHost?, 0)
                        // The collector already holds the scope, so the slot is cleared before
                        // suspending and is not read again on resume.
                        first = null
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    // Resumed after collection finished; only a failure needs handling.
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits for the finish signal, then returns the address result to the caller of the
            // activity and closes it.
            3 -> {
                val activity = second as AddressElementActivity?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val signal = first as FinishSignal
                        label = 1
                        if (signal.await(this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached both when await finished without suspending and after a resume at label
                // 1, so the result is set exactly once per run.
                val addressResult = third as AddressResult
                val resultCode = addressResult.resultCode()
                val intent = Intent()
                val contractResult = AddressContractResult(addressResult)
                // The activity must be non-null at this point; a null one throws
                // NullPointerException here and the activity is never finished.
                activity!!.setResult(
                    resultCode,
                    intent.putExtras(
                        BundleUtils.bundleOf(ValuePair("com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract.extra_result", contractResult))
                    )
                )
                activity.finish()
                return Unit
            }
            // Looks up a list in the first value of the region data flow by the key in second,
            // falling back to the "ZZ" entry when the key is null or has no list.
            4 -> {
                val regionData = third as RegionData
                // Returning from this block (a null key or a missing entry) falls through to the
                // fallback read below; a found list returns the method directly.
                run lookup@{
                    val key: String?
                    val map: Any?
                    when (label) {
                        0 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            // A null key skips the first read entirely and goes straight to the
                            // fallback.
                            key = (second as String?) ?: return@lookup
                            val data = regionData.data
                            // The key is kept in first so it survives the suspension while the map
                            // is read.
                            first = key
                            label = 1
                            // Reads only the first value of the data flow; it may suspend, and
                            // then the map arrives through resume at label 1.
                            map = FlowUtils.first(data, this)
                            if (map === suspended) return suspended
                        }
                        1 -> {
                            key = first as String?
                            CoroutineHelpers.throwOnFailure(result)
                            map = result
                        }
                        2 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            // Resumed from the fallback read; the result is the map, and its "ZZ"
                            // entry is returned, which may itself be null.
                            return (result as Map<*, *>)["ZZ"] as List<*>?
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Example: key "X" with a map lacking "X" gives null, so the code below reads
                    // the flow again and returns map["ZZ"].
                    val list = (map as Map<*, *>)[key] as List<*>?
                    if (list != null) return list
                }
                // No entry for the requested key: fall back to the "ZZ" entry
                val data = regionData.data
                // The key is no longer needed, and label 2 marks the fallback read so a resume
                // returns the "ZZ" entry.
                first = null
                label = 2
                val map = FlowUtils.first(data, this)
                if (map === suspended) return suspended
                return (map as Map<*, *>)["ZZ"] as List<*>?
            }
            // Runs the captured block with the captured argument, then cancels the scope in third
            // with FlowAbortedException.
            5 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val block = second as TwoArgFunction
                        val argument = first
                        label = 1
                        // If the block throws, the exception propagates and the cancel below is
                        // skipped; the scope is cancelled only after a normal finish.
                        if (block.invoke(argument, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ScopeUtils.cancel(third as CoroutineScope?, FlowAbortedException())
                return Unit
            }
            // Turns the value producer into a snapshot flow and collects it with a collector that
            // owns a fresh ValueHolder, the scope and the callback in third.
            6 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = first as CoroutineScope?
                        val holder = ValueHolder()
                        val flow = CommonUtils.snapshotFlow(second as ValueProducer?)
                        val collector = SnapshotCollector(holder, scope, third as TwoArgFunction?, 0)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Calls the drag block with the drag scope taken from the state and the anchors
            // received as the receiver value.
            7 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val anchors = first as AnchorSet?
                        val block = second as AnchorDragBlock
                        // The drag scope is read from the state at call time, not captured when
                        // the instance was created.
                        val dragScope = (third as AnchorDragState).dragScope as AnchorDragHandler?
                        label = 1
                        if (block.invoke(dragScope, anchors, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same as case 7, but the receiver is a pair whose first item is the anchor set and
            // whose second is the drag target.
            8 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val pair = first as ValuePair
                        val anchors = pair.first as AnchorSet?
                        val target = pair.second
                        val block = second as AnchorTargetDragBlock
                        val dragScope = (third as AnchorDragState).dragScope as AnchorDragHandler?
                        label = 1
                        if (block.invoke(dragScope, anchors, target, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Observes the state through a snapshot flow built from a StateReader, forwarding each
            // change to the observer in third through the receiver channel scope.
            9 -> {
                val observed = second as ObservedState?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val channelScope = first as ChannelScope?
                        val flow = CommonUtils.snapshotFlow(StateReader(observed, 0))
                        val collector = SnapshotCollector(channelScope, observed, third as StateObserver?, 1)
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the source flow through a ForwardingCollector that passes items on to the
            // downstream collector received as the receiver.
            10 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val collector = first as ItemCollector?
                        val flow = second as FlowSource
                        val forwarding = ForwardingCollector(collector, third as ForwardingFlow?)
                        label = 1
                        if (flow.collect(forwarding, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Waits one second and then passes the captured string to the callback, but only if
            // the scope is still active.
            11 -> {
                val scope: CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        scope = first as CoroutineScope?
                        first = scope
                        label = 1
                        if (CoroutineBuilders.delay(1000L, this) === suspended) return suspended
                    }
                    1 -> {
                        scope = first as CoroutineScope?
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A scope cancelled during the delay leaves the callback uncalled, and the block
                // still returns Unit.
                if (ScopeUtils.isActive(scope)) {
                    (second as CallbackLambda).onValue(third as String?)
                }
                return Unit
            }
            // Same collection pattern as case 0, with the team switch activity as the collector's
            // host.
            12 -> {
                val scope = first as CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow = second as FlowSource
                        val collector = ScreenCollector(scope, third as TeamSwitchActivityNew?, 5)
                        first = null
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Brings a child's bounds into view: it returns at once when there are no bounds or
            // they are already fully visible, and otherwise queues a request and waits until that
            // request is resumed or cancelled.
            13 -> {
                var outcome: Any? = Unit
                val node = first as ViewRequesterNode
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // The scrolling node owns the request queue, the viewport size and the
                        // animation state used below.
                        val scroller = node.contentNode
                        val boundsProvider = BoundsProvider(node, second as ChildCoordinates?, third as BoundsLambda?)
                        // label is set before anything can suspend, so a later resume lands in the
                        // label 1 branch.
                        label = 1
                        // Bounds are produced lazily each time; a null value means there is
                        // nothing to show, and the block finishes without waiting.
                        val bounds = boundsProvider.produce() as Bounds?
                        val waitResult: Any?
                        if (bounds != null && !scroller.isFullyVisible(bounds, scroller.viewportSize)) {
                            // The wait is a cancellable waiter on the intercepted continuation;
                            // this block's result comes from that waiter being resumed later.
                            val waiter = CancellableWaiter(1, IntrinsicsUtils.intercepted(this))
                            waiter.initCancellability()
                            val request = ViewRequest(boundsProvider, waiter)
                            val requests = scroller.requests
                            val vector = requests.items as ItemVector
                            val requestBounds = boundsProvider.produce() as Bounds?
                            if (requestBounds == null) {
                                waiter.resumeWith(Unit)
                            } else {
                                waiter.invokeOnCancellation(CancelHandler(16, requests, request))
                                // Indexes 0 until size; for an empty queue the range is 0..-1, the
                                // walk is skipped, and the request goes in at index 0.
                                val range = RangeUtils.until(0, vector.size)
                                val firstIndex = range.first
                                var index = range.last
                                // Walk the pending requests from the newest one and insert after the first that contains this one
                                run insert@{
                                    if (firstIndex <= index) {
                                        while (true) {
                                            // Bounds of a pending request are recomputed now, and
                                            // a pending request without bounds is passed over.
                                            val existing = (vector.content[index] as ViewRequest).bounds.produce() as Bounds?
                                            if (existing != null) {
                                                val intersection = requestBounds.intersect(existing)
                                                // The new bounds lie inside the pending ones, for
                                                // example (10,10,50,50) inside (0,0,100,100), so the
                                                // new request is placed just after it.
                                                if (intersection == requestBounds) {
                                                    vector.add(index + 1, request)
                                                    return@insert
                                                }
                                                if (intersection != existing) {
                                                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    var cancelIndex = vector.size - 1
                                                    if (cancelIndex <= index) {
                                                        while (true) {
                                                            (vector.content[index] as ViewRequest).continuation.cancel(cause)
                                                            if (cancelIndex == index) break
                                                            cancelIndex++
                                                        }
                                                    }
                                                }
                                            }
                                            // The walk stops after the oldest entry at index 0; if
                                            // it finds no containing request, control reaches the
                                            // insertion below.
                                            if (index == firstIndex) break
                                            index--
                                        }
                                    }
                                    // No pending request contains the new bounds, so the request
                                    // goes to the front of the queue.
                                    vector.add(0, request)
                                }
                                // The scroller is started only when it is not already animating; a
                                // running animation serves the queued request.
                                if (!scroller.isAnimating) {
                                    scroller.startAnimation()
                                }
                            }
                            // getResult gives the suspension sentinel when the waiter has not been
                            // resumed yet, and the block then returns that sentinel.
                            waitResult = if (waiter.getResult() !== suspended) Unit else suspended
                        } else {
                            waitResult = Unit
                        }
                        if (waitResult === suspended) outcome = suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Writes the bitmap as a PNG at quality 100 into the cache directory under the file
            // name for the page, and returns the outcome instead of throwing when the write fails.
            14 -> {
                CoroutineHelpers.throwOnFailure(result)
                val cacheManager = second as CacheManager?
                val page = label
                val bitmap = third as Bitmap?
                val value: Any? = try {
                    (cacheManager!!.cacheDir as File).mkdirs()
                    val file = File(cacheManager.cacheDir as File, CacheNames.pageFileName(page))
                    // The page file name may include subfolders, so its own parent is created too.
                    val parentFile = file.parentFile
                    if (parentFile != null) {
                        parentFile.mkdirs()
                    }
                    val stream = FileOutputStream(file)
                    // If compress throws, the stream is closed with that exception attached and
                    // the exception is rethrown to the outer catch.
                    val compressed = try {
                        bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    } catch (t: Throwable) {
                        IntrinsicsUtils.closeFinally(stream, t)
                        throw t
                    }
                    // On success the stream is closed and the Boolean from compress becomes the
                    // value; a false result is not treated as an error.
                    stream.close()
                    compressed
                } catch (t: Throwable) {
                    // Any failure, including a null cache manager or bitmap, is turned into a
                    // failure value instead of escaping.
                    CoroutineHelpers.createFailure(t)
                }
                // Only failures are logged, with the page number; the outcome is returned either
                // way.
                val error = Outcome.exceptionOrNull(value)
                if (error != null) {
                    Log.e("CacheManager", "Error writing bitmap to cache (Page $page)", error)
                }
                return Outcome(value)
            }
            // Loads the page list, starts the cache worker thread, and then emits each page item
            // to the receiver collector in order.
            15 -> {
                val cacheManager = third as CacheManager
                val collector: ItemCollector
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        collector = first as ItemCollector
                        val loader = cacheManager.pageSource as PageLoader
                        // The collector is stored in first before loading so that a resume at
                        // label 1 can find it.
                        first = collector
                        label = 1
                        val pages = loader.loadPages(this)
                        if (pages === suspended) return suspended
                        (cacheManager.worker as WorkerThread).start()
                        iterator = (pages as List<*>).iterator()
                    }
                    1 -> {
                        collector = first as ItemCollector
                        CoroutineHelpers.throwOnFailure(result)
                        (cacheManager.worker as WorkerThread).start()
                        iterator = (result as List<*>).iterator()
                    }
                    2 -> {
                        iterator = second as Iterator<*>
                        collector = first as ItemCollector
                        CoroutineHelpers.throwOnFailure(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: three items where emitting the second suspends; the resume at label 2
                // reloads the saved iterator, which is already past the second item, and emits
                // only the third.
                while (iterator.hasNext()) {
                    val item = iterator.next() as PageItem?
                    first = collector
                    second = iterator
                    label = 2
                    if (collector.emit(item, this) === suspended) return suspended
                }
                return Unit
            }
            // Registers a completion callback on the job with the task scope, then runs the block
            // in that scope.
            16 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val taskScope = first as TaskScope?
                        (second as JobHandle).invokeOnCompletion(CallbackLambda(17, taskScope))
                        val block = third as SuspendLambda
                        label = 1
                        if ((block as TwoArgFunction).invoke(taskScope, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Emits a success resource that pairs the captured string with the bundle to the view
            // model's events.
            18 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val events = (first as BundleViewModel).events
                        val event = Resource.success(ValuePair(second as String?, third as Bundle?))
                        label = 1
                        events.emit(event, this)
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Runs the repository load on the repository's dispatcher and posts the loaded value
            // to the view model's live data.
            19 -> {
                val liveData: LoadLiveData?
                val loaded: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val viewModel = second as LoadViewModel
                        liveData = viewModel.result
                        val repository = viewModel.repository
                        val request = third as LoadRequest?
                        first = liveData
                        label = 1
                        val repositoryImpl = repository as LoadRepositoryImpl
                        loaded = CoroutineBuilders.withContext(repositoryImpl.dispatcher, LoadLambda(repositoryImpl, request, null, 29), this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        liveData = first as LoadLiveData?
                        CoroutineHelpers.throwOnFailure(result)
                        loaded = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // setValue must run on the thread that resumed here; a null live data throws at
                // this point.
                liveData!!.setValue(loaded)
                return Unit
            }
            // Starts the settings task asynchronously in the receiver scope and returns its
            // awaited value as this block's result.
            20 -> {
                val scope = first as CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val deferred = CoroutineBuilders.async(scope, null, TaskLambda(second as SettingsStore?, third as SettingsVal.Truck?, null, 11), 3)
                        first = null
                        label = 1
                        // await's return value is passed straight back: either the value itself or
                        // the sentinel, in which case the resume at label 1 returns the value.
                        return deferred.await(this)
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Turns the producer into a channel in the receiver scope and emits everything from
            // that channel to the collector.
            21 -> {
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val scope = first as CoroutineScope?
                        val collector = second as ItemCollector?
                        val channel = (third as ChannelProducer).produceIn(scope)
                        label = 1
                        if (CoroutineHelpers.emitAll(collector, channel, true, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Collects the flow into the sink and releases the handle on every exit: normal
            // completion, a throw from the first call, or a failed resume.
            22 -> {
                val lock: Releasable = third as ReleaseHandle
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        try {
                            val flow = second as FlowSource
                            val sink = first as ForwardingSink?
                            label = 1
                            // When collection suspends, the handle is kept held; it is released
                            // only when this block resumes and finishes.
                            if (flow.collect(sink, this) === suspended) return suspended
                        } catch (t: Throwable) {
                            lock.release()
                            throw t
                        }
                    }
                    1 -> {
                        try {
                            CoroutineHelpers.throwOnFailure(result)
                        } catch (t: Throwable) {
                            lock.release()
                            throw t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                lock.release()
                return Unit
            }
            // Same collection pattern as case 0, with the screen host in third as the collector's
            // owner.
            24 -> {
                val scope = first as CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow = second as FlowSource
                        val collector = ScreenCollector(scope, third as ScreenHost?, 14)
                        first = null
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Same collection pattern as case 0, with the co-driver login activity as the
            // collector's host.
            25 -> {
                val scope = first as CoroutineScope?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val flow = second as FlowSource
                        val collector = ScreenCollector(scope, third as CoDriverLoginActivityNew?, 15)
                        first = null
                        label = 1
                        if (flow.collect(collector, this) === suspended) return suspended
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Only when both the truck and the driver in the holder are non-empty does it store
            // the truck as the connected truck and then collect the connection flow into the view
            // model's state collector.
            26 -> {
                val truck = first as SettingsVal.Truck
                val viewModel = third as DriverSessionViewModel
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        // If either value is empty, nothing is stored or collected, and the block
                        // returns Unit at once.
                        if (!truck.isEmpty() && !((second as ValueHolder).value as SettingsVal.Driver).isEmpty()) {
                            viewModel.settings.put(SettingsKey.JSON_CONNECTED_TRUCK, truck.toJson())
                            val flow = viewModel.connectionSource.connectionFlow()
                            val collector = StateCollector(viewModel, 0)
                            label = 1
                            if (flow.collect(collector, this) === suspended) return suspended
                        }
                    }
                    1 -> CoroutineHelpers.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Fetches the driver's logs on the background dispatcher, then replaces the view model
            // state with a copy that carries the driver, the value in third and the fetched list.
            27 -> {
                val driver = second as SettingsVal.Driver?
                val viewModel = first as DriverSessionViewModel
                val logs: Any?
                when (label) {
                    0 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        val repository = viewModel.logRepository
                        label = 1
                        logs = CoroutineBuilders.withContext(AppDispatchers.background, FetchLambda(repository, driver, null, 2), this)
                        if (logs === suspended) return suspended
                    }
                    1 -> {
                        CoroutineHelpers.throwOnFailure(result)
                        logs = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The fetched list may be null and is stored as it is.
                val list = logs as List<*>?
                viewModel.updateState(
                    SessionState.copy(
                        viewModel.state, driver, third as Long?, null, null, null, null, null, null, false, false, false,
                        false, false, false, true, true, false, false, false, false, list, 1916924
                    )
                )
                return Unit
            }
            // Emits loading, builds an ELD event for the current driver, co-driver, truck and
            // string, and then reports the result on connectionEvents.
            28 -> {
                val viewModel = first as TruckViewModel
                // The run block either returns from the method or yields the exception that the
                // shared error emit below reports.
                val failure: Exception = run attempt@{
                    when (label) {
                        0 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            val events = viewModel.connectionEvents
                            val event = Resource.loading()
                            label = 1
                            events.emit(event, this)
                        }
                        1 -> CoroutineHelpers.throwOnFailure(result)
                        // Labels 2 and 3 mark the error and success emits; a failure delivered on
                        // their resume is reported below as an error.
                        2, 3 -> {
                            try {
                                CoroutineHelpers.throwOnFailure(result)
                                return Unit
                            } catch (e: Exception) {
                                return@attempt e
                            }
                        }
                        // Label 4 follows the final error emit, so the block only finishes.
                        4 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        val event: EldEvent? = AppUtils.createEldEvent(EldSession.driver, EldSession.coDriver, second as Truck?, third as String?)
                        // A null event emits an error with no message and does no upload.
                        if (event == null) {
                            val events = viewModel.connectionEvents
                            val errorEvent = Resource.error(null, null)
                            label = 2
                            events.emit(errorEvent, this)
                            return Unit
                        }
                        // The event is uploaded as a one-item list before success is emitted, so
                        // an exception from the upload leads to the error emit instead.
                        viewModel.eventUploader.upload(ListUtils.listOf(event), null, null, null, null, 1)
                        val events = viewModel.connectionEvents
                        val successEvent = Resource.success(ValuePair(second as Truck?, third as String?))
                        label = 3
                        events.emit(successEvent, this)
                        return Unit
                    } catch (e: Exception) {
                        // The exception becomes the run block's value, so any exception raised
                        // after loading is reported as an error.
                        e
                    }
                }
                // Reports the caught failure's message, which may be null, on the same events.
                val events = viewModel.connectionEvents
                val errorEvent = Resource.error(null, failure.message)
                label = 4
                events.emit(errorEvent, this)
                return Unit
            }
            else -> {
                // Updates the ELD serial number of a stored truck and reports progress, success or
                // error on the serial events.
                val serial = second as String?
                val viewModel = first as TruckViewModel
                val truckStore = viewModel.truckStore
                val events = viewModel.serialEvents
                val failure: Exception = run attempt@{
                    when (label) {
                        0 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            val event = Resource.progress(null, "Updating Serial.")
                            label = 1
                            events.emit(event, this)
                        }
                        1 -> CoroutineHelpers.throwOnFailure(result)
                        // A failure delivered when resuming after the success or empty-serial emit
                        // is reported below as an error.
                        2, 3 -> {
                            try {
                                CoroutineHelpers.throwOnFailure(result)
                                return Unit
                            } catch (e: Exception) {
                                return@attempt e
                            }
                        }
                        4 -> {
                            CoroutineHelpers.throwOnFailure(result)
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        // Example: an empty serial skips the database work and emits the
                        // "EldSerialNumber is empty!" error under label 3.
                        if (serial != null && serial.length != 0) {
                            val truckId = third as Long?
                            val truck = CommonUtils.runInDatabase(truckStore.database, true, false, QueryLambda(6, truckId)) as Truck?
                            if (truck != null) {
                                truck.setEldSerialNumber(serial)
                                // The changed truck is written back through the truck store in a
                                // second database call.
                                CommonUtils.runInDatabase(truckStore.database, false, true, UpdateLambda(26, truckStore, truck))
                            }
                            val event = Resource.success(null)
                            label = 2
                            events.emit(event, this)
                            return Unit
                        }
                        val event = Resource.error(null, "EldSerialNumber is empty!")
                        label = 3
                        events.emit(event, this)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                }
                // Any exception from the database calls or the emits ends here and is reported
                // with its message.
                val event = Resource.error(null, failure.message)
                label = 4
                events.emit(event, this)
                return Unit
            }
        }
    }
}
