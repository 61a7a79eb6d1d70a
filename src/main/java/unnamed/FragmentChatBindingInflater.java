/*
 * Inflates the chat fragment layout and gathers its views into a ChatBinding. It is shaped as a
 * three-argument function object so the shared INSTANCE can be passed wherever an inflate function
 * is expected. invoke inflates the root without attaching it, adds it to the parent when asked,
 * then looks up each required child by ID in a fixed order. The first lookup that returns null
 * ends the chain, and the ID recorded for it names the missing view in the thrown
 * NullPointerException. A binding is returned only when every view is found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tz.co.hosannahighertech.messagekit.messages.MessagesList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentChatBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance created in the static initializer. The class declares no fields of its own,
     * so one object serves every call.
     */
    public static final FragmentChatBindingInflater INSTANCE;

    static {
        // Arity 3 matches invoke's three parameters. The owner class, method name and JVM
        // signature describe the static inflate method this object stands for, and
        // FunctionReferenceImpl uses them when comparing or printing function references.
        INSTANCE = new FragmentChatBindingInflater(3, ChatBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalvomex/messenger/databinding/FragmentChatBinding;", 0);
    }

    /**
     * Forwards all reference metadata to FunctionReferenceImpl unchanged.
     */
    public FragmentChatBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // These are unchecked casts: an argument of another type throws ClassCastException, and a
        // null third argument throws NullPointerException when it is unboxed to boolean.
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // Only the inflater is checked. parent may be null when attachToParent is false, but a
        // true flag with a null parent fails at addView.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Passing false keeps the returned view as the inflated root rather than the parent, while
        // a non-null parent still supplies layout parameters for it. Attaching is then done by
        // hand just below.
        View root = inflater.inflate(com.jalvomex.eld.R.layout.fragment_chat, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before every lookup so that, when a lookup fails, it holds the ID of
        // the view that was not found.
        int id = com.jalvomex.eld.R.id.attachButton;
        // findChildViewById returns null when no descendant of root has the ID, which sends
        // control to the error at the end. A view of the wrong class throws ClassCastException
        // here instead.
        ImageButton attachButton = (ImageButton)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.attachButton);
        if(attachButton != null) {
            id = com.jalvomex.eld.R.id.attachedFilesHolder;
            RecyclerView attachedFilesHolder = (RecyclerView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.attachedFilesHolder);
            if(attachedFilesHolder != null) {
                id = com.jalvomex.eld.R.id.backButton;
                ImageView backButton = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.backButton);
                if(backButton != null) {
                    id = com.jalvomex.eld.R.id.btn_dismiss_network_warning;
                    ImageButton dismissNetworkWarningButton = (ImageButton)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.btn_dismiss_network_warning);
                    if(dismissNetworkWarningButton != null) {
                        id = com.jalvomex.eld.R.id.chatAvatar;
                        ImageView chatAvatar = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.chatAvatar);
                        if(chatAvatar != null) {
                            id = com.jalvomex.eld.R.id.date;
                            TextView date = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.date);
                            if(date != null) {
                                id = com.jalvomex.eld.R.id.fabScrollDown;
                                FloatingActionButton fabScrollDown = (FloatingActionButton)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.fabScrollDown);
                                if(fabScrollDown != null) {
                                    id = com.jalvomex.eld.R.id.favoritesButton;
                                    ImageView favoritesButton = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.favoritesButton);
                                    if(favoritesButton != null) {
                                        id = com.jalvomex.eld.R.id.loading_data;
                                        LinearLayout loadingData = (LinearLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.loading_data);
                                        if(loadingData != null) {
                                            id = com.jalvomex.eld.R.id.mainBlock;
                                            // mainBlock must exist in the layout but is not kept;
                                            // ChatBinding receives no reference to it.
                                            if(((ConstraintLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.mainBlock)) != null) {
                                                id = com.jalvomex.eld.R.id.messageInput;
                                                EditText messageInput = (EditText)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.messageInput);
                                                if(messageInput != null) {
                                                    id = com.jalvomex.eld.R.id.messageLayout;
                                                    ConstraintLayout messageLayout = (ConstraintLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.messageLayout);
                                                    if(messageLayout != null) {
                                                        id = com.jalvomex.eld.R.id.messageList;
                                                        MessagesList messageList = (MessagesList)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.messageList);
                                                        if(messageList != null) {
                                                            id = com.jalvomex.eld.R.id.moreButton;
                                                            ImageView moreButton = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.moreButton);
                                                            if(moreButton != null) {
                                                                id = com.jalvomex.eld.R.id.refreshButton;
                                                                ImageView refreshButton = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.refreshButton);
                                                                if(refreshButton != null) {
                                                                    id = com.jalvomex.eld.R.id.sendButton;
                                                                    ImageButton sendButton = (ImageButton)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.sendButton);
                                                                    if(sendButton != null) {
                                                                        id = com.jalvomex.eld.R.id.send_loading;
                                                                        ProgressBar sendLoading = (ProgressBar)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.send_loading);
                                                                        if(sendLoading != null) {
                                                                            id = com.jalvomex.eld.R.id.sessionName;
                                                                            TextView sessionName = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.sessionName);
                                                                            if(sessionName != null) {
                                                                                id = com.jalvomex.eld.R.id.toolBar;
                                                                                // toolBar is checked the same way as mainBlock: it
                                                                                // is required but is not passed to the binding.
                                                                                if(((LinearLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.toolBar)) != null) {
                                                                                    id = com.jalvomex.eld.R.id.tv_top_bar_no_internet;
                                                                                    AppCompatTextView noInternetBar = (AppCompatTextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.tv_top_bar_no_internet);
                                                                                    if(noInternetBar != null) {
                                                                                        // The root is cast to ConstraintLayout only here, so
                                                                                        // a layout with another root type fails after all
                                                                                        // lookups succeed. The eighteen views are passed in
                                                                                        // lookup order, which has to match the ChatBinding
                                                                                        // constructor's parameter order.
                                                                                        return new ChatBinding(((ConstraintLayout)root), attachButton, attachedFilesHolder, backButton, dismissNetworkWarningButton, chatAvatar, date, fabScrollDown, favoritesButton, loadingData, messageInput, messageLayout, messageList, moreButton, refreshButton, sendButton, sendLoading, sessionName, noInternetBar);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName returns the full package:type/entry
        // name, so a missing messageInput view gives a message ending in id/messageInput.
        String resourceName = root.getResources().getResourceName(id);
        // Because the method throws instead of returning null, callers never receive a partly
        // bound ChatBinding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
