/*
 * Dispatches a single-argument callback on classId: each branch casts captured to the receiver
 * that branch expects and, where used, casts value to its argument type, then either performs a
 * side effect and returns Unit or returns a computed value. Both fields are set once by a
 * constructor and only read by invoke, so a classId paired with the wrong captured type fails with
 * a ClassCastException on the first call. Branches cover draw-layer clipping, observer and
 * registry updates, list and grid drag scrolling, state copies for financial-connections screens,
 * and close, cancel and dispose actions. Any classId without its own branch falls through to
 * disposing captured.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Bundle
import com.airbnb.mvrx.MavericksState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.manualentry.ManualEntryState
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import java.io.File
import java.io.InputStream
import kotlin.jvm.internal.Lambda

/**
 * Branches moved out of RestoredStateConverter (lines unchanged): every classId but 26 is a
 * copied-library callback (Stripe financial connections, Google Pay launcher, Mavericks state,
 * Compose, file and stream helpers) that no app code constructs; their real counterparts are not
 * public. Kept as a repeat, out of the build; RestoredStateConverter keeps classId 26, the paging
 * footer that CatalogProductsFragment registers.
 */
/** Single-argument callbacks shared by several features; [classId] selects the behaviour. */
class RestoredStateConverterLibraryCopy : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Fixed at construction; it picks the branch in invoke and so decides which type captured must
     * have.
     */
    @JvmField
    val classId: Int

    /**
     * The receiver every branch casts; the second constructor stores the stream here.
     */
    @JvmField
    val captured: Any?

    constructor(classId: Int, captured: Any?) : super(1) {
        this.classId = classId
        this.captured = captured
    }

    /** Closes [stream] when invoked; [options] is not used. */
    constructor(options: BitmapFactory.Options, stream: InputStream) : super(1) {
        classId = 23
        captured = stream
    }

    /**
     * value is ignored by branches that do not read it; a non-null cast on a null or wrongly typed
     * argument throws before any side effect of that branch.
     */
    override fun invoke(value: Any?): Any? {
        val target = captured
        return when (classId) {
            0 -> {
                (target as ChangeListener).onChanged()
                Unit
            }
            // StartupSignal.fired is static, so it guards emission across all instances with
            // classId 1 rather than per instance; once it is set, later calls return Unit without
            // emitting.
            1 -> {
                // Only the first caller gets to emit.
                if (StartupSignal.fired.compareAndSet(false, true)) {
                    (target as SignalSink).emit(Unit)
                }
                Unit
            }
            2 -> {
                // A null result is ignored, so r1 only ever receives a non-null result; classId 3
                // follows the same rule.
                val result = value as GooglePayLaunchResult?
                if (result != null) {
                    (target as GooglePayLauncherActivity).r1(result)
                }
                Unit
            }
            3 -> {
                val result = value as GooglePayMethodResult?
                if (result != null) {
                    (target as GooglePayPaymentMethodLauncherActivity).r1(result)
                }
                Unit
            }
            4 -> {
                val scope = value as LayerDrawScope
                val layer = target as DrawLayer
                val clipPath = layer.clipPath
                // The path clip applies only when clip, clipToPath and a non-null clipPath all
                // hold; otherwise the layer draws unclipped on the current canvas.
                if (layer.clip && layer.clipToPath && clipPath != null) {
                    val drawContext = scope.drawContext()
                    val previousSize = drawContext.currentSize()
                    // Saving before the clip and restoring plus resizing in finally means an
                    // exception thrown by draw still leaves the canvas state and draw size as they
                    // were before this call.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transform as LayerTransform).context as LayerDrawContext).canvas().clipPath(clipPath)
                        layer.draw(scope)
                    } finally {
                        drawContext.canvas().restore()
                        drawContext.resize(previousSize)
                    }
                } else {
                    layer.draw(scope)
                }
                Unit
            }
            5 -> {
                val scope = value as LayerDrawScope
                val drawer = target as LayerDrawer
                val canvas = scope.drawContext().canvas()
                val block = drawer.drawBlock
                // A drawer without a drawBlock draws nothing; the block gets the canvas and the
                // draw context's layer cast to DrawLayer.
                if (block != null) {
                    block(canvas, scope.drawContext().layer as DrawLayer)
                }
                Unit
            }
            6 -> {
                val observed = value as ObservedValue
                val observer = target as ValueObserver
                // update runs before the optional onUpdate hook, so the hook sees the observer
                // already holding the new value.
                observer.update(observed)
                val onUpdate = observer.onUpdate
                if (onUpdate != null) {
                    onUpdate(observed)
                }
                Unit
            }
            7 -> {
                val entry = value as TrackedEntry
                // The handle is released and then cleared, so a repeat call with the same entry
                // does not release it a second time.
                val handle = entry.handle
                if (handle != null) {
                    entry.release(handle)
                    entry.handle = null
                }
                val registry = target as EntryRegistry
                val entries = registry.entries
                val content = entries.content
                val count = entries.size
                // Linear search by equals over the first size slots of content; -1 marks not
                // found, in which case nothing is removed.
                var index = 0
                while (true) {
                    if (index >= count) {
                        index = -1
                        break
                    }
                    if (content[index] == entry) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    entries.removeAt(index)
                }
                // onEmpty fires whenever the list is empty after this call, including when the
                // entry was absent from an already empty list.
                if (entries.size == 0) {
                    registry.listener.onEmpty()
                }
                Unit
            }
            8 -> {
                // perform runs only while the toggle reports active; otherwise the call does
                // nothing.
                if ((value as ToggleState).isActive()) {
                    (target as PendingAction).perform()
                }
                Unit
            }
            9 -> {
                (target as FlagStore).put(value as FlagKey, false)
                Unit
            }
            10 -> {
                var result = 0.0f
                var accepted: ListScrollRange? = null
                val floatValue = (value as Number).toFloat()
                val dragState = target as ListDragState
                // The argument is negated here and the consumed amount negated again on return, so
                // the caller sees its own sign. If the direction of delta is refused by
                // canMoveBackward or canMoveForward, nothing changes and -0.0f is returned.
                var delta = -floatValue
                if ((!(delta < 0.0f) || dragState.canMoveBackward()) && (!(delta > 0.0f) || dragState.canMoveForward())) {
                    // pendingDelta must be within 0.5 of zero on entry; otherwise StateChecks.fail
                    // is called before the new delta is added.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    dragState.pendingDelta += delta
                    // Shifting starts only once the accumulated delta exceeds half a step: value
                    // 3.2 gives delta -3.2, pendingDelta about -3.2 and steps roundToInt(-3.2) =
                    // -3.
                    if (Math.abs(dragState.pendingDelta) > 0.5f) {
                        val pending = dragState.pendingDelta
                        val steps = MathUtils.roundToInt(pending)
                        // shiftedBy gets the inverse of reversed; a locked range must also shift
                        // by the same steps, and if either shift returns null the move is refused.
                        val shifted = (dragState.rangeState.value as ListScrollRange).shiftedBy(steps, !dragState.reversed)
                        if (shifted != null) {
                            val locked = dragState.lockedRange
                            if (locked != null) {
                                val lockedShifted = locked.shiftedBy(steps, true)
                                if (lockedShifted != null) {
                                    dragState.lockedRange = lockedShifted
                                    accepted = shifted
                                }
                            } else {
                                accepted = shifted
                            }
                        }
                        // pending minus pendingDelta is how far pendingDelta changed since it was
                        // read into pending; a refused move cancels pendingJob and reports that
                        // change against the current range instead.
                        if (accepted != null) {
                            dragState.applyRange(accepted, dragState.reversed, true)
                            dragState.changeSignal.value = Unit
                            dragState.dispatchScroll(pending - dragState.pendingDelta, accepted)
                        } else {
                            dragState.pendingJob?.cancel()
                            dragState.dispatchScroll(pending - dragState.pendingDelta, dragState.currentRange())
                        }
                    }
                    // Whatever could not be applied is handed back to the caller.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        // With delta -3.2 and -1.0 still pending, delta becomes -2.2, pendingDelta
                        // resets to 0 and invoke returns 2.2; a leftover within 0.5 is kept for
                        // the next call.
                        delta -= dragState.pendingDelta
                        dragState.pendingDelta = 0.0f
                    }
                    result = delta
                }
                -result
            }
            11 -> DisposeAction(6, target as ListDragSession)
            12 -> DisposeAction(8, target as GridDragSession)
            13 -> {
                // Fractional input is truncated toward zero, so 2.9 resolves index 2 and -1.5
                // resolves -1.
                val index = (value as Number).toInt()
                val lookup = target as IndexedLookup
                lookup.resolve(index, lookup.source)
            }
            // Same steps as classId 10, applied to the grid state, except the step count comes
            // from Math.round, where halves round up: Math.round(-2.5f) is -2.
            14 -> {
                var result = 0.0f
                var accepted: GridScrollRange? = null
                val floatValue = (value as Number).toFloat()
                val dragState = target as GridDragState
                var delta = -floatValue
                if ((!(delta < 0.0f) || dragState.canMoveBackward()) && (!(delta > 0.0f) || dragState.canMoveForward())) {
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    dragState.pendingDelta += delta
                    if (Math.abs(dragState.pendingDelta) > 0.5f) {
                        val pending = dragState.pendingDelta
                        val round = Math.round(pending)
                        val shifted = (dragState.rangeState.value as GridScrollRange).shiftedBy(round, !dragState.reversed)
                        if (shifted != null) {
                            val locked = dragState.lockedRange
                            if (locked != null) {
                                val lockedShifted = locked.shiftedBy(round, true)
                                if (lockedShifted != null) {
                                    dragState.lockedRange = lockedShifted
                                    accepted = shifted
                                }
                            } else {
                                accepted = shifted
                            }
                        }
                        if (accepted != null) {
                            dragState.applyRange(accepted, dragState.reversed, true)
                            dragState.changeSignal.value = Unit
                            dragState.dispatchScroll(pending - dragState.pendingDelta, accepted)
                        } else {
                            dragState.pendingJob?.cancel()
                            dragState.dispatchScroll(pending - dragState.pendingDelta, dragState.currentRange())
                        }
                    }
                    // Whatever could not be applied is handed back to the caller.
                    if (!(Math.abs(dragState.pendingDelta) <= 0.5f)) {
                        delta -= dragState.pendingDelta
                        dragState.pendingDelta = 0.0f
                    }
                    result = delta
                }
                -result
            }
            // A null filter accepts every value; otherwise the filter's own answer is returned.
            15 -> (target as ItemFilter?)?.accepts(value) ?: true
            // The copy replaces the state's first constructor property with AsyncSuccess wrapping
            // the captured payload; classId 24 does the same for the networking state.
            16 -> (value as LinkStepUpVerificationState).copy(AsyncSuccess(target as StepUpPayload))
            17 -> {
                (target as PendingFuture).cancel(false)
                Unit
            }
            18 -> {
                // Only the seventh property changes; the others keep their current values.
                val state = value as ManualEntryState
                state.copy(
                    state.component1(),
                    state.component2(),
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    target as Int?,
                    state.component8()
                )
            }
            19 -> Decision.No
            20 -> StateBundles.restoreState(target as Bundle, value as MavericksState, false)
            21 -> (target as DimensionConverter).convert(androidx.compose.material.a.a_2)
            // Pairs the store's owner with the file passed as value.
            22 -> StoredFile((target as FileStore).owner, value as File)
            23 -> {
                val stream = target as InputStream
                // runCatching swallows any exception from close, so this branch always returns
                // Unit.
                runCatching { stream.close() }
                Unit
            }
            24 -> (value as NetworkingLinkVerificationState).copy(AsyncSuccess(target as VerificationPayload))
            25 -> {
                (target as ObjectVector).add(value as VectorItem)
                // Returns true after every add, whatever the vector's contents.
                true
            }
            27 -> {
                val state = value as PartnerAuthState
                val model = target as PartnerAuthViewModel
                // With no saved session (b() is null) a background task and the auth
                // initialization are started; otherwise the session is logged and only the restore
                // action runs.
                if (state.b() == null) {
                    AsyncLaunchers.launch(model, LaunchContexts.background, null, ViewModelTask(model, null, 22), 2)
                    AsyncLaunchers.onAsync(
                        model,
                        InitializeAuthTask(model, null),
                        com.stripe.android.financialconnections.features.partnerauth.i.R
                    )
                } else {
                    model.r.b("Restoring auth session " + state.b())
                    AsyncLaunchers.onAsync(
                        model,
                        ViewModelAction(model, null, 7),
                        com.stripe.android.financialconnections.features.partnerauth.s.R
                    )
                }
                Unit
            }
            28 -> {
                val request = value as LaunchRequest?
                if (request != null) {
                    (target as ResultLauncher).launch(request, null)
                }
                Unit
            }
            else -> {
                (target as Disposer).dispose()
                Unit
            }
        }
    }
}
