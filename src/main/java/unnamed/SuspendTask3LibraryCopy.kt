/*
 * Runs one of several suspendable bodies, chosen by kind, against a screen's view model, an event
 * bus or a text-selection manager. A call to o first asks p for a fresh instance that carries the
 * same owner and flag. It then drives that instance's r with r7a.a as the starting result. r is a
 * hand-written state machine: label records where a body suspended, and a resume re-enters r,
 * checks label and continues after the suspending call instead of repeating it. The owner is cast
 * to the type each kind expects, so pairing a kind with the wrong owner fails with a
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.database.entity.Ifta
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.util.concurrent.TimeUnit

/**
 * Kinds moved out of SuspendTask3 (lines unchanged): kind 6 is a copied-library body whose real
 * counterpart is not public, and kinds 0-4 (logout, log editor, event, event bus and login bodies)
 * are constructed by no code in the tree. Kept as a repeat, out of the build; SuspendTask3 keeps
 * kind 5 (StatusFragmentViewModel) and holds kind 4 again (LoginViewModel.setLoginState builds it
 * as the launcher's task), these lines being its compiled form. Kind 0 needs LogoutViewModel.events,
 * finish and report, kind 1 LogEditorViewModel.editState, listData and itemChanges, kind 2
 * EventViewModel2 and DriverUpdateTask, kind 3 EventBus.stopped and LambdaTask: none stands anywhere.
 */
/**
 * Suspend block shared by several screens; [kind] selects the work done in [r],
 * [owner] is the object the block works on and [flag] its boolean argument.
 */
