/*
 * Keeps the chat options screen's views as final fields that the constructor sets once and callers
 * read afterwards. getRoot returns the outer LinearLayout. Values are stored as passed, without
 * lookups or null checks.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout chat_options_fragment: the chat's name, date, avatar and star, its
 * actions (rename, add members, archive) and its member list. ChatOptionsBindingFactory inflates
 * the layout and looks the views up; each field is named after its view id.
 */
public final class ChatOptionsBinding implements ViewBinding {
    /**
     * getRoot returns this view. buttonsPanel and participantsLayout are also LinearLayout, so a
     * swapped argument would compile and return the wrong container.
     */
    public final LinearLayout rootView;
    public final ConstraintLayout addUsersBtn;
    public final ImageView backButton;
    public final LinearLayout buttonsPanel;
    public final ConstraintLayout changeSesNameBtn;
    public final ImageView chatAvatar;
    public final TextView date;
    /**
     * Both dividers are plain View, and date, sessionName and tvMembers are all TextView. Their
     * constructor order must match each caller's exactly.
     */
    public final View dividerFirst;
    public final View dividerSecond;
    public final ImageView favoritesButton;
    public final ConstraintLayout moveToArchiveBtn;
    public final LinearLayout participantsLayout;
    public final RecyclerView rvMembers;
    public final TextView sessionName;
    public final TextView tvMembers;

    /**
     * The constructor only assigns fields. Its parameter order is the whole contract with its
     * callers, and the three action buttons share the ConstraintLayout type.
     */
    public ChatOptionsBinding(LinearLayout rootView, ConstraintLayout addUsersBtn, ImageView backButton,
                              LinearLayout buttonsPanel, ConstraintLayout changeSesNameBtn, ImageView chatAvatar,
                              TextView date, View dividerFirst, View dividerSecond, ImageView favoritesButton,
                              ConstraintLayout moveToArchiveBtn, LinearLayout participantsLayout,
                              RecyclerView rvMembers, TextView sessionName, TextView tvMembers) {
        this.rootView = rootView;
        this.addUsersBtn = addUsersBtn;
        this.backButton = backButton;
        this.buttonsPanel = buttonsPanel;
        this.changeSesNameBtn = changeSesNameBtn;
        this.chatAvatar = chatAvatar;
        this.date = date;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.favoritesButton = favoritesButton;
        this.moveToArchiveBtn = moveToArchiveBtn;
        this.participantsLayout = participantsLayout;
        this.rvMembers = rvMembers;
        this.sessionName = sessionName;
        this.tvMembers = tvMembers;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
