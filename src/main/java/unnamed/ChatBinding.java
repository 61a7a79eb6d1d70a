/*
 * Holds the chat screen's views as final fields, which the constructor fills once and callers then
 * only read. getRoot hands over the outer ConstraintLayout. No view is looked up or checked here,
 * so each field is exactly what the caller passed, null included.
 */
package unnamed;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tz.co.hosannahighertech.messagekit.messages.MessagesList;

/**
 * View binding of layout fragment_chat: the chat's tool bar, message list, attached files and
 * input row. FragmentChatBindingInflater inflates the layout and looks the views up.
 */
public final class ChatBinding implements ViewBinding {
    /**
     * getRoot returns this view as the binding's root. messageLayout has the same type, so the two
     * can be swapped at the call site without a compile error.
     */
    public final ConstraintLayout rootView;
    public final ImageButton attachButton;
    public final RecyclerView attachedFilesHolder;
    /**
     * backButton, chatAvatar, favoritesButton, moreButton and refreshButton are all ImageView. A
     * constructor call that passes them out of order still compiles and ties clicks to the wrong
     * view.
     */
    public final ImageView backButton;
    public final ImageButton btnDismissNetworkWarning;
    public final ImageView chatAvatar;
    public final TextView date;
    public final FloatingActionButton fabScrollDown;
    public final ImageView favoritesButton;
    public final LinearLayout loadingData;
    public final EditText messageInput;
    public final ConstraintLayout messageLayout;
    public final MessagesList messageList;
    public final ImageView moreButton;
    public final ImageView refreshButton;
    public final ImageButton sendButton;
    public final ProgressBar sendLoading;
    public final TextView sessionName;
    public final AppCompatTextView tvTopBarNoInternet;

    /**
     * Arguments are taken by position in this order. Adding or moving a view means changing every
     * call in step, since the compiler catches only a type mismatch.
     */
    public ChatBinding(ConstraintLayout rootView, ImageButton attachButton, RecyclerView attachedFilesHolder,
                       ImageView backButton, ImageButton btnDismissNetworkWarning, ImageView chatAvatar, TextView date,
                       FloatingActionButton fabScrollDown, ImageView favoritesButton, LinearLayout loadingData,
                       EditText messageInput, ConstraintLayout messageLayout, MessagesList messageList,
                       ImageView moreButton, ImageView refreshButton, ImageButton sendButton, ProgressBar sendLoading,
                       TextView sessionName, AppCompatTextView tvTopBarNoInternet) {
        this.rootView = rootView;
        this.attachButton = attachButton;
        this.attachedFilesHolder = attachedFilesHolder;
        this.backButton = backButton;
        this.btnDismissNetworkWarning = btnDismissNetworkWarning;
        this.chatAvatar = chatAvatar;
        this.date = date;
        this.fabScrollDown = fabScrollDown;
        this.favoritesButton = favoritesButton;
        this.loadingData = loadingData;
        this.messageInput = messageInput;
        this.messageLayout = messageLayout;
        this.messageList = messageList;
        this.moreButton = moreButton;
        this.refreshButton = refreshButton;
        this.sendButton = sendButton;
        this.sendLoading = sendLoading;
        this.sessionName = sessionName;
        this.tvTopBarNoInternet = tvTopBarNoInternet;
    }

    /**
     * Meets ViewBinding's contract by returning the root passed first to the constructor, with no
     * lookup.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
