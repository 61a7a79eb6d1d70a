package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SplashScreenRoutine(
    private val hostActivity: SplashScreenActivity,
    private val dispatcher: Lifecycle.State,
    private val loader: Flow<*>,
    private val splashActivity: SplashScreenActivity,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * While the host activity is at least in the given lifecycle state, collects the flow into the
     * splash handler for the given variant; collection stops below that state and starts again
     * when the activity comes back to it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        hostActivity.repeatOnLifecycle(dispatcher) {
            val block = SplashScreenCoroutine(
                hostActivity,
                this,
                null,
                splashActivity,
                variant
            )
            loader.collect(block)
        }
    }
}
