/*
 * Holds a constraint-layout root and three text views, plus an integer variant fixed at
 * construction. getRoot returns rootLayout in every branch of its switch, so the variant never
 * changes the result.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding implements RootViewProvider {
    /**
     * Only selects a branch in getRoot; since each branch returns rootLayout, any value gives the
     * same root.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView actionText;

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                ConstraintLayout constraintLayout = rootLayout;
                return constraintLayout;
            case 1:
                ConstraintLayout constraintLayout2 = rootLayout;
                return constraintLayout2;
            default:
                ConstraintLayout constraintLayout3 = rootLayout;
                return constraintLayout3;
        }
    }

    public DialogBinding(ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView actionText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
