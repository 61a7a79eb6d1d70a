/*
 * A one-argument function whose behaviour is chosen by variant. Variant 0 takes a CresData result
 * and always dismisses and clears the activity's progress dialog. When that result is non-null, it
 * also swaps a ChallengeScreenFragment into the fragment container with slide animations and
 * stores the result's UI type code in the FlowState. Any other variant, when given TRUE, builds a
 * Timeout2 from that stored code and the activity's view arguments and sets it on the view model's
 * mutableSubmitting. The submit path therefore reads whatever string the display path last wrote
 * into the shared FlowState.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ChallengeResultHandler extends FunctionBase implements Function1
{
    /**
     * 0 selects the result-display path; every other value selects the submit path.
     */
    public final int variant;
    public final ChallengeActivity activity;
    public final FlowState flowState;
    
    public ChallengeResultHandler(final ChallengeActivity activity, final FlowState flowState, final int variant) {
        // The 1 passed up is the function's arity.
        super(1);
        this.variant = variant;
        this.activity = activity;
        this.flowState = flowState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final FlowState state = this.flowState;
        final ChallengeActivity challengeActivity = this.activity;
        switch (this.variant) {
            case 0: {
                final CresData cres = (CresData)o;
                final ChallengeActivityCompanion companion = ChallengeActivity.Companion;
                final Dialog dialog = challengeActivity.progressDialog;
                // The dialog is dismissed only while it is showing, but its reference is cleared
                // on every call, even when cres is null.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                String code = null;
                challengeActivity.progressDialog = null;
                // With a null cres only the dialog is closed; the FlowState keeps its old value.
                if (cres != null) {
                    final SupportFragmentManager fragmentManager = challengeActivity.getSupportFragmentManager();
                    final BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    // The same slide-in and slide-out animations are used for entering and for
                    // popping, so back navigation animates the same way.
                    transaction.mEnterAnim = com.jalvomex.eld.R.anim.stripe_3ds2_challenge_transition_slide_in;
                    transaction.mExitAnim = com.jalvomex.eld.R.anim.stripe_3ds2_challenge_transition_slide_out;
                    transaction.mPopEnterAnim = com.jalvomex.eld.R.anim.stripe_3ds2_challenge_transition_slide_in;
                    transaction.mPopExitAnim = com.jalvomex.eld.R.anim.stripe_3ds2_challenge_transition_slide_out;
                    final int containerId = ((ChallengeViewBinding)challengeActivity.viewBinding$delegate.getValue()).fragmentContainer.getId();
                    final Bundle bundle = BundleUtils.bundleOf(new KeyValuePair("arg_cres", cres));
                    final FragmentInstantiator factory = transaction.mFragmentFactory;
                    // The transaction throws if it has no fragment factory or if the manager is
                    // not attached to its host and so has no class loader.
                    if (factory == null) {
                        throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
                    }
                    final ClassLoader classLoader = transaction.mClassLoader;
                    if (classLoader == null) {
                        throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
                    }
                    // The fragment is created by class name through the manager's factory and
                    // receives cres under the "arg_cres" key.
                    final Fragment fragment = factory.instantiate(classLoader, ChallengeScreenFragment.class.getName());
                    fragment.setArguments(bundle);
                    transaction.replace(containerId, fragment, null);
                    transaction.commit();
                    final int uiType = cres.uiType;
                    // A uiType of 0, or a null result from codeOf, leaves the FlowState holding
                    // "".
                    if (uiType != 0) {
                        code = UiTypeCodes.codeOf(uiType);
                    }
                    state.value = code == null ? "" : code;
                }
                return unit;
            }
            default:
                // areEqual is null-safe, so null or FALSE does nothing; a non-Boolean argument
                // fails the cast.
                if (Intrinsics.areEqual((Boolean)o, Boolean.TRUE)) {
                    final ChallengeViewModel viewModel = challengeActivity.getViewModel();
                    // The submit action carries the stored code, the UI type from the view
                    // arguments' cres data and their creq data.
                    final Timeout2 submitAction = new Timeout2((String)state.value, challengeActivity.getViewArgs().cresData.uiType, challengeActivity.getViewArgs().creqData);
                    viewModel.mutableSubmitting.setValue(submitAction);
                }
                return unit;
        }
    }
}
