/*
 * Wraps a call to TransitionRegistry.ActionContent as a two-argument composable lambda, so the
 * composer can rerun that content with the controller and graph it captured. Every selector value
 * takes the same path. It sets bit 1 in the stored changed flags, passes the result through
 * ComposeFlags.updateChangedFlags, and calls ActionContent with the stored controller and graph
 * and the composer given as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ActionContentLambda extends Lambda implements Function2 {

    /**
     * Picks a branch of the switch in invoke. All three branches do the same work, so any int
     * value behaves alike.
     */
    public final int selector;
    public final NavigationController navController;
    public final NavigationGraph navGraph;
    /**
     * Flags from the original call site. invoke sets bit 1 in them before recomputing them on each
     * rerun.
     */
    public final int changedFlags;

    public ActionContentLambda(NavigationController navController, NavigationGraph navGraph, int i, int i2) {
        super(2);
        this.selector = i2;
        this.navController = navController;
        this.navGraph = navGraph;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // The first argument is the composer. The second is cast to Number and unboxed, but its
        // value is not used, and a non-Number argument throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                {
                    int iY0 = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                    NavigationController navController = this.navController;
                    NavigationGraph navGraph = this.navGraph;
                    TransitionRegistry.ActionContent(navController, navGraph, composer, iY0);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int iY02 = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                    NavigationController navController2 = this.navController;
                    NavigationGraph navGraph2 = this.navGraph;
                    TransitionRegistry.ActionContent(navController2, navGraph2, composer, iY02);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int iY03 = ComposeFlags.updateChangedFlags(this.changedFlags | 1);
                    NavigationController navController3 = this.navController;
                    NavigationGraph navGraph3 = this.navGraph;
                    TransitionRegistry.ActionContent(navController3, navGraph3, composer, iY03);
                    return Unit.INSTANCE;
                }
        }
    }
}
