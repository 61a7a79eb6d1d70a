/*
 * A one-line location entry widget: an autocomplete text field with a country flag beside it,
 * backed by a LocationModel that is handed this view as its callback target. Typing goes through
 * the LocationTextWatcher. Results come back through setPlaces, setLocation and showError. One
 * match fills the field and notifies the ShippingInfoListener, while several matches open a
 * dropdown. The flag is set from the model's response when it has a country, otherwise from how
 * the typed text ends. The watcher and the model's view reference are dropped on detach and
 * restored on attach.
 */
package eld.jalvomex.utilities.locationview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.GeoPlace;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import unnamed.CountryCodes;
import unnamed.IconComponents;
import unnamed.ItemClickListener;
import unnamed.LatinInputFilter;
import unnamed.LocationModel;
import unnamed.LocationTextWatcher;
import unnamed.LocationViewCallbacks;
import unnamed.AppSettings;
import unnamed.ShippingInfoListener;
import unnamed.SpinnerSelectionListener;
import android.icu.text.Transliterator;

public class SingleLineView extends LinearLayout implements LocationViewCallbacks, View.OnFocusChangeListener {
    public final AutoCompleteTextView locationInput;
    public final ImageView flagImage;

    public final LocationModel model;
    public final LocationTextWatcher textWatcher;
    public ShippingInfoListener locationViewListener;
    public String stringLocation = "";
    public LinkedList places = null;
    public boolean locationWatcherEnabled = true;

