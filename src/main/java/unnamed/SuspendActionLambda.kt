/*
 * Runs a coroutine body that, for kind 2, stores a log editor view model's selected display item
 * as a triple of its list index, the item and the current wall-clock time. invoke builds a fresh
 * instance through create with the given completion and then runs invokeSuspend on it. label
 * records the resume point between the first run and any resume. Any kind other than 2 makes
 * create and invokeSuspend throw IllegalArgumentException.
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
/**
 * Suspend lambda shared by several screens: [kind] selects the body that runs,
 * [firstArg] and [secondArg] hold the values it captured.
 */
class SuspendActionLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume state: 0 on the first run and 1 after the selection write; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    @JvmField
    var label = 0

    @JvmField
    val kind: Int

    /**
     * For kind 2 this must be a non-null LogEditorViewModel, because invokeSuspend casts it
     * without a null check.
     */
    @JvmField
    var firstArg: Any? = null

    @JvmField
    val secondArg: Any?

    constructor(value: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        // This constructor leaves firstArg null, so kind 2 needs the two-argument constructor
        // instead.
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
        // Each call runs a new instance from create, so its label always starts at 0.
        return (create(value, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Every kind copies both captured fields unchanged; the receiver passed to invoke is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            2 -> return SuspendActionLambda(firstArg as LogEditorViewModel?, secondArg as DisplayItem?, completion, 2)
            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        var result: Any? = Unit
        when (kind) {
            2 -> {
                val item = secondArg as DisplayItem?
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        `$result`.throwOnFailure()
                        val viewModel = firstArg as LogEditorViewModel
                        val selection = viewModel.selection
                        // indexOf gives -1 when the item is not in logsList, so the stored triple
                        // is then (-1, item, time).
                        val indexOf = viewModel.eventListModel.logsList.indexOf(item)
                        val currentTimeMillis = System.currentTimeMillis()
                        val indexedItem = Triple(indexOf, item, currentTimeMillis)
                        // label is set before the write so that a resume enters branch 1 and does
                        // not repeat the selection.
                        label = 1
                        // A StateFlow takes the value at once, so this step never suspends.
                        selection.value = indexedItem
                        // result is still Unit here, so this test never matches and the method
                        // returns Unit.
                        if (result === suspended) {
                            result = suspended
                        }
                    }

                    // On resume, a failed result is rethrown; otherwise Unit is returned.
                    1 -> `$result`.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            else -> throw IllegalArgumentException("no suspend body for kind $kind")
        }
    }
}
