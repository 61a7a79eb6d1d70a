/*
 * One Function2 class stands in for four composable call sites, and the constructor that is used
 * fixes kind. Each constructor stores a state object in first, a collaborator in second, a boolean
 * in flag, and two ints. invoke then casts these back to the types its kind was built with and
 * calls the matching renderer. Kinds 0 to 2 always re-render with the stored flags, while kind 3
 * first checks whether the composer lets it skip.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final int changed;
    public final Object second;
    public final int changedMask;

    public ComposeLambda(ScreenState screenState, boolean flag, Combiner combiner, int changed, int changedMask) {
        super(2);
        kind = 0;
        this.first = screenState;
        this.flag = flag;
        this.second = combiner;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composer1;
        Combiner combiner;
        int updatedChanged;
        switch (kind) {
            case 0:
                composer1 = (Composer) composer;
                ((Number) changedFlags).intValue();

                ScreenState screenState = (ScreenState) first;
                combiner = (Combiner) second;

                // OR-ing 1 into changed sets its lowest bit before ComposeFlags.updateChanged
                // produces the flags handed on. Kinds 1 and 2 repeat the same step.
                updatedChanged = ComposeFlags.updateChanged(changed | 1);
                ScreenContent.render(screenState, flag, combiner, composer1, updatedChanged, changedMask);
                return Unit.INSTANCE;
            case 1:
                composer1 = (Composer) composer;
                ((Number) changedFlags).intValue();

                SelectionState InputView = (SelectionState) first;
                ConnectivityTask task = (ConnectivityTask) second;

                updatedChanged = ComposeFlags.updateChanged(changed | 1);
                SelectionRow.render(flag, InputView, task, composer1, updatedChanged, changedMask);
                return Unit.INSTANCE;
            case 2:
                composer1 = (Composer) composer;
                ((Number) changedFlags).intValue();

                PanelState panelState = (PanelState) first;
                combiner = (Combiner) second;

                updatedChanged = ComposeFlags.updateChanged(changed | 1);
                PanelContent.render(flag, panelState, combiner, composer1, updatedChanged, changedMask);
                return Unit.INSTANCE;
            default:
                composer1 = (Composer) composer;
                RecomposingComposer composerImpl;

                // The body is skipped only when changedFlags & 11 equals 2, meaning bit 1 is set
                // and bits 0 and 3 are clear, and the composer reports that it is skipping. The
                // cast to RecomposingComposer happens only after the bit test passes.
                if ((((Number) changedFlags).intValue() & 11) == 2 && (composerImpl = (RecomposingComposer) composer1).isSkipping()) {
                    composerImpl.skipRest();
                } else {
                    FieldUiState state3 = (FieldUiState) first;
                    combiner = (Combiner) second;

                    FieldOptions options = FieldOptions.STANDARD;
                    // In kind 3 the changed field carries a plain int argument for FieldContent,
                    // while changedMask holds the change flags being re-packed.
                    int mask = changedMask;
                    // The re-pack keeps bits 1-3 and 10-12, swaps the 3-bit groups at bits 4-6 and
                    // 7-9, and moves bits 16-18 down to 13-15. For example, mask 0x10 becomes 0x80
                    // and mask 0x80 becomes 0x10.
                    int shifted = mask >> 3;
                    // re-pack the caller's changed flags into the parameter slots of the callee
                    FieldContent.render(state3, flag, changed, combiner, options, 0, 0, composer1,
                            mask & 0x1c00 | (mask & 0xe | shifted & 0x70 | mask << 3 & 0x380) | 0xe000 & shifted, 96);
                }
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda(boolean flag, PanelState panelState, Combiner combiner, int changed, int changedMask) {
        super(2);
        // Kind 2 uses the same slots as kind 0 but with a PanelState in first, and only the kind
        // value tells invoke how to cast them.
        kind = 2;
        this.flag = flag;
        this.first = panelState;
        this.second = combiner;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComposeLambda(boolean flag, SelectionState selectionState, SelectionBinder binder, ConnectivityTask connectivityTask, int changed, int changedMask) {
        super(2);
        kind = 1;
        this.flag = flag;
        this.first = selectionState;
        this.second = connectivityTask;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public ComposeLambda(FieldUiState fieldState, boolean flag, int changed, Combiner combiner, int changedMask) {
        super(2);
        // For kind 3 the int named changed is stored in the flag slot but is forwarded to
        // FieldContent as an ordinary argument.
        kind = 3;
        this.first = fieldState;
        this.flag = flag;
        this.changed = changed;
        this.second = combiner;
        this.changedMask = changedMask;
    }

}