public class SuspendTask3LibraryCopy : xh9, v74<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, 1 after the first suspending
     * call, and, for kind 3 only, 2 after the follow-up task. Any other value on entry makes r
     * throw IllegalStateException.
     */
    public var label: Int = 0
    public val kind: Int
    public val owner: Any
    /**
     * Per-kind boolean. Kind 0 chooses finish over report, and kind 1 uses it as the checked state
     * written to the item. Kind 2 passes it on to the driver update, kind 3 treats it as a skip of
     * the wait, kind 4 picks the main screen over login, and the default kind collapses the
     * selection after copying.
     */
    public var flag: Boolean = false

    /**
     * Kind 3 instance. flag stays false here and is filled from the invocation value by p, because
     * the event bus body receives its Boolean as the call argument rather than at construction.
     */
    public constructor(bus: EventBus, continuation: r22?) : super(2, continuation) {
        kind = 3
        owner = bus
    }

    public constructor(owner: Any, flag: Boolean, continuation: r22?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.owner = owner
        this.flag = flag
    }

    public constructor(flag: Boolean, viewModel: LoginViewModel, continuation: r22?) : super(2, continuation) {
        kind = 4
        this.flag = flag
        owner = viewModel
    }

    /**
     * Entry point when the block is invoked. The instance that received the call serves only as a
     * template; the work happens on the copy returned by p.
     */
    override fun o(value: Any?, continuation: Any?): Any? {
        when (kind) {
            3 -> {
                // For kind 3 the first argument is the skip flag itself, not a scope; every other
                // kind expects a q42.
                val enabled = value as Boolean
                return (p(continuation as r22?, enabled) as SuspendTask3LibraryCopy).r(r7a.a)
            }

            else -> {
                val scope = value as q42
                return (p(continuation as r22?, scope) as SuspendTask3LibraryCopy).r(r7a.a)
            }
        }
    }

    /**
     * Builds a new instance with label 0, so each invocation starts from the first step. Every
     * kind except 3 copies the captured flag and ignores value. Any kind outside 0 to 4 yields a
     * kind 6 instance over a qo9 owner.
     */
    override fun p(continuation: r22?, value: Any?): r22 {
        when (kind) {
            0 -> return SuspendTask3LibraryCopy(owner as LogoutViewModel, flag, continuation, 0)
            1 -> return SuspendTask3LibraryCopy(owner as LogEditorViewModel, flag, continuation, 1)
            2 -> return SuspendTask3LibraryCopy(owner as EventViewModel2, flag, continuation, 2)
            3 -> {
                val task = SuspendTask3LibraryCopy(owner as EventBus, continuation)
                task.flag = value as Boolean
                return task
            }
            4 -> return SuspendTask3LibraryCopy(flag, owner as LoginViewModel, continuation)
            else -> return SuspendTask3LibraryCopy(owner as qo9, flag, continuation, 6)
        }
    }

    /**
     * done starts as r7a.a and is the value a body returns when it finishes without suspending. A
     * body that suspends returns the suspended marker instead and completes on a later call to r.
     */
    override fun r(result: Any?): Any? {
        val target = owner
        var done: Any = r7a.a
        when (kind) {
            0 -> {
                // Emits an event, then finishes or reports a disconnect.
                val viewModel = target as LogoutViewModel
                val suspended = r42.COROUTINE_SUSPENDED
                // Label 1 means the emission already happened, so a resume goes straight to the
                // finish-or-report step.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    val events = viewModel.events
                    val event = UiEvent.empty()
                    // label is set before the emit. If the call suspends, the resumed call then
                    // skips the emit and goes on to the flag check.
                    label = 1
                    if (events.a(event, this) === suspended) {
                        return suspended
                    }
                }
                if (flag) {
                    viewModel.finish()
                } else {
                    viewModel.report(EventCheckType.PT30_DISCONNECT, CheckStatus.ERROR)
                }
                return done
            }

            1 -> {
                // Marks the last list item of type 3 that belongs to the selected Ifta.
                val checked = flag
                val viewModel = target as LogEditorViewModel
                val editState = viewModel.editState
                val suspended = r42.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    // With no items or no selected Ifta, nothing is marked and no change is
                    // emitted, but an unchecked flag still clears the selection below.
                    if (!viewModel.listData.items.isEmpty() && editState.selectedIfta != null) {
                        val items = viewModel.listData.items
                        // Iterating from the end means the last matching type 3 item wins when
                        // several share the date.
                        val iterator = items.listIterator(items.size)
                        var match: Any? = null
                        while (true) {
                            if (!iterator.hasPrevious()) {
                                match = null
                                break
                            }
                            match = iterator.previous()
                            val item = match as DisplayItem
                            if (item.viewType() != 3) {
                                continue
                            }
                            val id = item.itemId()
                            val ifta: Ifta = editState.selectedIfta!!
                            val date = ifta.purchaseDateUtc
                            // An item matches when its itemId equals the Ifta's purchaseDateUtc. A
                            // null date matches nothing, so the loop runs to the start and match
                            // becomes null.
                            if (date != null && id == date) {
                                break
                            }
                        }
                        val found = match as DisplayItem?
                        if (found != null) {
                            (found as ItemContent).checked = checked
                            val changes = viewModel.itemChanges
                            val index = viewModel.listData.items.indexOf(found)
                            // The change pairs the item's current position in the list with the
                            // item itself, after its checked state has been set.
                            val change = s07(index, found)
                            label = 1
                            if (changes.a(change, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // Runs after the change is emitted, or on resume; unchecking also drops the
                // selected Ifta from the edit state.
                if (!checked) {
                    editState.selectedIfta = null
                }
                return done
            }

            2 -> {
                // Passes the flag to the repository for the current driver.
                val viewModel = target as EventViewModel2
                val suspended = r42.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    // A null driver, or one for which isExcluded returns true, ends the body
                    // without calling the repository.
                    val driver = viewModel.driverSettings.d() as Driver?
                    val enabled = flag
                    if (!NullChecks.isNull(driver)) {
                        if (!driver!!.isExcluded()) {
                            val repository = viewModel.repository.value as DriverRepository
                            val driverId: Long = driver.driverId
                            label = 1
                            // The update task gets the repository, the driver id and the flag, and
                            // runs through rsa.Y with zy2.a as its first argument; label 1 covers
                            // resumption after it.
                            val outcome = rsa.Y(zy2.a, DriverUpdateTask(repository, driverId, enabled, null), this)
                            if ((if (outcome !== suspended) done else outcome) === suspended) {
                                done = suspended
                            }
                        }
                    }
                }
                return done
            }

            3 -> {
                // Waits one minute, then runs the follow-up task on the main dispatcher.
                val bus = target as EventBus
                val skip = flag
                val suspended = r42.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ua4.m0(result)
                        return done
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    // A set skip flag or a stopped bus ends the body before any waiting, so no
                    // follow-up task is started.
                    if (skip || bus.stopped) {
                        return done
                    }
                    // One minute, that is 60000 milliseconds, passed to rsa.q as the wait.
                    val delayMillis = TimeUnit.MINUTES.toMillis(1L)
                    flag = skip
                    label = 1
                    if (rsa.q(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                flag = skip
                // Label 2 marks the follow-up stage: a resume after the LambdaTask completes
                // returns done without running anything else.
                label = 2
                if (rsa.Y(ty5.a, LambdaTask(bus, null, 29), this) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }

            4 -> {
                // Opens the main or the login screen once.
                val viewModel = target as LoginViewModel
                val suspended = r42.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    val activity: Class<*> = if (flag) {
                        MainActivity::class.java
                    } else {
                        LoginActivityNew::class.java
                    }
                    val started = viewModel.startedActivities
                    // startedActivities holds each target class at most once, so a repeated call
                    // with the same flag emits no second navigation event.
                    if (!started.contains(activity)) {
                        started.add(activity)
                        val intent = Intent()
                        intent.setFlags(272728064)
                        // The intent targets the chosen class through the view model's application
                        // context and is wrapped in a UiEvent for navigationEvents.
                        val launch: Intent = intent.setClass(viewModel.appContext(), activity)
                        val events = viewModel.navigationEvents
                        val event = UiEvent.of(launch)
                        label = 1
                        if (events.a(event, this) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }

            else -> {
                // Copies the selected text and, when the flag is set, collapses the selection.
                val manager = target as qo9
                val suspended = r42.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ua4.m0(result)
                } else {
                    ua4.m0(result)
                    // When rq9.b holds for manager.k().b, the body returns at once and skips both
                    // the copy and the collapse.
                    if (rq9.b(manager.k().b)) {
                        return done
                    }
                    // The copy happens only when the manager holds a clipboard in h; without one
                    // the flag step still runs.
                    val clipboard = manager.h
                    if (clipboard != null) {
                        val text = wy5.P(xf2.J(manager.k()))
                        label = 1
                        (clipboard as oj).a(text)
                        if (done === suspended) {
                            return suspended
                        }
                    }
                }
                if (flag) {
                    // The new value reuses manager.k().a with a range built by passing end as both
                    // bounds. It is handed to manager.c, and the manager is then set to vf4.None.
                    val end = rq9.d(manager.k().b)
                    val value = qo9.c(manager.k().a, ua4.q(end, end))
                    manager.c.h(value)
                    manager.o(vf4.None)
                }
                return done
            }
        }
    }
}
