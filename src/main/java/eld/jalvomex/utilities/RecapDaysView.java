/*
 * Rebuilds its children from a list of chart rows. Each row is inflated as either a restart item
 * or a day item and filled by its holder. A thin gray divider separates it from the next row. The
 * inflater is fetched once in the constructor and reused for every row.
 */
package eld.jalvomex.utilities;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvomex.eld.R;

import java.util.List;

import unnamed.ChartRow;
import unnamed.DayViewHolder;
import unnamed.RecapRowHolder;
import unnamed.RestartViewHolder;

public final class RecapDaysView extends LinearLayout {
    /**
     * Static, so every new instance overwrites it with the localized restart string, and all
     * instances share the last value written.
     */
    public static String restartLabel;
    public final LayoutInflater inflater;

    public RecapDaysView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        restartLabel = context.getString(R.string.restart);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isInEditMode()) {
            return;
        }
    }

    private View getDivider() {
        View v = new View(getContext());
        // With pixel units applyDimension returns the value unchanged, so the divider is exactly 1
        // px wide and as tall as its parent.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                1, getContext().getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT);
        v.setLayoutParams(lp);
        v.setBackgroundColor(Color.GRAY);
        return v;
    }

    public void setListItem(List<ChartRow> recapItems) {
        // A null or empty list returns early and keeps whatever rows are already shown.
        if (recapItems != null && !recapItems.isEmpty()) {
            removeAllViews();
            // Dividers go only between rows: for 3 items index is 2, so dividers follow rows 0 and
            // 1, giving 5 children in total.
            int index = recapItems.size() - 1;
            for (int i = 0; i < recapItems.size(); i++) {
                ChartRow recapItem = recapItems.get(i);
                RecapRowHolder itemHolder;
                if (recapItem.isRestart) {
                    View view = inflater.inflate(R.layout.item_view_recap_restart, this, false);
                    itemHolder = new RestartViewHolder(view);
                } else {
                    View view = inflater.inflate(R.layout.item_view_recap_day, this, false);
                    itemHolder = new DayViewHolder(view);
                }
                itemHolder.writeUnit(recapItem);
                // The cast requires each item layout's root to be a LinearLayout.
                addView((LinearLayout) itemHolder.itemView);
                if (i < index) {
                    addView(getDivider());
                }
            }
        }
    }
}
