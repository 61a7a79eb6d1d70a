/*
 * Captures every argument of a partner-auth composable call so it can be rerun as a two-argument
 * function taking a Composer and an int. The constructor stores the arguments, and each invoke
 * passes them back unchanged with the composer and freshly computed changed flags. Nothing is
 * mutated after construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PartnerAuthContent2 extends FunctionBase implements Function2 {
    public final UiModifier modifier;
    public final CompositionRef composition;
    public final LinkClickAction onCancel;
    public final ViewModelAction onBack;
    public final ViewModelAction onLinkClick;
    public final PartnerAuthState state;
    public final ViewModelAction onConfirm;
    public final PartnerAuthActions actions;
    public final LifecycleRef lifecycle;

    /**
     * The final int argument is not stored; the other nine go into fields.
     */
    public PartnerAuthContent2(PartnerAuthState partnerAuthState, PartnerAuthActions partnerAuthActions, ViewModelAction viewModelAction, ViewModelAction viewModelAction2, UiModifier uiModifier, ViewModelAction viewModelAction3, LinkClickAction linkClickAction, LifecycleRef lifecycleRef, CompositionRef compositionRef, int i) {
        // Arity 2 matches invoke(Object, Object).
        super(2);
        this.state = partnerAuthState;
        this.actions = partnerAuthActions;
        this.onBack = viewModelAction;
        this.onConfirm = viewModelAction2;
        this.modifier = uiModifier;
        this.onLinkClick = viewModelAction3;
        this.onCancel = linkClickAction;
        this.lifecycle = lifecycleRef;
        this.composition = compositionRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its value is read and then discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags always come from the constant 73, never from the caller's int.
        int changed = ComposeFlags.updateChangedFlags(73);
        // Fields go back in the same positional order the constructor received them, so
        // reassigning two fields would hand them to the wrong parameters.
        com.stripe.android.financialconnections.features.partnerauth.b.e(this.state, this.actions, this.onBack, this.onConfirm, this.modifier, this.onLinkClick, this.onCancel, this.lifecycle, this.composition, composer, changed);
        return Unit.INSTANCE;
    }
}
