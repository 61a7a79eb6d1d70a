package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.TruckStatus;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The connect-truck list: a header row per group of the screen's state (groupMap, in its key
 * order) and, under an expanded group, a row per truck or device. Which groups are expanded comes
 * from the presenter's expanded-groups flow through applyExpanded; a tap on a row selects its
 * truck or device through the presenter.
 */
public final class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_ITEM = 1;

    /** The screen's list state; isExpanded(i) tells whether group i is open. */
    public final TruckLinkState stateHolder;
    public ExpandableListView.OnGroupExpandListener onExpand;
    public OnGroupCollapseListener onCollapse;
    /** The indices of the groups listed; null lists all of them. */
    public List<Integer> sections;

    private final List<Row> rows = new ArrayList<>();

    private static final class Row {
        final int groupIndex;
        final DeviceGroup group;
        final Object item;

        Row(int groupIndex, DeviceGroup group, Object item) {
            this.groupIndex = groupIndex;
            this.group = group;
            this.item = item;
        }
    }

    public ExpandableAdapter(TruckLinkState stateHolder) {
        this.stateHolder = stateHolder;
    }

    /** Rebuilds the rows from the state's groups and their expanded flags. */
    public final void refresh() {
        rows.clear();
        int index = 0;
        for (Map.Entry<DeviceGroup, List> entry : stateHolder.groupMap.entrySet()) {
            if (sections == null || sections.contains(index)) {
                rows.add(new Row(index, entry.getKey(), null));
                List items = entry.getValue();
                if (stateHolder.isExpanded(index) && items != null) {
                    for (Object item : items) {
                        // A null entry is a group's loading marker, not a row.
                        if (item != null) {
                            rows.add(new Row(index, entry.getKey(), item));
                        }
                    }
                }
            }
            index++;
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the expanded flags (by group index), tells the listeners which groups opened or
     * closed, and rebuilds the rows.
     */
    public final void applyExpanded(boolean[] flags) {
        boolean[] old = stateHolder.expandedStates;
        stateHolder.setExpandedFlags(flags);
        for (int i = 0; i < flags.length; i++) {
            boolean was = i < old.length && old[i];
            if (flags[i] && !was && onExpand != null) {
                onExpand.onGroupExpand(i);
            } else if (!flags[i] && was && onCollapse != null) {
                onCollapse.onGroupCollapse(i);
            }
        }
        refresh();
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).item == null ? TYPE_GROUP : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            TruckConnectListViewHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.truck_connect_list_view_header, parent, false);
            return new DeviceGroupViewHolder(binding, null);
        }
        TruckConnectListViewItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.truck_connect_list_view_item, parent, false);
        return new DeviceItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        if (holder instanceof DeviceGroupViewHolder) {
            DeviceGroupViewHolder groupHolder = (DeviceGroupViewHolder) holder;
            groupHolder.group = row.group;
            groupHolder.bindGroup(row.group, stateHolder.searchText == null ? "" : stateHolder.searchText);
            groupHolder.setArrowState(false, stateHolder.isExpanded(row.groupIndex));
            if (stateHolder.fragment != null) {
                groupHolder.itemView.setOnClickListener(new GroupHeaderClickListener(stateHolder.visibleIndices, row.groupIndex, stateHolder.fragment, row.group));
            }
            return;
        }
        DeviceItemViewHolder itemHolder = (DeviceItemViewHolder) holder;
        itemHolder.bind(row.item, row.group, stateHolder);
        if (row.group == DeviceGroup.OTHER || row.group == DeviceGroup.NEARBY_TRUCKS) {
            // A truck row: its click hands a copy of the truck with its group (case 0 other, 1 nearby).
            itemHolder.itemView.setOnClickListener(new TruckClickListener(itemHolder, (group, truck) -> select(truck, group), (Truck) row.item, row.group == DeviceGroup.OTHER ? 0 : 1));
        } else {
            itemHolder.itemView.setOnClickListener(v -> select(row.item, row.group));
        }
    }

    /**
     * A truck a linked device reports is checked against the device picked to link; another truck
     * is marked and connected; a nearby device is marked and the trucks for it are looked up.
     */
    private void select(Object item, DeviceGroup group) {
        ConnectTruckFragment fragment = stateHolder.fragment;
        if (fragment == null) {
            return;
        }
        TruckLinkPresenter presenter = fragment.getViewModel();
        if (item instanceof TruckStatus && group == DeviceGroup.LINK_DEVICE_TRUCKS) {
            presenter.handleTruckStatus((TruckStatus) item, stateHolder.pendingSelection);
        } else if (item instanceof Truck) {
            Truck truck = (Truck) item;
            stateHolder.applySelection(truck.getTruckNumber(), true);
            new TruckLinkClickListener(truck, stateHolder).onClick(null);
        } else if (item instanceof CustomBluetoothDevice) {
            CustomBluetoothDevice device = (CustomBluetoothDevice) item;
            stateHolder.applySelection(device.getName(), true);
            presenter.lookupTruck(null, device.getName());
        }
    }
}
