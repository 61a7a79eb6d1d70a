/*
 * Packs a flag, two untyped slots and a changed-flags int into a two-argument function that a
 * Compose composer calls; caseIndex, fixed at construction, picks which composable runs and how
 * the slots are cast. Each typed constructor sets its own caseIndex and puts its arguments into
 * content and value in the layout its case expects. The general five-argument constructor takes
 * caseIndex directly, and it is the only one here that can select cases 4, 5 or the default
 * branch. invoke casts the composer, runs the selected composable and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Used as a composable body: the first argument must be a Composer and the second a Number, or the
 * casts in invoke throw ClassCastException.
 */
public final class ComposableLambdaWrapper4 extends Lambda implements Function2 {

    /**
     * Passed to every case unchanged, except the default branch, which passes its negation.
     */
    public final boolean enabled;

    /**
     * Holds a Combiner in cases 0 to 2, a String in case 3, a PanelState in case 4, a Direction in
     * case 5 and a VisibilityScope in the default branch.
     */
    public final Object content;

    /**
     * Holds a Function0 in cases 0 and 4, a String in case 1, a ViewModelAction in case 2, a
     * UiEventHandler in case 3, a Controller in case 5 and a ConfigKeys in the default branch.
     */
    public final Object value;
    /**
     * Most cases set its lowest bit before passing it through c2a.y0. Case 1 passes it unchanged
     * as a separate argument, and the default branch remaps its bits.
     */
    public final int changedFlags;
    public final int caseIndex;

    /**
     * Selects case 0: the Combiner goes to content and the Function0 to value.
     */
    public ComposableLambdaWrapper4(int changedFlags, Function0 function0, Combiner combiner, boolean enabled) {
        super(2);
        this.caseIndex = 0;
        this.content = combiner;
        this.value = function0;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                EventListFilter.composeEventList((Combiner) this.content, (Function0) this.value, this.enabled, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Unlike the other cases, this one passes a fixed c2a.y0(1) and hands changedFlags
                // over raw as the last argument.
                SerialKindBase.composeLabeled((String) this.value, (Combiner) this.content, this.enabled, composer, c2a.y0(1), this.changedFlags);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ToggleSection.composeToggle(this.enabled, (ViewModelAction) this.value, (Combiner) this.content, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Case 3 reads its label from content, not value, matching the argument order of
                // the four-argument String constructor.
                SwitchRow.composeSwitchRow((String) this.content, this.enabled, (UiEventHandler) this.value, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                PanelSection.composePanel(this.enabled, (PanelState) this.content, (Function0) this.value, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DirectionSection.composeDirection(this.enabled, (Direction) this.content, (Controller) this.value, composer, c2a.y0(this.changedFlags | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.z()) {
                        composerImpl.Q();
                        return unit;
                    }
                }
                boolean hidden = !this.enabled;
                VisibilityScope scope = (VisibilityScope) this.content;
                ConfigKeys configKeys = (ConfigKeys) this.value;
                ConfigKeysCompanion companion = ConfigKeys.Companion;
                // The flags keep bits 4 to 6 of changedFlags in place, move bits 7 to 9 up by
                // three, and always set 448. For example, changedFlags 272 gives 16 | 448 | 2048 =
                // 2512.
                ComposeUpdaters.composeVisibility(hidden, scope, DefaultValues.NONE, configKeys, composer, (this.changedFlags & 112) | 448 | (7168 & (this.changedFlags << 3)));
                return unit;
            }
        }
    }

    /**
     * Selects case 1, with the label in value and the Combiner in content; the fourth int is
     * ignored.
     */
    public ComposableLambdaWrapper4(String label, Combiner combiner, boolean enabled, int unused, int changedFlags) {
        super(2);
        this.caseIndex = 1;
        this.value = label;
        this.content = combiner;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects case 3. Here the label goes into content and the handler into value, the reverse of
     * case 1.
     */
    public ComposableLambdaWrapper4(String label, boolean enabled, UiEventHandler uiEventHandler, int changedFlags) {
        super(2);
        this.caseIndex = 3;
        this.content = label;
        this.enabled = enabled;
        this.value = uiEventHandler;
        this.changedFlags = changedFlags;
    }

    /**
     * Selects case 2, with the ViewModelAction in value and the Combiner in content.
     */
    public ComposableLambdaWrapper4(boolean enabled, ViewModelAction viewModelAction, Combiner combiner, int changedFlags) {
        super(2);
        this.caseIndex = 2;
        this.enabled = enabled;
        this.value = viewModelAction;
        this.content = combiner;
        this.changedFlags = changedFlags;
    }

    /**
     * Lets the caller choose any case. The slot types must match what that case casts, or invoke
     * throws ClassCastException.
     */
    public ComposableLambdaWrapper4(boolean enabled, Object content, Object value, int changedFlags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.content = content;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
