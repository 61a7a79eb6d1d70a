/*
 * Location entry view combining a state or province field with suggestions, a location name field
 * and a country label with a flag. It is backed by a LocationModel that holds the current
 * response, the distance unit and the suggestion list. bindLocation pushes a response into the
 * fields after turning state names into codes. getLocationDescription reads the model's response
 * back with its state normalized. Text watchers and item click listeners link the fields to the
 * model until onDetachedFromWindow removes the watchers and clears the model's view reference, and
 * warnings go to an optional listener.
 */
package eld.jalvomex.utilities.locationview;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.GeoPlace;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.CountryCodes;
import unnamed.FilterDelegate;
import unnamed.FocusChangeHandler;
import unnamed.IconComponents;
import unnamed.LatinInputFilter;
import unnamed.LocationAdapter;
import unnamed.LocationModel;
import unnamed.LocationNameWatcher;
import unnamed.LocationTextWatcher;
import unnamed.LocationView;
import unnamed.ShippingInfoListener;

public class MultiLineLocation extends LinearLayout implements LocationView {


    /**
     * Created in the constructor with this view. Its unit, response and suggestions are read and
     * written by the methods here.
     */
    public final LocationModel model;
    public final AutoCompleteTextView stateTextView;
    public final AutoCompleteTextView locationTextView;
    public final AppCompatTextView countryTextView;
    public final TextView descriptionTextView;
    /**
     * May be null, in which case showError does nothing.
     */
    public ShippingInfoListener locationViewListener;
    public final LocationTextWatcher stateTextWatcher;
    public final LocationNameWatcher locationTextWatcher;
    public final ImageView countryImage;

    /**
     * Has the same effect as setmDriver; whichever runs last sets the unit.
     */
    public void setPreferDistanceUnit(String preferredDistanceUnit) {
        model.unit = preferredDistanceUnit;
    }

    @Override
    public final void setGeoPlaces(LinkedList geoPlace) {

        List<String> geoName = new ArrayList<>();

        for (int i = 0; i < geoPlace.size(); i++) {
            geoName.add(((GeoPlace) geoPlace.get(i)).getName());
        }

        final ArrayAdapter adapter = new ArrayAdapter(getContext(),
                android.R.layout.simple_dropdown_item_1line, geoName);

        locationTextView.setAdapter(adapter);

    }

    public void setTitleVisibility(int visibility) {
        descriptionTextView.setVisibility(visibility);
    }

    @Override
    public final void bindLocation(LocationDescriptionResponse location) {
        // A null response leaves all fields unchanged.
        if (location == null) {
            return;
        }


        String stateCode = location.getStateProv();

        // Known codes are kept. Otherwise the lists are searched in order: state names, province
        // names, province alternative names, state alternative names. The first list holding the
        // value maps it by position to a code, so a match at stateNames index 4 becomes stateCodes
        // index 4. A value found in no list is kept unchanged.
        if (!CountryCodes.stateCodes.contains(stateCode) &&
                !CountryCodes.provinceCodes.contains(stateCode)) {
            if (CountryCodes.stateNames.contains(stateCode)) {
                for (int i = 0; i < CountryCodes.stateNames.size(); i++) {
                    if (CountryCodes.stateNames.get(i).equals(stateCode)) {
                        stateCode = (String) CountryCodes.stateCodes.get(i);
                        break;
                    }
                }
            } else if (CountryCodes.provinceNames.contains(stateCode)) {
                for (int i = 0; i < CountryCodes.provinceNames.size(); i++) {
                    if (CountryCodes.provinceNames.get(i).equals(stateCode)) {
                        stateCode = (String) CountryCodes.provinceCodes.get(i);
                        break;
                    }
                }
            } else if (CountryCodes.provinceAltNames.contains(stateCode)) {
                for (int i = 0; i < CountryCodes.provinceAltNames.size(); i++) {
                    if (CountryCodes.provinceAltNames.get(i).equals(stateCode)) {
                        stateCode = (String) CountryCodes.provinceCodes.get(i);
                        break;
                    }
                }
            } else if (CountryCodes.stateAltNames.contains(stateCode)) {
                for (int i = 0; i < CountryCodes.stateAltNames.size(); i++) {
                    if (CountryCodes.stateAltNames.get(i).equals(stateCode)) {
                        stateCode = (String) CountryCodes.stateCodes.get(i);
                        break;
                    }
                }
            }
        }
        // Writes the resolved code back into the caller's response object.
        location.setStateProv(stateCode);

        // With a country, the response itself becomes the model's response. Without one, a fresh
        // response holding only the state code is used, so the later distance and country reads
        // see that fresh object.
        if (location.getCountry() != null && !location.getCountry().isEmpty()) {
            model.response = location;
        } else {
            LocationDescriptionResponse locationDescriptionResponse = new LocationDescriptionResponse();
            model.response = locationDescriptionResponse;
            model.setStateProv(stateCode);
        }

        stateTextView.setText(stateCode);
        // Places the cursor after the state code; any failure is logged rather than stopping the
        // binding.
        if (stateCode != null && stateCode.length() > 0) {
            try {
                stateTextView.setSelection(stateCode.length());
            } catch (Exception e) {
                AppLogger.logException(e);
            }
        }

        // Starts as the plain city name, replaced by the formatted description only when the
        // model's response has a distance and direction.
        String formattedName = location.getCity();

        if (!model.getLocationResponse().hasNoDistanceDirection()) {
            formattedName = IconComponents.formatDescription(AppSettings.options.isCanadaNewLogic(), model.getLocationResponse().getDistance(),
                    (String) model.unit, location.getDirection(), location.getCity());
        }

        // A null name leaves the location field as it was.
        if (formattedName != null) {
            locationTextView.setText(formattedName.trim());
            locationTextView.clearFocus();
        }

        updateCountryFlag(model.getLocationResponse().getCountry());
    }

