/*
 * Screen where the user types a trailer number and requests that trailer's last location through a
 * GeoApi call. The result is handled by a FileKeyPair callback built with this fragment and
 * responseText. showLocation writes the signal time and coordinates into responseText and enables
 * the map button only when a location exists. The text watcher keeps trailerNumber in step with
 * the edit field, and onClick uses it for both the request and Google Maps navigation. Both fields
 * are saved to and restored from the instance-state bundle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation;

import java.util.Locale;

public class TrailerLocationFragment extends BaseViewModelFragment implements View.OnClickListener, TextWatcher {

    /**
     * Location the map button navigates to, saved across recreation; showLocation only displays a
     * location and does not store it here.
     */
    public TrailerLocation trailerLocation;
    /**
     * Mirrors the edit field through onTextChanged; while it is null or empty, neither button does
     * anything.
     */
    public String trailerNumber;

    public TextView responseText;

    public Button viewMapButton;

    @Override
    public final String getScreenName() {
        return "TrailerLocationFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trailer_location_control, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setScreenTitle(R.string.caps_trailer_location);
        responseText = (TextView) view.findViewById(R.id.response_text);
        ((EditText) view.findViewById(R.id.trailer_number)).addTextChangedListener(this);
        view.findViewById(R.id.send_request_button).setOnClickListener(this);
        viewMapButton = (Button) view.findViewById(R.id.view_map);
        viewMapButton.setOnClickListener(this);
        // Stays disabled until showLocation receives a non-null location.
        viewMapButton.setEnabled(false);

        // On recreation the typed number and the last location are restored; a restored null
        // location is not shown.
        if (savedInstanceState != null) {
            trailerNumber = savedInstanceState.getString("TRAILER_NUMBER", "");
            if (savedInstanceState.containsKey("TRAILER_LOCATION")) {
                trailerLocation = savedInstanceState.getParcelable("TRAILER_LOCATION");
                if (trailerLocation != null)
                    showLocation(trailerLocation, responseText);
            }
        }
    }

    public final void showLocation(TrailerLocation trailerLocation, TextView responseText) {
        // A null location shows an error dialog, clears the text and disables the map button.
        if (trailerLocation == null) {
            showMessageDialog(false, getChildFragmentManager(), getString(R.string.error), getString(R.string.no_response_from_server));
            responseText.setText("");
            // showLocation is public, and viewMapButton is only assigned in onViewCreated, so it
            // may still be null here.
            if (viewMapButton != null)
                viewMapButton.setEnabled(false);
            return;
        }
        // Fills a formatted string resource with the signal time, latitude and longitude.
        responseText.setText(getString(R.string.time_lat_long_with_args, trailerLocation.getFormattedSignalTime(), trailerLocation.getLat(), trailerLocation.getLng()));
        if (viewMapButton != null)
            viewMapButton.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.send_request_button) {
            // Any exception while hiding the keyboard or building and enqueuing the request is
            // logged here instead of leaving the click handler.
            try {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                // A missing or empty number sends nothing; enqueue runs the request
                // asynchronously.
                if (this.trailerNumber != null && !this.trailerNumber.isEmpty()) {
                    ((GeoApi) AppContainer.createApi(false, true).create(GeoApi.class))
                            .getLastUnitLocation(this.trailerNumber)
                            .enqueue((retrofit2.Callback) new FileKeyPair(29, this, responseText));
                    return;
                }
                return;
            } catch (Exception e) {
                AppLogger.log(e);
                return;
            }
        }
        // The map button needs both a location and a non-empty number, otherwise the click is
        // ignored.
        if (viewId == R.id.view_map && this.trailerLocation != null) {
            if (this.trailerNumber == null || this.trailerNumber.isEmpty()) {
                return;
            }
            Location location = this.trailerLocation.toLocation();
            // Locale.ENGLISH keeps a dot as decimal separator, and %f gives six decimals: 19.43
            // and -99.13 become google.navigation:ll=19.430000,-99.130000.
            String uri = String.format(Locale.ENGLISH, "google.navigation:ll=%f,%f", location.getLatitude(), location.getLongitude());
            // The intent is limited to the Google Maps package, so the navigation URI opens there.
            Intent intent = (new Intent("android.intent.action.VIEW")).setPackage("com.google.android.apps.maps").setData(Uri.parse(uri));
            this.startActivity(intent);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so trailerNumber always holds the whole current text.
        this.trailerNumber = s.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Both values are written even when null; on restore, getString's default turns a null
        // number into the empty string.
        bundle.putParcelable("TRAILER_LOCATION", this.trailerLocation);
        bundle.putString("TRAILER_NUMBER", this.trailerNumber);
    }
}
