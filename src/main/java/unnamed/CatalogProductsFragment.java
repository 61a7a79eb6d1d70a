/*
 * Fragment showing a paged catalog list: a lazily built catalog adapter, followed by a footer
 * adapter, inside a recycler view, with a search menu and an uppercased toolbar title.
 * onViewCreated starts the view-bound coroutines, each given the view lifecycle owner, the RESUMED
 * state and one of the view model's state flows. It also observes a LiveData made from the view
 * model's flowDelegate. The initial load is launched in the view model's own scope, and only when
 * there is no saved state.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.SimpleItemAnimator;
import kotlinx.coroutines.flow.StateFlow;

public final class CatalogProductsFragment extends BaseActivityFormFragment {
    /**
     * Built in onViewCreated around the binding's container and pagingListener; it stays null
     * until the view exists and is not one of the recycler's concatenated adapters.
     */
    public HeaderAdapter headerAdapter;
    public final Lazy binding$delegate;
    public final DocumentListAdapter footerAdapter;
    /**
     * A single listener instance shared by the footer and header adapters.
     */
    public final FragmentLambda pagingListener;
    public final Lazy catalogAdapter$delegate;
    public final ViewModelLazy viewModel$delegate;
    /**
     * Makes sure the footer load-state listener is added only once per fragment instance. The
     * catalog adapter is lazy and lives as long as the fragment, so a recreated view would
     * otherwise register a second listener.
     */
    private boolean footerLoadStateListenerAdded;

    public CatalogProductsFragment() {
        FragmentLambda factoryProducer = new FragmentLambda(this, 0);
        ProviderFactory6 ownerProducer = new ProviderFactory6(17, this);
        // One lazy owner is shared by the store and the extras producers
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory6(18, ownerProducer));
        // Nothing is resolved here; getViewModel creates or fetches the FlowViewModel on first
        // use, through the store and extras suppliers and factoryProducer.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FlowViewModel.class),
                new ViewModelStoreSupplier(ownerLazy, 0), factoryProducer, new ViewModelStoreSupplier(ownerLazy, 1));
        // Kotlin's Lazy caches its value, so onCreateView and onViewCreated both get the same
        // binding object for the whole fragment lifetime.
        this.binding$delegate = LazyKt.lazy(new FragmentLambda(this, 1));
        this.catalogAdapter$delegate = LazyKt.lazy(new FragmentLambda(this, 2));
        this.pagingListener = new FragmentLambda(this, 3);
        // Created eagerly, unlike the catalog adapter, so the footer exists before any view does.
        this.footerAdapter = new DocumentListAdapter(this.pagingListener);
    }

    @Override
    public final String getScreenName() {
        return "ConnectTruckFragment";
    }

    @Override
    public final MenuProviderConfig createMenuProvider() {
        MultiDelegate menuCallback = new MultiDelegate(22, this);
        // Builds the options menu from the search menu resource, with a callback that holds this
        // fragment.
        return new MenuProviderConfig(Integer.valueOf(com.jalvomex.eld.R.menu.menu_search), menuCallback, null, 4);
    }

    public final CatalogProductsAdapter getCatalogAdapter() {
        // The first call creates the adapter through FragmentLambda(this, 2); later calls return
        // the cached instance.
        return (CatalogProductsAdapter) this.catalogAdapter$delegate.getValue();
    }

    public final FlowViewModel getViewModel() {
        return (FlowViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the root of the lazily built binding; inflater is only null-checked, and the
        // container and bundle are not used.
        ConstraintLayout constraintLayout = (ConstraintLayout) ((FragmentScreenConnectTruckBinding) this.binding$delegate.getValue()).getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(com.jalvomex.eld.R.string.catalog);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Locale.ROOT makes the uppercase title independent of the device locale; a Turkish
        // locale, for example, would otherwise turn "i" into a dotted capital.
        String upperCase = string.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        setToolbarTitle(upperCase);
        FragmentScreenConnectTruckBinding binding = (FragmentScreenConnectTruckBinding) this.binding$delegate.getValue();
        this.headerAdapter = new HeaderAdapter(binding.container, this.pagingListener);
        StatefulRecyclerView statefulRecyclerView = binding.recyclerView;
        statefulRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Change animations are turned off only when the animator is a SimpleItemAnimator; any
        // other animator is left untouched.
        RecyclerView.ItemAnimator itemAnimator = statefulRecyclerView.getItemAnimator();
        SimpleItemAnimator noChangeItemAnimator = itemAnimator instanceof SimpleItemAnimator ? (SimpleItemAnimator) itemAnimator : null;
        if (noChangeItemAnimator != null) {
            noChangeItemAnimator.setSupportsChangeAnimations(false);
        }
        CatalogProductsAdapter catalogAdapter = getCatalogAdapter();
        DocumentListAdapter footer = this.footerAdapter;
        Intrinsics.checkNotNullParameter(footer, "footer");
        if (!this.footerLoadStateListenerAdded) {
            // Registers on the catalog adapter a load-state listener that wraps the footer
            // adapter.
            catalogAdapter.addLoadStateListener((kotlin.jvm.functions.Function1) new RestoredStateConverter(26, footer));
            this.footerLoadStateListenerAdded = true;
        }
        RecyclerView.Adapter[] adapters = {catalogAdapter, footer};
        // The footer is listed after the catalog adapter, so its rows come after all catalog
        // items.
        statefulRecyclerView.setAdapter(new ConcatAdapter(adapters));
        FragmentScreenConnectTruckBinding binding2 = (FragmentScreenConnectTruckBinding) this.binding$delegate.getValue();
        // These four jobs use the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTruckLoader(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManifestRefreshRunner(this, binding2, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ManifestRefreshRunner(this, binding2, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTruckLoader(this, null, 0));
        StateFlow listHolder = getViewModel().listHolder;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Each of the three collectors below gets the view lifecycle owner, RESUMED and one view
        // model flow; the StateCollector ones also get this fragment and an index from 0 to 2.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(viewLifecycleOwner, resumed, listHolder, null));
        StateFlow listStateHolder = getViewModel().listStateHolder;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(viewLifecycleOwner2, resumed, listStateHolder, null, this, 0));
        StateFlow detailStateHolder = getViewModel().detailStateHolder;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(viewLifecycleOwner3, resumed, detailStateHolder, null, this, 1));
        StateFlow statusStateHolder = getViewModel().statusStateHolder;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(viewLifecycleOwner4, resumed, statusStateHolder, null, this, 2));
        // asLiveData collects flowDelegate only while the LiveData has active observers. Observing
        // with the view lifecycle owner delivers values only while the view is at least started.
        LiveData lazyValue = FlowLiveDataConversions.asLiveData(getViewModel().flowDelegate);
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        FontFallbackPolicy callback = new FontFallbackPolicy(6, this);
        lazyValue.observe(viewLifecycleOwner5, new ObserverAdapter(2, callback));
        // A null bundle means there is no saved state to restore. The load runs in the view
        // model's scope, so destroying the view does not cancel it.
        if (bundle == null) {
            FlowViewModel viewModel = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitialLoader(viewModel, null, 0));
        }
    }
}
