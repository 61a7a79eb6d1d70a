/*
 * One suspend lambda type carries several bodies, and caseId chooses which one runs. Case 1 emits
 * a success event into a view model's events flow. Cases 8 and 7 work together on the login
 * screen: 8 repeats a collection while the lifecycle is at or above a state, and 7 collects the
 * flow. Case 11 fetches message sessions, writes them and their participants to the Room database,
 * and posts the outcome to a LiveData; the remaining case repeats a collection for a transfer
 * events fragment. invoke makes a fresh copy through create and starts invokeSuspend at label 0,
 * and a body that suspends resumes at label 1.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.os.Bundle
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.EldRoomDatabase_Impl
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.jalvomex.messenger.database.entity.Contact
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Suspend lambda shared by several call sites. [caseId] selects the body that runs,
 * [label] is the resume point and ctx1..ctx4 hold the captured values as well as
 * values kept across a suspension.
 */
class MultiStateSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Only 0 (first run) and 1 (resumed after the one suspension point) are valid; any other value
     * makes invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Set once by a constructor and read by both create and invokeSuspend to pick the same body.
     */
    val caseId: Int
    var ctx2: Any? = null
    var ctx3: Any? = null
    var ctx1: Any? = null
    /**
     * Holds the Int in case 1, the scope in case 7, the view model in case 11 and the target
     * screen in the lifecycle cases.
     */
    var ctx4: Any? = null
    /**
     * Every caseId takes the same path: create builds a copy bound to completion, and that copy is
     * started with Unit as its result, so this instance's fields are never advanced.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseId) {
            else -> return (create(completion as Continuation<Any?>, value) as MultiStateSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Overrides the two-argument factory with the (value, completion) order and forwards to the
     * overload below with the arguments swapped.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return create(completion as Continuation<Any?>, value) as Continuation<Unit>
    }

    /**
     * The else branch always builds with tag 29, so a copy of any caseId other than 1, 7, 8 or 11
     * runs the fragment body.
     */
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseId) {
            // create copies the captured values into a new instance for each invocation. The
            // argument value, when a case uses it, goes into ctx4.
            1 -> return MultiStateSuspendLambda(ctx1 as BaseViewModel, ctx2 as String?, ctx3 as Bundle?, ctx4 as Int?, completion, 1)
            // The four-argument constructor fixes caseId to 7 and takes no scope, so the scope
            // passed to invoke is stored after construction.
            7 -> {
                val lambda = MultiStateSuspendLambda(ctx2 as Flow<Any?>, ctx1 as LoginActivityNew, completion, ctx3 as LoginActivityNew)
                lambda.ctx4 = value
                return lambda
            }
            // Slots are passed back into the same positions the constructor reads, so
            // invokeSuspend finds activity in ctx1, state in ctx3, flow in ctx2 and target in
            // ctx4.
            8 -> return MultiStateSuspendLambda(ctx1 as LoginActivityNew, ctx3 as Lifecycle.State, ctx2 as Flow<Any?>, completion, ctx4 as LoginActivityNew, 8)
            11 -> return MultiStateSuspendLambda(ctx4 as ChatSessionManager, completion)
            else -> return MultiStateSuspendLambda(ctx1 as LifecycleOwner, ctx3 as Lifecycle.State, ctx2 as Flow<Any?>, completion, ctx4 as TransferEventsFragment, 29)
        }
    }

    /**
     * o is either the value the coroutine was resumed with or a failure; each branch rethrows a
     * failure before doing anything else, and a body returns Unit when it finishes or
     * COROUTINE_SUSPENDED when it is waiting.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        val done = Unit
        when (caseId) {
            1 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val events = (ctx1 as BaseViewModel).events
                        val event = UiState.success<Any?>(Pair(ctx2 as String?, Pair(ctx3 as Bundle?, ctx4 as Int?)))
                        // Label is advanced before the call, so a later resume goes to branch 1
                        // and does not emit a second time.
                        label = 1
                        // The events flow keeps no buffer, so emit suspends until the screen's
                        // collector has taken the event.
                        if ((suspend { events.emit(event) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Nothing follows the emit, so a resume only has to surface a failure.
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            7 -> {
                // Read before branching; on resume ctx4 has already been cleared, so scope is null
                // there but unused.
                val scope = ctx4 as CoroutineScope?
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val flow = ctx2 as Flow<Any?>
                        // The task is passed as the per-value action; collectLatest cancels a
                        // still-running action when the flow produces a newer value.
                        val task = ActivityTask(ctx1 as LoginActivityNew, scope, null, ctx3 as LoginActivityNew, 9)
                        // Clears the scope reference once it has been handed to the task, so this
                        // instance no longer holds it while suspended.
                        ctx4 = null
                        label = 1
                        if ((suspend { (flow as Flow<Any?>).collectLatest(task as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            8 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val activity = ctx1 as LoginActivityNew
                        val stage = ctx3 as Lifecycle.State
                        // A case-7 instance with no completion; each time repeatOnLifecycle starts
                        // it, invoke copies it through create and the repeat scope ends up in the
                        // copy's ctx4.
                        val collector = MultiStateSuspendLambda(ctx2 as Flow<Any?>, activity, null, ctx4 as LoginActivityNew)
                        label = 1
                        // repeatOnLifecycle starts the block whenever the lifecycle reaches stage,
                        // cancels it when it falls below, and returns only once the lifecycle is
                        // destroyed.
                        if ((suspend { activity.repeatOnLifecycle(stage, collector as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            11 -> {
                val viewModel = ctx4 as ChatSessionManager
                val marker = COROUTINE_SUSPENDED
                var list: ArrayList<Any?>?
                val own: retrofit2.Response<*>
                val archived: retrofit2.Response<*>
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val repository = EldRoomDatabase.getInstance().getUnsentMessageDao()
                        // execute() runs each request synchronously on whatever thread drives this
                        // coroutine; the archive call goes first.
                        archived = viewModel.messageApi.getUserMessageSessions("archive").execute()
                        val archivedRaw = archived.raw()
                        // A failed archive call posts ERROR at once, yet processing continues and
                        // a second state is posted at the end.
                        if (!archivedRaw.isSuccessful) {
                            viewModel.sessionListLiveData.postValue(ContactListState(ResourceStatus.ERROR, null, archivedRaw.message))
                        }
                        own = viewModel.messageApi.getUserMessageSessionsWithLastMessages("my", true).execute()
                        val ownBody = own.body()
                        @Suppress("UNCHECKED_CAST")
                        list = if (ownBody is ArrayList<*>) ownBody as ArrayList<Any?> else null
                        // Archived sessions are appended only when the own-sessions body is an
                        // ArrayList, e.g. 3 own plus 2 archived gives 5; a missing own body leaves
                        // list null and drops the archived ones.
                        if (list != null) {
                            @Suppress("UNCHECKED_CAST")
                            val archivedBody = archived.body() as List<Any?>?
                            list.addAll(archivedBody ?: ArrayList())
                        }
                        // One timestamp is taken and applied to every session in this pass.
                        val currentTimeMillis = System.currentTimeMillis()
                        if (list != null) {
                            val size = list.size
                            for (index in 0 until size) {
                                (list[index] as Session).updateFromServerDate = currentTimeMillis
                            }
                        }
                        if (list != null) {
                            val size = list.size
                            for (index in 0 until size) {
                                val session = list[index] as Session
                                // Sessions without an id are neither stored nor refreshed.
                                if (session.sessionId != null) {
                                    val sessionId: Long = session.sessionId!!
                                    var members: List<Any?>? = session.participants
                                    // A null participant list becomes empty so MembersUpdate
                                    // always receives a list.
                                    if (members == null) {
                                        members = ArrayList()
                                    }
                                    // Stored participants are written from the session as
                                    // received, before the fresh participant list is fetched.
                                    performBlocking(
                                        repository.database as EldRoomDatabase_Impl, false, true,
                                        MembersUpdate(repository, sessionId, members)
                                    )
                                    // One more blocking request per session, so the number of
                                    // calls grows with the session count.
                                    @Suppress("UNCHECKED_CAST")
                                    val fetched = viewModel.messageApi.getMessageSessionParticipantsBySessionId(session.sessionId.toString()).execute().body() as List<Any?>?
                                    if (fetched != null) {
                                        // The LinkedHashSet drops duplicates by equals and keeps
                                        // first-seen order, e.g. [a, b, a, c] becomes [a, b, c].
                                        val unique = LinkedHashSet<Any?>()
                                        unique.addAll(fetched)
                                        val deduplicated = ArrayList<Any?>()
                                        deduplicated.addAll(unique)
                                        @Suppress("UNCHECKED_CAST")
                                        session.participants = deduplicated as ArrayList<Contact>
                                        val flag = session.lastSessionMessage
                                        // The fixed marker string is set only when there is no
                                        // last message text and the last message DTO has an
                                        // attachment.
                                        if (flag == null || flag.length == 0) {
                                            if (session.messageDTOList?.lastOrNull()?.messageAttachment != null) {
                                                session.lastSessionMessage = "myAttachmentFlagTEDriver"
                                            }
                                        }
                                        // The session row is updated only when the participant
                                        // request returned a body; otherwise only the members
                                        // update above is applied.
                                        performBlocking(
                                            repository.database as EldRoomDatabase_Impl, false, true,
                                            SessionUpdate(repository, session)
                                        )
                                    }
                                }
                            }
                        }
                        // Runs after all per-session writes and before the bulk save.
                        performBlocking(repository.database as EldRoomDatabase_Impl, false, true, QueryRunner(1))
                        if (list != null) {
                            // Sessions flagged "Y" are not stored.
                            val visible = ArrayList<Any?>()
                            val size = list.size
                            for (index in 0 until size) {
                                val item = list[index]
                                // Compared with !=, so a null isArchive keeps the session.
                                if ((item as Session).isArchive != "Y") {
                                    visible.add(item)
                                }
                            }
                            // Locals are lost when invokeSuspend returns, so both responses and
                            // the list are parked in fields that branch 1 reads back.
                            ctx1 = archived
                            ctx2 = own
                            ctx3 = list
                            label = 1
                            // Only the filtered list is saved; the full list, including sessions
                            // flagged "Y", is what gets posted afterwards.
                            val save = SessionsSave(repository, visible)
                            if ((suspend { performSuspending(
                                    repository.database as EldRoomDatabase_Impl, false, true,
                                    save
                                ) }).startCoroutineUninterceptedOrReturn(this) === marker
                            ) {
                                return marker
                            }
                        }
                    }
                    // Restores the state parked before the suspension; if list was null there was
                    // no suspension and execution falls straight through from branch 0.
                    1 -> {
                        @Suppress("UNCHECKED_CAST")
                        list = ctx3 as ArrayList<Any?>?
                        own = ctx2 as retrofit2.Response<*>
                        archived = ctx1 as retrofit2.Response<*>
                        Result<Any?>(o).throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // SUCCESS needs both calls to succeed; otherwise the own-sessions message wins,
                // e.g. own OK and archive failed yields the archive message.
                var message: String? = ""
                val ownRaw = own.raw()
                val ownSuccessful = ownRaw.isSuccessful
                if (ownSuccessful && archived.raw().isSuccessful) {
                    // loaded is set only on full success.
                    viewModel.loaded = true
                    viewModel.sessionListLiveData.postValue(ContactListState(ResourceStatus.SUCCESS, list, null))
                } else {
                    if (!ownSuccessful) {
                        message = ownRaw.message
                    } else {
                        val archivedRaw = archived.raw()
                        if (!archivedRaw.isSuccessful) {
                            message = archivedRaw.message
                        }
                    }
                    // The list, possibly null, is posted even on error, so partial data reaches
                    // observers.
                    viewModel.sessionListLiveData.postValue(ContactListState(ResourceStatus.ERROR, list, message))
                }
                return done
            }
            else -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val host = ctx1 as LifecycleOwner
                        val stage = ctx3 as Lifecycle.State
                        // The task gets the flow and fragment with no completion;
                        // repeatOnLifecycle supplies the scope each time it starts the block.
                        val task = StateCollectTask(ctx2 as Flow<Any?>, null, ctx4 as TransferEventsFragment)
                        label = 1
                        if ((suspend { host.repeatOnLifecycle(stage, task as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
        }
    }

    /**
     * Leaves ctx4 empty; create fills it with the scope for each run.
     */
    constructor(flow: Flow<Any?>, activity: LoginActivityNew, completion: Continuation<Any?>?, target: LoginActivityNew) : super(2, completion) {
        caseId = 7
        ctx2 = flow
        ctx1 = activity
        ctx3 = target
    }

    /**
     * Shared by case 8 and the fragment case; caseTag decides which body the instance runs.
     */
    constructor(host: LifecycleOwner, stage: Lifecycle.State, flow: Flow<Any?>, completion: Continuation<Any?>?, target: Any?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx1 = host
        ctx3 = stage
        ctx2 = flow
        ctx4 = target
    }

    /**
     * Case 11 needs only the view model; ctx1 to ctx3 are filled later, just before its
     * suspension.
     */
    constructor(viewModel: ChatSessionManager, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 11
        ctx4 = viewModel
    }

    /**
     * Generic slot order used by case 1, with caseTag setting the body.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx1 = first
        ctx2 = second
        ctx3 = third
        ctx4 = fourth
    }
}
