/*
 * Captures the switch state, colors, typography and border, and when invoked with a composer and a
 * change mask draws one SwitchComponents.Switch from those captured values, passing 0.0f for both
 * float parameters. The call happens only when the composer's N check passes; otherwise Q runs and
 * nothing is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ContentLambda5 extends Lambda implements Function2 {
    public final boolean checked;
    public final se6 colors;
    public final boolean selected;
    public final TypographyStyle typography;
    public final ComposeBorder shapes;

    /**
     * The constructor takes selected before colors, so callers must follow this order rather than
     * the field order.
     */
    public ContentLambda5(boolean checked, boolean selected, se6 colors, TypographyStyle typographyStyle, ComposeBorder composeBorder) {
        super(2);
        this.checked = checked;
        this.selected = selected;
        this.colors = colors;
        this.typography = typographyStyle;
        this.shapes = composeBorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // shouldRun is false only when the low two bits equal 2: changed = 2 gives false, while 0,
        // 1 or 3 give true; bit 0 is passed on separately.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        wq1 composerImpl = (wq1) composer;
        if (composerImpl.N(forceFlag, shouldRun)) {
            boolean isChecked = this.checked;
            boolean isSelected = this.selected;
            se6 colorValues = this.colors;
            TypographyStyle typographyStyle = this.typography;
            ComposeBorder composeBorder = this.shapes;
            SwitchComponents.INSTANCE.Switch(isChecked, isSelected, colorValues, typographyStyle, composeBorder, 0.0f, 0.0f, composerImpl, 12582912);
        } else {
            composerImpl.Q();
        }
        return Unit.INSTANCE;
    }
}
