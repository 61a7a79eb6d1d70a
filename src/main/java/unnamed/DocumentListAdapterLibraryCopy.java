package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of DocumentListAdapter (lines unchanged): the co-driver history list (type 1), whose
 * constructor no code in the tree calls; it inlines the RecyclerView list differ (AsyncListDiffer)
 * with its executor and update callback. The switch frames are repeated here only to hold the
 * moved cases. Kept as a repeat, out of the build.
 */
/**
 * One adapter class for several lists; first and second hold different objects per type, so casts
 * must follow the type set at construction.
 */
public final class DocumentListAdapterLibraryCopy extends RecyclerView.Adapter {
    // 0: subscriptions, 1: co-driver history, 2: load state, otherwise: documents
    public int type;
    public Object first;
    public Object second;

    public DocumentListAdapterLibraryCopy(int i) {
        super();
        type = i;
    }

    /**
     * Only loading and error states show a row; a not-loading state yields zero items.
     */
    public static boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 1:
                return ((ListDiffer) first).currentList.size();
    }

    @Override
    public int getItemViewType(int i) {
        switch (type) {
            case 1:
                {
                    ListDiffer differ = (ListDiffer) first;
                    int size = differ.currentList.size();
                    int emptyType = 1;
                    // Only a single-item list can be the placeholder, so longer lists skip the id
                    // check.
                    if (size == 1) {
                        List currentList = differ.currentList;
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // a single item with id -1 stands for the empty placeholder
                        if (((Number) ((Pair) CollectionUtils.first(currentList)).second).longValue() == -1L) {
                            return emptyType;
                        }
                    }
                    return 0;
                }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        switch (type) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // The holder class, set by view type 1 or 0, decides which binding is filled.
                if (viewHolder instanceof EmptyHistoryViewHolder) {
                    ItemRowTransferEventsEmptyBinding binding = ((EmptyHistoryViewHolder) viewHolder).binding;
                    binding.messageView.setText(binding.root.getContext().getString(com.jalvomex.eld.R.string.co_driver_history_empty_message));
                } else if (viewHolder instanceof CoDriverHistoryViewHolder) {
                    CoDriverHistoryViewHolder historyHolder = (CoDriverHistoryViewHolder) viewHolder;
                    Pair item = (Pair) ((ListDiffer) first).currentList.get(i);
                    CoDriverSelectListener listener = (CoDriverSelectListener) second;
                    if (item != null) {
                        ItemRowBinding binding = historyHolder.binding;
                        ((TextView) binding.labelView).setText((CharSequence) item.first);
                        ((ImageView) binding.iconView).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) binding.rootView).setOnClickListener(new ClickActionListener(5, listener, item));
                    }
                }
                return;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        switch (type) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewgroup, "parent");
                    // View type 1 is the empty placeholder and uses data binding; all other types
                    // use the regular history row.
                    if (i != 1) {
                        View view = ViewUtils.inflate(viewgroup, com.jalvomex.eld.R.layout.item_row_codriver_history, viewgroup, false);
                        int missingId = com.pt.sdk.R.id.icon;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, com.pt.sdk.R.id.icon);
                        if (iconView != null) {
                            missingId = com.jalvomex.eld.R.id.name;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.name);
                            if (nameView != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                ItemRowBinding binding = new ItemRowBinding(layout, iconView, nameView, 11);
                                return new CoDriverHistoryViewHolder(binding);
                            }
                        }
                        // missingId is updated before each lookup so the message names the first
                        // absent view.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
                    int layout = ItemRowTransferEventsEmptyBinding.LAYOUT;
                    DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
                    ItemRowTransferEventsEmptyBinding binding = (ItemRowTransferEventsEmptyBinding) DataBindingBase.inflateInternal(inflater,
                            com.jalvomex.eld.R.layout.item_row_transfer_events_empty, viewgroup, false, null);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new EmptyHistoryViewHolder(binding);
                }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (type) {
    }

    /**
     * Co-driver history constructor: list diffs run off the main thread and results post to the
     * adapter through the update callback.
     */
    public DocumentListAdapterLibraryCopy(CoDriverSelectListener listener) {
        super();
        type = 1;
        CurrentListListener listListener = new CurrentListListener(this);
        Object mainThreadExecutor = ListDiffer.MAIN_THREAD_EXECUTOR;
        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(2, this);
        // Lazily creates one shared two-thread diff pool; the lock keeps concurrent constructors
        // from creating two pools.
        synchronized (DiffExecutorHolder.LOCK) {
            if (DiffExecutorHolder.diffExecutor == null) {
                DiffExecutorHolder.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = DiffExecutorHolder.diffExecutor;
        DifferConfig config = new DifferConfig(8, diffExecutor);
        ListDiffer differ = new ListDiffer(updateCallback, config);
        first = differ;
        differ.listeners.add(listListener);
        second = listener;
    }

}
