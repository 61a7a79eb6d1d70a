/*
 * One task that does one of two unrelated jobs chosen by kind, reading source and host as
 * different types for each. Kind 0 places the lookahead of a layout state's outer node into a
 * placement scope found through its parent, passing the long field to PlacementHelper.place. Any
 * other kind paints a window's status and navigation bars with the long field converted to ARGB,
 * then asks an SDK-specific insets controller for light bars. Both paths return Unit.INSTANCE.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.Unit;

public final class StatusBarColorTask extends BaseLambda implements ResultSupplier {
    public final int kind;
    public final Object source;
    public final Object host;
    public final long color;
    
    public StatusBarColorTask(final int kind, final long color, final Object source, final Object host) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.host = host;
        this.color = color;
    }

    @Override
    public final Object run() {
        switch (kind) {
            case 0:
                final var state = ((LookaheadPass) source).layoutState;
                final boolean isRoot = JsonUtils.isRoot(state.node);
                PlacementHelper placementScope = null;
                // A node that is not the root and not detached takes the placement scope of its
                // parent's lookahead; a root or detached node takes the parent's own scope.
                if (!isRoot && !state.detached) {
                    final var parent = state.outerNode().parent;
                    if (parent != null) {
                        final var lookahead = parent.getLookahead();
                        if (lookahead != null) {
                            placementScope = lookahead.placementScope;
                        }
                    }
                } else {
                    final var parent = state.outerNode().parent;
                    if (parent != null) {
                        placementScope = parent.placementScope;
                    }
                }
                // When no scope was found (no parent, no lookahead, or a null scope), host
                // supplies one, so it must then be a PlacementOwner.
                final var placementScope2 = placementScope == null ? ((PlacementOwner) host).getPlacementScope() : placementScope;
                final var userCurrent = state.outerNode().getLookahead();
                PlacementHelper.place(placementScope2, userCurrent, color);
                return Unit.INSTANCE;
            default:
                final var context = (Window) source;
                // A null window skips all styling; the task still returns Unit.
                if (context != null) {
                    final var darkProvider = new ResponseHandler((View) host);
                    InsetsController createUserRole;
                    // The controller is chosen by platform level: 35 and up, 30 to 34, 26 to 29,
                    // or the base one below 26.
                    if (Build.VERSION.SDK_INT >= 35) {
                        createUserRole = new InsetsControllerApi35(context, darkProvider);
                    } else if (Build.VERSION.SDK_INT >= 30) {
                        createUserRole = new InsetsControllerApi30(context, darkProvider);
                    } else if (Build.VERSION.SDK_INT >= 26) {
                        createUserRole = new InsetsControllerApi26(context, darkProvider);
                    } else {
                        createUserRole = new InsetsControllerBase(context, darkProvider);
                    }
                    final var veryCoolColor = color;
                    context.setStatusBarColor(SerialKindBase.toArgb(veryCoolColor));
                    context.setNavigationBarColor(SerialKindBase.toArgb(veryCoolColor));
                    createUserRole.setLightStatusBars(true);
                    createUserRole.setLightNavigationBars(true);
                }
                return Unit.INSTANCE;
        }
    }
}
