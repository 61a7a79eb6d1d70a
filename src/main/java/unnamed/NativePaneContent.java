/*
 * Compose lambda taking a Composer and an int that renders one pane by calling the activity's r1
 * with the stored pane and expanded flag. The flags passed to r1 come from
 * updateChangedFlags(513), not from the second argument, which is only unboxed. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class NativePaneContent extends Lambda implements Function2 {
    public final FinancialConnectionsSheetNativeActivity activity;
    public final FinancialConnectionsSessionManifest.Pane pane;
    public final boolean expanded;


    public NativePaneContent(FinancialConnectionsSheetNativeActivity activity, FinancialConnectionsSessionManifest.Pane pane, boolean expanded, int changed) {
        super(2);
        this.activity = activity;
        this.pane = pane;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        int n2 = ComposeFlags.updateChangedFlags(513);
        this.activity.r1(this.pane, this.expanded, composer, n2);
        return Unit.INSTANCE;
    }
}
