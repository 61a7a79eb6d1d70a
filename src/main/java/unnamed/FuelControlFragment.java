package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

/**
 * The fuel control screen ("screen-fuel-control"): the driver types the last digits of the fuel
 * card, the request goes out through ClickListener2 (kind 6) and TaggedHolder (kind 15) shows the
 * PIN the server answers with, or a message when it fails.
 */
public class FuelControlFragment extends BaseViewModelFragment {

    public EditText cardDigitsInput;
    public TextView pinText;

    @Override
    public final String getScreenName() {
        return "FuelControlFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fuel_control, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cardDigitsInput = view.findViewById(R.id.fuel_card_last_digits);
        pinText = view.findViewById(R.id.fuel_card_pin);
        // The last PIN received is kept in the settings store, so it is shown again when the
        // screen is reopened.
        String lastPin = GlobalPreferences.getInstance().prefs.getString(SettingKey.STRING_FUEL_CARD_RESPONSE_PIN.name(), null);
        if (lastPin != null) {
            pinText.setText(lastPin);
        }
        view.findViewById(R.id.fuel_card_send_request).setOnClickListener(new ClickListener2(this, cardDigitsInput, pinText, 6));
    }

    /**
     * Shows a message dialog with one OK button under the "NotificationDialog" tag. The dialog's
     * first message slot is the key passed back to its listener, the second the title and the
     * third the text.
     */
    public final void showMessage(boolean cancelable, FragmentManager manager, String title, String message) {
        AlertDialogFactory.newInstance(cancelable, "NotificationDialog", title, message, null, getString(R.string.ok), null, null, null)
                .show(manager, "NotificationDialog");
    }
}
