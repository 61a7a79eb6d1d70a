/*
 * Keeps the message dialog's views from an inflated dialog_message as final fields beside its
 * FrameLayout root. Both inflate overloads end in bind, which looks each view up in a fixed order.
 * bind either returns a full binding or throws, so no partly filled binding is ever made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import tz.co.hosannahighertech.messagekit.messages.MessagesList;

/**
 * View binding of layout dialog_message (MessageDialog): the message list, its loading bar, and
 * the input row with the send button, and the button that leaves the dialog for the messenger.
 */
public final class DialogMessageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout dialogLayout;
    public final FrameLayout etMessageLayout;
    public final ProgressBar loadingData;
    public final EditText messageInput;
    public final MessagesList messageList;
    public final ImageButton sendButton;
    public final ImageButton toMessengerButton;

    public DialogMessageBinding(FrameLayout rootView, LinearLayout dialogLayout, FrameLayout etMessageLayout,
                                ProgressBar loadingData, EditText messageInput, MessagesList messageList,
                                ImageButton sendButton, ImageButton toMessengerButton) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.etMessageLayout = etMessageLayout;
        this.loadingData = loadingData;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.toMessengerButton = toMessengerButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is never attached.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and added to parent afterwards, so parent may be null only
     * when attachToParent is false.
     */
    public static DialogMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks the views up in an inflated dialog_message; fails naming the first view that is missing. */
    public static DialogMessageBinding bind(View root) {
        // id always holds the id being searched for, so when a lookup fails the throw below names
        // that view. For example, if dialogLayout and etMessageLayout are found but loadingData is
        // not, the nesting stops and id is still R.id.loadingData when control falls through.
        int id = R.id.dialogLayout;
        // findChildViewById searches only the root's children and their subtrees, not the root
        // itself. It returns null when the root is not a ViewGroup.
        LinearLayout dialogLayout = ViewBindings.findChildViewById(root, id);
        if (dialogLayout != null) {
            id = R.id.etMessageLayout;
            FrameLayout etMessageLayout = ViewBindings.findChildViewById(root, id);
            if (etMessageLayout != null) {
                id = R.id.loadingData;
                ProgressBar loadingData = ViewBindings.findChildViewById(root, id);
                if (loadingData != null) {
                    id = R.id.messageInput;
                    EditText messageInput = ViewBindings.findChildViewById(root, id);
                    if (messageInput != null) {
                        id = R.id.messageList;
                        MessagesList messageList = ViewBindings.findChildViewById(root, id);
                        if (messageList != null) {
                            id = R.id.sendButton;
                            ImageButton sendButton = ViewBindings.findChildViewById(root, id);
                            if (sendButton != null) {
                                id = R.id.toMessengerButton;
                                ImageButton toMessengerButton = ViewBindings.findChildViewById(root, id);
                                if (toMessengerButton != null) {
                                    // The cast throws ClassCastException when the layout's root
                                    // view is not a FrameLayout.
                                    return new DialogMessageBinding((FrameLayout) root, dialogLayout, etMessageLayout,
                                            loadingData, messageInput, messageList, sendButton, toMessengerButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
