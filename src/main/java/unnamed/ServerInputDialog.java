package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

import java.util.ArrayList;

import okhttp3.HttpUrl;

/**
 * Asks for the backend server address. A valid address is saved as the SERVER_IP setting (which
 * the Application puts first in the server list at start) and is tried first from now on.
 */
public final class ServerInputDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SharedPreferences prefs = requireContext().getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE);
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setText(prefs.getString("SERVER_IP", ""));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.server_address)
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> saveServer(prefs, input.getText().toString().trim()))
                .create();
    }

    /** Saves a valid address and moves it to the front of the server list; anything else is ignored. */
    static void saveServer(SharedPreferences prefs, String address) {
        HttpUrl url = HttpUrl.parse(address);
        if (url == null) {
            return;
        }
        prefs.edit().putString("SERVER_IP", address).apply();
        if (AppSettings.serverUrls != null) {
            ArrayList servers = AppSettings.serverUrls.servers;
            servers.remove(url);
            servers.add(0, url);
        }
    }
}
