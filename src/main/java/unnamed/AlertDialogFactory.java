/*
 * Builds a two-button alert dialog fragment from its argument bundle and reports the user's choice
 * to a host that implements DialogListener. The static factories store three things in the
 * arguments: a cancelable flag, a three-string message array and a five-string button array.
 * onCreateDialog reads them back, and onAttach resolves the listener. Button clicks, the back key
 * and cancellation all report through onDialogOptionClick. Each call passes messages[0], one entry
 * of the button array and the argument bundle. show and showNow add no second instance under a tag
 * that is already in use.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

public final class AlertDialogFactory extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    /**
     * Both arrays must come from the arguments, because onCreateDialog reads messages[1],
     * messages[2], buttons[0] and buttons[1], and these empty defaults have no such slots.
     */
    public String[] messages = new String[0];
    /**
     * Slot layout: [0] and [1] are the left and right labels, [2] and [3] are the values reported
     * for left and right clicks, and [4] is the value reported on cancel or back, where null
     * reports nothing.
     */
    public String[] buttons = new String[0];
    public DialogListener listener;
    public boolean cancelable;
    public Bundle arguments;
    public LayoutInflater inflater;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateDialog, which inflates the layout and builds the dialog from this
        // inflater's context.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        try {
            Object activity = getActivity();
            // The activity takes precedence; the parent fragment is used only when there is no
            // activity.
            Object listener = activity == null ? this.getParentFragment() : activity;
            DialogListener dl = (DialogListener) (listener);
            this.listener = dl;
        } catch (ClassCastException classCastException) {
            // A host that does not implement DialogListener fails attach with this message.
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(View view) {
        DialogListener dl = null;
        switch (view.getId()) {
            // Each button reports its own value slot before dismissing: left reports buttons[2]
            // and right reports buttons[3]. The null check covers clicks after onDetach has
            // cleared the listener.
            case R.id.dialog_alert_left_button:
                dl = this.listener;
                if (dl != null) {
                    dl.onDialogOptionClick(this.messages[0], this.buttons[2], this.arguments);
                }
                this.dismiss();
                break;
            case R.id.dialog_alert_right_button:
                dl = this.listener;
                if (dl != null) {
                    dl.onDialogOptionClick(this.messages[0], this.buttons[3], this.arguments);
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Button button;
        Button button2;
        // Kept so that the same bundle, including any entries the caller added, is handed back
        // with every reported choice.
        this.arguments = this.getArguments();
        Bundle bundle = this.arguments;
        if (bundle != null) {
            if (bundle.containsKey("MESSAGE_DIALOG")) {
                this.messages = this.arguments.getStringArray("MESSAGE_DIALOG");
            }
            if (this.arguments.containsKey("BUTTONS_DIALOG")) {
                this.buttons = this.arguments.getStringArray("BUTTONS_DIALOG");
            }
            if (this.arguments.containsKey("cancelable")) {
                this.cancelable = this.arguments.getBoolean("cancelable");
            }
        }
        this.setCancelable(this.cancelable);
        androidx.appcompat.app.AlertDialog.Builder typedHolder = new androidx.appcompat.app.AlertDialog.Builder(this.inflater.getContext());
        View view = this.inflater.inflate(R.layout.dialog_alert_two_option, null);
        ((TextView) view.findViewById(R.id.dialog_alert_msg_title)).setText(this.messages[1]);
        ((TextView) view.findViewById(R.id.dialog_alert_msg_message)).setText(this.messages[2]);
        button2 = view.findViewById(R.id.dialog_alert_left_button);
        // A null or empty label hides the button and leaves it without a click listener.
        if (!TextUtils.isEmpty(this.buttons[0])) {
            button2.setText(this.buttons[0]);
            button2.setOnClickListener(this);
        } else {
            button2.setVisibility(View.GONE);
        }
        button = view.findViewById(R.id.dialog_alert_right_button);
        if (!TextUtils.isEmpty(this.buttons[1])) {
            button.setText(this.buttons[1]);
            button.setOnClickListener(this);
        } else {
            button.setVisibility(View.GONE);
        }
        typedHolder.setView(view);
        Dialog alertDialog = typedHolder.create();
        alertDialog.setOnCancelListener(this);
        alertDialog.setCancelable(this.cancelable);
        alertDialog.getWindow().clearFlags(24);
        alertDialog.setOnShowListener(new FocusOnShowListener(view, 1));
        alertDialog.setOnKeyListener(this);
        return alertDialog;
    }

    /**
     * Writes into the caller's bundle when one is given, so the caller's own entries travel back
     * with each callback. Left and right report the fixed values "No" and "Yes", and cancel or
     * back report nothing because slot 4 is null.
     */
    public static AlertDialogFactory newInstanceWithBundle(boolean cancelable, String message, String title, String observation, String buttonTextA, String buttonTextB, Bundle bundle) {
        if(bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("cancelable", cancelable);
        bundle.putStringArray("MESSAGE_DIALOG", new String[]{message, title, observation});
        bundle.putStringArray("BUTTONS_DIALOG", new String[]{buttonTextA, buttonTextB, "No", "Yes", null});

        AlertDialogFactory as = new AlertDialogFactory();
        as.setArguments(bundle);
        return as;
    }

    /**
     * key and id fill slots 3 and 4. The right button reports key, cancel or back report id, and
     * the left button reports buttonTextC. A null id makes cancel and back silent.
     */
    public static AlertDialogFactory newInstance(boolean cancelable, String message, String title, String observation, String buttonTextA, String buttonTextB, String buttonTextC, String key, String id) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancelable", cancelable);
        bundle.putStringArray("MESSAGE_DIALOG", new String[]{message, title, observation});
        bundle.putStringArray("BUTTONS_DIALOG", new String[]{buttonTextA, buttonTextB, buttonTextC, key, id});
        AlertDialogFactory as = new AlertDialogFactory();
        as.setArguments(bundle);
        return as;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only a non-null slot 4 is reported; otherwise cancelling just closes the dialog.
        String buttonText = this.buttons[4];
        if (buttonText != null) {
            this.listener.onDialogOptionClick(this.messages[0], buttonText, this.arguments);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is handled here. Returning true consumes it, so this
        // path reports slot 4 and dismisses the dialog itself.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            String buttonText = this.buttons[4];
            if (buttonText != null) {
                this.listener.onDialogOptionClick(this.messages[0], buttonText, this.arguments);
            }
            this.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // A null or empty tag falls back to "DialogOptions".
        tag = (tag != null && !tag.isEmpty()) ? tag : "DialogOptions";
        // Once the manager has saved its state, the call is skipped rather than committing a
        // transaction.
        if (!manager.isStateSaved()) {
            // An existing fragment under this tag means the dialog is already showing, so nothing
            // is added.
            AlertDialogFactory as = (AlertDialogFactory) manager.findFragmentByTag(tag);
            if (as == null) {
                super.show(manager, tag);
            }
        }
    }

    @Override
    public final void showNow(FragmentManager manager, String tag) {
        tag = (tag != null && !tag.isEmpty()) ? tag : "DialogOptions";
        AlertDialogFactory as = (AlertDialogFactory) manager.findFragmentByTag(tag);
        if (as == null) {
            super.showNow(manager, tag);
        }
    }

    /**
     * Does nothing when no fragment carries the tag. The tag is used as given, so dialogs shown
     * without a tag must be dismissed with "DialogOptions".
     */
    public static void dismissByTag(FragmentManager manager, String tag) {
        BaseDialogFragment dialogFragment = (AlertDialogFactory) manager.findFragmentByTag(tag);
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }
}
