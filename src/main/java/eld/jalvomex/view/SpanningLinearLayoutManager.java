package eld.jalvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import unnamed.RecyclerLayoutParams;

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
    public final RecyclerLayoutParams generateDefaultLayoutParams() {
        RecyclerLayoutParams defaultLp_ = super.generateDefaultLayoutParams();
        setSpanSize(defaultLp_);
        return defaultLp_;
    }

    @NonNull
    @Override
    public final RecyclerLayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        RecyclerLayoutParams lp_ = new RecyclerLayoutParams(c, attrs);
        setSpanSize(lp_);
        return lp_;
    }

    @NonNull
    @Override
    public final RecyclerLayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerLayoutParams recyclerLayoutParams_ = super.generateLayoutParams(lp);
        setSpanSize(recyclerLayoutParams_);
        return recyclerLayoutParams_;
    }

    /**
     * Any non-null params are accepted, so RecyclerView keeps them as given instead of
     * regenerating them through setSpanSize.
     */
    @Override
    public final boolean checkLayoutParams(RecyclerLayoutParams lp) {
        return lp != null;
    }

    /**
     * Divides e0 (vertical) or d0 (horizontal), minus the padding on that axis, by Q(). Height
     * rounds to nearest and width rounds up, so 1000 over 3 gives 333 high but 334 wide. With a
     * positive dividend and Q() of 0, height becomes -1 and width becomes Integer.MAX_VALUE.
     */
    public final void setSpanSize(RecyclerLayoutParams lp) {
        if (f0 == VERTICAL) {
            lp.height = (int) Math.round(
                    (e0 - getPaddingBottom() - getPaddingTop())
                            / (double) Q()
            );
        }
        else if (f0 == HORIZONTAL) {
            lp.width = (int) Math.ceil(
                    (d0 - getPaddingRight() - getPaddingLeft())
                            / (double) Q()
            );
        }
    }

    @Override
    public final boolean o() {
        return false;
    }

    @Override
    public final boolean p() {
        return false;
    }
}
