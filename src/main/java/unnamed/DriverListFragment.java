/*
 * Fragment screen that shows a searchable list in a recycler view, backed by
 * DriverSignatureViewModel and refreshed by swipe. onViewCreated sets the toolbar title according
 * to the host activity and login state, then gets the view model. It wires the swipe layout and
 * adapter, loads data once when no search text was restored, and observes searchResults for
 * updates. The search text is the state shared across the lifecycle: it is saved and restored
 * through the instance-state bundle, and each swipe refresh reuses it. Back presses first collapse
 * an open search view, then move to the company-profile screen.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.view.StatefulRecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class DriverListFragment extends BaseViewModelFragment implements SwipeRefreshLayout.OnRefreshListener {
    public DriverSignatureViewModel viewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * Registering the launcher in a field initializer keeps it ahead of the STARTED state, which
     * the AndroidX result API requires.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ResultContract(9), new DriverResultHandler(0, this));
    public MenuItem searchMenuItem;
    /**
     * Starts empty; a non-empty restored value skips the initial load in onViewCreated.
     */
    public String searchText = "";
    public long lastClickTime = 0;

    @Override
    public final boolean allowsBack() {
        MenuItem menuItem = this.searchMenuItem;
        if (menuItem == null || !menuItem.isActionViewExpanded()) {
            showScreen("screen-company-profile", false);
            return true;
        }
        this.searchMenuItem.collapseActionView();
        return false;
    }

    @Override
    public final MenuProviderConfig createMenuProvider() {
        // Both provider slots get a new SearchMenuProvider bound to this fragment, and the menu
        // resource supplies the search and add items.
        return new MenuProviderConfig(Integer.valueOf(R.menu.menu_search_and_add), new SearchMenuProvider(this), new SearchMenuProvider(this), 4);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The bundle is non-null only on re-creation, and it holds the text saved by
        // onSaveInstanceState under the same key.
        if (bundle != null) {
            this.searchText = bundle.getString("mSearchText", "");
        }
        return layoutInflater.inflate(R.layout.fragment_screen_drivers, viewGroup, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // This key must match the one read in onCreateView, or the query is lost on re-creation.
        bundle.putString("mSearchText", this.searchText);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getActivity() != null) {
            // A logged-in HostActivity gets a plain screen title. Otherwise only a MainActivity
            // with a stored key gets the nested toolbar with a back arrow, and any other host is
            // left unchanged.
            if (!(getActivity() instanceof HostActivity) || !BaseDialogActivity.isLoggedIn()) {
                if ((getActivity() instanceof MainActivity) && BaseDialogActivity.hasStoredKey()) {
                    Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.driver_main_tool_bar).findViewById(R.id.toolBar);
                    toolbar.setTitle(R.string.caps_drivers);
                    toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
                    toolbar.setNavigationOnClickListener(new ViewClickHandler2(15, this));
                }
            } else {
                setScreenTitle(R.string.caps_drivers);
            }
        }
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // These Kotlin checks throw if the framework returns null for the store, factory or
        // extras.
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        Intrinsics.checkNotNullParameter(defaultViewModelCreationExtras, "defaultCreationExtras");
        ViewModelProvider appDiagnostics = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DriverSignatureViewModel.class);
        // The qualified name is null for local or anonymous classes, which leads to the exception
        // at the end.
        String className = modelClass.getQualifiedName();
        if (className != null) {
            // The view model is stored under the default key derived from its class name
            this.viewModel = (DriverSignatureViewModel) appDiagnostics.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_to_refresh);
            this.swipeRefreshLayout = swipeRefreshLayout;
            // A swipe gesture calls onRefresh on this fragment.
            swipeRefreshLayout.setOnRefreshListener(this);
            StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) view.findViewById(R.id.rv_drv);
            statefulRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            Context context = getContext();
            this.adapter = new MultiTypeAdapter(context, 2);
            statefulRecyclerView.setAdapter(this.adapter);
            if (this.searchText.isEmpty()) {
                // A null query with a true flag is used for the first load, while onRefresh passes
                // the current text and false.
                this.viewModel.loadLocations(null, true);
            }
            this.adapter.setExtra(new SearchMenuProvider(this));
            // Observing with the view lifecycle owner stops deliveries once the view is destroyed,
            // even though the fragment itself may live on.
            this.viewModel.searchResults.observe(getViewLifecycleOwner(), new ResultDispatcher(14, this));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final String getScreenName() {
        return DriverListFragment.class.getSimpleName();
    }

    @Override
    public final void onRefresh() {
        // Reloading with the current search text keeps any active filter across a pull-to-refresh.
        this.viewModel.loadLocations(this.searchText, false);
    }
}
