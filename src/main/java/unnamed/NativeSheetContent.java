/*
 * Compose content lambda for the native Financial Connections sheet, built from the navigator, the
 * sheet arguments and the activity. On each composition it either skips, when Compose reports that
 * nothing changed, or binds a pane launch action and draws the navigator's content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NativeSheetContent
        extends Lambda
        implements Function2 {
    public final ScreenNavigator navController;
    public final SessionRequest2 sheetArgs;
    public final FinancialConnectionsSheetNativeActivity activity;

    public NativeSheetContent(
            ScreenNavigator navController,
            SessionRequest2 sessionRequest2,
            FinancialConnectionsSheetNativeActivity financialConnectionsSheetNativeActivity) {
        // The arity 2 matches the composer and change-flags parameters of invoke.
        super(2);
        this.navController = navController;
        this.sheetArgs = sessionRequest2;
        this.activity = financialConnectionsSheetNativeActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The change flags masked with 11 equal 2 when no input changed; the group is skipped only
        // then, and only if the composer is also skipping.
        if ((((Number) p2).intValue() & 11) == 2 && ((ComposerState) composer).isSkipping()) {
            ((ComposerState) composer).skipGroup();
        } else {
            // The launch action captures the activity and the navigator.
            JsonUtils.bindAction(true, new PaneLaunchAction(this.activity, this.navController), composer, 6, 0);
            // Only the arguments part of the sheet request reaches the content.
            EventCodeText.content(this.navController, sheetArgs.arguments, null, composer, 24584);
        }
        return Unit.INSTANCE;
    }
}
