/*
 * One lambda class serves three nested composable bodies, chosen by mode. Any mode other than 0 or
 * 1 wraps a theme around mode 1. Mode 1 collects the view model's status flow, builds container
 * state, launches an effect and renders a container whose content is mode 0. Mode 0 draws the
 * options screen from the activity's view model. Each body skips itself when the change mask and
 * composer say nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PaymentOptionsContent extends Lambda implements Function2 {
    public final int mode;
    public final PaymentOptionsActivity activity;

    public PaymentOptionsContent(PaymentOptionsActivity activity, int mode) {
        super(2);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    RuntimeComposer runtime;
                    // When (changed & 0xb) == 2 and the composer is skipping, this body can be
                    // skipped, so the group ends without drawing.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (runtime = (RuntimeComposer) composer).getSkipping()) {
                        runtime.skipToGroupEnd();
                    } else {
                        OptionsScreen.render((OptionsViewModel) activity.s0.getValue(), composer, 8);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    PaymentOptionsActivity activity = this.activity;
                    LazyValue viewModelLazy = activity.s0;
                    Unit unit = Unit.INSTANCE;
                    if ((changed & 0xb) == 2) {
                        RuntimeComposer runtime = (RuntimeComposer) composer;
                        if (runtime.getSkipping()) {
                            runtime.skipToGroupEnd();
                            return unit;
                        }
                    }
                    StateValue state = ComposeSupport.collectAsState(((OptionsViewModel) viewModelLazy.getValue()).statusFlow, composer, 8);
                    RuntimeComposer runtime = (RuntimeComposer) composer;
                    // This group is closed by end(false) below; the start and end calls must stay
                    // paired.
                    runtime.startReplaceableGroup(1157296644);
                    boolean stateChanged = runtime.changed(state);
                    Object remembered = runtime.rememberedValue();
                    // The StateLambda is rebuilt only when the collected state changed or nothing
                    // has been remembered yet; otherwise it is reused across recompositions.
                    if (stateChanged || remembered == ComposerSentinel.EMPTY) {
                        remembered = new StateLambda(state, 2);
                        runtime.updateRememberedValue(remembered);
                    }
                    runtime.end(false);
                    ContainerState containerState = ContainerComposables.rememberContainerState((Function1) remembered, runtime, 0);
                    // The effect gets the activity and container state and is keyed on Unit.
                    EffectLauncher.launch(new SuspendBlock(activity, containerState, null, 27), runtime, unit);
                    // Cancelling the container calls onUserCancel on the view model through a
                    // method reference.
                    ContainerComposables.container(containerState,
                            new MethodReference(0, (OptionsViewModel) viewModelLazy.getValue(), OptionsViewModel.class, "onUserCancel", "onUserCancel()V", 0, 0, 3),
                            null, ComposeSupport.composableLambda(runtime, -2018476059, new PaymentOptionsContent(activity, 0)), runtime, 24584, 10);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    RuntimeComposer runtime;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && (runtime = (RuntimeComposer) composer).getSkipping()) {
                        runtime.skipToGroupEnd();
                    } else {
                        // The themed content is a new instance in mode 1, so the default body
                        // leads into mode 1 and then mode 0.
                        ThemeComposables.theme(null, null, null, ComposeSupport.composableLambda(composer, 526390752, new PaymentOptionsContent(activity, 1)), composer, 3072, 7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
