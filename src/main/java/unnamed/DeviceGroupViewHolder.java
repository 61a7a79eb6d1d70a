/*
 * Header row of a grouped device list. bindGroup writes the group's title or subtitle, toggles its
 * loading indicator and, when an expansion holder is present, picks the arrow icon from the stored
 * expanded flags. setArrowState is a separate way to switch the arrow between hidden-and-inert and
 * visible-and-clickable. Both write to the same binding views, and because holders are reused,
 * each branch resets the text it does not use.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceGroupViewHolder extends TrackedViewHolder {
    public DeviceGroup group;
    public final TruckConnectListViewHeaderBinding binding;
    /**
     * May be null; bindGroup then leaves the arrow icon as it was.
     */
    public final ExpansionHolder expansionState;

    public DeviceGroupViewHolder(final TruckConnectListViewHeaderBinding binding, final ExpansionHolder expansionState) {
        super(binding.getRoot());
        this.binding = binding;
        this.expansionState = expansionState;
    }

    /**
     * When b is true, the arrow is hidden and clicks on the row are disabled; otherwise the arrow
     * is shown and b2 picks the up arrow (true) or the down arrow (false).
     */
    public final void setArrowState(final boolean b, final boolean b2) {
        this.selectionState.mode = 1;
        if (b) {
            final TruckConnectListViewHeaderBinding binding = this.binding;
            // INVISIBLE hides the arrow but keeps its layout space.
            binding.arrowIcon.setVisibility(View.INVISIBLE);
            this.itemView.setClickable(false);
        }
        else {
            final TruckConnectListViewHeaderBinding binding2 = this.binding;
            binding2.arrowIcon.setVisibility(View.VISIBLE);
            this.itemView.setClickable(true);
            binding2.arrowIcon.setImageResource(b2 ? com.jalvomex.eld.R.drawable.ic_arrow_up : com.jalvomex.eld.R.drawable.ic_arrow_down);
        }
    }

    public final void bindGroup(final DeviceGroup group, final String s) {
        final Context context = this.itemView.getContext();
        final int ordinal = group.ordinal();
        // Ordinal 0 titles the header with the nearby-trucks string, 1 with nearby devices and 2
        // with other trucks. Ordinal 3 clears the title and puts a message formatted with s in the
        // subtitle, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal == 1) {
                final TruckConnectListViewHeaderBinding binding = this.binding;
                final TextView v = binding.titleText;
                String text = context.getString(com.jalvomex.eld.R.string.nearby_devices);
                final String s2 = "getString(...)";
                Intrinsics.checkNotNullExpressionValue((Object)text, s2);
                Locale locale = Locale.ROOT;
                // Locale.ROOT makes the upper-casing independent of the device language; for
                // example, 'i' still becomes 'I' under a Turkish locale.
                String upper = text.toUpperCase(locale);
                final String s3 = "toUpperCase(...)";
                Intrinsics.checkNotNullExpressionValue((Object)upper, s3);
                v.setText((CharSequence)upper);
                // Cleared because a reused holder may still show the subtitle from an ordinal-3
                // group.
                binding.subtitleText.setText((CharSequence)"");
            }
            else if (ordinal == 2) {
                final TruckConnectListViewHeaderBinding binding2 = this.binding;
                final TextView v2 = binding2.titleText;
                String text2 = context.getString(com.jalvomex.eld.R.string.other_trucks);
                final String s4 = "getString(...)";
                Intrinsics.checkNotNullExpressionValue((Object)text2, s4);
                Locale locale2 = Locale.ROOT;
                String upper2 = text2.toUpperCase(locale2);
                final String s5 = "toUpperCase(...)";
                Intrinsics.checkNotNullExpressionValue((Object)upper2, s5);
                v2.setText((CharSequence)upper2);
                binding2.subtitleText.setText((CharSequence)"");
            }
            else if (ordinal == 3) {
                final TruckConnectListViewHeaderBinding binding3 = this.binding;
                // The title is emptied here for the same reason, since a reused holder may still
                // show an earlier group's title.
                binding3.titleText.setText((CharSequence)"");
                final TextView w = binding3.subtitleText;
                String text3 = context.getString(com.jalvomex.eld.R.string.you_can_link_eld_device, s);
                final String s6 = "getString(...)";
                Intrinsics.checkNotNullExpressionValue((Object)text3, s6);
                Locale locale3 = Locale.ROOT;
                String upper3 = text3.toUpperCase(locale3);
                final String s7 = "toUpperCase(...)";
                Intrinsics.checkNotNullExpressionValue((Object)upper3, s7);
                w.setText((CharSequence)upper3);
            }
            else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        else {
            final TruckConnectListViewHeaderBinding binding4 = this.binding;
            TextView v3 = binding4.titleText;
            String text4 = context.getString(com.jalvomex.eld.R.string.nearby_trucks);
            final String s8 = "getString(...)";
            Intrinsics.checkNotNullExpressionValue((Object)text4, s8);
            Locale locale4 = Locale.ROOT;
            final String s9 = "toUpperCase(...)";
            String upper4 = text4.toUpperCase(locale4);
            Intrinsics.checkNotNullExpressionValue((Object)upper4, s9);
            v3.setText((CharSequence)upper4);
            binding4.subtitleText.setText((CharSequence)"");
        }
        // GONE takes the indicator out of the layout while the group is not loading.
        if (group.isLoading) {
            binding.indicatorView.setVisibility(View.VISIBLE);
        }
        else {
            binding.indicatorView.setVisibility(View.GONE);
        }

        final ExpansionHolder expansionState = this.expansionState;
        if (expansionState == null) {
            return;
        }
        // Example: if groupMap iterates keys A, B, C and the group is B, n reaches 1 and
        // expandedStates[1] is read. A group missing from the map leaves expanded false and shows
        // the down arrow. The lookup depends on the map's iteration order matching the order of
        // the array.
        TruckLinkState state = (TruckLinkState) expansionState.value;
        boolean expanded = false;
        int n = 0;
        // Finds the expanded flag stored at the same position as this group
        for (Map.Entry entry : (Set<Map.Entry>) (Set) state.groupMap.entrySet()) {
            if (group == (DeviceGroup) entry.getKey()) {
                expanded = state.expandedStates[n];
                break;
            }
            n++;
        }
        int iconRes = expanded ? com.jalvomex.eld.R.drawable.ic_arrow_up : com.jalvomex.eld.R.drawable.ic_arrow_down;
        binding.arrowIcon.setImageResource(iconRes);
    }
}
