package unnamed;

import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a timeline_item_layout_3 (DateAdapter layoutType 2) date cell. As in ItemViewHolder, the texts take the adapter's sizes in raw
 * pixels once at creation, and the highlight colour when the adapter uses its selection colour.
 */
public final class WideTimelineHolder extends RecyclerView.ViewHolder {
   public final DateAdapter adapter;
   public final DialogBinding views;

   public WideTimelineHolder(DateAdapter adapter, DialogBinding views, boolean useSelectionColor) {
      super(views.rootLayout);
      this.adapter = adapter;
      this.views = views;
      views.actionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.itemWidth);
      views.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.itemWidth);
      views.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.itemHeight);
      int color = useSelectionColor ? adapter.selectedTextColor : adapter.textColor;
      views.actionText.setTextColor(color);
      views.titleText.setTextColor(color);
      views.subtitleText.setTextColor(color);
   }
}
