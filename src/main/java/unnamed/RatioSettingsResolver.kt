/*
 * Picks a ratio in 0..1: the local override score if it is in range, otherwise the remote score if
 * it is, otherwise 1.0.
 */
package unnamed

class RatioSettingsResolver(
    val localOverrideSettings: Metrics,
    val remoteSettings: Metrics
) {

    suspend fun resolveSuspend(){
        localOverrideSettings.resolve()
        remoteSettings.resolve()
    }
    fun resolveRatio():Double{

        val min = 0.0
        val max = 1.0

        //check local value
        localOverrideSettings.score?.let {
            // Bounds are inclusive; for example, local 1.5 and remote 0.4 give 0.4.
            if(it in min..max)
                return it
        }

        //check remote value
        remoteSettings.score?.let {
            if(it in min..max)
                return it
        }

        return 1.0
    }

}
