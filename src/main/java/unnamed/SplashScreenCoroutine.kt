package unnamed

import android.content.Intent
import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * Handles a result for the splash screen. Variant 0 starts the returned intent and then
 * launches the view model's job 0; any other variant updates the core service alarm when
 * needed and launches the view model's job 1.
 */
class SplashScreenCoroutine(
    @JvmField val sourceActivity: SplashScreenActivity,
    @JvmField val scope: CoroutineScope?,
    completion: Continuation?,
    @JvmField val activity: SplashScreenActivity,
    @JvmField val variant: Int
) : SuspendLambda(2, completion), Function2 {

    @JvmField
    var result: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val ssc = create(p2 as Continuation?, p1) as SplashScreenCoroutine
        ssc.invokeSuspend(Unit.INSTANCE)
        // invoke always returns Unit whatever invokeSuspend returns, because the body has no
        // suspension point.
        return Unit.INSTANCE
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val ssc = SplashScreenCoroutine(sourceActivity, scope, completion, activity, if (variant == 0) 0 else 1)
        // The incoming value is kept in result and read back as a Result2 when the body runs.
        ssc.result = value
        return ssc
    }

    override fun invokeSuspend(result: Any?): Any? {
        val me = this.activity
        val value = this.result
        Results.throwOnFailure(result)
        val res = value as Result2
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
                    CoroutineBuilders.launch(
                        ViewModelScopes.getViewModelScope(viewModel),
                        null,
                        null,
                        SplashScreenViewModelCoroutine(viewModel, null, 0),
                        3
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
                    CoroutineBuilders.launch(
                        ViewModelScopes.getViewModelScope(viewModel),
                        null,
                        null,
                        SplashScreenViewModelCoroutine(viewModel, null, 1),
                        3
                    )
                }
            }
        }
        return Unit.INSTANCE
    }
}
