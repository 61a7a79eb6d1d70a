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
/**
 * Suspend lambda shared by several screens: [kind] selects the body that runs,
 * [firstArg] and [secondArg] hold the values it captured.
 */
class SuspendActionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    val kind: Int

    @JvmField
    var firstArg: Any? = null

    @JvmField
    val secondArg: Any?

    /**
     * Used by the kinds whose first field is filled later from the receiver in create; firstArg
     * stays null until then.
     */
    constructor(value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        secondArg = value
    }

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // each kind expects its own receiver type
        val value: Any? = when (kind) {
            else -> p1 as CoroutineScope?
        }
        // create copies the captured fields into a fresh instance, so each call runs on its own
        // label and state; p1 is the receiver only for the kinds that take it.
        return (create(value, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every kind copies both captured fields unchanged; the receiver passed to invoke is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> return SuspendActionLambda(firstArg as LogoutHelper?, secondArg as UnidentifiedDriverData?, completion, 0)
            1 -> return SuspendActionLambda(firstArg as IftaViewModel?, secondArg as Ifta?, completion, 1)
            2 -> return SuspendActionLambda(firstArg as IftaViewModel?, secondArg as IftaItem?, completion, 2)
            7 -> return SuspendActionLambda(firstArg as SessionRepository?, secondArg as List<*>?, completion, 7)
            8 -> return SuspendActionLambda(firstArg as SessionRepository?, secondArg as Session?, completion, 8)
            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }

    /**
     * Each kind is a small state machine keyed on label: 0 is the first run, higher labels are
     * resumptions after a suspension, and any other label means resume was called without invoke.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        var result: Any? = Unit
        when (kind) {
            0 -> {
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
                            helper.app.getEventRepository().saveEvents(
                                arrayListOf(), unIdentifiedEvents, arrayListOf(), arrayListOf(),
                                arrayListOf(), null, false,
                            )

                            // The resync marker is written only after saveEvents returned without
                            // throwing, so a failed save never records a sync attempt.
                            if (unidentifiedData.lastDataResync != null) {
                                val databaseSetting = helper.app.appDatabase
                                databaseSetting.putLong(SettingKey.TIMESTAMP_LAST_SYNC_ATTEMPT, SystemClock.elapsedRealtime())
                                databaseSetting.putLong(SettingKey.LONG_LAST_DATA_RESYNC, unidentifiedData.lastDataResync!!)
                            }
                        } catch (e: Exception) {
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
                val repository = (firstArg as IftaViewModel).repository
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val status = repository.syncStatus.getValue() as SyncStatus?
                        if (status == null || !status.isRunning()) {
                            val ifta = secondArg as Ifta?
                            label = 1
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

            2 -> {
                val item = secondArg as IftaItem?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val viewModel = firstArg as IftaViewModel
                        val selection = viewModel.selection
                        // indexOf gives -1 when the item is not in the current list; the time
                        // stamp makes two selections of the same item distinct emissions.
                        val indexOf = viewModel.uiState.items.indexOf(item)
                        val currentTimeMillis = System.currentTimeMillis()
                        val indexedItem = IndexedItem(indexOf, item, currentTimeMillis)
                        label = 1
                        selection.emit(indexedItem, this)
                        // result is Unit here, so the emit result is not propagated as a
                        // suspension.
                        if (result === suspended) {
                            result = suspended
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
                        val list = secondArg as List<*>
                        label = 1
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
                val session = secondArg as Session
                val dao = (firstArg as SessionRepository).dao
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        label = 1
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
