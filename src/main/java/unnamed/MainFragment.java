/*
 * Fragment that shows a ListView backed by a MenuAdapter and fed from the parent fragment's
 * LogoutViewModel. onCreateView inflates the layout, whose root must be the ListView, and wraps it
 * in a binding. onViewCreated depends on that binding: it attaches the adapter, then submits every
 * map emitted by the view model's eventStateFlow to the adapter. Both the view model and the
 * adapter are created lazily on first use.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainFragment extends BaseViewModelFragment {
   /**
    * Set in onCreateView; onViewCreated throws if it is still null.
    */
   public ItemDefectBinding binding;
   public final Lazy viewModel;
   /**
    * Created lazily by LazyFactoryWithOwner with this fragment as its owner.
    */
   public final Lazy adapter;

   public MainFragment() {
      kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LogoutViewModel.class);
      // Each producer calls requireParentFragment only when run, so the view model can be resolved
      // only while this fragment has a parent fragment; otherwise that call throws.
      kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> storeProducer = () -> requireParentFragment().getViewModelStore();
      kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> extrasProducer = () -> requireParentFragment().getDefaultViewModelCreationExtras();
      kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> factoryProducer = () -> requireParentFragment().getDefaultViewModelProviderFactory();
      // The view model is created on first access from the store, extras and factory producers:
      // the logout dialog's (the parent fragment's) LogoutViewModel.
      this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClass, storeProducer, extrasProducer, factoryProducer);
      this.adapter = LazyKt.lazy(new LazyFactoryWithOwner(24, this));
   }

   @Override
   public final String getScreenName() {
      return "MainFragment";
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = inflater.inflate(com.jalvomex.eld.R.layout.fragment_main_logout, group, false);
      // A null inflate result is reported as a NullPointerException naming rootView.
      if(view == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root is cast directly, so the layout's root must be a ListView; the same view is
         // passed to the binding twice.
         ListView listView = (ListView)view;
         this.binding = new ItemDefectBinding(4, listView, listView);
         return listView;
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      ItemDefectBinding binding = this.binding;
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ((ListView)binding.innerView).setAdapter((MenuAdapter)this.adapter.getValue());
         androidx.lifecycle.LiveData events = ((LogoutViewModel)this.viewModel.getValue()).eventStateFlow;
         LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
         LifecycleState state = LifecycleState.RESUMED;
         // The steps' states are observed on the view lifecycle, so observing follows the view
         // and not the fragment.
         events.observe(viewLifecycleOwner, value -> ((MenuAdapter)this.adapter.getValue()).submit((java.util.Map) value));
      }
   }
}
