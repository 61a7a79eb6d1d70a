package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.DBUtil;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.entity.EldEvent;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The driver's logout dialog, shown under the tag "LogoutDialog". Its arguments name the user to
 * log out ("DRIVER_FOR_LOGOUT": "driver" or "co-driver") and whether only the certification of
 * records is asked for ("ONLY_CERTIFICATION_KEY"). The logout steps run in its LogoutViewModel;
 * the content container lists them (MainFragment) or shows the screen a step needs.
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
            // The ELD login status of the driver logging out: logged in when its latest login or
            // logout event is a login.
            Long driverId = state.mDriver.getDriverId();
            ExecutorService loginExecutor = Executors.newSingleThreadExecutor();
            loginExecutor.execute(() -> {
                Integer login = (Integer) DBUtil.performBlocking(((RoomDatabaseWrapper) model.database.getSettingsDao()).database, true, false, new EldEventQuery5(4, driverId));
                if (login != null && login == 1) {
                    model.eldRepository.expectationState.postValue(LoginStatus.LOGGED_IN);
                }
            });
            loginExecutor.shutdown();
            LogoutViewModel.goToStep(model, EventCheckType.NET_CONNECTION, true, 0);
        }
        // With a truck set, the tracker step waits here: the truck is disconnected and forgotten as
        // the connect screen's back does it (a stored truck stands for a linked box there), and the
        // steps go on.
        FlowKt.launchIn(FlowKt.onEach(model.finishStateHolder, (value, continuation) -> {
            if (((UiState) value).isSuccess()) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).setBluetoothEnabled(false);
                    GlobalPreferences.getInstance().removeKeys(SettingKey.JSON_CONNECTED_TRUCK);
                }
                model.handlePt30Disconnect();
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        // The logout gave the seat to the truck's unidentified driver (the helper's driver switch):
        // the main window shows the pre-logout screen while the tracker stays linked, else the
        // login screen.
        FlowKt.launchIn(FlowKt.onEach(model.queueStateHolder, (value, continuation) -> {
            if (((UiState) value).isSuccess() && getActivity() instanceof MainActivity) {
                if (DriverUtils.needsPreLogout(AppSettings.driver)) {
                    ((MainActivity) getActivity()).navigateToLastScreen(false);
                } else {
                    ((MainActivity) getActivity()).onLoggedOut();
                }
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
        // A logout called off, or a certification-only dialog with every day certified: the dialog
        // closes and tells the main window.
        FlowKt.launchIn(FlowKt.onEach(model.logoutStateHolder, (value, continuation) -> {
            if (((UiState) value).isSuccess()) {
                dismiss();
                // A team member's logout (RefreshDataCoroutine) hands the main window the driver left in the seat.
                if (((UiState) value).data instanceof Bundle && getActivity() instanceof LoginListener) {
                    ((LoginListener) getActivity()).onTeamSwitchResult((Bundle) ((UiState) value).data);
                }
                if (getActivity() instanceof LogoutListener) {
                    ((LogoutListener) getActivity()).onLogoutCanceled();
                }
            }
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The step's page follows the dialog state: page 2 is the certification of the past days
        // the driver has still to certify, with its certify button.
        FlowKt.launchIn(FlowKt.onEach(getViewModel().truckStateHolder, (value, continuation) -> {
            showPage((LogoutDialogModel) value);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        view.findViewById(R.id.button_certify_records).setOnClickListener(v -> {
            Fragment page = getChildFragmentManager().findFragmentById(R.id.content_container);
            if (page instanceof CertificationFragment) {
                CertificateViewModel certificates = ((CertificationFragment) page).getCertificateViewModel();
                // The checked days are certified; CertificationOutcomeTask then gives them as the outcome.
                certificates.certifyDays(new java.util.HashSet<String>(certificates.getModel().checkedEvents.keySet()));
                BuildersKt.launch(ViewModelKt.getViewModelScope(certificates), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CertificationOutcomeTask(certificates, null, 5));
            }
        });
    }

    private void showPage(LogoutDialogModel state) {
        if (binding == null) {
            return;
        }
        binding.title.setText(LogoutDialogModel.stringResIds[state.currentPage]);
        binding.getRoot().findViewById(R.id.button_certify_records).setVisibility(state.certifyButtonVisibility);
        Fragment page = getChildFragmentManager().findFragmentById(R.id.content_container);
        if (state.currentPage == 2 && !(page instanceof CertificationFragment)) {
            getChildFragmentManager().beginTransaction().replace(R.id.content_container, new CertificationFragment()).commitAllowingStateLoss();
        } else if (state.currentPage != 2 && page instanceof CertificationFragment) {
            if (state.currentPage == 0) {
                getChildFragmentManager().beginTransaction().replace(R.id.content_container, new MainFragment()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().remove(page).commitAllowingStateLoss();
            }
        } else if (state.currentPage == 0 && page == null) {
            // The logout's steps and their states.
            getChildFragmentManager().beginTransaction().replace(R.id.content_container, new MainFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
