/*
 * Shows one logged event, passed as a Parcelable under "key-event", in an AlertDialog inflated
 * from dialog_view_event. onAttach keeps a LayoutInflater for onCreateDialog, which reads the
 * argument, binds every view, then fills them for an EldEvent (duty status, time, truck, trailers,
 * shipping, location, comment) or a BorderCrossingEvent (crossing direction, with the truck and
 * location sections hidden). A missing or other kind of event dismisses the dialog. onPause writes
 * the event back into the arguments so a recreated fragment can read it again, and show adds no
 * second copy under the same tag.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * View event dialog fragment class
 */
public class ViewEventDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog uses it.
     */
    public LayoutInflater inflater;

    /**
     * Formats event times
     */
    public LogUtils dialog;

    /**
     * Event to view
     */
    public LogItem event;

    /**
     * Dialog views
     */
    public ViewGroup truckContainer, locationContainer;

    /**
     * Visible only for border crossings; hidden for duty events.
     */
    public View borderDivider;

    public TextView titleView,
            eventView,
            dateView,
            truckView,
            trailersView,
            shippingView,
            borderView,
            borderTitleView,
            stateNameView,
            stateView,
            countryView,
            locationNameView,
            locationView,
            commentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("key-event")) {
                try {
                    // On a failed read the error is logged and dismiss is called, and event stays
                    // null, so the type checks below also end in the final dismiss branch.
                    event = (LogItem) args.getParcelable("key-event");
                } catch (Exception e) {
                    AppLogger.logError(e);
                    dismiss();
                }
            }
        }

        setCancelable(true);
        dialog = new LogUtils(getActivity());
        // The driver is set before formatTime is called on this formatter below.
        dialog.setDriver(AppSettings.driver);

        // Set up the dialog builder
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(inflater.getContext());
        // With a null parent the root's XML layout params are not applied; the dialog hosts the
        // view through setView.
        View view = inflater.inflate(R.layout.dialog_view_event, null);

        // The OK button is the only view that dismisses through onClick.
        view.findViewById(R.id.button_dialog_view_event_ok).setOnClickListener(this);

        titleView = (TextView) view.findViewById(R.id.textView_dialog_view_event_title);
        eventView = (TextView) view.findViewById(R.id.textView_dialog_view_event_event);

        dateView = (TextView) view.findViewById(R.id.textView_dialog_view_event_date);

        truckContainer = (ViewGroup) view.findViewById(R.id.viewgroup_dialog_view_event_truck_container);
        truckView = (TextView) view.findViewById(R.id.textView_dialog_view_event_truck);
        trailersView = (TextView) view.findViewById(R.id.textView_dialog_view_event_trailers);
        shippingView = (TextView) view.findViewById(R.id.textView_dialog_view_event_shipping);

        borderTitleView = (TextView) view.findViewById(R.id.textView_dialog_view_event_border_title);
        borderView = (TextView) view.findViewById(R.id.textView_dialog_view_event_border);
        borderDivider = view.findViewById(R.id.diviner_dialog_view_event_border);

        locationContainer = (ViewGroup) view.findViewById(R.id.constraintLayout_dialog_view_event_location_container);

        stateNameView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location_state_name);
        stateView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location_state);
        countryView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location_country);
        locationNameView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location_name);
        locationView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location);
        commentView = (TextView) view.findViewById(R.id.textView_dialog_view_event_location_comment);

        // Prepare views
        if (event instanceof EldEvent) {
            EldEvent eldEvent = (EldEvent) event;

            try {
                // Type 1 events map code 1 to off duty, 2 to sleeper berth, 3 to driving and any
                // other code to on duty; for other types the title and event text keep their
                // layout values. Integer.equals returns false for a null type or code rather than
                // throwing.
                if (Integer.valueOf(1).equals(eldEvent.getEventType())) {
                    if (Integer.valueOf(1).equals(eldEvent.getEventCode())) {
                        titleView.setText(getString(R.string.caps_off_duty));
                        eventView.setText(getString(R.string.off_duty));
                    } else if (Integer.valueOf(2).equals(eldEvent.getEventCode())) {
                        titleView.setText(getString(R.string.caps_sleeper_berth));
                        eventView.setText(getString(R.string.sleeper_berth));
                    } else if (Integer.valueOf(3).equals(eldEvent.getEventCode())) {
                        titleView.setText(getString(R.string.caps_driving));
                        eventView.setText(getString(R.string.driving));
                    } else {
                        titleView.setText(getString(R.string.caps_on_duty));
                        eventView.setText(getString(R.string.on_duty));
                    }
                }

                // Any exception in this block, including a missing driver, is caught below and
                // dismisses the dialog.
                dateView.setText(dialog.formatTime(eldEvent.getTimestamp(), "ELD", AppSettings.getInactiveDriver().getTimeZone(), false));

                truckView.setText(eldEvent.getTruckNumber());

                JsonArray trailers = JsonUtils.parseArray(eldEvent.getTrailerJson());
                String trailersText;
                // One trailer, a landscape screen or a tablet uses formatTrailerSingle; otherwise
                // formatTrailerList. Example: two trailers on a portrait phone take the list form.
                if (trailers.size() == 1 || EventCodeText.isLandscape(getContext()) || EventCodeText.isTabletScreen(getContext())) {
                    trailersText = EventFormatter.formatTrailerSingle(trailers, false);
                } else {
                    trailersText = EventFormatter.formatTrailerList(trailers, false);
                }
                trailersView.setText(trailersText);

                JsonArray manifest = JsonUtils.parseArray(eldEvent.getShippingJson());
                String manifestText;
                // The same choice as for trailers, applied to the shipping entries.
                if (manifest.size() == 1 || EventCodeText.isLandscape(getContext()) || EventCodeText.isTabletScreen(getContext())) {
                    manifestText = EventFormatter.formatShippingSingle(manifest, false);
                } else {
                    manifestText = EventFormatter.formatShippingList(manifest, false);
                }
                shippingView.setText(manifestText);

                // The border section is hidden here and shown only in the crossing branch.
                borderTitleView.setVisibility(View.GONE);
                borderView.setVisibility(View.GONE);
                borderDivider.setVisibility(View.GONE);

                // The state label is filled before the location check, which may hide it.
                stateView.setText(IconComponents.stateProvLabel(eldEvent.getCountry(), eldEvent.getProvState()));

                // With both country and city present, the country name, flag and city are shown.
                // Otherwise the formatted coordinates are shown when hasValidCoordinatesPair is
                // true, the raw values when latitude and longitude are both "X" or both "E", and
                // else the whole location block is hidden.
                if (TextUtils.isEmpty(eldEvent.getCountry()) || TextUtils.isEmpty(eldEvent.getCity())) {
                    if (eldEvent.hasValidCoordinatesPair()) {
                        stateNameView.setVisibility(View.GONE);
                        stateView.setVisibility(View.GONE);
                        countryView.setVisibility(View.GONE);

                        locationNameView.setText(getString(R.string.location));
                        // Latitude and longitude are joined with ", ".
                        String location = eldEvent.getFormattedLatitude() + ", " + eldEvent.getFormattedLongitude();
                        locationView.setText(location);
                    } else if (("X".equals(eldEvent.getLatitude()) && "X".equals(eldEvent.getLongitude()))
                            || ("E".equals(eldEvent.getLatitude()) && "E".equals(eldEvent.getLongitude()))) {
                        stateNameView.setVisibility(View.GONE);
                        stateView.setVisibility(View.GONE);
                        countryView.setVisibility(View.GONE);

                        locationNameView.setText(getString(R.string.location));
                        String location = eldEvent.getLatitude() + ", " + eldEvent.getLongitude();
                        locationView.setText(location);
                    } else {
                        stateNameView.setVisibility(View.GONE);
                        stateView.setVisibility(View.GONE);
                        countryView.setVisibility(View.GONE);
                        locationNameView.setVisibility(View.GONE);
                        locationView.setVisibility(View.GONE);
                    }
                } else {
                    // Get all country names
                    ArrayList<String> countriesNames = new ArrayList<>(CountryCodes.countryNames);

                    // Get country codes
                    ArrayList<String> countriesCodes = new ArrayList<>(CountryCodes.countryCodes);

                    // Flag icons matching the country codes
                    int[] flags = {R.drawable.flag_us, R.drawable.flag_can, 0};

                    // Each code equal to the event's country sets the name and flag found at that
                    // code's first index. A position outside the names list, or the 0 flag entry,
                    // which makes getDrawable throw, is swallowed by its catch, so that text or
                    // flag stays unchanged.
                    for (String code : countriesCodes) {
                        if (code.equals(eldEvent.getCountry())) {
                            int pos = countriesCodes.indexOf(code);

                            try {
                                // The two leading spaces separate the name from the flag drawn at
                                // its start.
                                countryView.setText("  " + countriesNames.get(pos));
                            } catch (Exception ignore) { }

                            try {
                                countryView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(flags[pos]), null, null, null);
                            } catch (Exception ignore) { }
                        }
                    }

                    locationView.setText(eldEvent.getCity());
                }

                commentView.setText(eldEvent.getComment());

            } catch (Exception e) {
                e.printStackTrace();
                dismiss();
            }
        } else if (event instanceof BorderCrossingEvent) {
            BorderCrossingEvent bce = (BorderCrossingEvent) event;

            try {
                titleView.setText(getString(R.string.border_crossing));
                eventView.setText(getString(R.string.border_crossing));

                dateView.setText(dialog.formatTime(bce.getTimestamp(), "ELD", AppSettings.getInactiveDriver().getTimeZone(), false));

                // Show border views
                borderTitleView.setVisibility(View.VISIBLE);
                borderView.setVisibility(View.VISIBLE);
                borderDivider.setVisibility(View.VISIBLE);

                List<String> codes = CountryCodes.countryCodes;
                // A crossing from countryCodes[0] to [1] shows crossingLabels[1], the reverse
                // shows [0], ignoring case; any other pair leaves borderView's layout text.
                if (codes.get(0).equalsIgnoreCase(bce.getFromCountryCode()) && codes.get(1).equalsIgnoreCase(bce.getToCountryCode())) {
                    borderView.setText((CharSequence) CountryCodes.crossingLabels.get(1));
                } else if (codes.get(1).equalsIgnoreCase(bce.getFromCountryCode()) && codes.get(0).equalsIgnoreCase(bce.getToCountryCode())) {
                    borderView.setText((CharSequence) CountryCodes.crossingLabels.get(0));
                }

                // Hide other views
                truckContainer.setVisibility(View.GONE);
                locationContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                dismiss();
            }
        } else {
            // Reached for a null event or one of neither type.
            dismiss();
        }
        // The view is set and the dialog created even after dismiss was called above.
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.button_dialog_view_event_ok) {
            return;
        }
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();

        // A null event is saved as null under the key, so onCreateDialog finds the key, reads null
        // and dismisses.
        Bundle args = new Bundle();
        Parcelable eventToSave;
        if (event instanceof EldEvent) {
            eventToSave = (EldEvent) event;
        } else {
            eventToSave = ((BorderCrossingEvent) event);
        }
        args.putParcelable("key-event", eventToSave);
        setArguments(args);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already registered under tag stops a second dialog from being added; any
        // exception from super.show is ignored, and the dialog is then not shown.
        ViewEventDialogFragment fragmentDialog = (ViewEventDialogFragment) manager.findFragmentByTag(tag);

        if (fragmentDialog == null) {
            try {
                super.show(manager, tag);
            } catch (Exception ignore) { }
        }
    }
}
