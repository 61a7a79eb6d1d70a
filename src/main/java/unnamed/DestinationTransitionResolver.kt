/*
 * Picks a Compose enter or exit animation for a navigation change, serving as a one-argument
 * function whose constructor variant decides which of the two it returns. Both lookups walk the
 * destination and its enclosing graphs through hierarchy and ask route-keyed tables for a
 * transition. The navigator's isAnimating flag chooses between the
 * enterTransitions/exitTransitions tables and the default tables. The first non-null result wins,
 * and when nothing matches a 700 ms fade is used.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.accompanist.navigation.animation.AnimatedComposeNavigator

class DestinationTransitionResolver(
    private val navigator: AnimatedComposableNavigator,
    private val variant: Int
) : Function1<AnimatedTransitionState, Any> {

    fun enterTransition(state: AnimatedTransitionState): EnterTransition {
        // Enter looks at the destination being navigated to (targetState), while exit uses the one
        // being left (initialState). The cast throws ClassCastException for any other destination
        // type.
        val destination = state.targetState.destination as AnimatedComposeNavigator.Destination
        if (navigator.isAnimating.value) {
            // hierarchy yields the destination itself first, then each parent graph outward, so a
            // route's own entry takes precedence over its parents'.
            for (entry in destination.hierarchy) {
                val enterTransition =
                    enterTransitions[entry.route]?.invoke(state)
                if (enterTransition != null) return enterTransition
            }
            // Reached when no route in the chain has an entry, or every entry returned null.
            return fadeIn(tween(700))
        } else {
            for (entry in destination.hierarchy) {
                val enterTransition =
                    defaultEnterTransitions[entry.route]?.invoke(state)
                if (enterTransition != null) return enterTransition
            }
            return fadeIn(tween(700))
        }
    }

    fun exitTransition(state: AnimatedTransitionState): ExitTransition {
        val destination = state.initialState.destination as AnimatedComposeNavigator.Destination
        if (navigator.isAnimating.value) {
            for (entry in destination.hierarchy) {
                val exitTransition =
                    exitTransitions[entry.route]?.invoke(state)
                if (exitTransition != null) return exitTransition
            }
            return fadeOut(tween(700))
        } else {
            for (entry in destination.hierarchy) {
                val exitTransition =
                    defaultExitTransitions[entry.route]?.invoke(state)
                if (exitTransition != null) return exitTransition
            }
            return fadeOut(tween(700))
        }
    }

    // Variant 0 resolves the enter transition, any other variant the exit transition.
    override fun invoke(state: AnimatedTransitionState): Any {
        return when (variant) {
            0 -> enterTransition(state)
            else -> exitTransition(state)
        }
    }
}
