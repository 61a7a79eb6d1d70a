package unnamed

import eld.jalvomex.activityforms.splashscreen.SplashScreenActivity

class SplashScreenRoutine(
    private val hostActivity: SplashScreenActivity,
    private val dispatcher: DataSource2,
    private val loader: Flow2,
    private val splashActivity: SplashScreenActivity,
    private val variant: Int
) {
    /**
     * Builds the splash work block for the given variant and hands it, with the dispatcher, to the
     * shared splash routine bound to the host activity.
     */
    suspend fun run() {
        val block = SplashScreenWork(
            loader,
            hostActivity,
            null,
            splashActivity,
            variant
        )
        AppUtils.awaitSplash(
            hostActivity,
            dispatcher,
            block
        )
    }
}
