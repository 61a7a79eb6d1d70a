/*
 * Runs one of nine coroutine bodies, chosen by the kind number, on two untyped arguments that each
 * body casts to its own receiver and payload types. invoke calls create, which builds a fresh
 * SuspendActionLambda with the same arguments and kind, and then runs invokeSuspend on it. Most
 * bodies work as two-step state machines. On first entry (label 0) they set label to 1 before
 * their suspending call, and return COROUTINE_SUSPENDED if that call suspends. A later resume
 * (label 1) only rethrows a failure. Any kind outside the nine throws IllegalArgumentException in
 * both create and invokeSuspend.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.os.SystemClock
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck
import eld.jalvomex.database.EldRoomDatabase_Impl
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.utilities.dialogs.logoutdialog.model.UnidentifiedDriverData
import java.util.ArrayList
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Kinds 0, 1, 3, 7, 8, 9, 18, 20 and 21 of SuspendActionLambda, moved out with their lines unchanged: no caller
// in the program builds these kinds, and they use classes and members no class here holds
// (EventScreenModel, ObjectRef, SessionSyncManager, ListSyncModel, ResultSink, EventChannel,
// CoroutineBuilders, BackgroundDispatcher, SaveListBlock, BackgroundBlock, FlowOps, CollectLambda,
// SyncStatus, DatabaseAction, PairAction, SessionDaoAction, LogoutHelper's app and setLoading).
// Kept as a repeat, out of the build.
class SuspendActionLambdaUnreached : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * State-machine position: 0 on first entry and 1 once the suspending step has started. Any
     * other value reaches the IllegalStateException branch.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body in both create and invokeSuspend, so the two switches must list the same
     * kinds.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver of the body, cast per kind: for example EventScreenModel for kind 3,
     * SessionRepository for kinds 7 and 8, and StatusModel for kinds 20 and 21.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Payload of the body. Kinds 20 and 21 share a receiver type and differ only in the type cast
     * here (ResultSink or EventChannel).
     */
    @JvmField
    val secondArg: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    /**
     * p2 is the continuation. Each call goes through create, so every run starts on a new instance
     * with label 0. Its success result lets the first throwOnFailure pass.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendActionLambdaUnreached).invokeSuspend(Result.success(Unit))

    /**
     * The incoming value is ignored. Only the completion differs from this instance, and the casts
     * here fail with ClassCastException if an argument has the wrong type for the kind.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            3 -> return SuspendActionLambda(firstArg as EventScreenModel?, secondArg as ObjectRef?, completion, 3)
            9 -> return SuspendActionLambda(firstArg as SessionSyncManager?, secondArg as ArrayList<*>?, completion, 9)
            18 -> return SuspendActionLambda(firstArg as ListSyncModel?, secondArg as ArrayList<*>?, completion, 18)
            20 -> return SuspendActionLambda(firstArg as StatusModel?, secondArg as ResultSink?, completion, 20)
            21 -> return SuspendActionLambda(firstArg as StatusModel?, secondArg as EventChannel?, completion, 21)
            0 -> return SuspendActionLambda(firstArg as LogoutHelper?, secondArg as UnidentifiedDriverData?, completion, 0)
            1 -> return SuspendActionLambda(firstArg as IftaViewModel?, secondArg as Ifta?, completion, 1)
            7 -> return SuspendActionLambda(firstArg as SessionRepository?, secondArg as List<*>?, completion, 7)
            8 -> return SuspendActionLambda(firstArg as SessionRepository?, secondArg as Session?, completion, 8)
            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Stays Unit unless a suspending call returns COROUTINE_SUSPENDED, so every non-suspended
        // path returns Unit.
        var result: Any? = Unit
        when (kind) {
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val events = (firstArg as EventScreenModel).events
                        val element = (secondArg as ObjectRef).element
                        // Set before emit so that, if emit suspends, the resume enters branch 1
                        // and does not emit the element a second time.
                        label = 1
                        if (events.emit(element, this) === suspended) {
                            result = suspended
                        }
                    }

                    // Resume after emit: a failed emit is rethrown here, otherwise the body ends
                    // with Unit.
                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val repository = (firstArg as SessionSyncManager).repository
                        val list = secondArg as ArrayList<*>?
                        label = 1
                        // The list may be null, since secondArg is cast to a nullable ArrayList.
                        // It is handed on unchanged to SaveListBlock together with the sync
                        // manager's repository.
                        val saved = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE, SaveListBlock(repository, list, null), this
                        )
                        // When withContext suspends the whole lambda reports suspension; otherwise
                        // its return value is dropped and Unit returned.
                        if ((if (saved !== suspended) result else saved) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            18 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val store = (firstArg as ListSyncModel).store
                        val list = secondArg as ArrayList<*>?
                        label = 1
                        // Same shape as kind 9, but the block is a BackgroundBlock built from the
                        // model's store, the list and the constant 16.
                        val saved = CoroutineBuilders.withContext(
                            BackgroundDispatcher.INSTANCE, BackgroundBlock(store, list, null, 16), this
                        )
                        if ((if (saved !== suspended) result else saved) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            20 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        // Kind 20 collects the model's stateHolder through FlowOps.asCollectable.
                        // Each value goes to a CollectLambda built from 28 and the ResultSink. The
                        // body reaches branch 1 only when that collection finishes.
                        val stateFlow = FlowOps.asCollectable((firstArg as StatusModel).stateHolder)
                        val collector = CollectLambda(28, secondArg as ResultSink?)
                        label = 1
                        if (stateFlow.collect(collector, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            21 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val events = (firstArg as StatusModel).events
                        // Kind 21 collects the model's events the same way, through a
                        // CollectLambda built from 29 and the EventChannel.
                        val collector = CollectLambda(29, secondArg as EventChannel?)
                        label = 1
                        if (events.collect(collector, this) === suspended) {
                            result = suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            0 -> {
                // Cast outside the label switch, so both the first entry and a resume use the same
                // helper for the save that follows.
                val helper = firstArg as LogoutHelper
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        label = 1
                        helper.setLoading(true)
                        // result is still Unit here, so this check never returns early; setLoading
                        // is not awaited before the save below.
                        if (result === suspended) {
                            return suspended
                        }
                    }

                    // A resume falls through to the save below, just as the first entry does.
                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null driver payload skips the whole save and returns Unit.
                val message: UnidentifiedDataByTruck? = secondArg as UnidentifiedDriverData?
                message?.also { unidentifiedData ->
                    val unIdentifiedEvents = unidentifiedData.getAllEvents()
                    // Only events go to saveEvents; the other lists are passed empty, so an empty
                    // event list writes nothing and leaves the sync settings untouched.
                    if (unIdentifiedEvents.isNotEmpty()) {
                        try {
                            // Only the second list carries data. The trailing null and false are
                            // passed as given.
                            helper.app.getEventRepository().saveEvents(
                                arrayListOf(), unIdentifiedEvents, arrayListOf(), arrayListOf(),
                                arrayListOf(), null, false,
                            )

                            // The resync marker is written only after saveEvents returned without
                            // throwing, so a failed save never records a sync attempt.
                            if (unidentifiedData.lastDataResync != null) {
                                val databaseSetting = helper.app.appDatabase
                                // elapsedRealtime counts milliseconds since boot, so this
                                // timestamp compares only with other readings of that clock and
                                // restarts from zero after a reboot.
                                databaseSetting.putLong(SettingKey.TIMESTAMP_LAST_SYNC_ATTEMPT, SystemClock.elapsedRealtime())
                                databaseSetting.putLong(SettingKey.LONG_LAST_DATA_RESYNC, unidentifiedData.lastDataResync!!)
                            }
                        } catch (e: Exception) {
                            // The exception is logged under the LOGOUT_HELPER tag and not
                            // rethrown, so a failed save still ends the body with Unit.
                            AppLogger.tree.apply {
                                tag("LOGOUT_HELPER")
                                log(e.toString())
                            }
                        }
                    }
                }
                return result
            }

            1 -> {
                // Read before the label switch, so a resume does not cast firstArg again for the
                // repository.
                val repository = (firstArg as IftaViewModel).repository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        // Saving happens only when the sync status is null or not running. For
                        // example, while a sync is running, label stays 0 and Unit is returned
                        // without calling save.
                        val status = repository.syncStatus.getValue() as SyncStatus?
                        if (status == null || !status.isRunning()) {
                            val ifta = secondArg as Ifta?
                            label = 1
                            // label becomes 1 only on this path, so a resume always means a save
                            // was started.
                            if (repository.save(ifta, this) === suspended) {
                                result = suspended
                            }
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            7 -> {
                val repository = firstArg as SessionRepository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        // The blocking action runs before the suspending insert, so both happen in
                        // that order within the same database.
                        performBlocking(repository.dao.database as EldRoomDatabase_Impl?, false, true, DatabaseAction(9))
                        val dao = repository.dao
                        // Cast to a non-null List, so a null payload fails here after the blocking
                        // action has already run.
                        val list = secondArg as List<*>
                        label = 1
                        // The insert work is a PairAction built from 25, the dao and the list, run
                        // through Room's suspending helper with the same flags as the blocking
                        // call.
                        if (performSuspending(
                                dao.database as EldRoomDatabase_Impl?, false, true, PairAction(25, dao, list), this
                            ) === suspended
                        ) {
                            result = suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            8 -> {
                // Both casts run on every entry, including a resume, before the label is checked.
                val session = secondArg as Session
                val dao = (firstArg as SessionRepository).dao
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        label = 1
                        // Unlike the other kinds, a suspension returns immediately here, because
                        // the blocking action below must wait for the resume.
                        if (performSuspending(
                                dao.database as EldRoomDatabase_Impl?, false, true, SessionDaoAction(dao, session, 1), this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The second session action runs blocking only after the suspending one has
                // completed, including after a resume.
                performBlocking(dao.database as EldRoomDatabase_Impl?, false, true, SessionDaoAction(dao, session, 0))
                return result
            }

            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }
}
