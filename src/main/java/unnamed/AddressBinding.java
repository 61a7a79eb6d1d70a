/*
 * Holds the address step's views as plain fields. getRoot hands back the scroll view, which is the
 * layout's root.
 */
package unnamed;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import eld.jalvomex.view.LatinEditText;

/**
 * View binding of the registration address layout (fragment_screen_address): address, city,
 * country, state and time zone pickers, phone, zip code and the next button.
 */
public final class AddressBinding implements ViewBinding {
    public final ScrollView root;
    public final LatinEditText address;
    public final LatinEditText city;
    public final Spinner country;
    public final Button nextButton;
    public final Spinner state;
    public final LatinEditText phone;
    public final Spinner timeZone;
    public final LatinEditText zip;

    /**
     * Four arguments share LatinEditText and three share Spinner, so swapping two of the same type
     * still compiles but binds the wrong view; callers must keep exactly this order.
     */
    public AddressBinding(ScrollView root, LatinEditText address, LatinEditText city, Spinner country, Button nextButton,
                          Spinner state, LatinEditText phone, Spinner timeZone, LatinEditText zip) {
        this.root = root;
        this.address = address;
        this.city = city;
        this.country = country;
        this.nextButton = nextButton;
        this.state = state;
        this.phone = phone;
        this.timeZone = timeZone;
        this.zip = zip;
    }

    /**
     * Returns the ScrollView itself, because ViewBinding's getRoot must give the layout's root
     * view.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
