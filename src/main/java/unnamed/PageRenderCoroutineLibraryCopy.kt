/*
 * A suspending lambda with three modes fixed by the constructor's kind. Kind 1 loads a page bitmap
 * on the IO context; if the holder still shows that page, it sets the image and hides the progress
 * bar, otherwise it gets the page's size from the renderer. Kind 3 loads cached session data
 * through the repository and returns the result. Kind 0 emits each Boolean to the flow at the same
 * index. invoke builds a fresh instance through create and starts it with Unit. After each
 * suspension, invokeSuspend runs again and uses label (or extra in kind 0) to find where to
 * resume.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Size
import android.widget.ImageView
import android.widget.ProgressBar
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kinds moved out of PageRenderCoroutine (lines unchanged): kind 1 renders a PDF page for the
 * copied PDF viewer library's page adapter, whose real counterpart is not public; kinds 0 and 3 are
 * constructed by no code in the tree. Kept as a repeat, out of the build; PageRenderCoroutine keeps
 * kind 2 (StatusFragmentViewModel).
 */
class PageRenderCoroutineLibraryCopy : SuspendingLambda, BinaryFunction {
    /**
     * Set only by the constructors (1 page, 3 repository, 0 flows) and chooses the branch taken in
     * both create and invokeSuspend.
     */
    val kind: Int
    /**
     * Resume point: 0 on the first call and 1 after the awaited call has suspended; any other
     * value throws. Kind 0 stores a flow index here instead.
     */
    var label = 0
    var position = 0
    var extra = 0
    val subject: Any?
    val argument: Any?

    constructor(holder: PageViewHolder, position: Int, adapter: ImageListAdapter, extra: Int, continuation: Resumable?) : super(2, continuation) {
        // Page mode: the holder is the view to fill, position is the page it was asked for, and
        // extra is passed on to the size callback.
        kind = 1
        subject = holder
        this.position = position
        argument = adapter
        this.extra = extra
    }

    /**
     * Repository mode: position and extra are passed, in that order, as the two numbers given to
     * LoadCachedCoroutine.
     */
    constructor(repository: SessionRepository2, key: String?, position: Int, extra: Int, continuation: Resumable?) : super(2, continuation) {
        kind = 3
        subject = repository
        argument = key
        this.position = position
        this.extra = extra
    }

    /**
     * Flow mode: flows and values are paired by index, so values needs an entry for every flow
     * index; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    constructor(flows: Array<EmittingFlow>?, values: Array<Boolean>?, continuation: Resumable?) : super(2, continuation) {
        kind = 0
        subject = flows
        argument = values
    }


    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Resumable?, receiver: Any?): Resumable =
        when (kind) {
            // Every kind other than 0 and 1 falls to the repository constructor. Each new instance
            // starts with label 0, so the completion runs from the beginning with the same inputs.
            0 -> PageRenderCoroutineLibraryCopy(
                subject as Array<EmittingFlow>?,
                argument as Array<Boolean>?,
                completion
            )
            1 -> PageRenderCoroutineLibraryCopy(
                subject as PageViewHolder,
                position,
                argument as ImageListAdapter,
                extra,
                completion
            )
            else -> PageRenderCoroutineLibraryCopy(
                subject as SessionRepository2,
                argument as String?,
                position,
                extra,
                completion
            )
        }


    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // In this mode the state is kept in extra, the index in label and the count in position.
                val flows = subject as Array<EmittingFlow>
                val count: Int
                var index = 0
                // extra is 0 on a fresh start and 1 on a resume after an emit.
                when (extra) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        count = flows.size
                    }
                    1 -> {
                        // On resume, the count and the last emitted index come back from the
                        // fields, and the loop continues one past that index.
                        count = position
                        val lastIndex = label
                        ResultChecks.throwOnFailure(result)
                        index = lastIndex + 1
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                while (index < count) {
                    val flow = flows[index]
                    val value = (argument as Array<Boolean>)[index]
                    // The state is saved before each emit so that a resume continues at the next
                    // flow. Example: with 3 flows and a suspension at index 1, the fields hold
                    // label 1, position 3 and extra 1, and the resume emits index 2 only.
                    this.label = index
                    this.position = count
                    this.extra = 1
                    // The result of emit is not checked for suspension.
                    (flow as MutableFlowHolder).emit(value, this)
                    index++
                }
            }
            1 -> {
                val adapter = argument as ImageListAdapter
                val pagePosition = position
                val holder = subject as PageViewHolder
                var loaded = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val context = IoContext.INSTANCE
                        // label is set to 1 before withContext. When the load suspends, the bitmap
                        // comes back as result on the next call and goes through the case 1
                        // branch.
                        val loader = RetryingSuspendLambda(adapter, pagePosition, null, 0)
                        label = 1
                        loaded = CoroutineBuilders.withContext(context, loader, this)
                        // Suspension is passed up unchanged; otherwise loaded already holds the
                        // bitmap, or null.
                        if (loaded === coroutineSuspended) return coroutineSuspended
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    val boundPosition = holder.boundPosition
                    val binding = holder.binding
                    // The holder may have been rebound to another page while the load ran. The
                    // bitmap is used only if the holder still shows the page that was asked for.
                    if (boundPosition == pagePosition) {
                        (binding.pageImage as ImageView).setImageBitmap(bitmap)
                        holder.imageLoaded = true
                        PageViewHolder.afterImageSet(holder, binding.pageImage as ImageView)
                        ((binding.loadingLayout as LoadingLayoutBinding).progressBar as ProgressBar).visibility = 8
                        return Unit
                    }
                }
                // Reached when the bitmap is null or the holder has moved on. A page size the
                // renderer already holds goes straight to the callback; otherwise the size is
                // worked out in a coroutine on the renderer's scope.
                val renderer = adapter.renderer as PageRenderer
                val callback = PageSizeCallback(holder, pagePosition, extra, 1)
                val size = renderer.pageSizes.get(pagePosition) as Size?
                if (size != null) {
                    callback.onSizeReady(size)
                } else {
                    CoroutineBuilders.launch(
                        renderer.scope,
                        null,
                        null,
                        RendererCoroutine(renderer, pagePosition, callback, null, 8),
                        3
                    )
                }
            }
            else -> {
                var outcome = result
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val repository = subject as SessionRepository2
                        val key = argument as String?
                        val first = position
                        val second = extra
                        val loader = LoadCachedCoroutine(repository, key, first, second, null)
                        label = 1
                        // The loader runs through the repository with this lambda as continuation,
                        // and the outcome is returned whether it is a value or the suspension
                        // marker.
                        outcome = SessionRepository2.loadWith(repository, key, loader, this)
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
        }
        // Kinds 0 and 1 end here with Unit unless a step above has already returned.
        return Unit
    }


    /**
     * The first argument is the coroutine scope and the second the continuation. A new instance
     * runs from the start, so each call does all its work again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val continuation = p2 as Resumable?
        return (create(continuation, scope) as PageRenderCoroutineLibraryCopy).invokeSuspend(Unit)
    }
}
