/*
 * Fills a RecyclerView with InspectionReportItem rows inflated from the item_row_ir layout.
 * onCreateViewHolder inflates a row, checks that every required child view exists and wraps the
 * text views in a ContactSelectBinding. onBindViewHolder then writes one item's time, location,
 * truck and trailer numbers, defects and image count into that binding. Rows come from the items
 * list, which starts empty and is read by position on every bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows each InspectionReportItem as one row. Taps and long presses on a row are passed to callback with
 * that row's item.
 */
public final class ImageRowAdapter extends RecyclerView.Adapter {
    public final MenuActionCallback callback;
	/**
	 * Public and mutable: its size is the row count and bind positions index straight into it, so
	 * callers must fill it and keep it matching what the adapter reports.
	 */
	public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ImageRowViewHolder viewHolder = (ImageRowViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        InspectionReportItem item = (InspectionReportItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        MenuActionCallback callback = this.callback;
		// Listeners are replaced on every bind because holders are recycled; an old listener would
		// report the item the row showed before.
		viewHolder.itemView.setOnClickListener(new ClickActionListener(14, callback, item));
        viewHolder.itemView.setOnLongClickListener(new LongClickDeleteListener(1, callback, item));
        // Binding fields map as first images, second location, third time, fourth trailer number,
        // fifth truck number; concatenating with an empty string turns each number into text.
        ContactSelectBinding contactSelectBinding = viewHolder.binding;
        ((TextView) contactSelectBinding.third).setText(item.time);
        ((TextView) contactSelectBinding.second).setText(item.location);
        ((TextView) contactSelectBinding.fifth).setText(item.truckNumber + "");
        ((TextView) contactSelectBinding.fourth).setText(item.trailerNumber + "");
        // The defects view is not kept in the binding, so it is looked up on each bind.
        TextView defectsView = viewHolder.itemView.findViewById(R.id.textView_ir_defects);
        // A null or empty defects value shows ir_no_defects; otherwise ir_row_defects is formatted
        // with the value.
        defectsView.setText(item.defects == null || item.defects.isEmpty() ? viewHolder.itemView.getContext().getString(R.string.ir_no_defects)
                : viewHolder.itemView.getContext().getString(R.string.ir_row_defects, item.defects));
        TextView textView = (TextView) contactSelectBinding.first;
        LinearLayout linearLayout = (LinearLayout) contactSelectBinding.rootView;
        // Example: imageCount 3 shows the images string followed by " (3)".
        textView.setText(linearLayout.getContext().getString(R.string.images) + " (" + item.imageCount + ")");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = StringUtils.inflate(viewGroup, R.layout.item_row_ir, viewGroup, false);
        // i2 always holds the id being checked, so the exception below names the first missing
        // view. The divider and both image views are only checked for presence and are not kept.
        int i2 = R.id.divider_ir_vertical;
        if (ViewBindings.findChildViewById(view, R.id.divider_ir_vertical) != null) {
            i2 = R.id.imageView_ir_tractor;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView_ir_tractor)) != null) {
                i2 = R.id.imageView_ir_trailer;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.imageView_ir_trailer)) != null) {
                    i2 = R.id.textView_ir_images_num;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ir_images_num);
                    if (textView != null) {
                        i2 = R.id.textView_ir_location;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ir_location);
                        if (textView2 != null) {
                            i2 = R.id.textView_ir_time;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ir_time);
                            if (textView3 != null) {
                                i2 = R.id.textView_ir_trailer_number;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ir_trailer_number);
                                if (textView4 != null) {
                                    i2 = R.id.textView_ir_truck_number;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ir_truck_number);
                                    if (textView5 != null) {
                                        return new ImageRowViewHolder(new ContactSelectBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, 7));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public ImageRowAdapter(MenuActionCallback menuActionCallback) {
        this.callback = menuActionCallback;
        items = new ArrayList();
    }
}
