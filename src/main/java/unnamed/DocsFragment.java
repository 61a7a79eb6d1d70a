/*
 * Fragment that lists documents in a swipe-to-refresh recycler view. Its view model is created
 * lazily, scoped to this fragment, and supplies four state flows that are collected once the view
 * exists. The constructor builds the adapter and registers a permission request launcher.
 * onCreateView must succeed first, because onViewCreated reads the binding it stores. Refresh
 * gestures and child fragment results under the attachment key go to listener objects built around
 * this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DocsFragment extends BaseActivityFormFragment {
    /**
     * Stays null until onCreateView finds all three child views; onViewCreated throws if it is
     * still unset.
     */
    public FragmentDocsBinding binding;
    public final ViewModelLazy viewModel;
    public final DocumentListAdapter adapter;
    public final ActivityResultLauncher attachmentPicker;

    public DocsFragment() {
        Function0<ViewModelProvider.Factory> factoryProducer = this::getDefaultViewModelProviderFactory;
        // The owner producer returns this fragment, so the view model lives in this fragment's
        // store rather than the activity's.
        Function0<DocsFragment> ownerProducer = () -> this;
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);

        // Both store suppliers share the same lazy owner, and the DocsViewModel is only built on
        // the first getViewModel call.
        ViewModelLazy implDelegate = new ViewModelLazy(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DocsViewModel.class),
                new ViewModelStoreSupplier(lazy, 8),
                factoryProducer,
                new ViewModelStoreSupplier(lazy, 9)
        );
        this.viewModel = implDelegate;

        SearchQueryListener fileListener = new SearchQueryListener(this);
        ArrayList list = new ArrayList<>();
        // The adapter starts with an empty list and a listener bound to this fragment.
        DocumentListAdapter documentAdapter = new DocumentListAdapter(3);
        documentAdapter.first = fileListener;
        documentAdapter.second = list;
        this.adapter = documentAdapter;
        // Registered in the constructor because the Activity Result API requires registration
        // before the fragment is created; the contract requests one permission and passes the
        // result to the handler bound to this fragment.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                new ActivityResultHandler(4, this));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.attachmentPicker = launcher;
    }

    @Override
    public final String getScreenName() {
        return "DocsFragment";
    }

    @Override
    public final MenuProviderConfig createMenuProvider() {
        MenuActionHandler menuHandler = new MenuActionHandler(19, this);
        Integer menuRes = com.jalvomex.eld.R.menu.menu_doc;
        return new MenuProviderConfig(menuRes, menuHandler, null, 4);
    }

    public final DocsViewModel getViewModel() {
        return (DocsViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(com.jalvomex.eld.R.layout.fragment_docs, container, false);

        // Holds the id of the view currently looked up, reported if it is missing
        int missingId = com.jalvomex.eld.R.id.empty_view_no_docs;
        TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.empty_view_no_docs);
        if (emptyView != null) {
            missingId = com.jalvomex.eld.R.id.recycler_view_documents;
            StatefulRecyclerView recyclerView = (StatefulRecyclerView) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.recycler_view_documents);
            if (recyclerView != null) {
                missingId = com.jalvomex.eld.R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, com.jalvomex.eld.R.id.swipe_refresh_layout);
                if (swipeRefresh != null) {
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    binding = new FragmentDocsBinding(root, emptyView, recyclerView, swipeRefresh);
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resId = rootView.getResources().getResourceName(missingId);
        // Failing here, rather than returning a partial view, keeps binding null.
        throw new NullPointerException("Missing required view with ID: ".concat(resId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A non-empty driver subtitle is shown under the title; otherwise only the title is set.
        if (getViewModel().driverState.subtitle.length() > 0) {
            setTitleAndSubtitle(getString(com.jalvomex.eld.R.string.caps_documents),
                    getViewModel().driverState.subtitle, null);
        } else {
            setTitle(com.jalvomex.eld.R.string.caps_documents);
        }

        FragmentDocsBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_binding");
            throw null;
        }
        ((StatefulRecyclerView) currentBinding.recyclerView).setAdapter(adapter);
        ((SwipeRefreshLayout) currentBinding.swipeRefreshLayout).setOnRefreshListener(new LocationController(this));

        // Child fragments that post a result under CHOOSE_ATTACHMENT reach this listener, which is
        // tied to this fragment's lifecycle.
        getChildFragmentManager().setFragmentResultListener("CHOOSE_ATTACHMENT", this, new LocationController(this));

        StateFlow docData = getViewModel().docLiveData;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "getViewLifecycleOwner(...)");
        // Each of the four launches runs in the view lifecycle's scope, so it is cancelled when
        // the view is destroyed. Each one passes RESUMED, its own flow, this fragment and a
        // different last argument from 0 to 3.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumableStepCoroutine(lifecycleOwner, Lifecycle.State.RESUMED, docData, null, this, 0));

        StateFlow fileData = getViewModel().fileLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumableStepCoroutine(viewLifecycleOwner, Lifecycle.State.RESUMED, fileData, null, this, 1));

        StateFlow eventData = getViewModel().dataLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumableStepCoroutine(viewLifecycleOwner2, Lifecycle.State.RESUMED, eventData, null, this, 2));

        StateFlow resultData = getViewModel().resultLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "getViewLifecycleOwner(...)");
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ResumableStepCoroutine(viewLifecycleOwner3, Lifecycle.State.RESUMED, resultData, null, this, 3));
    }
}
