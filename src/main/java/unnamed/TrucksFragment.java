/*
 * Screen that lists trucks in a searchable, swipe-refreshable list and opens a form screen to add
 * or edit a truck. onCreate obtains the view model. onViewCreated builds the adapter, restores its
 * filter, wires the listeners and starts loading. onActivityCreated then subscribes the screen to
 * the view model's state. The adapter's filter text and highlight flag round-trip through the
 * saved-instance bundle. Which load runs depends on the stored driver, co-driver and manager
 * settings.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.view.StatefulRecyclerView;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class TrucksFragment extends BaseViewModelFragment implements SearchView.OnQueryTextListener {
    public ActivityResultLauncher activityLauncher;
    public TruckListAdapter adapter;
    public long lastUpdateTime;
    public DataViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final boolean allowsBack() {
        // Without a saved manager token, back is not handled here. With one, back goes to the
        // company profile screen and reports itself handled.
        String lastSavedCompanyToken = AppSettings.manager.getToken();
        if (lastSavedCompanyToken == null || lastSavedCompanyToken.isEmpty()) {
            return false;
        }
        showScreen("screen-company-profile", false);
        return true;
    }

    @Override
    public final MenuProviderConfig createMenuProvider() {
        return new MenuProviderConfig(Integer.valueOf(R.menu.menu_search_and_add), new TrucksCallback(this), new TrucksCallback(this), 4);
    }

    public final Intent createTruckIntent(Truck truck, int requestCode) {
        // Request code 40 gives codeOperation 1 and any other code gives 0; for example 40 gives 1
        // and 41 gives 0.
        int editMode = requestCode == 40 ? 1 : 0;
        Bundle data = new Bundle();
        data.putInt("codeOperation", editMode);
        // A null truck leaves out editDataTruck, so the form receives only the operation code.
        if (truck != null) {
            data.putParcelable("editDataTruck", truck);
        }
        Intent intent = CursorUtil.createScreenIntent(getAttachedContext(), "screen-add-truck");
        // The bundle and the request code travel as separate extras for the form screen to read.
        intent.putExtra("activity-form-key-data", data);
        intent.putExtra("activity-form-key-request-code", requestCode);
        return intent;
    }

    @Override
    public final String getScreenName() {
        return "TrucksFragment";
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        this.viewModel.state.observe(getViewLifecycleOwner(), new ResultDispatcher(19, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DataViewModel.class);
        String canonicalName = modelClass.getQualifiedName();
        if (canonicalName != null) {
            // Keyed by the default key prefix plus the class's qualified name, so every lookup
            // with that key in this fragment's store gets the same instance.
            this.viewModel = (DataViewModel) new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras()).get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), DataViewModel.class);
            return;
        }
        // Reached only when the class has no qualified name, as with local and anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_trucks, container, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Relies on the adapter created in onViewCreated; the two values saved here are read back
        // there.
        TruckListAdapter truckListAdapter = this.adapter;
        FlagRecord adapterState = new FlagRecord();
        adapterState.filterText = truckListAdapter.filterText;
        adapterState.highlightEnabled = truckListAdapter.highlightEnabled;
        outState.putParcelable("TRUCK_ADAPTER", adapterState);
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        TruckListAdapter truckListAdapter = this.adapter;
        truckListAdapter.filterText = newText;
        truckListAdapter.filter();
        // Returning false leaves SearchView's default handling in place.
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        TruckListAdapter truckListAdapter = this.adapter;
        truckListAdapter.filterText = query;
        truckListAdapter.filter();
        // Submitting applies the same filter as typing.
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // The title is set one of two ways depending on the host activity; in any other case
            // the toolbar is left as it is.
            if ((getActivity() instanceof HostActivity) && BaseDialogActivity.isLoggedIn()) {
                setToolbarTitle(R.string.caps_trucks);
            } else if ((getActivity() instanceof MainActivity) && BaseDialogActivity.hasStoredKey()) {
                // Inside the main activity, the embedded toolbar gets a title, a back arrow and a
                // navigation click listener.
                Toolbar toolBarActionBar = (Toolbar) ((MainActivity) getActivity()).findViewById(R.id.driver_main_tool_bar).findViewById(R.id.toolBar);
                toolBarActionBar.setTitle(R.string.caps_trucks);
                toolBarActionBar.setNavigationIcon(R.drawable.ic_back_arrow);
                toolBarActionBar.setNavigationOnClickListener(new TrucksBackClickListener(7, this));
            }
        }
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swiperefresh);
        this.swipeRefresh.setOnRefreshListener(new TrucksCallback(this));
        this.adapter = new TruckListAdapter(view.getContext());
        ((StatefulRecyclerView) view.findViewById(R.id.listView_screen_fragment)).setAdapter(this.adapter);
        // Restores the filter text and highlight flag saved by onSaveInstanceState, then
        // refilters. A bundle without the key, or holding another type, leaves the adapter at its
        // defaults.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("TRUCK_ADAPTER")) {
                TruckListAdapter truckListAdapter = this.adapter;
                Parcelable adapterStateParcelable = savedInstanceState.getParcelable("TRUCK_ADAPTER");
                if (adapterStateParcelable instanceof FlagRecord) {
                    FlagRecord boolFlag = (FlagRecord) adapterStateParcelable;
                    truckListAdapter.filterText = boolFlag.filterText;
                    truckListAdapter.highlightEnabled = boolFlag.highlightEnabled;
                    truckListAdapter.filter();
                }
            }
        }
        this.adapter.clickListener = new TrucksCallback(this);
        // Results from the truck form screen come back through FormResultHandler.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FormResultHandler(8, this));
        SettingsVal.Driver storedDriverKey = AppSettings.driver;
        SettingsVal.Driver storedCoDriverKey = AppSettings.coDriver;
        SettingsVal.Customer lastSavedCompanyToken = AppSettings.manager;
        // A stored fleet-manager driver loads trucks. With neither driver nor co-driver stored,
        // trucks load only if a manager token exists. Every other case, such as a driver who is
        // not a fleet manager or a co-driver alone, refreshes the view model instead.
        if (storedDriverKey != null && !storedDriverKey.isEmpty() && storedDriverKey.isFleetManager()) {
            this.viewModel.truckLoader.load();
        } else if ((storedDriverKey == null || storedDriverKey.isEmpty()) && (storedCoDriverKey == null || storedCoDriverKey.isEmpty())) {
            // With no driver, co-driver or manager stored, nothing is loaded.
            if (lastSavedCompanyToken != null && !lastSavedCompanyToken.isEmpty()) {
                this.viewModel.truckLoader.load();
            }
        } else {
            this.viewModel.refreshData();
        }
    }
}
