/*
 * Composable lambda object that, invoked with a Composer and an Integer, calls
 * EventCodeText.renderContent with the navigation, scope and four callback arguments captured at
 * construction. Every variant value, 0, 1 or any other, makes the same call, and the Integer is
 * unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ComposableContentFunction implements Function2 {
    /**
     * Passed on as c2a.y0($changed | 1), so the value given to c2a.y0 always has its lowest bit
     * set.
     */
    public final int $changed;
    /**
     * Only selects a switch branch in invoke; all branches behave alike.
     */
    public final int variant;
    public final Function1 $onAction;
    public final Function1 $onClose;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;
    public final hh $scope;
    public final ji6 $navController;
    public final di6 $navGraph;

    public ComposableContentFunction(ji6 navController, di6 navGraph, hh scope, Function1 onAction, Function1 onDismiss, Function1 onSelect, Function1 onClose, int changed, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.$navGraph = navGraph;
        this.$scope = scope;
        this.$onAction = onAction;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$onClose = onClose;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if obj is not a Composer; Unit is returned
                // after rendering.
                Composer $composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EventCodeText.renderContent(this.$navController, this.$navGraph, this.$scope, this.$onAction, this.$onDismiss, this.$onSelect, this.$onClose, $composer, c2a.y0(this.$changed | 1));
                return unit;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EventCodeText.renderContent(this.$navController, this.$navGraph, this.$scope, this.$onAction, this.$onDismiss, this.$onSelect, this.$onClose, $composer2, c2a.y0(this.$changed | 1));
                return unit;
            default:
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EventCodeText.renderContent(this.$navController, this.$navGraph, this.$scope, this.$onAction, this.$onDismiss, this.$onSelect, this.$onClose, $composer3, c2a.y0(this.$changed | 1));
                return unit;
        }
    }
}
