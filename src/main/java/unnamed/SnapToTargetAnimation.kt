/*
 * Moves a scroll offset toward a target value, sending the movement to `scroller` and repeating
 * passes until nothing asks for another. A pass either sends the whole remaining delta at once or
 * sends one `maxStep` jump and then animates `offsetState` the rest of the way. `snapFlag` is the
 * only loop condition, and each pass sets it again from `waitForNextStep` or from the animation's
 * `ScrollUpdateCallback`.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

class SnapToTargetAnimation(
    private val target: FloatHolder,
    private val offsetState: AnimatableHolder,
    private val dragState: AnimatableHolder,
    private val maxStep: Float,
    private val scroller: Request,
    private val pixelsPerPercent: Float,
    private val animationSpec: AnimationSpec
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        // Passed by reference to `ScrollUpdateCallback`, so the callback can ask for another pass
        // while the animation is running.
        val snapFlag = FlagHolder(true)
        while (snapFlag.value) {
            // Cleared first so the loop ends unless this pass sets it again.
            snapFlag.value = false
            val delta = target.value - (offsetState.value as AnimatableFloat).state.value
            val isDragging = (dragState.value as DragState).dragging

            // With `maxStep` 10, a delta of -4 is sent whole, while a delta of 30 takes the step
            // branch.
            if (isDragging || abs(delta) < maxStep) {
                // Dragging or close enough: apply the whole delta at once
                Request.dispatchScroll(scroller, scope, delta)
                snapFlag.value = Request.waitForNextStep(scroller, dragState, target, animationSpec, offsetState, 50)

            } else {
                // Far from the target and not dragging: move one step, then animate the rest
                val step = sign(delta) * maxStep
                // A delta of 30 with `maxStep` 10 sends +10 here.
                Request.dispatchScroll(scroller, scope, step)

                // Advance the offset state by one step
                offsetState.value = (offsetState.value as AnimatableFloat).withTargetValue(
                    (offsetState.value as AnimatableFloat).state.value + step
                )

                // Duration proportional to remaining distance, capped at 100
                val rawDuration = abs(target.value - (offsetState.value as AnimatableFloat).state.value) / pixelsPerPercent
                // If the remaining distance is 20 and `pixelsPerPercent` is 0.5, the raw duration
                // is 40, which is under the cap and kept.
                val duration = rawDuration.roundToInt().coerceAtMost(100)

                // Animate offsetState toward the target
                (offsetState.value as AnimatableFloat).animateTo(
                    targetValue = target.value,
                    animationSpec = CalendarUtils.tween(duration, easing = Easings.stepEasing),
                    sequentialAnimation = true,
                    listener = AnimationFrameListener(
                        previousValueFloat = FloatHolder(
                            (offsetState.value as AnimatableFloat).state.value
                        ),
                        scroller = scroller,
                        scope = scope,
                        moveListener = ScrollUpdateCallback(
                            scroller = scroller,
                            dragState = dragState,
                            target = target,
                            animationSpec = animationSpec,
                            continueScrolling = snapFlag
                        )
                    )
                )

                // If no further pass was requested, wait for the rest of the step and ask again
                if (!snapFlag.value) {
                    // The wait is 50 minus the animation's duration, so a 40-tick animation leaves
                    // 10.
                    snapFlag.value = Request.waitForNextStep(
                        scroller = scroller,
                        dragState = dragState,
                        target = target,
                        animationSpec = animationSpec,
                        offsetState = offsetState,
                        timeThisDelta = 50 - duration.toLong()
                    )
                }
            }
        }
    }
}
