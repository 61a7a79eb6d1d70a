/*
 * RecyclerView row for one load board entry. The constructor looks up the row's text views and
 * three action buttons, shows the item layout with the moved-to view hidden, and registers itself
 * as each button's click listener. On a click it checks the network first. When offline it asks
 * the activity for a confirm with position -1 and no load or action. When online it disables all
 * three buttons and asks for a book, discuss or reject confirm for this row's load.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.database.entity.LoadBoard;

import java.lang.ref.WeakReference;

public class LoadBoardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Assigned outside this class and handed as-is to the activity, so it stays null if a click
     * arrives before it is set.
     */
    public LoadBoard loadBoard;
    /**
     * Holds the activity weakly, so the row does not keep it alive.
     */
    public final WeakReference activityRef;
    public final View itemLayout;
    public final View movedToView;
    public final TextView pickUpText;
    public final TextView fromText;
    public final TextView toText;
    public final TextView dhoText;
    public final TextView tripText;
    public final TextView rateText;
    public final TextView infoText;
    public final Button rejectButton;
    public final Button discussButton;
    public final Button bookButton;

    public LoadBoardViewHolder(View view, LoadBordActivity activity) {
        super(view);
        this.activityRef = new WeakReference(activity);
        this.itemLayout = view.findViewById(R.id.lnr_available_load_board_item);
        this.movedToView = view.findViewById(R.id.txt_view_load_moved_to);
        this.pickUpText = (TextView) view.findViewById(R.id.txt_view_load_pick_up);
        this.fromText = (TextView) view.findViewById(R.id.txt_view_load_from);
        this.toText = (TextView) view.findViewById(R.id.txt_view_load_to);
        this.dhoText = (TextView) view.findViewById(R.id.txt_view_load_dh_o);
        this.tripText = (TextView) view.findViewById(R.id.txt_view_load_trip);
        this.rateText = (TextView) view.findViewById(R.id.txt_view_load_rate);
        this.infoText = (TextView) view.findViewById(R.id.txt_view_load_info);
        // Clearing animations and resetting visibility leaves the row with the item shown and the
        // moved-to label hidden, whatever state the inflated layout had.
        this.itemLayout.clearAnimation();
        this.itemView.clearAnimation();
        this.movedToView.setVisibility(View.INVISIBLE);
        this.itemLayout.setVisibility(View.VISIBLE);
        this.rejectButton = (Button) view.findViewById(R.id.btn_reject_load);
        this.rejectButton.setOnClickListener(this);
        this.discussButton = (Button) view.findViewById(R.id.btn_discuss_load);
        this.discussButton.setOnClickListener(this);
        this.bookButton = (Button) view.findViewById(R.id.btn_book_load);
        this.bookButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        View value = view;

        // When offline the buttons stay clickable, and the activity gets position -1 with a null
        // load and a null action.
        if (!DeviceUtils.isNetworkAvailable(this.itemView.getContext())) {
            if (this.activityRef != null) {
                ((LoadBordActivity) this.activityRef.get()).showLoadActionConfirm(-1, null, null);
            }
        } else {
            // All three buttons are disabled before dispatch, so further taps do nothing. Nothing
            // in this class turns them back on.
            this.bookButton.setClickable(false);
            this.discussButton.setClickable(false);
            this.rejectButton.setClickable(false);
            // The clicked view's id selects the action. An id matching none of the three does
            // nothing beyond disabling the buttons.
            int id = value.getId();
            if (id != R.id.btn_book_load) {
                if (id != R.id.btn_discuss_load) {
                    if (id == R.id.btn_reject_load && this.activityRef != null) {
                        ((LoadBordActivity) this.activityRef.get()).showLoadActionConfirm(getAdapterPosition(), this.loadBoard, LoadBoardAction.REJECT);
                    }
                } else if (this.activityRef != null) {
                    ((LoadBordActivity) this.activityRef.get()).showLoadActionConfirm(getAdapterPosition(), this.loadBoard, LoadBoardAction.DISCUSS);
                }
            } else if (this.activityRef != null) {
                ((LoadBordActivity) this.activityRef.get()).showLoadActionConfirm(getAdapterPosition(), this.loadBoard, LoadBoardAction.BOOK);
            }
        }
    }
}
