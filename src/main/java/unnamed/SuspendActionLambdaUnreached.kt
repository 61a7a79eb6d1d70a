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

// Kinds 3, 9, 18, 20 and 21 of SuspendActionLambda, moved out with their lines unchanged: no caller
// in the program builds these kinds, and they use classes and members no class here holds
// (EventScreenModel, ObjectRef, SessionSyncManager, ListSyncModel, ResultSink, EventChannel,
// CoroutineBuilders, BackgroundDispatcher, SaveListBlock, BackgroundBlock, FlowOps, CollectLambda).
// Kept as a repeat, out of the build.
class SuspendActionLambdaUnreached : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    val kind: Int

    @JvmField
    var firstArg: Any? = null

    @JvmField
    val secondArg: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        firstArg = first
        secondArg = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendActionLambdaUnreached).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            3 -> return SuspendActionLambda(firstArg as EventScreenModel?, secondArg as ObjectRef?, completion, 3)
            9 -> return SuspendActionLambda(firstArg as SessionSyncManager?, secondArg as ArrayList<*>?, completion, 9)
            18 -> return SuspendActionLambda(firstArg as ListSyncModel?, secondArg as ArrayList<*>?, completion, 18)
            20 -> return SuspendActionLambda(firstArg as StatusModel?, secondArg as ResultSink?, completion, 20)
            21 -> return SuspendActionLambda(firstArg as StatusModel?, secondArg as EventChannel?, completion, 21)
            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        var result: Any? = Unit
        when (kind) {
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val events = (firstArg as EventScreenModel).events
                        val element = (secondArg as ObjectRef).element
                        label = 1
                        events.emit(element, this)
                        if (result === suspended) {
                            result = suspended
                        }
                    }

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

            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }
}
