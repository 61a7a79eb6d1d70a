/*
 * Runs as a two-argument suspend lambda. create copies the constructor values and stores the
 * receiver scope in spilled, and invokeSuspend drives a state machine over labels 0 to 5. The
 * single spilled field holds, in turn, the launch scope, the launched Job and the RemoveEvent to
 * emit last. Each return of Unit first sets session.pressInteraction to null, so the press slot is
 * cleared whatever the outcome.
 */
package unnamed


import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Launches the delayed press job, waits for the result and then emits the matching events:
 * an end event for a press that was already sent, or a press followed by its removal when
 * the job was still pending and the result was a success.
 */
class TimedRetryCoroutine(
    @JvmField val dataResult: DataResult,
    @JvmField val timeout: Long,
    @JvmField val eventBus: EventBus3,
    @JvmField val session: Session,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {

    /**
     * Keeps the awaited result across job.join; branch 2 reads it back.
     */
    @JvmField
    var success: Boolean = false

    @JvmField
    var label: Int = 0

    @JvmField
    var spilled: Any? = null

    override fun invoke(scope: Any?, cont: Any?): Any? {
        return (create(cont as Continuation?, scope) as TimedRetryCoroutine).invokeSuspend(Unit.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val coroutine = TimedRetryCoroutine(dataResult, timeout, eventBus, session, completion)
        coroutine.spilled = value
        return coroutine
    }

    override fun invokeSuspend(r: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit.INSTANCE
        val session = this.session
        val bus = eventBus
        lateinit var job: Job
        lateinit var release: RemoveEvent
        var awaited: Any? = null
        var success = false
        // 1: the result was received, 2: the job was joined, 3: the press was emitted.
        val resumeAt: Int
        when (label) {
            0 -> {
                Results.throwOnFailure(r)
                // The DelayedEventCoroutine is launched before the result is awaited, so its Job
                // exists and can be checked once the result arrives.
                val launched = CoroutineBuilders.launch(
                    spilled as CoroutineScope?,
                    null,
                    null,
                    DelayedEventCoroutine(session, timeout, eventBus, null, 0),
                    3
                )
                // spilled now holds the Job instead of the scope, for branch 1 to read.
                spilled = launched
                label = 1
                val value = dataResult.awaitResult(this)
                if (value === suspended) {
                    return suspended
                }
                job = launched
                awaited = value
                resumeAt = 1
            }
            1 -> {
                job = spilled as Job
                Results.throwOnFailure(r)
                awaited = r
                resumeAt = 1
            }
            2 -> {
                success = this.success
                Results.throwOnFailure(r)
                resumeAt = 2
            }
            3 -> {
                release = spilled as RemoveEvent
                Results.throwOnFailure(r)
                resumeAt = 3
            }
            4, 5 -> {
                Results.throwOnFailure(r)
                session.pressInteraction = null
                return unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (resumeAt == 1) {
            // The awaited result must be a Boolean; any other value throws ClassCastException.
            success = awaited as Boolean
            // An inactive job means the launched coroutine already completed or was cancelled.
            // Then only the stored pressInteraction is closed, with a RemoveEvent on success or a
            // DismissEvent otherwise.
            if (!job.isActive()) {
                val payload = session.pressInteraction
                if (payload != null) {
                    val event: Event = if (success) RemoveEvent(payload) else DismissEvent(payload)
                    spilled = null
                    label = 5
                    if (bus.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                session.pressInteraction = null
                return unit
            }
            spilled = null
            this.success = success
            label = 2
            // A job that is still active is cancelled and joined before anything is emitted, so it
            // has completed before these events go out.
            job.cancel(null)
            if (job.join(this) === suspended) {
                return suspended
            }
        }
        if (resumeAt != 3) {
            // A false result ends here with nothing emitted.
            if (!success) {
                session.pressInteraction = null
                return unit
            }
            val press = PressEvent(timeout)
            // The removal wraps the press just built. It is spilled before the press is emitted so
            // that branch 3 can still emit it after a resume.
            release = RemoveEvent(press)
            spilled = release
            label = 3
            if (bus.emit(press, this) === suspended) {
                return suspended
            }
        }
        spilled = null
        label = 4
        if (bus.emit(release, this) === suspended) {
            return suspended
        }
        session.pressInteraction = null
        return unit
    }
}
