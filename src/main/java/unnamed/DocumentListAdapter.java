/*
 * One RecyclerView adapter serves four list kinds, picked by type: store subscriptions, co-driver
 * history, a single paging load-state row, and documents. The untyped first and second fields hold
 * different data in each mode, and every override casts them the same way. getItemCount and
 * getItemViewType decide the rows and layouts, onCreateViewHolder inflates the matching holder,
 * and onBindViewHolder fills it from the same fields. Because of this, first and second must be
 * set before the RecyclerView asks for rows.
 */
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
import androidx.databinding.DataBindingUtil;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentListAdapter extends RecyclerView.Adapter {
    // 0: subscriptions, 1: co-driver history, 2: load state, otherwise: documents
    public int type;
    /**
     * Holds the subscription ArrayList in mode 0, the AsyncListDiffer in mode 1 and the LoadState
     * in mode 2. In the document mode it holds the SearchQueryListener row callback instead of
     * data.
     */
    public Object first;
    /**
     * Holds the LayoutInflater in mode 0, the CoDriverSelectListener in mode 1 and the retry
     * Function0 in mode 2. In the document mode it holds the List of DocModel, the reverse of the
     * other modes.
     */
    public Object second;

    /** Co-driver rows (label, co-driver id) are the same row when both are equal. */
    static final DiffUtil.ItemCallback SAME_ROW = new DiffUtil.ItemCallback() {
        // Both checks use equals, so a pair whose label or id changes is not matched to its old
        // row. DiffUtil then reports it as a removal plus an insertion rather than an in-place
        // change.
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Sets only the mode and leaves first and second null. In mode 0 a null list counts as zero
     * rows. In the document mode, second must be a List before getItemCount runs, because it is
     * dereferenced directly.
     */
    public DocumentListAdapter(int i) {
        super();
        type = i;
    }

    /**
     * Only Loading and Error show as a row. NotLoading, including the NotLoading(false) that the
     * retry constructor starts with, shows nothing. For example, Error gives true, and
     * getItemCount is then 1.
     */
    public static boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return loadState instanceof LoadState.Loading || loadState instanceof LoadState.Error;
    }

    @Override
    public final int getItemCount() {
        // Mode 1 counts the differ's current list, which is the latest list it has applied. Mode 2
        // is always 0 or 1.
        switch (type) {
            case 0:
                {
                    ArrayList list = (ArrayList) first;
                    return list != null ? list.size() : 0;
                }
            case 1:
                return ((AsyncListDiffer) first).getCurrentList().size();
            case 2:
                return displayLoadStateAsItem((LoadState) first) ? 1 : 0;
            default:
                return ((List) second).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (type) {
            case 1:
                {
                    AsyncListDiffer differ = (AsyncListDiffer) first;
                    int size = differ.getCurrentList().size();
                    int emptyType = 1;
                    // Example: a list holding only (label, -1) has size 1 and id -1, so it gets
                    // type 1. A single (label, 5), or any list of two or more, gets 0.
                    if (size == 1) {
                        List currentList = differ.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                        // a single item with id -1 stands for the empty placeholder
                        if (((Number) ((Pair2) kotlin.collections.CollectionsKt.first(currentList)).second).longValue() == -1L) {
                            return emptyType;
                        }
                    }
                    return 0;
                }
            case 2:
                // The load-state row always uses view type 0. This check throws if first was never
                // set.
                Intrinsics.checkNotNullParameter((LoadState) first, "loadState");
                return 0;
            default:
                // The document mode keeps the base class answer, so every document row shares one
                // layout.
                return super.getItemViewType(i);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView view) {
        switch (type) {
            case 0:
                // For mode 0 with a LinearLayoutManager, child views are recycled when the
                // RecyclerView detaches, so their holders go back to the pool. Other managers and
                // modes keep the default behaviour.
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) view.getLayoutManager()).setRecycleChildrenOnDetach(true);
                }
                return;
            default:
                super.onAttachedToRecyclerView(view);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (type) {
            case 0:
                {
                    SelectableItemHolder holder = (SelectableItemHolder) viewHolder;
                    SubscriptionItem item;
                    // A positive count means first is a non-null list here. The position is
                    // assumed to lie inside it.
                    if (getItemCount() > 0) {
                        item = (SubscriptionItem) ((ArrayList) first).get(i);
                    } else {
                        item = null;
                    }
                    CheckBox box = holder.checkBox;
                    if (item != null) {
                        holder.nameView.setText(item.title);
                        holder.priceView.setText(item.getDescription());
                        holder.countView.setText(String.valueOf(item.quantity));
                        // The count bar follows the checkbox state, so an unchecked item hides its
                        // quantity controls.
                        boolean selected = item.selected;
                        box.setChecked(selected);
                        holder.countSelectionBar.setVisibility(selected ? View.VISIBLE : View.GONE);
                        // All three listeners get the same holder and item, told apart only by the
                        // action code: 0 for the checkbox, 1 for plus and 2 for minus.
                        box.setOnClickListener(new SubscriptionClickListener(holder, item, 0));
                        holder.plusOneButton.setOnClickListener(new SubscriptionClickListener(holder, item, 1));
                        holder.minusOneButton.setOnClickListener(new SubscriptionClickListener(holder, item, 2));
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "holder");
                // The empty placeholder shows a fixed string resource and reads no list data.
                if (viewHolder instanceof EmptyHistoryViewHolder) {
                    ItemRowTransferEventsEmptyBinding binding = ((EmptyHistoryViewHolder) viewHolder).binding;
                    binding.messageView.setText(binding.getRoot().getContext().getString(com.jalvomex.eld.R.string.co_driver_history_empty_message));
                } else if (viewHolder instanceof CoDriverHistoryViewHolder) {
                    CoDriverHistoryViewHolder historyHolder = (CoDriverHistoryViewHolder) viewHolder;
                    // Reads the same current list that getItemCount and getItemViewType used, so
                    // the position lines up with the row count.
                    Pair2 item = (Pair2) ((AsyncListDiffer) first).getCurrentList().get(i);
                    CoDriverSelectListener listener = (CoDriverSelectListener) second;
                    if (item != null) {
                        MultiLayoutBinding binding = historyHolder.binding;
                        ((TextView) binding.secondaryView).setText((CharSequence) item.first);
                        ((ImageView) binding.primaryView).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) binding.rootView).setOnClickListener(new ClickActionListener(5, listener, item));
                    }
                }
                return;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(viewHolder, "holder");
                    // There is at most one row in this mode, so the adapter-wide state in first is
                    // bound rather than a value looked up by position. An empty string is passed
                    // as the second argument.
                    LoadState loadState = (LoadState) first;
                    LoadStateViewHolder holder = (LoadStateViewHolder) viewHolder;
                    Intrinsics.checkNotNullParameter(loadState, "loadState");
                    int viewType = LoadStateViewHolder.VIEW_TYPE;
                    holder.bind(loadState, "");
                    return;
                }
            default:
                {
                    DocumentViewHolder documentViewHolder = (DocumentViewHolder) viewHolder;
                    Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
                    // In this mode second holds the document list and first the row callback.
                    DocModel docModel = (DocModel) ((List) second).get(i);
                    SearchQueryListener rowCallback = (SearchQueryListener) first;
                    Context context = documentViewHolder.context;
                    if (docModel != null) {
                        RowViewBinding rowViewBinding = documentViewHolder.binding;
                        TextView numberView = (TextView) rowViewBinding.textHeading;
                        TextView descriptionView = (TextView) rowViewBinding.textContent;
                        String numberLabel = context.getString(com.jalvomex.eld.R.string.doc_number_colon);
                        String number = docModel.getNumber();
                        // A null number still shows the label followed by a space, so the row
                        // keeps its heading with an empty value.
                        numberView.setText(numberLabel + " " + (number == null ? "" : number));
                        TextView typeView = rowViewBinding.textOthersList;
                        String typeLabel = context.getString(com.jalvomex.eld.R.string.doc_type_colon);
                        String documentType = docModel.getDocumentType();
                        typeView.setText(typeLabel + " " + (documentType == null ? "" : documentType));
                        // The issued and expiry date strings fill the two arguments of one
                        // formatted resource string.
                        rowViewBinding.textMessage.setText(context.getString(com.jalvomex.eld.R.string.from_to_with_args, docModel.getIssuedDateStr(), docModel.getExpiryDateStr()));
                        String description = docModel.getDescription();
                        // A null or empty description hides its view completely. Otherwise the
                        // description is capped at three lines, ending in an ellipsis.
                        if (description != null && description.length() != 0) {
                            descriptionView.setVisibility(View.VISIBLE);
                            String descriptionLabel = context.getString(com.jalvomex.eld.R.string.description_colon);
                            String currentDescription = docModel.getDescription();
                            descriptionView.setText(descriptionLabel + " " + (currentDescription != null ? currentDescription : ""));
                            descriptionView.setMaxLines(3);
                            descriptionView.setEllipsize(TextUtils.TruncateAt.END);
                        } else {
                            descriptionView.setVisibility(View.GONE);
                        }
                        ((LinearLayout) rowViewBinding.buttonEndIcon).setOnClickListener(new ClickActionListener(11, rowCallback, docModel));
                    }
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        switch (type) {
            case 0:
                {
                    // Uses the LayoutInflater stored in second, so mode 0 fails if it was not
                    // assigned before the first row is created.
                    View view = ((LayoutInflater) second)
                            .inflate(com.jalvomex.eld.R.layout.item_row_store_subscription, viewgroup, false);
                    return new SelectableItemHolder(this, view);
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(viewgroup, "parent");
                    // View type 1 only ever comes from the placeholder case in getItemViewType,
                    // and every other value builds a history row.
                    if (i != 1) {
                        View view = ViewUtils.inflate(viewgroup, com.jalvomex.eld.R.layout.item_row_codriver_history, viewgroup, false);
                        // missingId always holds the id being looked up, so the exception names
                        // the first child absent from the inflated layout. For example, a layout
                        // without the icon reports the icon's resource name.
                        int missingId = com.pt.sdk.R.id.icon;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, com.pt.sdk.R.id.icon);
                        if (iconView != null) {
                            missingId = com.jalvomex.eld.R.id.name;
                            TextView nameView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.name);
                            if (nameView != null) {
                                ConstraintLayout layout = (ConstraintLayout) view;
                                MultiLayoutBinding binding = new MultiLayoutBinding(layout, iconView, nameView, 11);
                                return new CoDriverHistoryViewHolder(binding);
                            }
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // The placeholder is inflated through data binding rather than the manual id
                    // checks used for the other rows.
                    LayoutInflater inflater = LayoutInflater.from(viewgroup.getContext());
                    ItemRowTransferEventsEmptyBinding binding = (ItemRowTransferEventsEmptyBinding) DataBindingUtil.inflate(inflater,
                            com.jalvomex.eld.R.layout.item_row_transfer_events_empty, viewgroup, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                    return new EmptyHistoryViewHolder(binding);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(viewgroup, "parent");
                    // Only checks that a state exists. The state itself is bound later, in
                    // onBindViewHolder.
                    Intrinsics.checkNotNullParameter((LoadState) first, "loadState");
                    LoadStateBinding binding = LoadStateBinding.bind(LayoutInflater.from(viewgroup.getContext())
                            .inflate(com.jalvomex.eld.R.layout.item_row_default_load_state, viewgroup, false));
                    // Every load-state holder gets the retry callback held in second.
                    Function0 retryListener = (Function0) second;
                    return new LoadStateViewHolder(binding, retryListener);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewgroup, "parent");
                    View view = ViewUtils.inflate(viewgroup, com.jalvomex.eld.R.layout.item_row_document, viewgroup, false);
                    // Each child id is recorded before its lookup so the exception reports the
                    // first missing one. The checkbox is only checked for presence and is not kept
                    // in the binding.
                    int missingId = com.jalvomex.eld.R.id.checkbox_doc_row;
                    if ((CheckBox) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.checkbox_doc_row) != null) {
                        LinearLayout layout = (LinearLayout) view;
                        missingId = com.jalvomex.eld.R.id.textview_description;
                        TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.textview_description);
                        if (descriptionView != null) {
                            missingId = com.jalvomex.eld.R.id.textview_doc_number;
                            TextView numberView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.textview_doc_number);
                            if (numberView != null) {
                                missingId = com.jalvomex.eld.R.id.textview_doc_type;
                                TextView typeView = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.textview_doc_type);
                                if (typeView != null) {
                                    missingId = com.jalvomex.eld.R.id.textview_from_to_date;
                                    TextView dateView = (TextView) ViewBindings.findChildViewById(view,
                                            com.jalvomex.eld.R.id.textview_from_to_date);
                                    if (dateView != null) {
                                        missingId = com.jalvomex.eld.R.id.textview_view;
                                        TextView viewLabel = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.textview_view);
                                        if (viewLabel != null) {
                                            // The root LinearLayout fills both of the first two
                                            // arguments, followed by the five children in lookup
                                            // order.
                                            RowViewBinding rowViewBinding = new RowViewBinding(layout, layout, descriptionView, numberView, typeView, dateView, viewLabel, 1);
                                            return new DocumentViewHolder(rowViewBinding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (type) {
            case 0:
                // Both branches defer to the base class. Mode 0 also casts the holder, so a holder
                // of another class throws ClassCastException there.
                super.onViewRecycled((SelectableItemHolder) viewHolder);
                return;
            default:
                super.onViewRecycled(viewHolder);
                return;
        }
    }

    /**
     * Mode 1 starts with an empty differ list, so rows appear only after a list is submitted to
     * the differ in first. AdapterListUpdateCallback then applies the computed inserts, removals
     * and moves to this adapter.
     */
    public DocumentListAdapter(CoDriverSelectListener listener) {
        super();
        type = 1;
        AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(this);
        // The differ's own shared two-thread pool runs the diffs.
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(SAME_ROW).build();
        // The differ is created after the callback that points back at this adapter, and first
        // must hold it before any count is requested.
        AsyncListDiffer differ = new AsyncListDiffer(updateCallback, config);
        first = differ;
        second = listener;
    }

    public DocumentListAdapter(Function0 retryListener) {
        super();
        type = 2;
        // Starts as NotLoading(false), so the adapter shows no row until first is replaced by
        // Loading or Error. Replacing the field does not notify the RecyclerView by itself.
        first = new LoadState.NotLoading(false);
        second = retryListener;
    }
}
