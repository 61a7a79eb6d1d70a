package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.jalvomex.messenger.database.entity.Contact;

import java.util.ArrayList;

/**
 * What the chat screen holds between its views and its view model: the files picked to send with
 * the next message (restored with a draft), the contacts a new chat is started with, and whether
 * that new chat is a group.
 */
public final class ChatState {
    public final MutableLiveData<ArrayList<Uri>> selectedFiles = new MutableLiveData<>(new ArrayList<>());
    public ArrayList<Contact> selectedContacts = new ArrayList<>();
    public boolean isGroupChat;
    public boolean isNewChat;
}
