/*
 * Holds the additional-info form's views, all final and set once in the constructor. The caller
 * passes each view it looked up, and the constructor derives one more field itself: the truck
 * selector row is taken as the truck number field's parent. The constructor has no null checks, so
 * a null truck number field throws NullPointerException at getParent, while other null views are
 * stored as null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.view.LatinEditText;

/**
 * View binding of the additional-information form (layout activity_form_additional_info);
 * AdditionalInfoProvider looks the views up and builds it.
 */
public final class ActivityFormAdditionalInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout commentContainer;
    public final LatinEditText etComments;
    public final ImageView btnLastComments;
    public final MultiLineLocation locationView;
    public final Spinner spinnerUnits;
    public final Button btnSave;
    public final AppCompatSpinner spinnerTruck;
    public final TextView textviewSelectedEvent;
    public final LatinEditText etTruckNumber;
    // The free-text truck number row: the parent that holds the truck number input.
    public final View relativeLayoutTruckSelector;
    /**
     * Included layouts are held as their own bindings, not as plain views.
     */
    public final ItemDefectBinding toolbarLayout;
    public final ContactSelectBinding shippingLayout;
    public final LinearLayout relativeLayoutTruckNumber;

    /**
     * etTruckNumber is typed as TextView here but stored as LatinEditText, so callers may pass the
     * view as found.
     */
    public ActivityFormAdditionalInfoBinding(LinearLayout root, LinearLayout commentContainer, LatinEditText etComments,
            ImageView btnLastComments, MultiLineLocation locationView, Spinner spinnerUnits, Button btnSave,
            AppCompatSpinner spinnerTruck, TextView textviewSelectedEvent, TextView etTruckNumber,
            ItemDefectBinding toolbarLayout, ContactSelectBinding shippingLayout, LinearLayout relativeLayoutTruckNumber) {
        this.root = root;
        this.commentContainer = commentContainer;
        this.etComments = etComments;
        this.btnLastComments = btnLastComments;
        this.locationView = locationView;
        this.spinnerUnits = spinnerUnits;
        this.btnSave = btnSave;
        this.spinnerTruck = spinnerTruck;
        this.textviewSelectedEvent = textviewSelectedEvent;
        // The layout declares the truck number as a LatinEditText; the cast fails otherwise.
        this.etTruckNumber = (LatinEditText) etTruckNumber;
        // getParent returns null for a view not in a hierarchy, and then this field is null.
        this.relativeLayoutTruckSelector = (View) etTruckNumber.getParent();
        this.toolbarLayout = toolbarLayout;
        this.shippingLayout = shippingLayout;
        this.relativeLayoutTruckNumber = relativeLayoutTruckNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
