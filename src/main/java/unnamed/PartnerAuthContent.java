/*
 * Three-argument composable lambda that renders a partner authorization body from primaryState. A
 * StateAction or LoadingState.INSTANCE shows the empty view, and a ResultState shows its error. A
 * VerificationState either shows the empty view when customManualEntry is set or passes every
 * stored click pair, callback, enabled flag and modifier to CalendarUtils.show. Each branch opens
 * with X and a distinct integer and closes with p(false), so the calls stay balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PartnerAuthContent extends Lambda implements w74 {
    public final ItemState2 primaryState;
    public final ActionContext actions;
    public final ItemState2 secondaryState;
    public final Pair2 onPrimaryClick;
    public final UiEventHandler onPrimaryCallback;
    public final Pair2 onSecondaryClick;
    public final UiEventHandler onSecondaryCallback;
    public final Pair2 onTertiaryClick;
    public final UiEventHandler onTertiaryCallback;
    public final boolean isEnabled;
    public final ItemContent modifier;

    public PartnerAuthContent(ItemState2 primaryState, ActionContext actions, ItemState2 secondaryState, Pair2 onPrimaryClick, UiEventHandler onPrimaryCallback, Pair2 onSecondaryClick, UiEventHandler onSecondaryCallback, Pair2 onTertiaryClick, UiEventHandler onTertiaryCallback, boolean isEnabled, ItemContent modifier, int flags) {
        // Arity 3 matches e, which takes the scope, the composer and the changed flags.
        super(3);
        this.primaryState = primaryState;
        this.actions = actions;
        this.secondaryState = secondaryState;
        this.onPrimaryClick = onPrimaryClick;
        this.onPrimaryCallback = onPrimaryCallback;
        this.onSecondaryClick = onSecondaryClick;
        this.onSecondaryCallback = onSecondaryCallback;
        this.onTertiaryClick = onTertiaryClick;
        this.onTertiaryCallback = onTertiaryCallback;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        FloatMeasure scope = (FloatMeasure) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "it");
        wq1 impl;
        // When changed & 81 equals 16, e.g. changed 16 (16 & 81 = 16) but not 17 (17 & 81 = 17),
        // and the composer's z() is true, only Q() runs and nothing below is emitted.
        if ((changed & 81) == 16 && (impl = (wq1) composer).z()) {
            impl.Q();
        } else {
            ItemState2 state = this.primaryState;
            if (!(state instanceof StateAction) && !Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                if (state instanceof ResultState) {
                    wq1 impl2 = (wq1) composer;
                    impl2.X(-2085157546);
                    // The ResultState error goes to b.a with fixed lambdas and the flag value 3512
                    // as given.
                    com.stripe.android.financialconnections.features.partnerauth.b.a(((ResultState) state).error, LazyInitializers.LAZY_1, LazyInitializers.LAZY_2, LambdaSwitch.LAMBDA_19, impl2, 3512);
                    impl2.p(false);
                } else if (state instanceof VerificationState) {
                    wq1 impl3 = (wq1) composer;
                    impl3.X(-2085157322);
                    VerificationOptions options = (VerificationOptions) ((VerificationState) state).value;
                    // A set customManualEntry shows the same empty view as loading; an unset one
                    // hands everything to CalendarUtils.show.
                    if (options.customManualEntry) {
                        impl3.X(-2085157261);
                        CharIterators.showEmpty(0, impl3);
                        impl3.p(false);
                    } else if (!options.customManualEntry) {
                        impl3.X(-2085157209);
                        CalendarUtils.show(this.actions, options, this.secondaryState, this.onPrimaryClick, this.onPrimaryCallback, this.onSecondaryClick, this.onSecondaryCallback, this.onTertiaryClick, this.onTertiaryCallback, this.isEnabled, this.modifier, impl3, 512, 0);
                        impl3.p(false);
                    } else {
                        impl3.X(-2085156595);
                        impl3.p(false);
                    }

                    // Closes the outer group opened with -2085157322, after the inner pair has
                    // closed.
                    impl3.p(false);
                } else {
                    // Any other state emits only an empty group.
                    wq1 impl4 = (wq1) composer;
                    impl4.X(-2085156585);
                    impl4.p(false);
                }
            } else {
                wq1 impl5 = (wq1) composer;
                impl5.X(-2085157596);
                CharIterators.showEmpty(0, impl5);
                impl5.p(false);
            }
        }

        return Unit.INSTANCE;
    }
}
