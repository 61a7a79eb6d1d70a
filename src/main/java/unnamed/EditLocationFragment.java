/*
 * Fragment for editing a location and a comment. onCreateView inflates the layout and binds its
 * four required child views into a LayoutBinding, and it fails fast if any of them is missing.
 * onViewCreated starts three flow collectors in the view lifecycle scope, wires listeners on the
 * location view, comment field and comment row, and restores a saved location response. The
 * binding lives only between onCreateView and onDestroyView, and onSaveInstanceState writes the
 * location response under the same key that onViewCreated reads. The view model is created lazily
 * on first access.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.view.LatinEditText;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EditLocationFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public LayoutBinding binding;

    /**
     * Built by the lazy factory on the first getViewModel call and reused after that.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new LazyFactoryWithOwner(6, this));

    public final EditLocationViewModel getViewModel() {
        return (EditLocationViewModel) viewModel$delegate.getValue();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflatedView = inflater.inflate(R.layout.fragment_ie_logs_new_edit_location, container, false);
        // id always holds the ID of the view being looked up, so the exception below can name the
        // first missing one.
        int id = R.id.editText_ie_logs_edit_location_comment;
        LatinEditText editTextComment = (LatinEditText) ViewBindings.findChildViewById(inflatedView, R.id.editText_ie_logs_edit_location_comment);
        if (editTextComment != null) {
            id = R.id.editText_ie_logs_edit_location_common_comments;
            ImageView commentImg = (ImageView) ViewBindings.findChildViewById(inflatedView, R.id.editText_ie_logs_edit_location_common_comments);
            if (commentImg != null) {
                id = R.id.layout_ie_logs_edit_comment;
                LinearLayout commentLayout = (LinearLayout) ViewBindings.findChildViewById(inflatedView, R.id.layout_ie_logs_edit_comment);
                if (commentLayout != null) {
                    // The inflated root is itself the LinearLayout, so it needs no lookup.
                    LinearLayout rootView= (LinearLayout)inflatedView;
                    id = R.id.multiLineLocation;
                    MultiLineLocation multiLineLoc = (MultiLineLocation) ViewBindings.findChildViewById(inflatedView, R.id.multiLineLocation);
                    if (multiLineLoc != null) {

                        this.binding = new LayoutBinding((ViewGroup) rootView, editTextComment, commentImg, commentLayout, multiLineLoc, 1);
                        return rootView;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the comment image is missing,
        // id still holds that image's ID, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(id)));

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Skipped when the view is gone, since the binding is cleared at view teardown.
        LayoutBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        // The response is taken from the model inside the MultiLineLocation and stored as a
        // Parcelable under the key that onViewCreated restores from.
        outState.putParcelable("viewModelLocation", ((MultiLineLocation) binding.extraView).model.getLocationResponse());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here on, onSaveInstanceState sees a null binding and saves nothing.
        this.binding = null;
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        /* Start the three collectors in the fragment's view lifecycle scope */
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorJob(this, null, 0));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorJob(this, null, 1));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectorJob(this, null, 2));
        /*-----------------------------------------------------------------------------*
         * Set up views
         *-----------------------------------------------------------------------------*/
        LayoutBinding binding = this.binding;
        // onCreateView assigns the binding before this runs, so a null here throws instead of
        // failing later in the view setup.
        Intrinsics.checkNotNull(binding);
        MultiLineLocation multiLineLocation = (MultiLineLocation) binding.extraView;
        multiLineLocation.resetFilters();
        LatinEditText latinEditText = (LatinEditText) binding.labelView;
        latinEditText.setUp();
        multiLineLocation.setLocationViewListener(new AutoSizeHelper(19, this));
        latinEditText.addTextChangedListener(new PhoneNumberTextWatcher(4, this));
        ((LinearLayout) binding.secondaryView).setOnClickListener(new ViewClickHandler2(1, this));
        /*-----------------------------------------------------------------------------*
         * Restore location data from saved state
         *-----------------------------------------------------------------------------*/
        LayoutBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        MultiLineLocation multiLineLocation2 = (MultiLineLocation) binding2.extraView;
        LocationModel multiLineLocationModel = multiLineLocation2.model;
        // Restores only when the key written by onSaveInstanceState is present; on a first launch
        // the bundle is null and the model keeps its current response.
        if (savedInstanceState != null && savedInstanceState.containsKey("viewModelLocation")) {
            // The response is stored in the model first and then read back through
            // getLocationResponse for binding, so the view shows whatever the model returns.
            multiLineLocationModel.response = (LocationDescriptionResponse) savedInstanceState.getParcelable("viewModelLocation");
            multiLineLocation2.bindLocation(multiLineLocationModel.getLocationResponse());
        }
    }
}
