/*
 * Text watcher for two location layouts, chosen by mode. Mode 0 treats the layout as a
 * MultiLineLocation and edits its state or province field, and any other value treats it as a
 * SingleLineView holding a free-text location. Only afterTextChanged does work; the other two
 * callbacks return at once in both modes. In mode 0 the typed text is compared with the model's
 * stored state or province to clear, update or report it. Otherwise the text is cleaned, compared
 * with the previous entry, used to start a GeoApi lookup and reported to the view's listener.
 */
package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import com.google.android.material.internal.TextWatcherAdapter;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.utilities.locationview.SingleLineView;

public final class LocationTextWatcher extends TextWatcherAdapter {
    /**
     * 0 selects the multi-line path; every other value, not only 1, selects the single-line path.
     */
    public final int mode;
    public final LinearLayout layout;

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0: {
                MultiLineLocation location = (MultiLineLocation) this.layout;
                String query = editable.toString().trim();
                boolean searchValEmpty = query.length() == 0;
                // Mode 0 expects the model to already hold a location response at this point.
                LocationDescriptionResponse locationDescription = location.model.getLocationResponse();
                // Replace full state or province names with their short codes
                if (locationDescription.getStateProv() != null && CountryCodes.stateNames.contains(locationDescription.getStateProv())) {
                    locationDescription.setStateProv((String) CountryCodes.stateCodes.get(CountryCodes.stateNames.indexOf(locationDescription.getStateProv())));
                } else if (locationDescription.getStateProv() != null && CountryCodes.provinceNames.contains(locationDescription.getStateProv())) {
                    locationDescription.setStateProv((String) CountryCodes.provinceCodes.get(CountryCodes.provinceNames.indexOf(locationDescription.getStateProv())));
                }

                String stateProv = locationDescription.getStateProv();
                // Partial erase: stored "TX" with text "T" gives length 1, which is less than 2,
                // and "TX" contains "T", so the state text is cleared. The lengths use the trimmed
                // query, but the containment test uses the untrimmed text.
                if (stateProv != null && query.length() > 0 && query.length() < stateProv.length() && stateProv.contains(editable.toString())) {
                    location.model.setStateText("");
                    location.stateTextView.setText("");
                } else {
                    // An empty or all-whitespace entry also clears the country flag and text, and
                    // the rest of the branch still runs.
                    if (searchValEmpty) {
                        location.updateCountryFlag(null);
                        location.model.setCountryText("");
                        location.countryTextView.setText("");
                    }

                    // Only text that differs from the stored state or province is pushed into the
                    // model and rebound.
                    if (location.model.getLocationResponse() != null && !query.equals(location.model.getLocationResponse().getStateProv())) {
                        location.model.setStateText(query);
                        location.bindLocation(location.model.getLocationResponse());
                    }

                    if (location.locationViewListener != null) {
                        LocationModel viewModel = location.model;
                        if (viewModel != null) {
                            LocationDescriptionResponse data = viewModel.getLocationResponse();
                            // The state or province is normalized in place on the response. The
                            // listener then gets the description, the state or province label and
                            // the country, joined by ", ".
                            data.setStateProv(IconComponents.normalizeStateProv(data.getStateProv()));
                            String description = IconComponents.buildDescription((String) location.model.unit, AppSettings.options.isCanadaNewLogic(), data);
                            location.locationViewListener.onLocationChanged(data,
                                    StringUtils.concatToBuilder(description, ", ")
                                            .append(IconComponents.stateProvLabel(data.getCountry(), data.getStateProv()))
                                            .append(", ")
                                            .append(data.getCountry())
                                            .toString());
                        }
                    }
                }
                return;
            }
            default: {
                SingleLineView view = (SingleLineView) this.layout;
                AutoCompleteTextView searchView = view.locationInput;
                LocationModel locationModel = view.model;
                // When the view has turned the watcher off, edits are ignored entirely, including
                // the listener call.
                if (!view.locationWatcherEnabled) {
                    return;
                }

                // Without network the suggestion adapter and dropdown are removed, but processing
                // continues and a lookup may still be enqueued below.
                if (!DeviceUtils.isNetworkAvailable(view.getContext())) {
                    searchView.setAdapter(null);
                    searchView.dismissDropDown();
                }

                // Text that is shorter than the last stored entry, after both drop a leading
                // parenthetical, counts as a deletion. The entry, field text and places are reset,
                // and the listener receives null for both arguments.
                if (view.stringLocation != null && SingleLineView.removeLeadingParenthetical(editable.toString()).length() < SingleLineView.removeLeadingParenthetical(view.stringLocation).length()) {
                    view.stringLocation = null;
                    searchView.setText("");
                    view.places = null;
                    if (view.locationViewListener != null) {
                        view.locationViewListener.onLocationChanged((LocationDescriptionResponse) null, view.stringLocation);
                    }

                    return;
                }

                view.stringLocation = editable.toString();
                // Leading whitespace is dropped and each pair of spaces becomes one, scanning left
                // to right. So "  a   b" becomes "a  b", because three spaces leave two.
                view.stringLocation = view.stringLocation.replaceAll("^\\s+", "").replaceAll(" {2}", " ");
                if (locationModel.getLocationResponse() != null) {
                    String formattedLocation = IconComponents.formatLocation(locationModel.getLocationResponse());
                    // A cached response whose formatted form no longer matches the typed text is
                    // discarded, so it is not reported with the new entry.
                    if (formattedLocation != null && !SingleLineView.removeLeadingParenthetical(formattedLocation).equals(SingleLineView.removeLeadingParenthetical(view.stringLocation))) {
                        locationModel.response = null;
                    }
                }

                // A lookup starts only for text longer than 2 characters, such as "Dal" but not
                // "Da". It is skipped when the cached response's direction equals the text
                // exactly. The request sends the trimmed text, and MessagesLoadedCallback gets the
                // model to receive the result.
                if (editable.toString().length() > 2 && (locationModel.getLocationResponse() == null || locationModel.getLocationResponse().getDirection() == null || !locationModel.getLocationResponse().getDirection().equals(editable.toString()))) {
                    String locationString = editable.toString();
                    GeoApi geoApi = (GeoApi) AppContainer.createApi(false, true).create(GeoApi.class);
                    geoApi.getLocationByValue(new LocationByValueRequest(locationString.trim()))
                            .enqueue(new MessagesLoadedCallback(8, locationModel));
                }

                view.updateFlag();
                if (view.locationViewListener != null) {
                    // The response may be null here, for example after it was discarded above.
                    LocationDescriptionResponse current = locationModel != null ? locationModel.getLocationResponse() : null;
                    view.locationViewListener.onLocationChanged(current, SingleLineView.removeLeadingParenthetical(view.stringLocation));
                }
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    public LocationTextWatcher(LinearLayout linearLayout, int mode) {
        super();
        this.mode = mode;
        this.layout = linearLayout;
    }

}
