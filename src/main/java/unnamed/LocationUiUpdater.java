/*
 * Pushes values collected from a flow into the views of an EditLocationFragment's binding. The
 * constructor's mode picks the view: mode 0 takes location descriptions for the multi-line
 * location view, mode 1 takes a location string for the editable label, and any other mode takes a
 * number used as the image view's visibility. The binding is read from the fragment on each
 * emission, so it must still be set while the flow is collected.
 */
package unnamed;

import android.widget.ImageView;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.view.LatinEditText;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocationUiUpdater implements FlowCollector {
    /**
     * Fixed per instance, so one collector handles only one kind of value.
     */
    public final int mode;
    public final EditLocationFragment fragment;

    public LocationUiUpdater(EditLocationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object arg, Continuation continuation) {
        switch (mode) {
            case 0:
                LocationDescriptionResponse description = (LocationDescriptionResponse) arg;
                // A null description is ignored and the view is left as it is; otherwise the view
                // is rebound only when its current description text differs from the response's
                // string form.
                if (description != null) {
                    String descriptionString = description.toString();
                    LayoutBinding binding = fragment.binding;
                    // checkNotNull throws if the fragment's binding has been cleared.
                    Intrinsics.checkNotNull(binding);
                    String locationDescription = ((MultiLineLocation) binding.extraView).getLocationDescription()
                            .toString();
                    if (!descriptionString.equals(locationDescription)) {
                        LayoutBinding b = fragment.binding;
                        Intrinsics.checkNotNull(b);
                        ((MultiLineLocation) b.extraView).bindLocation(description);
                    }
                }
                break;
            case 1:
                String location = (String) arg;
                LayoutBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                String locationName = String.valueOf(((LatinEditText) binding2.labelView).getText());
                // Text and cursor are rewritten only when the name differs, so a value that
                // already matches the field does nothing; after a change the cursor goes to the
                // end, e.g. "Dallas" puts it at 6.
                if (!Intrinsics.areEqual(location, locationName)) {
                    LayoutBinding binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((LatinEditText) binding3.labelView).setText(location);
                    LayoutBinding binding4 = fragment.binding;
                    Intrinsics.checkNotNull(binding4);
                    ((LatinEditText) binding4.labelView).setSelection(location.length());
                }
                break;
            default:
                // The number goes straight to setVisibility, so the flow is expected to emit View
                // visibility constants.
                int visibility = ((Number) arg).intValue();
                LayoutBinding bind = fragment.binding;
                Intrinsics.checkNotNull(bind);
                ((ImageView) bind.primaryView).setVisibility(visibility);
                break;
        }

        return Unit.INSTANCE;
    }
}
