package eld.jalvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link androidx.recyclerview.widget.LinearLayoutManager} that sizes every layout params it
 * generates along its orientation: the width when horizontal, the height when vertical.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {
    /**
     * @param context context
     * @param attrs attribute set
     * @param defStyleAttr default style attribute
     * @param defStyleRes default style resource
     */
    public SpanningLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @NonNull
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams defaultLp_ = super.generateDefaultLayoutParams();
        setSpanSize(defaultLp_);
        return defaultLp_;
    }

    @NonNull
    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerView.LayoutParams lp_ = new RecyclerView.LayoutParams(c, attrs);
        setSpanSize(lp_);
        return lp_;
    }

    @NonNull
    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams recyclerLayoutParams_ = super.generateLayoutParams(lp);
        setSpanSize(recyclerLayoutParams_);
        return recyclerLayoutParams_;
    }

    /**
     * Any non-null params are accepted, so RecyclerView keeps them as given instead of
     * regenerating them through setSpanSize.
     */
    @Override
    public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp != null;
    }

    /**
     * Divides the height (vertical) or width (horizontal), minus the padding on that axis, by the
     * item count. Height rounds to nearest and width rounds up, so 1000 over 3 gives 333 high but 334 wide. With a
     * positive dividend and no items, height becomes -1 and width becomes Integer.MAX_VALUE.
     */
    public final void setSpanSize(RecyclerView.LayoutParams lp) {
        if (getOrientation() == VERTICAL) {
            lp.height = (int) Math.round(
                    (getHeight() - getPaddingBottom() - getPaddingTop())
                            / (double) getItemCount()
            );
        }
        else if (getOrientation() == HORIZONTAL) {
            lp.width = (int) Math.ceil(
                    (getWidth() - getPaddingRight() - getPaddingLeft())
                            / (double) getItemCount()
            );
        }
    }

    @Override
    public final boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public final boolean canScrollVertically() {
        return false;
    }
}
