/*
 * Holds the root and child views of an inflated row, and getRoot returns the root cast to the view
 * type that its variant expects.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

// One binding class serves several layouts; variant selects the type of the root view.
public final class RowViewBinding implements RootViewProvider {
    public final int variant;
    public final View buttonEndIcon;
    public final View container;
    public final ViewGroup rootView;
    public final View textContent;
    /**
     * Typed as Object, so users must cast it before calling view methods on it.
     */
    public final Object textHeading;
    public final TextView textMessage;
    public final TextView textOthersList;

    /**
     * Parameters bind to fields by name, not by position: the sixth argument is textMessage, and
     * the seventh, though a TextView, fills container.
     */
    public RowViewBinding(ViewGroup rootView, View buttonEndIcon, View textContent, View textHeading, TextView textOthersList, TextView textMessage, TextView container, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.buttonEndIcon = buttonEndIcon;
        this.textContent = textContent;
        this.textHeading = textHeading;
        this.textOthersList = textOthersList;
        this.textMessage = textMessage;
        this.container = container;
    }

    /**
     * Always sets variant 0, so the root is treated as a LinearLayoutCompat; the argument order
     * differs from the other constructor.
     */
    public RowViewBinding(LinearLayoutCompat rootView, AppCompatButton buttonEndIcon, AppCompatButton textContent, AppCompatTextView textMessage, AppCompatButton textHeading, FrameLayout container, AppCompatButton textOthersList) {
        this.variant = 0;
        this.rootView = rootView;
        this.buttonEndIcon = buttonEndIcon;
        this.textContent = textContent;
        this.textMessage = textMessage;
        this.textHeading = textHeading;
        this.container = container;
        this.textOthersList = textOthersList;
    }

    @Override
    public final View getRoot() {
        // Each cast fails with ClassCastException if the root is not of that type; variants 2 and
        // 3 both expect a CardView, and any value outside 0 to 3 expects a ConstraintLayout.
        switch (variant) {
            case 0:
                return (LinearLayoutCompat) rootView;
            case 1:
                return (LinearLayout) rootView;
            case 2:
                return (CardView) rootView;
            case 3:
                return (CardView) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
