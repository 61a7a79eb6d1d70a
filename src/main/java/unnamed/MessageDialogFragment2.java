/*
 * Builds an AlertDialog from two string arrays kept in the fragment arguments and reports button
 * presses to a host listener. newInstance packs texts into the bundle; onAttach finds the listener
 * on the activity or parent fragment; onCreateDialog reads the arrays back and adds only buttons
 * with non-empty labels; onClick maps the pressed button to a string from the button array and
 * forwards it along with the first message entry. show skips adding a second copy under the same
 * tag.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

public class MessageDialogFragment2 extends BaseDialogFragment implements DialogInterface.OnClickListener {

    public LayoutInflater inflater;

    public DialogListener listener;

    /**
     * Empty until onCreateDialog loads them; the code expects at least four message entries and
     * six button entries, since it indexes them directly.
     */
    public String[] messageArgs = new String[0];

    public String[] buttonArgs = new String[0];

    public static MessageDialogFragment2 newInstance(String message, String title, String title2, String msg1, String msg2, String msg3, String msg4) {
        Bundle bundle = new Bundle();

        // Message layout: [0] is sent to the listener on every click but never shown, [1] becomes
        // the dialog title, [2] the message, and [3] the cancelable flag as text, always "false"
        // here.
        bundle.putStringArray("MESSAGE_DIALOG", new String[]{message, title, title2, String.valueOf(false)});

        // Button layout: [0] positive label, [1] negative label, [2] neutral label, then the
        // values sent for negative, neutral and positive presses. With [0] and [1] null, a dialog
        // built here shows only the neutral button, labelled msg1, and pressing it sends msg3.
        bundle.putStringArray("BUTTONS_DIALOG", new String[]{null, null, msg1, msg2, msg3, msg4});

        MessageDialogFragment2 messageDialogFragment2 = new MessageDialogFragment2();

        messageDialogFragment2.setArguments(bundle);
        return messageDialogFragment2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // "layout_inflater" is Context.LAYOUT_INFLATER_SERVICE; the inflater's context is later
        // used to build the dialog, so onAttach must run before onCreateDialog.
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");

        this.inflater = layoutInflater;
        try {
            // The activity is preferred as listener; the parent fragment is used only when there
            // is no activity. A host that does not implement DialogListener fails the cast, which
            // is rethrown with a fixed message.
            Object activity = getActivity();

            if (activity == null) {
                activity = getParentFragment();
            }
            // A null host stays null, which makes later onDialogOptionClick calls fail.
            this.listener = (DialogListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] strArr = this.buttonArgs;

        // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL;
        // any other value returns without notifying or dismissing, and each handled press notifies
        // first and then dismisses.
        if (which != -3) {
            if (which != -2) {
                if (which == -1) {

                    listener.onDialogOptionClick(this.messageArgs[0], strArr[5], null);
                    dismiss();
                    return;
                }
                return;
            }

            listener.onDialogOptionClick(this.messageArgs[0], strArr[3], null);
            dismiss();
            return;
        }

        listener.onDialogOptionClick(this.messageArgs[0], strArr[4], null);
        dismiss();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        String text;
        Bundle arguments = getArguments();

        if (arguments != null) {
            if (arguments.containsKey("MESSAGE_DIALOG")) {
                this.messageArgs = arguments.getStringArray("MESSAGE_DIALOG");
            }
            if (arguments.containsKey("BUTTONS_DIALOG")) {
                this.buttonArgs = arguments.getStringArray("BUTTONS_DIALOG");
            }
        }
        // Boolean.parseBoolean gives true only for "true", ignoring case, so any other text makes
        // the dialog non-cancelable.
        setCancelable(Boolean.parseBoolean(this.messageArgs[3]));

        androidx.appcompat.app.AlertDialog.Builder materialAlertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(inflater.getContext());

        androidx.appcompat.app.AlertDialog.Builder materialAlertDialogBuilder2 = materialAlertDialogBuilder;

        materialAlertDialogBuilder.setTitle(this.messageArgs[1]);
        materialAlertDialogBuilder.setMessage(this.messageArgs[2]);

        String[] strArr = this.buttonArgs;
        // A null or empty label leaves that button out, so its onClick branch cannot run.
        if (!((text = strArr[0]) == null || text.isEmpty())) {
            materialAlertDialogBuilder.setPositiveButton(this.buttonArgs[0], this);
        }

        String[] strArr2 = this.buttonArgs;
        if (!(strArr2[1] == null || strArr2[1].isEmpty())) {
            materialAlertDialogBuilder.setNegativeButton(this.buttonArgs[1], this);
        }

        String[] strArr3 = this.buttonArgs;
        if (!(strArr3[2] == null || strArr3[2].isEmpty())) {
            materialAlertDialogBuilder.setNeutralButton(this.buttonArgs[2], this);
        }

        return materialAlertDialogBuilder2.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference so the detached host is no longer held by this fragment.
        this.listener = null;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        String resolvedTag;
        // A null or empty tag falls back to "SimpleDialogOptions"; when a fragment already sits
        // under that tag nothing is shown, so repeated calls do not stack dialogs.
        if (tag == null || tag.isEmpty()) {
            resolvedTag = "SimpleDialogOptions";
        } else {
            resolvedTag = tag;
        }
        if (((MessageDialogFragment2) fragmentManager.findFragmentByTag(resolvedTag)) == null) {
            super.show(fragmentManager, resolvedTag);
        }
    }
}
