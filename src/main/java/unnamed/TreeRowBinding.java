package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import eld.jalvomex.view.LogTreeView;

/**
 * Binding of the log editor's short tree rows; variant says which layout: 5 the inspection row
 * (content is its clickable container), 4 the cycle change row (content is its info text). Both
 * have the card, a time text and the tree view.
 */
public final class TreeRowBinding implements ViewBinding {
    public final int variant;
    public final CardView rootView;
    public final View content;
    public final TextView timeLabel;
    public final LogTreeView treeView;

    public TreeRowBinding(CardView rootView, View content, TextView timeLabel, LogTreeView treeView, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.content = content;
        this.timeLabel = timeLabel;
        this.treeView = treeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
