/*
 * Row view holder for a RecyclerView: it inflates its row layout, binds the check icon and label
 * by ID, and tints the icon with the accent color taken from the theme of the item's own context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayRowViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;
    public final ThemeColors colors;

    public GooglePayRowViewHolder(Context context, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        super(LayoutInflater.from(context).inflate(R.layout.stripe_google_pay_row, parent, false));
        binding = bindRow(itemView);
        Context itemContext = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
        // Colors come from itemView's context so the row follows that context's theme.
        colors = new ThemeColors(itemContext);
        AppCompatImageView appCompatImageView = binding.first;
        appCompatImageView.setImageTintList(ColorStateList.valueOf(colors.accent));
    }

    /**
     * i always holds the ID being looked up, so the exception names the first required view that
     * is missing; the root must be a LinearLayout or the cast fails.
     */
    private static MultiLayoutBinding bindRow(View rootView) {
        int i = R.id.check_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check_icon);
        if (appCompatImageView != null) {
            i = R.id.label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label);
            if (appCompatTextView != null) {
                return new MultiLayoutBinding((LinearLayout) rootView, appCompatImageView, appCompatTextView, 15);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
