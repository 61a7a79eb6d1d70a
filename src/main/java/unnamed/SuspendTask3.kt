@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Intent
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend block shared by several screens; [kind] selects the work done in [invokeSuspend],
 * [owner] is the object the block works on and [flag] its boolean argument.
 * The other kinds moved to SuspendTask3LibraryCopy.kt; kind 5 (StatusFragmentViewModel) and kind 4
 * (LoginViewModel.setLoginState: the launcher's main or login screen) stay here.
 */
public class SuspendTask3 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first suspension, then 1. Any other value makes invokeSuspend
     * throw.
     */
    public var label: Int = 0
    public val kind: Int
    public val owner: Any
    public var flag: Boolean = false

    public constructor(owner: Any, flag: Boolean, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.flag = flag
    }

    /**
     * Always builds a kind 4 task.
     */
    public constructor(flag: Boolean, viewModel: LoginViewModel, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 4
        this.flag = flag
        owner = viewModel
    }

    /**
     * Builds a fresh task through create and starts it with Unit as the first result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation<*>) as SuspendTask3).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies kind, owner and flag into a new instance with label 0, so each start runs from the
     * beginning.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SuspendTask3(owner, flag, completion as Continuation<Any?>, kind)
    }

    /**
     * With label 0 it does the work up to the first suspension, and a later call with label 1
     * continues after it. The result is checked on every entry before any work.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val target = owner
        val done: Any = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else if (kind == 4) {
            result.getOrThrow()
            // Opens the main or the login screen once.
            val viewModel = target as LoginViewModel
            val activity: Class<*> = if (flag) {
                MainActivity::class.java
            } else {
                LoginActivityNew::class.java
            }
            @Suppress("UNCHECKED_CAST")
            val started = viewModel.activeSessions as HashSet<Class<*>>
            // startedActivities keeps each screen class from being launched twice by this
            // view model. The class is recorded before the event is sent.
            if (!started.contains(activity)) {
                started.add(activity)
                val intent = Intent()
                intent.setFlags(272728064)
                val launch: Intent = intent.setClass(viewModel.getApplication(), activity)
                val events = viewModel.loginFlowState
                val event = UiState.success<Any?>(launch)
                label = 1
                events.value = event
            }
        } else {
            result.getOrThrow()
            // The flag itself is sent as the status event.
            val events = (target as StatusFragmentViewModel).eventFlow
            val event = UiState.success<Any?>(flag)
            label = 1
            events.value = event
        }
        return done
    }
}