    public SingleLineView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        View mainContainer;
        LayoutInflater inflater;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching (false) so the finished container can be added once with
        // addView at the end of the constructor.
        mainContainer = inflater.inflate(R.layout.single_line_location, this, false);
        model = new LocationModel(this);
        locationInput = (AutoCompleteTextView) mainContainer.findViewById(R.id.single_location);
        locationInput.setFilters(new InputFilter[] {new LatinInputFilter(true)});
        flagImage = mainContainer.findViewById(R.id.image_flag_country);

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().
                    obtainStyledAttributes(attrs, R.styleable.SingleLineView, 0, 0);
            // Styled attributes are read by index: 1 alignment (default 3), 2 a flag that removes
            // the background, 3 hint, 4 hint color, 0 text size.
            if (typedArray.hasValue(1)) {
                locationInput.setTextAlignment(typedArray.
                        getInt(1, 3));
            }
            if (typedArray.hasValue(2) &&
                    typedArray.getBoolean(2, false)) {
                locationInput.setBackground(null);
            }
            if (typedArray.hasValue(3)) {
                locationInput.setHint(typedArray.getString(3));
            }
            if (typedArray.hasValue(4)) {
                locationInput.setHintTextColor(typedArray.getColor(4, Color.LTGRAY));
            }
            if (typedArray.hasValue(0)) {
                // The size arrives in pixels, but setTextSize(float) expects sp, so it is divided
                // by scaledDensity; for example 32 px at scaledDensity 2.0 gives 16 sp.
                int pixels = typedArray.getDimensionPixelSize(0, 16);
                float scaledTextSize = pixels / getResources().getDisplayMetrics().scaledDensity;
                locationInput.setTextSize(scaledTextSize);
            }
            typedArray.recycle();
        }

        textWatcher = new LocationTextWatcher(this, 1);
        locationInput.addTextChangedListener(textWatcher);
        locationInput.setOnItemClickListener(new ItemClickListener(this, 1));
        locationInput.setOnItemSelectedListener(new SpinnerSelectionListener(9, this));
        locationInput.setOnFocusChangeListener(this);

        addView(mainContainer);
    }

    /**
     * Strips a leading "(...) " prefix: "(A) Dallas" finds ") " at index 2 and returns "Dallas".
     * Null or empty input gives "". Input with nothing after ") " is returned unchanged.
     */
    public static String removeLeadingParenthetical(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        }

        if (input.charAt(0) == '(') {
            int closingParenIndex = input.indexOf(") ");
            if (closingParenIndex != -1 && (closingParenIndex + 2) < input.length()) {
                return input.substring(closingParenIndex + 2);
            }
        }

        return input;
    }

    @Override
    public final void setLocation(LocationDescriptionResponse resp) {
        // The field is cleared first, so a null response, which applyLocation ignores, still
        // leaves the text empty.
        locationInput.setText("");
        applyLocation(resp);
        updateFlag();
    }

    @Override
    public final void showError(String error) {
        // With no listener set, the error is dropped; a null message is replaced by the default
        // error string.
        if (locationViewListener != null) {
            if (error != null) {
                locationViewListener.onWarning(error);
            } else {
                locationViewListener.onWarning(getContext().getString(R.string.default_error_message));
            }
        }
    }

    @Override
    public final void setPlaces(LinkedList places) {
        List<String> location = new ArrayList<>();
        // Each place gets a description built from its code fields (country code, province/state
        // code), which is stored on the place and used as the dropdown text.
        for (Object geoPlaceObj : places) {
            GeoPlace place = (GeoPlace) geoPlaceObj;
            LocationDescriptionResponse descriptionResponse = new LocationDescriptionResponse();
            descriptionResponse.setCity(place.getName());
            descriptionResponse.setCountry(place.getCountryCode());
            descriptionResponse.setStateProv(place.getProvStateCode());
            place.setLocationDescription(descriptionResponse.getFullDescription());
            location.add(place.getLocationDescription());
        }
        this.places = places;
        // An empty list takes the dropdown branch and shows an empty adapter.
        if (places.size() == 1) {
            // The watcher is detached around the programmatic setText so filling in the chosen
            // place is not handled as user typing.
            locationInput.removeTextChangedListener(textWatcher); //Temporary disable
            GeoPlace place = (GeoPlace) places.get(0);
            String formattedLocation = place.getLocationDescription();
            // Unlike the dropdown text, this response uses the full province/state and country
            // names, while the listener still receives the code-form description.
            LocationDescriptionResponse descriptionResponse = new LocationDescriptionResponse();
            descriptionResponse.setCity(place.getName());
            descriptionResponse.setStateProv(place.getProvState());
            descriptionResponse.setCountry(place.getCountry());
            model.response = descriptionResponse;
            updateFlag();
            locationInput.setText(descriptionResponse.getFullDescription());
            locationInput.addTextChangedListener(textWatcher); //Reenable
            if (null != locationViewListener) {
                locationViewListener.onLocationChanged(descriptionResponse, formattedLocation);
            }
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, location);
            locationInput.setAdapter(adapter);
            locationInput.showDropDown();
        }
    }

    // Empty text, or text made only of Latin letters, digits, whitespace and common punctuation
    public final boolean isTextValid() {
        // && binds tighter than ||, so the final length test on its own accepts empty text.
        return locationInput.getText() != null &&
                locationInput.getText().toString().matches("^[-A-Za-z0-9!\\[\\]{|}'@#`$%^&*()/\u2116_+=?<>~&,;\"^%:\\s\\.]+$") &&
                locationInput.getText().length() > 0 || locationInput.getText().length() == 0;
    }

    public final void updateFlag() {
        LocationDescriptionResponse resp = model.getLocationResponse();
        // The model's response wins over the text. Country index 0 in CountryCodes.countries shows
        // the US flag and index 1 the Canadian one, while any other country leaves the current
        // image unchanged.
        if (resp != null && resp.hasCountry()) {
            int canIdx = 1;
            if (CountryCodes.countries.indexOf(resp.getCountry()) == 0) {
                flagImage.setImageResource(R.drawable.flag_us_toolbar);
            } else if (CountryCodes.countries.indexOf(resp.getCountry()) == canIdx) {
                flagImage.setImageResource(R.drawable.flag_can_toolbar);
            }
        } else {
            // Fallback on the text suffix: "Toronto, ON, CAN" ends with "CAN" and gets the
            // Canadian flag. Text matching no suffix keeps the previous image, and empty text
            // clears it.
            if (locationInput != null && locationInput.getText() != null &&
                    locationInput.getText().length() > 0) {
                String strLocation = locationInput.getText().toString();
                final String[] canada = new String[]{"Canada", "CA", "CAN"};
                final String[] us = new String[]{"United States", "US", "USA"};
                for (int i = 0; i < 3; i++) {
                    if (strLocation.endsWith(canada[i])) {
                        flagImage.setImageResource(R.drawable.flag_can_toolbar);
                        break;
                    }
                }
                for (int i = 0; i < 3; i++) {
                    if (strLocation.endsWith(us[i])) {
                        flagImage.setImageResource(R.drawable.flag_us_toolbar);
                        break;
                    }
                }
            } else {
                flagImage.setImageResource(R.color.transparent);
            }
        }
    }

    public final void applyLocation(final LocationDescriptionResponse resp) {
        if (resp == null) {
            return;
        }

        model.response = resp;
        // The display text depends on the distance unit set through setDriver and on the Canada
        // logic option.
        final String text = IconComponents.formatLocation((String) model.unit, AppSettings.options.isCanadaNewLogic(), resp);
        locationInput.setText(text);
        updateFlag();
    }

    public LocationDescriptionResponse getLocation() {
        return model.getLocationResponse();
    }

    public String getStringLocation() {
        return stringLocation;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The model keeps no reference to a detached view; onAttachedToWindow puts it back.
        model.view = null;
        locationInput.removeTextChangedListener(textWatcher);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the model's view reference and the watcher when the view is attached again.
        model.view = this;
        // The constructor already added the watcher, so removing it first keeps a single
        // registration on the first attach and on every re-attach.
        locationInput.removeTextChangedListener(textWatcher);
        locationInput.addTextChangedListener(textWatcher);
    }

    // On focus loss, transliterates text with unsupported characters to Latin ASCII
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!isTextValid() && locationInput.getText().length() > 0) {
                int cursorPosition = locationInput.getSelectionStart();
                String locationText = locationInput.getText().toString();
                // The ICU chain moves other scripts to Latin, splits accented letters and reduces
                // them to ASCII, so "Montréal" becomes "Montreal".
                locationText = locationText != null && !locationText.isEmpty() && !isTextValid()
                        ? Transliterator.getInstance("Any-Latin; NFD; Latin-Ascii").transliterate(locationText)
                        : locationText;
                locationInput.setText(locationText);
                // The cursor offset was read before the text was replaced, so it is limited to the
                // length of the transliterated text.
                locationInput.setSelection(Math.min(cursorPosition, locationText.length()));
            }
        }
    }

    public void setDriver(SettingsVal.Driver driver) {
        // The stored unit is what applyLocation passes to the location formatter.
        model.unit = driver.getPreferredDistanceUnit();
    }

    public void setLocationViewListener(ShippingInfoListener locationViewListener) {
        this.locationViewListener = locationViewListener;
    }

    public void setLocationWatcherEnabled(boolean locationWatcherEnabled) {
        this.locationWatcherEnabled = locationWatcherEnabled;
    }

    public void setSingleLineLocation(String location) {
        // stringLocation changes only here; typed text and setLocation leave it as it was.
        stringLocation = location;
        locationInput.setText(location);
        updateFlag();
    }
}
