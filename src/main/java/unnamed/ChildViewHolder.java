package unnamed;

import android.view.View;
import android.widget.TextView;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;

/**
 * Load row of a load board group (LoadBoardAdapter): the load's texts and its call, e-mail and
 * note actions, on the row holder whose reject, discuss and book buttons go to the screen's
 * confirm.
 */
public final class ChildViewHolder extends LoadBoardViewHolder {
    public TextView loadIdView;
    public TextView noteView;
    public TextView statusView;
    public TextView fromView;
    public TextView toView;
    public TextView pickUpView;
    public TextView infoView;
    public TextView deadHeadView;
    public TextView tripView;
    public TextView rateView;
    public View arrowView;
    public View statusFromUserView;
    public TextView noteChangesView;
    public View statusButtons;
    public View callBackButton;
    public View callNowButton;
    public View mailButton;

    public ChildViewHolder(View view) {
        super(view, (LoadBordActivity) view.getContext());
    }

    /** Shows the status label's text and marks the row with the status colour. */
    public final void applyStatus(int textRes, int colorRes) {
        statusView.setText(textRes);
        statusFromUserView.setBackgroundColor(itemView.getContext().getColor(colorRes));
    }
}
