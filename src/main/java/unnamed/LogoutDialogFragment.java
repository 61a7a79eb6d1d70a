package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.database.entity.EldEvent;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The driver's logout dialog, shown under the tag "LogoutDialog". Its arguments name the user to
 * log out ("DRIVER_FOR_LOGOUT": "driver" or "co-driver") and whether only the certification of
 * records is asked for ("ONLY_CERTIFICATION_KEY"). The logout steps run in its LogoutViewModel;
 * the screen a step needs (such as the duty-status change) is shown in the content container.
 */
public class LogoutDialogFragment extends DialogFragment {
    public static final String TAG = "LogoutDialog";

    public DialogLogoutBinding binding;
    private LogoutViewModel viewModel;

    /**
     * Closes the logout dialog shown in the fragment manager, if there is one.
     */
    public static void dismissIfShown(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof LogoutDialogFragment) {
            ((LogoutDialogFragment) fragment).dismiss();
        }
    }

    public final LogoutViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LogoutViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogoutViewModel model = getViewModel();
        // A recreated dialog keeps the steps its view model already holds.
        if (savedInstanceState == null && !model.loggingOut) {
            Bundle args = getArguments();
            String user = args != null ? args.getString("DRIVER_FOR_LOGOUT", "driver") : "driver";
            LogoutDialogModel state = model.state;
            state.userForLogout = user;
            state.mDriver = "co-driver".equals(user) ? AppSettings.coDriver : AppSettings.driver;
            state.isOnlyCertification = args != null && args.getBoolean("ONLY_CERTIFICATION_KEY", false);
            // The event check reads the driver's last duty event that the main window passes.
            state.checkLastEvent = args != null ? (EldEvent) args.getParcelable("LAST_EVENT_KEY") : null;
            model.loggingOut = true;
            LogoutViewModel.goToStep(model, EventCheckType.NET_CONNECTION, true, 0);
        }
        // A finished logout (the helper's forced logout) tells the main window, which opens the
        // login screen.
        FlowKt.launchIn(FlowKt.onEach(model.certificationStateHolder, (value, continuation) -> {
            if (((UiState) value).isSuccess() && getActivity() instanceof LogoutListener) {
                ((LogoutListener) getActivity()).onLoggedOut();
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogLogoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
