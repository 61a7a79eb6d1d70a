/*
 * Shows a filterable list of trucks in a RecyclerView. Callers fill allTrucks, set filterText and
 * call filter, which rebuilds visibleTrucks and refreshes every row. The item count and the
 * bindings read only visibleTrucks, so changes to allTrucks stay hidden until filter runs again.
 * Each row shows the truck number, a make/model/year line, one status label and the licence plate.
 * A tap goes to clickListener through TruckClickAction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.Truck;

import java.util.AbstractList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TruckListAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before any row is bound, because onBindViewHolder throws NullPointerException
     * when it is null.
     */
    public TrucksCallback clickListener;
    public boolean highlightEnabled;
    public final LayoutInflater inflater;
    public AbstractList<Truck> allTrucks = new LinkedList<>();
    public final LinkedList<Truck> visibleTrucks = new LinkedList<>();
    /**
     * An empty filter shows every truck, including null or empty entries that a non-empty filter
     * would drop.
     */
    public String filterText = "";

    public TruckListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Matching is a case-insensitive substring test on the truck number that skips null and empty
     * trucks; for example, filter "ab" keeps truck number "TRAB-7", since "trab-7" contains "ab".
     */
    public final void filter() {
        this.visibleTrucks.clear();
        if (!this.filterText.isEmpty()) {
            for (Truck truck : this.allTrucks) {
                if (truck != null && !truck.isEmpty() && truck.getTruckNumber().toLowerCase().contains(this.filterText.toLowerCase())) {
                    this.visibleTrucks.add(truck);
                }
            }
        } else {
            this.visibleTrucks.addAll(this.allTrucks);
        }
        // The list is rebuilt wholesale without per-item change tracking, so the whole data set is
        // reported as changed.
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.visibleTrucks.size();
    }

    public void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        // The divider is created with the layout manager's own orientation, so the separators
        // always match the list direction.
        LinearLayoutManager layoutMgr = new LinearLayoutManager(rv.getContext());
        rv.addItemDecoration(new DividerItemDecoration(rv.getContext(), layoutMgr.getOrientation()));
        rv.setLayoutManager(layoutMgr);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        TruckViewHolder truckHolder = (TruckViewHolder) holder;
        Truck truck = (Truck) this.visibleTrucks.get(index);
        boolean enabled = this.highlightEnabled;
        TrucksCallback clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(clickListener, "onClickListener");
        // A null entry leaves the row's views untouched, so a recycled row keeps whatever it
        // showed before and gets no new click listener.
        if (truck != null) {
            truckHolder.numberView.setText(truck.getTruckNumber());
            // Null parts are dropped before joining with spaces; for example, make "A", no model
            // and year "B" give "A B", and when all three are null the text is empty and the line
            // is hidden.
            String infoText = ListUtils.joinToString(ArraysKt.filterNotNull(new String[]{truck.getMake(), truck.getModel(), truck.getModelYear()}), " ", null, null, null, 62);
            truckHolder.detailsView.setVisibility(infoText.length() == 0 ? View.GONE : View.VISIBLE);
            // The joined text is shown as the view's hint, not as its text.
            truckHolder.detailsView.setHint(infoText);
            View view = truckHolder.statusView;
            View findViewById = view.findViewById(R.id.truckActive);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            TextView tvActive = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.truckInActive);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            TextView tvInactive = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.truckUnavailable);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            TextView tvUnavailable = (TextView) findViewById3;
            List truckStatusList = ListUtils.listOfVarargs(new View[]{tvActive, tvInactive, tvUnavailable});
            String status = truck.getStatus();
            // The status is upper-cased in the default locale, so "active" and "Active" both
            // select the active label, and any other non-null value shows the unavailable label. A
            // null status leaves the three labels as a recycled row last set them.
            if (status != null) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                String uppercaseStatus = status.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(uppercaseStatus, "toUpperCase(...)");
                if (uppercaseStatus.equals("ACTIVE")) {
                    EldModelUtils.showOnlySelected(truckStatusList, tvActive);
                } else {
                    if (uppercaseStatus.equals("INACTIVE")) {
                        EldModelUtils.showOnlySelected(truckStatusList, tvInactive);
                    } else {
                        EldModelUtils.showOnlySelected(truckStatusList, tvUnavailable);
                    }
                }
            }
            View findViewById4 = view.findViewById(R.id.truckLicence);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            TextView textView = (TextView) findViewById4;
            // The plate line is hidden when there is no plate; otherwise the plate is shown as the
            // hint.
            textView.setVisibility(truck.getLicensePlate() == null ? View.GONE : View.VISIBLE);
            textView.setHint(truck.getLicensePlate());
            // The click action captures the truck, the position and highlightEnabled at bind time,
            // so a later change to highlightEnabled reaches a row only after it is rebound.
            truckHolder.itemView.setOnClickListener(new TruckClickAction(enabled, clickListener, truck, index));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int view) {
        // Because the row is inflated with a null parent, the layout_ attributes on the root of
        // the row layout are not applied as layout params.
        return new TruckViewHolder(this.inflater.inflate(R.layout.item_row_truck, (ViewGroup) null));
    }
}
