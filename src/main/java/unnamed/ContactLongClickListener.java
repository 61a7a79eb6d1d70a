package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.ui.ChatOptionsFragment;

/**
 * Long click on a participant row of the chat options list (shown to the session's admin only):
 * remembers the participant as the view model's selected contact and asks whether to remove them.
 * The answer comes back as the "remove person from chat" fragment result, which
 * ChatOptionsResultListener (kind 0) handles.
 */
public final class ContactLongClickListener implements View.OnLongClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;

    public ContactLongClickListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        ChatOptionsFragment fragment = (ChatOptionsFragment) adapter.getExtra();
        Contact contact = (Contact) adapter.getItems().get(position);
        fragment.getMViewModel().selectedContact = contact;
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        DialogFragment shown = (DialogFragment) fragmentManager.findFragmentByTag("remove person from chat");
        if (shown != null) {
            shown.dismiss();
        }
        TwoOptionDialogFragment.title = fragment.getString(R.string.remove);
        TwoOptionDialogFragment.message = fragment.getString(R.string.remove_person_from_chat, contact.getUserName());
        TwoOptionDialogFragment.positiveText = fragment.getString(R.string.okay);
        TwoOptionDialogFragment.negativeText = fragment.getString(R.string.cancel);
        TwoOptionDialogFragment.tag = "remove person from chat";
        new TwoOptionDialogFragment().show(fragmentManager, "remove person from chat");
        return true;
    }
}
