/*
 * Animation callbacks for a load-board row. At start the row's moved-to view is shown. At end the
 * item is reported to the activity and the row layout is hidden.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;

public final class LoadBordAnimationListener implements Animation.AnimationListener {

    public final LoadBoardViewHolder holder;
    public final LoadBoardRequest item;

    public LoadBordAnimationListener(LoadBoardViewHolder onLoadStatusChanged, LoadBoardRequest request) {
        this.holder = onLoadStatusChanged;
        this.item = request;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ((LoadBordActivity) holder.activityRef.get()).onLoadStatusChanged(item);

        // INVISIBLE keeps the row's space in the layout; both views then drop their finished
        // animations.
        holder.itemLayout.setVisibility(View.INVISIBLE);
        holder.itemView.clearAnimation();

        holder.itemLayout.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        holder.movedToView.setVisibility(View.VISIBLE);
    }
}
