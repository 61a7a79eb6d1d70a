/*
 * Holds the seven views of the contact list layout in final fields set once by the constructor,
 * and getRoot hands back the ConstraintLayout root.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_contact_list: the messenger's contact list and the state panel
 * shown in its place. ContactListBindingInflater inflates the layout and looks the views up.
 */
public final class ContactListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout stateContainer;
    public final ImageView stateImage;
    public final TextView stateText;
    /**
     * Typed ProgressBar despite its name, and found under the id hintView.
     */
    public final ProgressBar hintView;
    /**
     * The retry button, found under the id retryButton.
     */
    public final Button retryButton;

    public ContactListBinding(ConstraintLayout rootView, RecyclerView recyclerView, LinearLayout stateContainer,
                              ImageView stateImage, TextView stateText, ProgressBar hintView, Button retryButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.stateContainer = stateContainer;
        this.stateImage = stateImage;
        this.stateText = stateText;
        this.hintView = hintView;
        this.retryButton = retryButton;
    }

    /**
     * Returns the same view the inflater inflated, so callers can put the bound layout on screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
