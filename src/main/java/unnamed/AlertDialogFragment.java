/*
 * Shows a titled alert built from fragment arguments and routes button clicks to a FileListener
 * taken from the host activity or parent fragment. newInstance packs the title, message and button
 * label ids into the arguments. onAttach resolves the listener and inflater, onCreateDialog reads
 * the arguments back, and onDetach drops the listener. Clicks carry the fragment's tag so one
 * listener can tell dialogs apart.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

public class AlertDialogFragment extends BaseDialogFragment implements DialogInterface.OnClickListener {
    /**
     * Title at index 0, message at index 1; onCreateDialog reads both indexes, so the arguments
     * must supply this pair, as newInstance does.
     */
    public String[] messages = new String[0];
    public int[] buttonIds = new int[0];
    public boolean cancelable = true;
    public LayoutInflater layoutInflater;

    public FileListener listener;

    /**
     * Buttons are string resource ids, and only one or two of them are used. Dialogs made here are
     * never cancelable.
     */
    public static AlertDialogFragment newInstance(String title, String msg, int... buttons) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("ALERT_DIALOG", new String[]{title, msg});
        bundle.putIntArray("ALERT_DIALOG_BUTTONS", buttons);
        bundle.putBoolean("CANCELABLE", false);
        AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
        alertDialogFragment.setArguments(bundle);
        return alertDialogFragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        try {
            // The activity is tried first, and the parent fragment only when there is no activity;
            // a host that does not implement FileListener fails the cast.
            FileListener fileListener = (FileListener) getActivity();
            if (fileListener == null) {
                fileListener = (FileListener) getParentFragment();
            }
            this.listener = fileListener;
        } catch (ClassCastException e) {
            throw new ClassCastException("Main activity must implement Listener");
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == -3) {
            FileListener fileListener = this.listener;
            getTag();
            fileListener.getClass();
            return;
        }
        // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; each reports to the
        // listener with this fragment's tag, and any other code returns.
        if (which == -2) {
            this.listener.onItemRemoved(getTag(), this);
        } else {
            if (which != -1) {
                return;
            }
            this.listener.onItemAdded(getTag(), this);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("ALERT_DIALOG")) {
                this.messages = arguments.getStringArray("ALERT_DIALOG");
            }
            if (arguments.containsKey("CANCELABLE")) {
                this.cancelable = arguments.getBoolean("CANCELABLE");
            }
            if (arguments.containsKey("ALERT_DIALOG_BUTTONS")) {
                this.buttonIds = arguments.getIntArray("ALERT_DIALOG_BUTTONS");
            }
        }
        setCancelable(this.cancelable);
        AlertDialog.Builder typedHolder = new AlertDialog.Builder(this.layoutInflater.getContext());
        typedHolder.setTitle(this.messages[0]);
        typedHolder.setMessage(this.messages[1]);
        // One id gives a neutral button, two give neutral plus negative, and any other count adds
        // no buttons.
        int[] buttons = this.buttonIds;
        if (buttons.length > 0) {
            switch (buttons.length) {
                case 1:
                    typedHolder.setNeutralButton(buttons[0], this);
                    break;
                case 2:
                    typedHolder.setNeutralButton(buttons[0], this);
                    typedHolder.setNegativeButton(this.buttonIds[1], this);
                    break;
            }
        }
        return typedHolder.create();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        // Showing is skipped when a fragment with this tag is already in the manager, so repeated
        // calls do not stack duplicate dialogs.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            super.show(fragmentManager, tag);
        }
    }
}
