/*
 * Each instance yields one value for LoginActivityNew when invoked, chosen by kind. Kinds 1 and 4
 * read the activity's binding and navHostFragment holders through getValue, so they force kind 0
 * or kind 3 first. If the host fragment is not found, kind 3 returns null and kind 4 then throws
 * NullPointerException.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.LoginActivityNew;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of LoginActivityNew, chosen by kind: 0 the view binding, 1 the toolbar, 2 the
 * view model, 3 the navigation host, 4 its controller, 5 the truck-moving receiver.
 */
public final class ActivityLazyInit implements Function0 {
    public final LoginActivityNew activity;
    public final int kind;

    public ActivityLazyInit(LoginActivityNew activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityLoginBinding.inflate(this.activity.getLayoutInflater());
            case 1:
                return ((ActivityLoginBinding) this.activity.binding.getValue()).toolbar;
            case 2:
                // Scoped to the activity, so repeated lookups return the same view model instance.
                return new ViewModelProvider(this.activity).get(RegistrationViewModel.class);
            case 3:
                return (NavHostFragment) this.activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_login);
            case 4:
                return ((NavHostFragment) this.activity.navHostFragment.getValue()).getNavController();
            // Any kind other than 0 to 4 lands here and gets a new receiver on each call.
            default:
                return new StartMovingReceiver(this.activity);
        }
    }
}
