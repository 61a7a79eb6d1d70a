/*
 * Returns a scale of magnitude at most 1 unchanged; otherwise it builds a controller from the
 * scale and, in the callback given to controller.g, passes each change between successive callback
 * values to apiConfig.consume. The last consumed result is returned, or a value read from the
 * controller if the run is cancelled.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

internal class ScaleAnimationCoroutine(private val scale: Float, private val apiConfig: ScaleConfig, private val dispatcher: Dispatcher) {
    suspend fun run(): Float {
        if (abs(scale) > 1f) {
            var currentScale = scale
            // Starting at 0 makes the first delta equal to the first callback value; e.g. values
            // 0.3 then 0.5 consume 0.3 then 0.2.
            var settleValue = 0f
            val controller = t85.a(28, scale)
            try {
                controller.g(
                    SessionRequest(apiConfig.apiService, wba.a, controller.R.value, controller.S),
                    Long.MIN_VALUE
                ) { value: Float ->
                    val delta = value - settleValue
                    settleValue = value
                    currentScale = apiConfig.consume(dispatcher, delta)
                }
            } catch (e: CancellationException) {
                // on cancellation the remaining value is the controller's current velocity
                currentScale = (controller.Q.b.h(controller.S) as Number).toFloat()
            }
            return currentScale
        }
        return scale
    }
}
