/*
 * Dialog fragment that shows a title and a message taken from a string array argument, with an OK
 * button that dismisses it. The inflater comes from the context in onAttach and is cleared in
 * onDetach, so onCreateDialog must run while the fragment is attached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalvomex.eld.R;

/**
 * The message dialog fragment.
 */
@SuppressLint("ValidFragment")
public class MessageDialogFragment extends DialogFragment implements View.OnClickListener {

    public LayoutInflater inflater = null;
    /**
     * The array needs at least three entries: index 1 is the title, index 2 the message, and index
     * 0 is not read here.
     */
    public String[] messages = new String[0];

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.inflater = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        this.setCancelable(true);
        final Bundle args = getArguments();
        // Without the MESSAGE_DIALOG key, the empty default array stays in place.
        if (args != null && args.containsKey("MESSAGE_DIALOG")) {
            messages = args.getStringArray("MESSAGE_DIALOG");
        }
        // The builder takes its context from the inflater, which is set only after onAttach.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(inflater.getContext());
        View layout = inflater.inflate(R.layout.dialog_alert_msg, null);
        final TextView title = layout.findViewById(R.id.dialog_alert_msg_title);
        title.setText(messages[1]);
        final TextView message = layout.findViewById(R.id.dialog_alert_msg_message);
        message.setText(messages[2]);
        Button ok = layout.findViewById(R.id.dialog_alert_msg_ok);
        ok.setOnClickListener(this);
        builder.setView(layout);
        return builder.create();
    }

    @Override
    public void onClick(View view) {
        // Only a click on the OK button dismisses; other views are ignored.
        if (view.getId() == R.id.dialog_alert_msg_ok) {
            dismiss();
        }
    }

}
