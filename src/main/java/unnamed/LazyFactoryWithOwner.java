package unnamed;

import eld.jalvomex.activityforms.authorization.subfragment.FleetTypeFragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * The first value of a screen's lazy property, made when first asked; kind tells whose (2: the
 * messenger screens' chat view model factory; 7: the
 * truck tab's view model; 11: the truck list dialog's adapter; 12: the view binding of the upload-queue progress dialog; 15: the
 * view binding of the fleet type screen, inflated with the fragment's inflater; 20: the driver
 * sync's violation data callback; 22: the status tab's view model factory; 23: a BaseFragment's event form view model, kept by its
 * activity).
 */
public final class LazyFactoryWithOwner implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactoryWithOwner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The messenger screens' chat view model, around a new chat session manager over the
                // messenger's DAO.
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        if (!modelClass.isAssignableFrom(ChatViewModel.class)) {
                            throw new IllegalArgumentException("Unknown ViewModel class");
                        }
                        return modelClass.cast(new ChatViewModel(new ChatSessionManager(eld.jalvomex.database.EldRoomDatabase.getInstance().sessionDao())));
                    }
                };
            case 6: {
                // The location editor's view model, kept for the fragment; it shows the place of
                // the event form's entry (an edited event's own place).
                EditLocationFragment fragment = (EditLocationFragment) this.owner;
                EditLocationViewModel location = new ViewModelProvider(fragment).get(EditLocationViewModel.class);
                location.follow(fragment.viewModel());
                return location;
            }
            case 7: {
                // The truck tab's view model, kept for the fragment; it follows the event form's
                // model of the tab's activity.
                TruckFragment fragment = (TruckFragment) this.owner;
                EventFormViewModel logbook = fragment.viewModel();
                return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(new TruckViewModel(fragment.requireActivity().getApplication(), logbook));
                    }
                }).get(TruckViewModel.class);
            }
            case 11:
                // The truck list dialog's adapter.
                return new TruckConnectAdapter((TruckConnectListDialog) this.owner);
            case 12:
                // The upload-queue progress dialog's view binding.
                return ProgressBinding.inflate(((ProgressFragment) this.owner).getLayoutInflater());
            case 15:
                return FleetTypeBinding.inflate(((FleetTypeFragment) this.owner).getLayoutInflater());
            case 20:
                return new ViolationDataCallback((DriverSyncService) this.owner);
            case 22: {
                // The status tab's view model: the driver's when shown by the main window, else the co-driver's.
                BaseViewModelFragment fragment = (BaseViewModelFragment) this.owner;
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        if (!modelClass.isAssignableFrom(StatusFragmentViewModel.class)) {
                            throw new IllegalArgumentException("Unknown ViewModel class");
                        }
                        return modelClass.cast(new StatusFragmentViewModel(fragment.requireActivity().getApplication(),
                                fragment.requireActivity() instanceof eld.jalvomex.MainActivity, fragment.getSharedViewModel()));
                    }
                };
            }
            case 23:
                // The screen's event form model, shared by the screens of one activity.
                return new ViewModelProvider(((Fragment) this.owner).requireActivity()).get(EventFormViewModel.class);
            case 24:
                // The logout dialog's list of steps (MainFragment).
                return new MenuAdapter(((Fragment) this.owner).requireContext());
            default:
                throw new IllegalStateException("No lazy value of kind " + this.kind);
        }
    }
}
