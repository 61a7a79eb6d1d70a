/*
 * Shows the adapter's items in a recycler view, with a separate empty layout registered as that
 * view's empty view. The two view models and the adapter are created lazily, on first access.
 * onCreateView inflates and binds the views, and onViewCreated then wires them up; onViewCreated
 * must run after onCreateView because it reads the binding field that onCreateView sets.
 * onViewCreated also launches coroutines that feed state from both view models into the fragment.
 * Both destroy callbacks detach click listeners from the views the adapter has collected.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import eld.jalvomex.view.StatefulRecyclerView;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.StateFlow;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CertificationFragment extends BaseViewModelFragment {
   /**
    * Set only by onCreateView; onViewCreated throws if it is still unset.
    */
   public MultiLayoutBinding binding;
   /**
    * The store, creation extras and factory come from fragment suppliers 0, 1 and 2, passed in the
    * store, factory, extras order that ViewModelLazy expects.
    */
   public final ViewModelLazy viewModel$delegate;
   /**
    * Its store and extras come from an owner object resolved lazily from supplier 3, unlike
    * viewModel$delegate, whose store comes from a fragment supplier directly.
    */
   public final ViewModelLazy certificateViewModel$delegate;
   /**
    * Uses Kotlin's default synchronized lazy, so the adapter is built once, on the first
    * getAdapter call, which can be inside a destroy callback.
    */
   public final Lazy adapter$delegate;

   public CertificationFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(LogoutViewModel.class);
      FragmentSupplier storeProducer = new FragmentSupplier(this, 0);
      FragmentSupplier extrasProducer = new FragmentSupplier(this, 1);
      FragmentSupplier factoryProducer = new FragmentSupplier(this, 2);
      viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      FragmentProducer certificateFactoryProducer = new FragmentProducer(this, 0);
      FragmentSupplier ownerSupplier = new FragmentSupplier(this, 3);
      // Resolved without synchronization, so its first read must not race across threads; both
      // certificate producers share this single lazy instance.
      Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProducerFunction(19, ownerSupplier));
      KClass certificateViewModelClass = Reflection.getOrCreateKotlinClass(CertificateViewModel.class);
      LazyOwnerProducer certificateStoreProducer = new LazyOwnerProducer(owner, 2);
      LazyOwnerProducer certificateExtrasProducer = new LazyOwnerProducer(owner, 3);
      certificateViewModel$delegate = new ViewModelLazy(certificateViewModelClass, certificateStoreProducer, certificateFactoryProducer, certificateExtrasProducer);
      adapter$delegate = LazyKt.lazy(new FragmentProducer(this, 1));
   }

   @Override
   public final String getScreenName() {
      return "CertificationFragment";
   }

   public final CertificationAdapter getAdapter() {
      return (CertificationAdapter)this.adapter$delegate.getValue();
   }

   public final LogoutViewModel getViewModel() {
      return (LogoutViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflated with attachToRoot false; the returned view is attached by the fragment framework,
      // not here.
      View root = inflater.inflate(com.jalvomex.eld.R.layout.fragment_recycler_view, container, false);
      // missingId starts as the empty view ID and switches to the recycler view ID only when the
      // empty view was found. So if empty_view exists but recycler_view does not, the exception
      // names recycler_view.
      int missingId = com.jalvomex.eld.R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.empty_view);
      if (emptyView != null) {
         ViewBindingLinear emptyBinding = ViewBindingLinear.bind(emptyView);
         StatefulRecyclerView recyclerView = (StatefulRecyclerView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.recycler_view);
         if (recyclerView != null) {
            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            FrameLayout layout = (FrameLayout)root;
            this.binding = new MultiLayoutBinding(layout, emptyBinding, recyclerView, 5);
            Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
            return layout;
         }

         missingId = com.jalvomex.eld.R.id.recycler_view;
      }

      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroy() {
      // getAdapter creates the adapter if it was never used. If onDestroyView already ran and
      // nothing was added since, the list is empty and the loop is skipped.
      super.onDestroy();
      List clickableViews = this.getAdapter().clickableViews;
      int size = clickableViews.size();

      // size is read once; the list is cleared only after the loop, so every index stays valid
      // during it.
      for(int index = 0; index < size; ++index) {
         ((View)clickableViews.get(index)).setOnClickListener(null);
      }

      clickableViews.clear();
   }

   @Override
   public final void onDestroyView() {
      // Same cleanup as onDestroy, run when the view hierarchy is torn down, since the fragment
      // instance can outlive its views.
      super.onDestroyView();
      List clickableViews = this.getAdapter().clickableViews;
      int size = clickableViews.size();

      for(int index = 0; index < size; ++index) {
         ((View)clickableViews.get(index)).setOnClickListener(null);
      }

      clickableViews.clear();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      MultiLayoutBinding binding = this.binding;
      // binding is set only by onCreateView; if it is missing this throws
      // UninitializedPropertyAccessException, and the throw null after it is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      StatefulRecyclerView recyclerView = (StatefulRecyclerView)binding.secondaryView;
      ((FrameLayout)binding.rootView).setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      recyclerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
      recyclerView.setEmptyView(((ViewBindingLinear)binding.primaryView).root);
      recyclerView.setAdapter(this.getAdapter());
      // Launched in the fragment's own lifecycle scope rather than the view's, so it is cancelled
      // only when the fragment is destroyed, not when its view is.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CompUtil(this, null, 7));

      // collect the three flows while the view is at least RESUMED
      StateFlow stateFlow = this.getCertificateViewModel().stateFlow;
      // Each collector runs in the view lifecycle owner's scope, so it is cancelled when the view
      // is destroyed, and the next onViewCreated starts a new set. The three launches differ only
      // in the flow and the trailing 0, 1 or 2. The first read of getCertificateViewModel here
      // creates that view model.
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
      Lifecycle.State state = Lifecycle.State.RESUMED;
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CertificationStateCollector(viewLifecycleOwner, state, stateFlow, null, this, 0));

      StateFlow eventFlow = this.getCertificateViewModel().eventFlow;
      LifecycleOwner eventLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(eventLifecycleOwner, "getViewLifecycleOwner(...)");
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(eventLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CertificationStateCollector(eventLifecycleOwner, state, eventFlow, null, this, 1));

      // The third flow comes from the logout view model rather than the certificate one.
      StateFlow driverFlow = this.getViewModel().driverStateHolder;
      LifecycleOwner driverLifecycleOwner = this.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(driverLifecycleOwner, "getViewLifecycleOwner(...)");
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(driverLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CertificationStateCollector(driverLifecycleOwner, state, driverFlow, null, this, 2));
   }

   /**
    * The first call creates the view model through certificateViewModel$delegate; later calls
    * return the same instance.
    */
   public final CertificateViewModel getCertificateViewModel() {
      return (CertificateViewModel)this.certificateViewModel$delegate.getValue();
   }
}
