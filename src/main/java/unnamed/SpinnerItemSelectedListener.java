package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import java.util.List;

/**
 * Item selection of the add-driver form's spinners; kind tells which: 0 the ELD-exempt choice
 * (position 1, "Yes", shows the exempt comment), 1 the license country (the state spinner shows
 * that country's state or province names), 2 the home terminal (any position after the company
 * terminal shows the driver's address and time zone).
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final FormFragment fragment;
    public final int kind;

    public SpinnerItemSelectedListener(FormFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                fragment.eldExemptCommentContainer.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                return;
            case 1: {
                List<String> names = position == 0 ? CountryCodes.US_STATE_NAMES : CountryCodes.CANADA_PROVINCE_NAMES;
                // The list already shown (set in onViewCreated or by preselectLicenseState) keeps
                // its selection; only a change of country swaps the names.
                SpinnerAdapter current = fragment.licenseStateSpinner.getAdapter();
                if (current != null && current.getCount() == names.size() && current.getCount() > 0
                        && names.get(0).equals(current.getItem(0))) {
                    return;
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getAttachedContext(),
                        android.R.layout.simple_spinner_item, names);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                fragment.licenseStateSpinner.setAdapter(adapter);
                return;
            }
            case 2: {
                int visibility = position > 0 ? View.VISIBLE : View.GONE;
                fragment.addressContainer.setVisibility(visibility);
                fragment.timezoneContainer.setVisibility(visibility);
                return;
            }
            default:
                throw new IllegalStateException("No selection handler of kind " + kind);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Every kind keeps what the last selection showed.
    }
}
