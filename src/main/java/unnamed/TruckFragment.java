/*
 * Builds a truck editing screen. It inflates the layout into a TruckBinding, hides the spinner and
 * the truck number, and labels two rows of the included trailer and shipping layout. It then
 * starts six collectors on the view lifecycle and wires clicks on both rows to the view model.
 * onDestroyView removes those listeners and drops the binding, so the binding is non-null only
 * between onCreateView and onDestroyView. The view model is created on first access.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TruckFragment extends BaseFragment {
    public TruckBinding binding;
    /**
     * Created on the first getViewModel call; the factory is given this fragment.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LazyFactoryWithOwner(7, this));

    /**
     * Every call reads the same Lazy, so all the listeners built in onViewCreated share one view
     * model instance.
     */
    public final TruckViewModel getViewModel() {
        return (TruckViewModel) this.viewModelLazy.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the view returned here is added to the container by the
        // fragment framework rather than by inflate.
        View inflate = layoutInflater.inflate(com.jalvomex.eld.R.layout.fragment_ie_logs_edit_truck, viewGroup, false);
        // i always holds the id of the view being looked up next, so the exception at the end
        // names the first required view that is missing.
        int i = com.jalvomex.eld.R.id.linearLayout_ie_logs_edit_truck;
        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.linearLayout_ie_logs_edit_truck);
        if (linearLayout != null) {
            i = com.jalvomex.eld.R.id.spinner_ie_logs_edit_truck;
            Spinner spinner = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.spinner_ie_logs_edit_truck);
            if (spinner != null) {
                i = com.jalvomex.eld.R.id.trailer_shipping_layout;
                View trailerShippingView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.trailer_shipping_layout);
                if (trailerShippingView != null) {
                    // The included trailer and shipping layout is bound as its own sub-binding,
                    // whose second and third rows are used below.
                    ContactSelectBinding trailerShipping = ContactSelectBinding.bind(trailerShippingView);
                    i = com.jalvomex.eld.R.id.truck_number_textview;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, com.jalvomex.eld.R.id.truck_number_textview);
                    if (textView != null) {
                        // The inflated root is cast to LinearLayout, so the layout's root element
                        // must be one.
                        LinearLayout root = (LinearLayout) inflate;
                        this.binding = new TruckBinding(root, spinner, trailerShipping, textView, 2);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing spinner makes the
        // message carry the spinner's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Clears the four click listeners and the spinner listener set in onViewCreated before the
        // binding is dropped, so the detached views stop calling into this fragment and its view
        // model.
        TruckBinding truckBinding = this.binding;
        Intrinsics.checkNotNull(truckBinding);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding.secondary).second).secondaryView).setOnClickListener(null);
        TruckBinding truckBinding2 = this.binding;
        Intrinsics.checkNotNull(truckBinding2);
        ((ImageView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding2.secondary).second).primaryView).setOnClickListener(null);
        TruckBinding truckBinding3 = this.binding;
        Intrinsics.checkNotNull(truckBinding3);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding3.secondary).third).secondaryView).setOnClickListener(null);
        TruckBinding truckBinding4 = this.binding;
        Intrinsics.checkNotNull(truckBinding4);
        ((ImageView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding4.secondary).third).primaryView).setOnClickListener(null);
        TruckBinding truckBinding5 = this.binding;
        Intrinsics.checkNotNull(truckBinding5);
        ((Spinner) truckBinding5.primary).setOnItemSelectedListener(null);
        // Nulled before super.onDestroyView; after this, any checkNotNull on the binding throws
        // until onCreateView runs again.
        this.binding = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // onCreateView has already set the binding by the time onViewCreated runs, so this check
        // passes; the spinner and the truck number text are hidden first.
        TruckBinding truckBinding = this.binding;
        Intrinsics.checkNotNull(truckBinding);
        ((Spinner) truckBinding.primary).setVisibility(View.GONE);
        TruckBinding truckBinding2 = this.binding;
        Intrinsics.checkNotNull(truckBinding2);
        ((TextView) truckBinding2.tertiary).setVisibility(View.GONE);
        // The third row of the included layout gets the hook-a-trailer text and the second row
        // gets the add-shipping-documents text, both loaded through getString.
        TruckBinding truckBinding3 = this.binding;
        Intrinsics.checkNotNull(truckBinding3);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding3.secondary).third).secondaryView).setText(getString(com.jalvomex.eld.R.string.hook_a_trailer));
        TruckBinding truckBinding4 = this.binding;
        Intrinsics.checkNotNull(truckBinding4);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding4.secondary).second).secondaryView).setText(getString(com.jalvomex.eld.R.string.add_shipping_documents));
        // Six collectors, told apart only by their index 0 to 5, run concurrently in the scope
        // returned for this fragment's view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 0));
        // getViewLifecycleOwner throws when no view exists, so these launches must stay in a
        // callback where the view is present, as onViewCreated is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 2));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 3));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 4));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TruckCollector(this, null, 5));
        // The spinner listener is attached even though the spinner was hidden above; it is built
        // with this fragment.
        TruckBinding truckBinding5 = this.binding;
        Intrinsics.checkNotNull(truckBinding5);
        ((Spinner) truckBinding5.primary).setOnItemSelectedListener(new SpinnerSelectionListener(4, this));
        // The second row, labelled for shipping documents, uses listener variant 0 on both its
        // text and its icon, and the third row, labelled for hooking a trailer, uses variant 1.
        // Each view gets its own listener instance built with the same view model.
        TruckBinding truckBinding6 = this.binding;
        Intrinsics.checkNotNull(truckBinding6);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding6.secondary).second).secondaryView).setOnClickListener(new TrailerShippingClickListener(getViewModel(), 0));
        TruckBinding truckBinding7 = this.binding;
        Intrinsics.checkNotNull(truckBinding7);
        ((ImageView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding7.secondary).second).primaryView).setOnClickListener(new TrailerShippingClickListener(getViewModel(), 0));
        TruckBinding truckBinding8 = this.binding;
        Intrinsics.checkNotNull(truckBinding8);
        ((TextView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding8.secondary).third).secondaryView).setOnClickListener(new TrailerShippingClickListener(getViewModel(), 1));
        TruckBinding truckBinding9 = this.binding;
        Intrinsics.checkNotNull(truckBinding9);
        ((ImageView) ((MultiLayoutBinding) ((ContactSelectBinding) truckBinding9.secondary).third).primaryView).setOnClickListener(new TrailerShippingClickListener(getViewModel(), 1));
    }
}
