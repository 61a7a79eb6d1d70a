package unnamed;

import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function1;

/**
 * Kinds 1, 4 and 5 of BackPressCallback, moved out of the merged class: library copies of the 3DS2
 * challenge screen's cancel-on-back (kind 1), the navigation controller's navigate-up callback
 * (kind 4) and the activity library's addCallback lambda wrapper (kind 5). No app code constructs
 * these kinds and the libraries' own classes of this shape are not public. Kept as a repeat, out
 * of the build.
 */
final class BackPressCallbackLibraryCopy extends BackPressCallback4 {
    public final int kind;
    public final Object target;

    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 1:
                ((ChallengeActivity) this.target).getViewModel().submit(ChallengeAction.CANCEL);
                return;
            case 4:
                ((NavController) this.target).navigateUp();
                return;
            default:
                ((Function1) (FunctionHandle) this.target).invoke(this);
                return;
        }
    }

    /**
     * Kind 4 starts disabled and navigates up on the controller.
     */
    public BackPressCallbackLibraryCopy(NavController navController) {
        super(false);
        this.kind = 4;
        this.target = navController;
    }

    /**
     * Kind 5 passes itself to the function, letting it disable or remove this callback.
     */
    public BackPressCallbackLibraryCopy(Function1 function1) {
        super(true);
        this.kind = 5;
        this.target = (FunctionHandle) function1;
    }
}