    public MultiLineLocation(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching; the addView at the end of the constructor makes this root
        // the only child.
        View rootView = inflater.inflate(R.layout.multi_line_location_view, this, false);

        stateTextView = rootView.findViewById(R.id.autoTextView_ie_logs_edit_location_state);
        locationTextView = rootView.findViewById(R.id.editText_ie_logs_edit_location);
        locationTextView.setFilters(new InputFilter[]{new LatinInputFilter(false)});
        countryTextView = rootView.findViewById(R.id.textView_ie_logs_edit_location_country);
        descriptionTextView = rootView.findViewById(R.id.textView_location_description);
        countryImage = rootView.findViewById(R.id.country_image);

        model = new LocationModel(this);
        // The adapter's full list is a copy of the model's suggestions taken now, and its filtered
        // list starts empty.
        final ArrayList suggestions = (ArrayList) model.suggestions;
        final LocationAdapter adapter = new LocationAdapter(context, android.R.layout.simple_dropdown_item_1line, suggestions);
        adapter.filter = new FilterDelegate(adapter, 2);
        adapter.allItems = new ArrayList<>(suggestions);
        adapter.filteredItems = new ArrayList<>();
        stateTextView.setAdapter(adapter);
        stateTextWatcher = new LocationTextWatcher(this, 0);
        stateTextView.addTextChangedListener(stateTextWatcher);
        // Picking a state updates the flag from the model's country, restores the location field's
        // input filter and moves focus to the location field.
        stateTextView.setOnItemClickListener((adapterView, stateView, index, id) -> {
            updateCountryFlag(getLocationDescription().getCountry());
            locationTextView.setFilters(new InputFilter[]{new LatinInputFilter(false)});
            locationTextView.requestFocus();
        });

        locationTextWatcher = new LocationNameWatcher(this);
        locationTextView.setOnFocusChangeListener(new FocusChangeHandler(8, this));
        locationTextView.addTextChangedListener(locationTextWatcher);
        // Picking a suggestion switches both fields to LatinInputFilter(true) before setting the
        // text, then closes the dropdown. Any exception is logged and the click is otherwise
        // dropped.
        locationTextView.setOnItemClickListener((adapterView, locationView, index, id) -> {
            try {
                String locationName = (String) adapterView.getItemAtPosition(index);
                resetFilters();
                locationTextView.setText(locationName);
                locationTextView.dismissDropDown();

            } catch (Throwable ex) {
                AppLogger.logException(ex);
            }
        });
        addView(rootView);
    }

    /**
     * mDriver must not be null.
     */
    public void setmDriver(SettingsVal.Driver mDriver) {
        model.unit = mDriver.getPreferredDistanceUnit();
    }

    /**
     * Replaces any existing filters on each field with a single new LatinInputFilter(true).
     */
    public final void resetFilters() {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new LatinInputFilter(true);
        stateTextView.setFilters(filterArray);
        InputFilter[] filterArray2 = new InputFilter[1];
        filterArray2[0] = new LatinInputFilter(true);
        locationTextView.setFilters(filterArray2);
    }

    @Override
    public final void clearFocus() {
        if (this.locationTextView != null) {
            this.locationTextView.clearFocus();
        }
        if (this.stateTextView != null) {
            this.stateTextView.clearFocus();
        }
    }

    public void setLocationViewListener(ShippingInfoListener listener) {
        this.locationViewListener = listener;
    }

    @Override
    public final void showError(String message) {
        if (this.locationViewListener != null) {
            // A null message falls back to the default error string.
            if (message != null) {
                this.locationViewListener.onWarning(message);
            } else {
                this.locationViewListener.onWarning(this.getContext().getString(R.string.default_error_message));
            }
        }
    }

    public final void updateCountryFlag(String countryCode) {

        // A null or empty code clears the label and its drawable, while the toolbar image keeps
        // its last flag.
        if (countryCode == null || countryCode.isEmpty()) {
            countryTextView.setText("");
            countryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            return;
        }
        // Position 0 in the country code list shows United States and position 1 Canada. Any other
        // code leaves the label and both flags as they were.
        if (CountryCodes.countryCodes.indexOf(countryCode) == 0) {
            countryTextView.setText("United States");
            countryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.flag_us, 0, 0, 0);
            if (countryImage != null) {
                countryImage.setImageResource(R.drawable.flag_us_toolbar);
            }
        } else if (CountryCodes.countryCodes.indexOf(countryCode) == 1) {
            countryTextView.setText("Canada");
            countryTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.flag_can, 0, 0, 0);
            if (countryImage != null) {
                countryImage.setImageResource(R.drawable.flag_can_toolbar);
            }
        }
    }

    public LocationDescriptionResponse getLocationDescription() {

        // Normalizes the state code in place on the model's response, so the returned object and
        // the model share the change.
        LocationDescriptionResponse descriptionResponse = model.getLocationResponse();
        descriptionResponse.setStateProv(IconComponents.normalizeStateProv(descriptionResponse.getStateProv()));

        return descriptionResponse;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The watchers are attached only in the constructor, so they are not restored if the view
        // is attached again.
        model.view = null;
        locationTextView.removeTextChangedListener(locationTextWatcher);
        stateTextView.removeTextChangedListener(stateTextWatcher);
    }

}
