package unnamed;

import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * RowViewBinding's variant-4 constructor (root and content ConstraintLayouts, heading an included
 * layout binding), moved out of the class with its lines unchanged: no code in the program builds
 * a RowViewBinding this way (the log editor and the document list build variants 1, 2 and 3), and
 * it takes IncludedLayoutBinding, which no class here holds. Kept as a repeat, out of the build.
 */
final class RowViewBindingUnreached {
    public final int variant;
    public final View buttonEndIcon;
    public final View container;
    public final ViewGroup rootView;
    public final View textContent;
    public final Object textHeading;
    public final TextView textMessage;
    public final TextView textOthersList;

    /**
     * Always variant 4, which falls to the ConstraintLayout default case.
     */
    public RowViewBindingUnreached(ConstraintLayout rootView, ConstraintLayout textContent, IncludedLayoutBinding textHeading, AppCompatButton buttonEndIcon, AppCompatTextView textMessage, AppCompatTextView textOthersList, TextView container) {
        this.variant = 4;
        this.rootView = rootView;
        this.textContent = textContent;
        this.textHeading = textHeading;
        this.buttonEndIcon = buttonEndIcon;
        this.textMessage = textMessage;
        this.textOthersList = textOthersList;
        this.container = container;
    }
}
