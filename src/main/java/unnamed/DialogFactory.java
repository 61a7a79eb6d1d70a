package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message dialog: a title, a message and one button. The arguments hold "MESSAGE_DIALOG"
 * {name, title, message, cancelable ("true"/"false")} and, optionally, "BUTTON_DIALOG_NAME" (the
 * button's text; OK when absent). The button closes the dialog and tells the host (the activity,
 * else the parent fragment) by the dialog's tag (by its name when shown under "DialogMessage")
 * when the host is a DialogListener.
 */
public class DialogFactory extends DialogFragment {

    public String[] messages = new String[0];

    public static DialogFactory newInstance(String title, String message, String name, boolean cancelable) {
        Bundle args = new Bundle();
        args.putStringArray("MESSAGE_DIALOG", new String[]{name, title, message, String.valueOf(cancelable)});
        DialogFactory dialog = new DialogFactory();
        dialog.setArguments(args);
        return dialog;
    }

    public static DialogFactory newTaggedInstance(String title, String message, String name, boolean cancelable) {
        return newInstance(title, message, name, cancelable);
    }

    public static DialogFactory newMessageDialog(String title, String message, String name, boolean cancelable) {
        return newInstance(title, message, name, cancelable);
    }

    public static DialogFactory newMessageDialog(String title, String message, String name) {
        return newInstance(title, message, name, true);
    }

    public static DialogFactory newMessageDialog(String title, String message) {
        return newInstance(title, message, "DialogMessage", true);
    }

    public static DialogFactory createMessageDialog(String title, String message, String name, boolean cancelable) {
        return newInstance(title, message, name, cancelable);
    }

    public static DialogFactory createMessageDialog(String title, String message, String name) {
        return newInstance(title, message, name, true);
    }

    public static DialogFactory createMessageDialog(String title, String message) {
        return newInstance(title, message, "DialogMessage", true);
    }

    public static DialogFactory createMessage(String title, String message) {
        return newInstance(title, message, "DialogMessage", true);
    }

    public static DialogFactory create(String title, String message) {
        return newInstance(title, message, "DialogMessage", true);
    }

    /** A message dialog with an OK button that answers under the given name. */
    public static DialogFactory create(String title, String message, String name, boolean cancelable) {
        return newInstance(title, message, name, cancelable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String buttonText = null;
        if (args != null) {
            if (args.containsKey("MESSAGE_DIALOG")) {
                messages = args.getStringArray("MESSAGE_DIALOG");
            }
            buttonText = args.getString("BUTTON_DIALOG_NAME");
        }
        // Without the cancelable slot the dialog can be cancelled.
        setCancelable(messages.length < 4 || messages[3] == null || Boolean.parseBoolean(messages[3]));
        // Answers are read under the tag the dialog is shown with; under the shared "DialogMessage"
        // tag, under the dialog's own name.
        final String name = "DialogMessage".equals(getTag()) && messages.length > 0 ? messages[0] : getTag();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        if (messages.length > 1) {
            builder.setTitle(messages[1]);
        }
        if (messages.length > 2) {
            builder.setMessage(messages[2]);
        }
        if (buttonText == null || buttonText.isEmpty()) {
            buttonText = getString(android.R.string.ok);
        }
        builder.setPositiveButton(buttonText, (dialogInterface, which) -> {
            Object host = getActivity() instanceof DialogListener ? getActivity() : getParentFragment();
            dismiss();
            if (host instanceof DialogListener) {
                ((DialogListener) host).onDialogButtonClick(name);
            }
        });
        return builder.create();
    }
}
