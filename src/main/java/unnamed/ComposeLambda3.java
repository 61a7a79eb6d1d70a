/*
 * Two-argument Compose lambda that takes a Composer and a change-flag int, then emits one of four
 * composables with the stored text, picked by variant. Variants 0 and 2 and the default branch
 * first check whether the call may skip. Variant 1 always calls Icon. Each branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 extends FunctionBase implements Function2 {
    /**
     * Caller's change bitmask; each variant shifts it by a different amount and masks it with 14
     * to build the callee's flags.
     */
    public final int changed;
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 goes to the checkbox branch.
     */
    public final int variant;
    public final String text;

    public ComposeLambda3(String str, int i, int i2) {
        super(2);
        this.variant = i2;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Renders unless the flags masked with 11 equal exactly 2 and the composer is
                // skipping. For example, 2 while skipping goes to skipToGroupEnd, while 3 always
                // renders.
                if ((intValue & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Typography and color scheme are each read from a composition local inside
                    // their own replaceable group with a fixed key.
                    composerImpl.startReplaceableGroup(1649734758);
                    FinancialConnectionsTypography financialConnectionsTypography2 = (FinancialConnectionsTypography) composerImpl.consume(Locals.TYPOGRAPHY);
                    composerImpl.end(false);
                    DefaultProcessSettings bodyEmphasized = financialConnectionsTypography2.bodyEmphasized;
                    composerImpl.startReplaceableGroup(-2124194779);
                    ColorScheme colorScheme = (ColorScheme) composerImpl.consume(Locals.COLOR_SCHEME);
                    composerImpl.end(false);
                    long j = colorScheme.textColor;
                    int i = this.changed;
                    // Text gets the stored string, the scheme's text color and the bodyEmphasized
                    // style; (changed >> 9) & 14 turns a changed value of 1024 into 2.
                    TextComponents.Text(this.text, null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyEmphasized, composer, (i >> 9) & 14, 0, 65530);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The int argument is read but not used; changed with bit 0 set goes through
                // updateChangedFlags before Icon.
                int changedFlags = RecomposeFlags.updateChangedFlags(this.changed | 1);
                String str = this.text;
                IconComponents.Icon(str, composer2, changedFlags);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ButtonComponents.PrimaryButton(this.text, null, composer3, (this.changed >> 3) & 14, 2);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
            // Any variant other than 0, 1 or 2 renders the checkbox, with flags (changed >> 6) &
            // 14.
            default:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    AuthTokenHelper.Checkbox(this.text, null, composer4, (this.changed >> 6) & 14, 2);
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
