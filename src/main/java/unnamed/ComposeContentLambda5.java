/*
 * A two-argument Compose lambda whose invoke runs one of four bodies chosen by caseIndex. Case 0
 * builds an animated enter/exit child: it remembers a TransitionPair made by callback from the
 * back-stack holder and picks an exit transition from whether the timer's current value equals
 * selected. It also remembers layout, visibility and exit lambdas and passes them, with the child
 * content, to AnimatedEnterExitImpl. Cases 1, 2 and the default cast the six stored slots to the
 * types one screen function expects and call it with fixed changed flags. The first constructor
 * always picks case 0; the second takes caseIndex as an argument.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.LayoutModifierKt;

import com.stripe.android.financialconnections.features.consent.ConsentContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupContentKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupForm;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 extends FunctionBase implements Function2 {
    /**
     * 0 runs the animated child body, 1 the payment-attach content, 2 the consent content, and any
     * other value the networking link signup content.
     */
    public final int caseIndex;
    /**
     * These six slots hold different types per caseIndex; each branch of invoke casts them back,
     * so a value stored for one case must match the casts of that case.
     */
    public final Object timer;
    public final Object selected;
    public final FunctionMarker callback;
    public final Object scope;
    public final Object navigator;
    public final FunctionMarker action;

    /**
     * Builds the case 0 variant; callback is cast to FunctionMarker so the same field can also
     * hold the case 1 to 3 values.
     */
    public ComposeContentLambda5(Timer timer, Object selected, Function1 callback, NavBackStackHolder scope, NavigatorHolder navigator, ComposableContent4 action) {
        // 2 matches the two arguments of invoke, the composer and the changed flags.
        super(2);
        this.caseIndex = 0;
        this.timer = timer;
        this.selected = selected;
        this.callback = (FunctionMarker) callback;
        this.scope = scope;
        this.navigator = navigator;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Function1 function1 = (Function1) this.callback;
                NavBackStackHolder navBackStackHolder = (NavBackStackHolder) this.scope;
                Timer timerRef = (Timer) this.timer;
                // Only the low two bits of the changed flags are read here: changed 2 gives false
                // and 0, and changed 3 gives true and 1. Both go to shouldExecute, and when it
                // returns false the whole body is skipped.
                boolean parametersChanged = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(i, parametersChanged)) {
                    Object transformValue = composerImpl2.rememberedValue();
                    AuthenticationScheme authenticationScheme = ComposerConstants.EMPTY;
                    // EMPTY marks a slot with nothing remembered yet, so callback builds the pair
                    // only when the slot is empty, not on every recomposition.
                    if (transformValue == authenticationScheme) {
                        transformValue = (TransitionPair) function1.invoke(navBackStackHolder);
                        composerImpl2.updateRememberedValue(transformValue);
                    }
                    TransitionPair transitionPair = (TransitionPair) transformValue;

                    TimerState timerState = timerRef.getState();
                    MutableBoolean state = timerRef.state;
                    Object value = timerState.getValue();
                    Object selectedValue = this.selected;
                    // Keying on the equality result means the exit transition is recomputed
                    // whenever the timer's current value starts or stops matching selected.
                    boolean targetChanged = composerImpl2.changed(Intrinsics.areEqual(value, selectedValue));
                    Object exitValue = composerImpl2.rememberedValue();
                    ExitTransition exit = ExitTransition.NONE;
                    if (targetChanged || exitValue == authenticationScheme) {
                        // A match gives ExitTransition.NONE; otherwise callback is invoked again
                        // and the exit of that new pair is used, not the remembered one.
                        exitValue = Intrinsics.areEqual(timerRef.getState().getValue(), selectedValue) ? exit : ((TransitionPair) function1.invoke(navBackStackHolder)).exit;
                        composerImpl2.updateRememberedValue(exitValue);
                    }

                    ExitTransition exitTransition = (ExitTransition) exitValue;

                    Object childDataValue = composerImpl2.rememberedValue();
                    // Created once with the starting equality; later compositions update it at the
                    // setValue call below rather than replacing it.
                    if (childDataValue == authenticationScheme) {
                        childDataValue = new SelectedState(Intrinsics.areEqual(selectedValue, state.getValue()));
                        composerImpl2.updateRememberedValue(childDataValue);
                    }

                    SelectedState selectedState = (SelectedState) childDataValue;

                    EnterTransition enter = transitionPair.enter;

                    boolean transformChanged = composerImpl2.changedInstance(transitionPair);
                    Object layoutValue = composerImpl2.rememberedValue();
                    // The layout lambda is rebuilt only when a different TransitionPair instance
                    // arrives.
                    if (transformChanged || layoutValue == authenticationScheme) {
                        layoutValue = new ComposeLambdaWrapper3(0, transitionPair);
                        composerImpl2.updateRememberedValue(layoutValue);
                    }

                    Combiner combiner = LayoutModifierKt.layout((BindingInflater) layoutValue);

                    // This compares against timerRef.state, not getState(), and the result is
                    // written into the remembered SelectedState on every executed composition.
                    boolean areEqual = Intrinsics.areEqual(selectedValue, state.getValue());
                    selectedState.state.setValue(Boolean.valueOf(areEqual));

                    // Chains the layout modifier with selectedState into the modifier given to
                    // AnimatedEnterExitImpl.
                    Combiner combiner2 = BuilderUtils.combine((ElementBase) combiner, selectedState);

                    Timer timerRef2 = (Timer) this.timer;

                    boolean stateChanged = composerImpl2.changedInstance(selectedValue);
                    Object visibleValue = composerImpl2.rememberedValue();


                    // The visibility predicate is rebuilt only when selected changes identity.
                    if (stateChanged || visibleValue == authenticationScheme) {
                        visibleValue = new SelectLambda(0, selectedValue);
                        composerImpl2.updateRememberedValue(visibleValue);
                    }

                    Function1 function12 = (Function1) visibleValue;
                    boolean exitChanged = composerImpl2.changed(exitTransition);
                    Object disposeValue = composerImpl2.rememberedValue();
                    // Rebuilt only when exitTransition changes, so the lambda always wraps the
                    // exit that is passed alongside it.
                    if (exitChanged || disposeValue == authenticationScheme) {
                        disposeValue = new ComposeSwitchLambda(4, exitTransition);
                        composerImpl2.updateRememberedValue(disposeValue);
                    }

                    Function2 function2 = (Function2) disposeValue;

                    NavigatorHolder navigator = (NavigatorHolder) this.navigator;
                    ComposableContent4 action = (ComposableContent4) this.action;

                    // The child content is rebuilt on each executed composition, while
                    // rememberComposableLambda with its fixed key keeps one composable lambda in
                    // this slot across recompositions.
                    ChildContentLambda childContent = new ChildContentLambda(navigator, selectedValue, navBackStackHolder, action, 0);

                    AnimatedVisibilityKt.AnimatedEnterExitImpl(timerRef2, function12, combiner2, enter, exitTransition, function2, CommonHelpers.rememberComposableLambda(-616195562, childContent, composerImpl2), composerImpl2, 12582912);
                } else {
                    // When shouldExecute returns false, nothing runs and the group's existing
                    // content stays as is.
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // The slots are cast to payment-attach types, and the flags come from
                // updateChangedFlags(73) rather than from the incoming changed value.
                EventCodeText.AttachPaymentContent((ItemState2) this.timer, (ItemState2) this.selected, (ItemContent) this.callback, (ItemContent) this.scope, (AttachLinkedAccountAction) this.navigator, (UiEventHandler) this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Here the first slot must be a ConsentState and the second a ConsentFlow, or the
                // casts throw ClassCastException.
                ConsentContentKt.ConsentContent((ConsentState) this.timer, (ConsentFlow) this.selected, (ItemContent) this.callback, (UiEventHandler) this.scope, (ConsentAction) this.navigator, (ConsentCallback) this.action, composer3, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Unlike cases 1 and 2, this call passes updateChangedFlags(9).
                NetworkingLinkSignupContentKt.NetworkingLinkSignupContent((NetworkingLinkSignupState) this.timer, (NetworkingLinkSignupForm) this.selected, (UiEventHandler) this.callback, (NetworkingViewModel) this.scope, (ItemContent) this.navigator, (NetworkingCallback) this.action, composer4, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a case 1, 2 or default variant; the third slot is a ContentHolder2, and the sixth
     * must be a FunctionMarker or the cast throws.
     */
    public ComposeContentLambda5(Object first, Object second, ContentHolder2 contentHolder2, Object fourth, Object fifth, Object sixth, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.timer = first;
        this.selected = second;
        this.callback = contentHolder2;
        this.scope = fourth;
        this.navigator = fifth;
        this.action = (FunctionMarker) sixth;
    }
}
