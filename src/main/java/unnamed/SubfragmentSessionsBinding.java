/*
 * Keeps each view of one inflated sessions screen in a final field, so callers reach it with no
 * further lookups. The constructor only stores what it is given and adds no null checks of its
 * own.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tz.co.hosannahighertech.messagekit.dialogs.DialogsList;

/**
 * View binding of layout subfragment_sessions: the chat session list, its empty state (image,
 * text, progress, new-chat button) and the no-internet bar. SessionsBindingInflater inflates the
 * layout and looks the views up; each field is named after its view id.
 */
public final class SubfragmentSessionsBinding implements ViewBinding {
    /**
     * The top-level view, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ImageButton btnDismissNetworkWarning;
    public final ImageView centerImage;
    public final LinearLayout centerMessage;
    public final ProgressBar centerProgressBar;
    public final TextView centerText;
    public final FloatingActionButton createNewSessionButton;
    public final DialogsList dialogListSessions;
    public final AppCompatTextView tvTopBarNoInternet;

    public SubfragmentSessionsBinding(ConstraintLayout rootView, ImageButton btnDismissNetworkWarning,
                                      ImageView centerImage, LinearLayout centerMessage,
                                      ProgressBar centerProgressBar, TextView centerText,
                                      FloatingActionButton createNewSessionButton, DialogsList dialogListSessions,
                                      AppCompatTextView tvTopBarNoInternet) {
        this.rootView = rootView;
        this.btnDismissNetworkWarning = btnDismissNetworkWarning;
        this.centerImage = centerImage;
        this.centerMessage = centerMessage;
        this.centerProgressBar = centerProgressBar;
        this.centerText = centerText;
        this.createNewSessionButton = createNewSessionButton;
        this.dialogListSessions = dialogListSessions;
        this.tvTopBarNoInternet = tvTopBarNoInternet;
    }

    /**
     * Narrows ViewBinding's return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
