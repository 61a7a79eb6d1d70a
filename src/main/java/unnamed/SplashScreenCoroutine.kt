package unnamed

import androidx.lifecycle.viewModelScope

import android.content.Intent
import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
/**
 * Handles a result for the splash screen. Variant 0 starts the returned intent and then
 * launches the view model's job 0; any other variant updates the core service alarm when
 * needed and launches the view model's job 1.
 */
class SplashScreenCoroutine(
    @JvmField val sourceActivity: SplashScreenActivity,
    @JvmField val scope: CoroutineScope?,
    completion: Continuation<*>?,
    @JvmField val activity: SplashScreenActivity,
    @JvmField val variant: Int
) : FlowCollector<Any?> {

    @JvmField
    var result: Any? = null

    // Each value of the collected flow is kept in result and read back as a UiState by the body.
    override suspend fun emit(value: Any?) {
        this.result = value
        invokeSuspend(Unit)
    }

    fun invokeSuspend(result: Any?): Any? {
        val me = this.activity
        val value = this.result
        val res = value as UiState<*>
        when (variant) {
            0 -> {
                // A failed result does nothing in either variant.
                if (res.isSuccess()) {
                    val intent = res.data as Intent?
                    if (intent != null) {
                        // The activity finishes after starting the intent, but the view model job
                        // below is still launched. A null intent skips only the start and finish.
                        me.startActivity(intent)
                        me.finish()
                    }
                    val viewModel = me.getViewModel()
                    viewModel.viewModelScope.launch(
                        block = ActionCoroutine(viewModel, 0)
                    )
                }
            }
            else -> {
                if (res.isSuccess()) {
                    val application = me.application as eld.jalvomex.Application
                    // The alarm is updated only when isCoreServiceForeground returns true. Job 1
                    // is launched either way.
                    if (application.isCoreServiceForeground(me)) {
                        eld.jalvomex.Application.updateCoreServiceAlarm(me, false)
                    }
                    val viewModel = me.getViewModel()
                    viewModel.viewModelScope.launch(
                        block = ActionCoroutine(viewModel, 1)
                    )
                }
            }
        }
        return Unit
    }
}
