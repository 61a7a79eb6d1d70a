/*
 * Builds the typed view holder for the registration contacts layout by finding each child view by
 * its id and storing it in a final field. bind takes the inflated root, resolves each id through
 * require, casts each result to the field's type and hands them to the constructor in one pass, so
 * a missing view fails fast with its resource name and a view of the wrong type fails with a
 * ClassCastException. After construction the fields never change; the binding holds no other
 * state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.LatinEditText;

/**
 * View binding of the registration contacts layout (fragment_screen_contacts): company and
 * account fields with the layouts that hide them by role, the state and country pickers and the
 * save button.
 */
public final class ContactsBinding implements ViewBinding {
    /**
     * Root of the layout; getRoot returns it with its ScrollView type kept.
     */
    public final ScrollView root;
    public final LatinEditText orgPin;
    /**
     * The layout fields are typed as plain View, so only View methods reach them without a cast.
     */
    public final View orgPinLayout;
    public final LatinEditText companyName;
    public final View companyNameLayout;
    public final LatinEditText usdot;
    public final View usdotLayout;
    public final LatinEditText mcNumber;
    public final View mcNumberLayout;
    public final LatinEditText firstName;
    public final LatinEditText lastName;
    public final LatinEditText email;
    public final LatinEditText password;
    public final LatinEditText confirmPassword;
    public final CustomImageButton showPassword;
    public final LatinEditText driverLicenceNumber;
    public final View driverLicenceLayout;
    public final Spinner state;
    public final View stateLayout;
    public final Spinner country;
    public final View countryLayout;
    public final Button save;

    /**
     * Stores each argument unchanged; the parameter order must match the argument order in bind,
     * so adding or moving a view means editing both in step.
     */
    public ContactsBinding(ScrollView root, LatinEditText orgPin, View orgPinLayout, LatinEditText companyName, View companyNameLayout,
                           LatinEditText usdot, View usdotLayout, LatinEditText mcNumber, View mcNumberLayout, LatinEditText firstName,
                           LatinEditText lastName, LatinEditText email, LatinEditText password, LatinEditText confirmPassword,
                           CustomImageButton showPassword, LatinEditText driverLicenceNumber, View driverLicenceLayout, Spinner state,
                           View stateLayout, Spinner country, View countryLayout, Button save) {
        this.root = root;
        this.orgPin = orgPin;
        this.orgPinLayout = orgPinLayout;
        this.companyName = companyName;
        this.companyNameLayout = companyNameLayout;
        this.usdot = usdot;
        this.usdotLayout = usdotLayout;
        this.mcNumber = mcNumber;
        this.mcNumberLayout = mcNumberLayout;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.showPassword = showPassword;
        this.driverLicenceNumber = driverLicenceNumber;
        this.driverLicenceLayout = driverLicenceLayout;
        this.state = state;
        this.stateLayout = stateLayout;
        this.country = country;
        this.countryLayout = countryLayout;
        this.save = save;
    }

    /** Looks up every view of the layout; a missing one is named in the thrown exception. */
    public static ContactsBinding bind(View view) {
        // Java evaluates these arguments left to right, so the root is cast first and the first
        // missing id in this order is the one named in the exception; later ids are then never
        // looked up.
        return new ContactsBinding((ScrollView) view,
                (LatinEditText) require(view, com.jalvomex.eld.R.id.org_pin),
                require(view, com.jalvomex.eld.R.id.org_pin_layout),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.company_name),
                require(view, com.jalvomex.eld.R.id.company_name_layout),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.usdot),
                require(view, com.jalvomex.eld.R.id.usdot_layout),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.mc_number),
                require(view, com.jalvomex.eld.R.id.mc_number_layout),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.first_name),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.last_name),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.email),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.password),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.confirm_password),
                (CustomImageButton) require(view, com.jalvomex.eld.R.id.show_password),
                (LatinEditText) require(view, com.jalvomex.eld.R.id.driver_licence_number),
                require(view, com.jalvomex.eld.R.id.driver_licence_layout),
                (Spinner) require(view, com.jalvomex.eld.R.id.contacts_state_spinner),
                require(view, com.jalvomex.eld.R.id.state_layout),
                (Spinner) require(view, com.jalvomex.eld.R.id.contacts_country_spinner),
                require(view, com.jalvomex.eld.R.id.country_layout),
                (Button) require(view, com.jalvomex.eld.R.id.contacts_save_button));
    }

    /**
     * Looks up the id among the root's children and turns a null result into a
     * NullPointerException whose message ends with the full resource name from getResourceName, so
     * a missing org_pin view is reported by name instead of failing later as a bare null.
     */
    private static View require(View root, int id) {
        View found = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
