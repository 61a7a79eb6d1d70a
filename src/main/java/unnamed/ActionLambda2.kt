/*
 * Runs one of many small callbacks, chosen by the integer kind, using two captured values (first
 * and second) and the call argument p1, each cast to whatever that branch expects. The branches
 * cover account selection in a picker, registering component callbacks, draining a task queue,
 * removing frame callbacks, layout placement, drawing, semantics, key and drag handling,
 * navigation options, country input updates, a focus search and a mailbox event. Depending on what
 * its caller needs, a branch returns Unit, a Boolean, a disposable or a newly built object.
 * Passing captured values that don't match the kind fails at that branch's first cast.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerState
import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel
import com.stripe.android.view.CountryTextInputLayout
import kotlinx.coroutines.launch

/**
 * kind and the two captured values are fixed when the lambda is built, while p1 is supplied on
 * each invoke.
 */
class ActionLambda2(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            val state = p1 as AccountPickerState
            val model = first as AccountPickerViewModel
            // When there is no payload, the selection is left unchanged and only the else branch
            // runs.
            val payload = state.d().a() as AccountPickerPayload?

            if (payload != null) {
                val account = second as com.stripe.android.financialconnections.model.x

                // Single selection replaces the set, multiple selection toggles the clicked account
                val selectedAccounts: Set<String> = state.f()
                // Example: with account A already selected, clicking account B gives {B} in the
                // first mode and {A, B} in the second, and clicking A again in the second mode
                // leaves {B}.
                val newSelectedAccounts: Set<String> = when (CommonUtils.ordinalOf(payload.selectionMode)) {
                    0 -> setOf(account.S)
                    1 -> {
                        val accountId = account.S
                        if (selectedAccounts.contains(accountId)) selectedAccounts - accountId
                        else selectedAccounts + accountId
                    }
                    else -> throw UnexpectedCaseException(12)
                }

                // The new set is passed to model.d before the launch, and the launched block
                // receives both the new set and the previous one.
                model.d(StateUpdateLambda(newSelectedAccounts, 0))

                model.b.launch(
                    block = SelectAccountsLambda(
                        newSelectedAccounts,
                        selectedAccounts,
                        model,
                        payload.selectionFlag,
                        null,
                        0
                    )
                )
            } else {
                model.j.a("account clicked without available payload.", null)
            }
            Unit
        }
        1 -> run {
            val context = first as Context
            val callbacks = second as ConfigurationCallbacks
            // The callbacks are registered on the application context rather than on the passed
            // context, and the returned CallbacksDisposable keeps both, with tag 0 here and 1 in
            // kind 2.
            context.applicationContext.registerComponentCallbacks(callbacks)
            CallbacksDisposable(0, context, callbacks)
        }
        2 -> run {
            val context = first as Context
            val callbacks = second as ResourceCallbacks
            context.applicationContext.registerComponentCallbacks(callbacks)
            CallbacksDisposable(1, context, callbacks)
        }
        3 -> SequencedTaskQueue(
            first as TaskRunner,
            ProviderFactory6(
                6,
                second as TaskScheduler
            )
        )
        4 -> run {
            val queue = first as SequencedTaskQueue
            // isRunning is set under the same lock that guards the drain, so code that checks it
            // under this lock sees the queue as started before any value is delivered.
            synchronized(queue.lock) {
                queue.isRunning = true
                // Deliver every pending value to the callbacks that are still alive
                val list = queue.list
                val entries = list.content
                val count = list.size
                for (index in 0 until count) {
                    // Entries whose weak referent has already been collected come back null and
                    // are skipped.
                    val callback = (entries[index] as WeakEntry).get() as PendingCallback?
                    if (callback != null) {
                        val pending = callback.pendingValue
                        if (pending != null) {
                            callback.deliver(pending)
                            // The pending value is cleared after delivery, so a later drain cannot
                            // deliver it a second time.
                            callback.pendingValue = null
                        }
                    }
                }
                // Clearing after the loop drops every entry, including collected ones and
                // callbacks that had nothing pending.
                queue.list.clear()
            }
            // The current task is reset and completion is signalled only after the lock is
            // released, so anything waiting on completion resumes after every pending value has
            // been delivered.
            val state = (second as TaskScheduler).state
            state.currentTask.set(null)
            state.completion.complete()
            Unit
        }
        5 -> run {
            val overlayView = first as OverlayView
            overlayView.setPositionProvider(second as PositionProvider)
            // refresh runs after the provider is set, so it already uses the new provider.
            overlayView.refresh()
            NoOpDisposable(0)
        }
        6 -> run {
            val dispatcher = first as FrameDispatcher
            val awaiter = second as FrameAwaiter
            // Kinds 6 and 7 both unregister a FrameAwaiter: this one removes it from the
            // dispatcher's observer list under the dispatcher's lock, and kind 7 removes it from
            // the Choreographer.
            synchronized(dispatcher.lock) {
                dispatcher.observers.remove(awaiter)
            }
            Unit
        }
        7 -> run {
            (first as ChoreographerClock).choreographer.removeFrameCallback(second as FrameAwaiter)
            Unit
        }
        8 -> run {
            (first as CombinerTarget).update(
                (p1 as Combiner).mergeWith(
                    second as Combiner
                )
            )
            Unit
        }
        9 -> run {
            (p1 as LayoutPlacer).placeAt(
                first as MeasuredItem,
                0,
                0,
                (second as LayoutRequest).constraints.toPx()
            )
            Unit
        }
        10 -> run {
            val host = p1 as LaunchHost
            val launcher = ((first as HolderProvider).get() as LauncherHolder).launcher

            // A launcher already stored in the holder is wrapped and reused, and a HostLauncher is
            // built around the host and the result callbacks only when it is null.
            if (launcher != null) {
                LauncherWrapper(launcher)
            } else {
                HostLauncher(host, second as ResultCallbacks)
            }
        }
        11 -> run {
            val code = p1 as String
            val method = (first as SheetStateHolder).lpmRepository.find(code)

            // A code the repository can't find yields null here, which then becomes an empty
            // string, so the caller always gets a String.
            val value: String? = if (method != null) {
                (second as Application).getString(method.displayNameResource)
            } else {
                null
            }

            value ?: ""
        }
        12 -> run {
            val op = p1 as EditorValue
            // The callback fires only when the new value differs from the captured one by equals,
            // so repeating the same value does nothing; a null captured value always differs from
            // op.
            if ((first as EditorValue?) != op) {
                (second as Function1<EditorValue, Unit>).invoke(op)
            }
            Unit
        }
        13 -> run {
            (p1 as LayoutPlacer).placeWithLayer(
                first as MeasuredItem,
                0,
                layerBlock = (second as LayerOwner).layerBlock
            )
            Unit
        }
        14 -> run {
            val scope = p1 as ContentDrawer
            // Content is drawn first so the shape path is painted on top of it; kind 15 does the
            // same with a path passed in directly instead of one taken from an OutlineState.
            scope.drawContent()
            drawShapePath(
                scope,
                (first as OutlineState).path,
                second as FillBrush
            )
            Unit
        }
        15 -> run {
            val scope = p1 as ContentDrawer
            scope.drawContent()
            drawShapePath(
                scope,
                first as ShapePath,
                second as FillBrush
            )
            Unit
        }
        16 -> run {
            ((first as RequestTracker).requests as ObjectVector).remove(second as PendingRequest)
            Unit
        }
        17 -> run {
            (first as ResultHandler).handle(p1 as PaymentOutcome)
            (second as ObservableValue).setValue(false)
            Unit
        }
        18 -> run {
            val block = p1 as SemanticsReceiver
            // Both captured strings are applied to the same receiver, the first as the content
            // label and the second as the view id.
            SemanticsSetters.setContentLabel(block, first as String)
            val newViewId = second as String
            val property = AccessibilityKeys.viewIdKey
            property.setValue(block, newViewId)
            Unit
        }
        19 -> run {
            val offset = (p1 as PackedOffset).packedValue
            // Nothing is invoked while no text layout exists yet; otherwise the packed offset is
            // converted to a position through the layout.
            val layoutInfo = (first as ObservableValue).getValue() as TextLayoutInfo?
            if (layoutInfo != null) {
                (second as Function1<Any?, Any?>).invoke(layoutInfo.layout.positionAt(offset))
            }
            Unit
        }
        20 -> run {
            val offset = (p1 as PackedOffset).packedValue
            (first as Function0<*>).invoke()
            (second as DialogStateHolder).dialogState.setValue(Position(offset))
            Unit
        }
        21 -> run {
            val event: KeyEvent = (p1 as KeyEventWrapper).nativeEvent
            // Back key press while a selection is shown clears the selection
            if ((first as HandleStateHolder).currentMode() == HandleMode.Selection &&
                event.keyCode == 4 &&
                KeyEvents.typeOf(event) == 1
            ) {
                (second as SelectionController).updateSelection(null)
                true
            } else {
                false
            }
        }
        22 -> run {
            val parent = p1 as ViewGroup

            // With attachToRoot set to false, inflate returns the inflated view itself, which is
            // then cast to TextView; the layout resource comes from the input layout's u1.
            val view = LayoutInflater.from(first as Context)
                .inflate(
                    (second as CountryTextInputLayout).u1,
                    parent,
                    false
                )
            view as TextView
        }
        23 -> run {
            val result = p1 as CountryEntry?
            val countryTextInputLayout = first as CountryTextInputLayout
            // A null result clears the selected code and shows the captured error text; a non-null
            // result sets its code and turns the error off.
            countryTextInputLayout.setSelectedCountryCode(
                result?.code
            )
            countryTextInputLayout.setError(
                (if (result != null) null else second as String?)
            )
            countryTextInputLayout.setErrorEnabled(
                ((result == null))
            )
            Unit
        }
        24 -> run {
            val event = p1 as DragDeltaEvent
            val animator = first as ScrollAnimator
            val node = second as DragNode
            // Signum is 1f normally and -1f when the node works in reverse direction
            val delta = PackedOffset.times(event.delta, if (node.reverseDirection) -1f else 1f)
            // The packed offset keeps x in the high 32 bits and y in the low 32 bits
            val amount = java.lang.Float.intBitsToFloat(
                if (node.orientation == Axis.Vertical) (delta and 0xffffffffL).toInt()
                else (delta shr 32).toInt()
            )
            val animation = animator.state
            CommonUtils.applyDelta(animation.target as DragTarget, animation.valueFor(amount))
            Unit
        }
        25 -> run {
            val options = p1 as NavOptionsSpec
            val request = first as NavigationRequest
            // launchSingleTop is set on every request, and the pop-up settings apply only when a
            // route is given and popUpEnabled is true.
            options.launchSingleTop = true
            val route = second as String?
            if (route != null && request.popUpEnabled) {
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                options.popUpToRoute = route
                options.popUpToId = -1
                options.inclusive = false
                val popUpTo = PopUpToSpec()
                popUpTo.inclusive = true
                // inclusive ends up true: the false set just above is overwritten by the
                // PopUpToSpec value.
                options.inclusive = popUpTo.inclusive
                options.saveState = false
            }
            Unit
        }
        26 -> run {
            // Kinds 26 and 27 pass the sheet state to the same static g; kind 27 first wraps the
            // captured string in ConnectionsSuccess.
            FinancialConnectionsSheetViewModel.g(
                first as FinancialConnectionsSheetViewModel,
                p1 as FinancialConnectionsSheetState,
                second as ConnectionsResult
            )
            Unit
        }
        27 -> run {
            FinancialConnectionsSheetViewModel.g(
                first as FinancialConnectionsSheetViewModel,
                p1 as FinancialConnectionsSheetState,
                ConnectionsSuccess(second as String)
            )
            Unit
        }
        28 -> run {
            var view = p1 as View
            val check = first as View
            // The search climbs from p1 toward its ancestors until a next-focus target is found or
            // the check view is reached; from holds the child just left, so the search in each
            // parent starts after it.
            val options = FocusSearchOptions(view.nextFocusForwardId, 1)
            var from: View? = null
            var candidate: View? = null
            while (true) {
                // Find the next focus in the hierarchy of the current view, skipping the one already searched
                val found = FocusSearch.getNextFocus(view, options, from)
                if (found == null && view != check) {
                    // If not found, go up one level and try again from the parent
                    val parent: ViewParent? = view.parent
                    // A parent that isn't a View ends the climb with candidate still null.
                    if (parent != null && parent is View) {
                        from = view
                        view = parent
                        continue
                    }
                } else {
                    candidate = found
                }
                break
            }
            (candidate == second as View?)
        }
        else -> run {
            (first as TransformedMailbox).emitEvent(second as MailboxEvent)
            Unit
        }
    }
}
