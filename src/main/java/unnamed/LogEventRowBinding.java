package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import eld.jalvomex.view.LogTreeView;
import eld.jalvomex.view.NoParentContainer;

/**
 * Binding of the log editor's event row (item_row_log_event): the card, its edit button, the two
 * dividers of the tree line, the clickable container, the texts and the tree view. The trailers and
 * shipping container is looked up by the adapter but not kept.
 */
public final class LogEventRowBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatImageView editButton;
    public final View bottomDivider;
    public final View topDivider;
    public final NoParentContainer container;
    public final TextView commentLabel;
    public final TextView durationLabel;
    public final TextView eventTimeLabel;
    public final TextView locationLabel;
    public final TextView shippingLabel;
    public final TextView statusTitleLabel;
    public final TextView trailersLabel;
    public final LogTreeView treeView;

    public LogEventRowBinding(CardView rootView, AppCompatImageView editButton, View bottomDivider, View topDivider, NoParentContainer container, TextView commentLabel, TextView durationLabel, TextView eventTimeLabel, TextView locationLabel, TextView shippingLabel, TextView statusTitleLabel, TextView trailersLabel, LogTreeView treeView) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.container = container;
        this.commentLabel = commentLabel;
        this.durationLabel = durationLabel;
        this.eventTimeLabel = eventTimeLabel;
        this.locationLabel = locationLabel;
        this.shippingLabel = shippingLabel;
        this.statusTitleLabel = statusTitleLabel;
        this.trailersLabel = trailersLabel;
        this.treeView = treeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
