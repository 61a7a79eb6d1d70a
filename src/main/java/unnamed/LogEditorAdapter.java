/*
 * Turns a list of DisplayItem records into RecyclerView rows, with the record type each item
 * reports choosing one of eight row layouts. onCreateViewHolder inflates the layout for a type,
 * checks that every required child view is present and wraps the found views in a binding held by
 * a type-specific ViewHolder. onBindViewHolder casts the item at a position to the class expected
 * for that type and copies its texts, visibilities, colours and tree-view parameters into that
 * binding; event rows (type 1) also work out a RowState from the event's type and code, the item's
 * flags and the row above. Most row types forward clicks and long clicks to the shared
 * LogRowListener through listener objects that capture the item, the clickEnabled flag as it stood
 * at bind time and a number per row kind. The public items list is the only data source for
 * counting, typing and binding, so it must hold DisplayItem instances only.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.view.LogTreeView;
import eld.jalvomex.view.NoParentContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import androidx.viewbinding.ViewBindings;

/**
 * Holders are handled as the base RecyclerView.ViewHolder type. Binding casts each one back to the
 * class onCreateViewHolder built for the same view type; this holds because RecyclerView only
 * reuses a holder for positions whose view type matches the one it was created for.
 */
public final class LogEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of rows, read on every count, type lookup and bind. Each element is cast to
     * DisplayItem, so any other object makes getItemViewType throw ClassCastException. The field
     * is public and this class calls no notify method, so whoever replaces or edits it must notify
     * the RecyclerView for the rows on screen to change.
     */
    public ArrayList items;

    /**
     * Defaults to false. It is read when a row is bound and copied into that row's long-click and
     * container-click listeners, so a change only reaches rows that are bound again afterwards.
     */
    public boolean clickEnabled;

    /**
     * Created once in the constructor with the argument 0 and kept for the adapter's lifetime;
     * each bind copies it into a local.
     */
    public final AdapterUtils adapterUtils;

    /**
     * Single receiver for every listener object this adapter installs. Each listener pairs it with
     * the bound item and a number; within each listener class the numbers used here differ between
     * row types, for example ItemLongClickListener gets 3 for event rows, 1 for border-crossing
     * rows and 0 for TotalsItem rows.
     */
    public final LogRowListener listener;

    /**
     * Starts with an empty list, so getItemCount returns 0 and no rows appear until items is
     * filled.
     */
    public LogEditorAdapter(androidx.fragment.app.FragmentActivity fragmentActivity, LogRowListener multiTypeHolder) {
        this.listener = multiTypeHolder;
        this.items = new ArrayList();
        this.adapterUtils = new AdapterUtils(0);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each item reports its own view type. The types this adapter can inflate are 1, 2, 3, 4, 20,
     * 21, 22 and 24; any other value ends in the IllegalStateException at the end of
     * onCreateViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        return ((DisplayItem)this.items.get(position)).getRecordType();
    }

    /**
     * Installs a new LinearLayoutManager, vertical by default, every time the adapter is attached,
     * replacing any layout manager the RecyclerView already had, so callers need not set one.
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Looks up the type and item for the position, then one switch case per type fills the holder.
     * Each case first checks the item's class; if the record type and the class disagree the case
     * does nothing and the recycled holder keeps whatever it showed before. Types without a case
     * here are never reached, since onCreateViewHolder throws for them first.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        int viewType = this.getItemViewType(position);
        DisplayItem item = (DisplayItem)this.items.get(position);
        this.items.size();
        AdapterUtils adapterUtils = this.adapterUtils;
        LogRowListener listener = this.listener;

        switch (viewType) {
            // Event rows. The row's look is collected in a RowState: a starting state, then copies
            // made through RowState.copyWith chosen by the event type and code, the item's flagged
            // and flagEnd flags and, for flagged rows, the row above. Only the fields read after
            // the labelled block reach the views.
            case 1: {
                if (item instanceof EventRowParcelable) {
                    boolean clickEnabled;
                    ArrayList items;
                    EventRowViewHolder eventHolder = (EventRowViewHolder) viewHolder;
                    EventRowParcelable eventItem = (EventRowParcelable) item;
                    clickEnabled = this.clickEnabled;
                    items = this.items;
                    LogEventRowBinding binding = eventHolder.binding;
                    Context context = (Context)binding.rootView.getContext();
                    AppCompatImageView rowIcon = (AppCompatImageView)binding.editButton;
                    NoParentContainer rowContainer = (NoParentContainer)binding.container;
                    TextView shippingView = (TextView)binding.shippingLabel;
                    TextView trailersView = (TextView)binding.trailersLabel;
                    TextView durationView = binding.durationLabel;
                    TextView statusTitle = binding.eventTimeLabel;
                    TextView statusTextView = (TextView)binding.statusTitleLabel;
                    TextView commentView = binding.commentLabel;
                    TextView locationView = (TextView)binding.locationLabel;
                    // rowIndex is used as a drawable resource id for the edit button image.
                    rowIcon.setImageResource(eventItem.rowIndex);
                    // Boxed constants compared with Objects.equals, which also copes with a null
                    // event type or code: null never equals 1 or 2, so an event with a null type
                    // takes the second branch, and a null code inside the first branch falls
                    // through to the status_on look.
                    Integer type = 2;
                    Integer code = 1;
                    // Starting state for every event row, with an empty status text and no tree
                    // parameters; both branches derive their own state from it through
                    // RowState.copyWith, with the trailing number passed as given.
                    RowState initialState = new RowState(8, 8, 1, 1, 1, 1, 1, 1, "", null);
                    RowState finalState;
                    EldEvent event = eventItem.event;
                    // Labelled block: the flagged-row check below leaves it with break to keep the
                    // state already chosen and skip the final copy.
                    block9: {
                        // Event type 1: one of four looks, chosen by event code 1, 2, 3 or
                        // anything else, each with its own colour resource and short title string.
                        if (Objects.equals(event.getEventType(), code)) {
                            RowState baseState = RowState.copyWith(initialState, 0, 1, 1, 1, 1, 1, 1, null, 1795);
                            Integer statusCode = event.getEventCode();
                            if (Objects.equals(statusCode, code)) {
                                int color = context.getResources().getColor(R.color.status_off);
                                String title = context.getString(R.string.off_short);
                                // The divider flag for the tree is true only when the row is both
                                // flagged and at a flag end; flagged true with flagEnd false gives
                                // false, so only the flagged flag reaches the tree.
                                boolean hasdivid = eventItem.flagged && eventItem.flagEnd;
                                finalState = RowState.copyWith(baseState, 0, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, eventItem.flagged, false, false, false, hasdivid, false, false, 7129), 1023);
                            } else {
                                if (Objects.equals(statusCode, type)) {
                                    int color = context.getResources().getColor(R.color.status_sb);
                                    String title = context.getString(R.string.sb_short);
                                    // Code 2 uses the status_sb colour and sb_short title with
                                    // every tree flag false, so the item's flags do not change the
                                    // tree for these rows.
                                    finalState = RowState.copyWith(baseState, 0, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, false, false, false, false, false, false, false, 8185), 1023);
                                } else {
                                    // Code 3 gets the same all-false tree flags and trailing
                                    // number as code 2, with the status_d colour and d_short
                                    // title.
                                    if (Objects.equals(statusCode, 3)) {
                                        int color = context.getResources().getColor(R.color.status_d);
                                        String title = context.getString(R.string.d_short);
                                        finalState = RowState.copyWith(baseState, 0, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, false, false, false, false, false, false, false, 8185), 1023);
                                    } else {
                                        // Any other code, null included, falls to the status_on
                                        // look, which like code 1 passes flagged and the
                                        // flagged-and-flagEnd flag into the tree; for example code
                                        // 4 with flagged and flagEnd both true gives both tree
                                        // flags true.
                                        int color = context.getResources().getColor(R.color.status_on);
                                        String title = context.getString(R.string.on_short);
                                        boolean hasdivid = eventItem.flagged && eventItem.flagEnd;
                                        finalState = RowState.copyWith(baseState, 0, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, eventItem.flagged, false, false, false, hasdivid, false, false, 7129), 1023);
                                    }
                                }
                            }
                            // Only flagged rows below the first are examined further: position 0
                            // has no row above, so it keeps the state just chosen, as does every
                            // unflagged row.
                            if (!eventItem.flagged || position == 0) break block9;
                            // The state is adjusted unless the previous row holds a duty status event
                            try {
                                // Reads the row above through the local copy of items. The catch
                                // swallows any failure here, such as an element that is not a
                                // DisplayItem, and control then reaches the final copy below
                                // rather than leaving the block.
                                DisplayItem prevItem = (DisplayItem)items.get(position - 1);
                                if (prevItem instanceof EventRowParcelable && ((EventRowParcelable)prevItem).event.isDutyStatusEvent()) break block9;
                            }
                            catch (Exception ignored) {}
                            // Reached by flagged rows whose row above is not an event row holding
                            // a duty status event, or when reading that row failed; the state
                            // passes once more through RowState.copyWith with no new tree
                            // parameters.
                            finalState = RowState.copyWith(finalState, 0, 0, 0, 0, 0, 0, 0, null, 2046);
                        } else {
                            // Event types other than 1, null included: start from a copy of the
                            // initial state and refine it by event code 0, 1 or 2. Any other code
                            // keeps this copy, whose tree parameters are null, so the tree view is
                            // left as it was.
                            finalState = RowState.copyWith(initialState, 0, 0, 0, 0, 0, 0, 0, null, 1795);
                            Integer statusCode = event.getEventCode();
                            if (Objects.equals(statusCode, 0)) {
                                int color = context.getResources().getColor(R.color.grey);
                                // Code 0 uses the grey colour and the cl title. flagged fills two
                                // tree flags at once, firstEvent a third and flagged-and-flagEnd a
                                // fourth; flagged true, flagEnd false and firstEvent true give
                                // true, true, true and false for those four.
                                String title = context.getString(R.string.cl);
                                boolean topTop = eventItem.flagged;
                                boolean topParent = eventItem.flagEnd;
                                boolean showVertical = eventItem.firstEvent;
                                boolean showAside = topTop && topParent;
                                finalState = RowState.copyWith(finalState, 8, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, false, topTop, topTop, showVertical, false, false, showAside, 3176), 1022);
                                // A code 0 row that is neither flagged nor at a flag end gets one
                                // more copy through RowState.copyWith.
                                if (!eventItem.flagged && !eventItem.flagEnd) {
                                    finalState = RowState.copyWith(finalState, 0, 0, 0, 0, 0, 0, 0, null, 2045);
                                }
                            } else {
                                if (Objects.equals(statusCode, code)) {
                                    // Code 1 uses the status_off colour and the pc title. The
                                    // first two tree flags are always true; the others come from
                                    // flagged, flagEnd, firstEvent and flagged-and-flagEnd, in
                                    // that order of arguments.
                                    int color = context.getResources().getColor(R.color.status_off);
                                    String title = context.getString(R.string.pc);
                                    boolean hasTop = eventItem.flagged;
                                    boolean hasParent = eventItem.flagEnd;
                                    boolean hasLeft = eventItem.firstEvent;
                                    boolean hasSeparator = hasTop && hasParent;
                                    finalState = RowState.copyWith(finalState, 8, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, true, true, hasTop, false, hasParent, hasLeft, hasSeparator, 536), 1022);
                                } else {
                                    if (Objects.equals(statusCode, type)) {
                                        // Code 2 passes the same tree flags as code 1 and differs
                                        // only in the status_on colour and the ym title.
                                        int color = context.getResources().getColor(R.color.status_on);
                                        String title = context.getString(R.string.ym);
                                        boolean hasTop = eventItem.flagged;
                                        boolean hasParent = eventItem.flagEnd;
                                        boolean hasLeft = eventItem.firstEvent;
                                        boolean hasSeparator = hasTop && hasParent;
                                        finalState = RowState.copyWith(finalState, 8, 0, 0, 0, 0, 0, 0, new LogTreeViewParams(color, title, 0, true, true, hasTop, false, hasParent, hasLeft, hasSeparator, 536), 1022);
                                    }
                                }
                            }
                        }
                    }
                    // Applies the chosen state: visibility of both dividers, the status title text
                    // and six typefaces. setTypeface with a null typeface and a style uses the
                    // default typeface in that style.
                    binding.topDivider.setVisibility(finalState.primaryVisibility);
                    binding.bottomDivider.setVisibility(finalState.secondaryVisibility);
                    // The status title text is set but drawn in a transparent colour, so it is
                    // laid out and takes space without being seen.
                    statusTextView.setTextColor(Color.TRANSPARENT);
                    statusTextView.setText((CharSequence)finalState.statusText);
                    statusTitle.setTypeface(null, finalState.statusStyle);
                    durationView.setTypeface(null, finalState.durationStyle);
                    locationView.setTypeface(null, finalState.timeStyle);
                    commentView.setTypeface(null, finalState.commentStyle);
                    trailersView.setTypeface(null, finalState.trailersStyle);
                    shippingView.setTypeface(null, finalState.shippingStyle);
                    LogTreeViewParams treeParams = finalState.iconParams;
                    // Tree parameters exist only where a branch created them; when they are null
                    // the tree view keeps the parameters it was last given.
                    if (treeParams != null) {
                        LogTreeView logTreeView = (LogTreeView)binding.treeView;
                        logTreeView.applyParams(treeParams);
                    }
                    // The item's visibility, eventCode and statusType values are used directly as
                    // View visibilities for the container, the location line and the comment line.
                    rowContainer.setVisibility(eventItem.visibility);
                    locationView.setVisibility(eventItem.eventCode);
                    locationView.setText((CharSequence)eventItem.locationText);
                    commentView.setVisibility(eventItem.statusType);
                    commentView.setText((CharSequence)eventItem.commentText);
                    // Shipping and trailer lines get their short label prepended only when the
                    // text is non-empty and are set to the empty string otherwise; trailersText
                    // "T7" shows the trailer_short string followed directly by T7. Both texts must
                    // be non-null, since length() is called on them.
                    CharSequence string = "";
                    String shipping = eventItem.shippingText;
                    shippingView.setText((CharSequence)((CharSequence)(shipping.length() > 0 ? new StringBuilder().append(context.getString(R.string.shipping_short)).append(eventItem.shippingText).toString() : string)));
                    String trailers = eventItem.trailersText;
                    trailersView.setText((CharSequence)((CharSequence)(trailers.length() > 0 ? new StringBuilder().append(context.getString(R.string.trailer_short)).append(eventItem.trailersText).toString() : string)));
                    // A positive odometer value is used as a string resource id for the duration
                    // label; zero or less shows durationText instead.
                    String duration = eventItem.odometer > 0 ? context.getString(eventItem.odometer) : eventItem.durationText;
                    durationView.setText((CharSequence)duration);
                    // The event time label receives the item's timeText.
                    statusTitle.setText((CharSequence)eventItem.timeText);
                    // Event rows use 17 for the whole-row click, 3 for the long click and 5 for
                    // the container click. The whole-row listener does not take clickEnabled; only
                    // the long-click and container listeners receive it.
                    eventHolder.itemView.setOnClickListener(new ClickActionListener(17, listener, (DisplayItem)eventItem));
                    RecyclerView.ViewHolder rowHolder = eventHolder;
                    boolean editabile = clickEnabled;
                    rowHolder.itemView.setOnLongClickListener(new ItemLongClickListener(listener, (DisplayItem)eventItem, editabile, 3));
                    rowContainer.setOnClickListener(new LogRowClickListener(listener, (DisplayItem)eventItem, editabile, 5));
                }
                break;
            }
            // Border-crossing rows. The tree gets the status_bc colour and bc title with all flags
            // false and the same trailing number as code 2 and 3 events; the binding's numbered
            // slots supply the container, the time, the two country names and the tree view.
            case 2: {
                if (!(item instanceof BorderCrossingItem)) break;
                boolean activitySection = this.clickEnabled;
                BorderCrossingViewHolder holder = (BorderCrossingViewHolder)viewHolder;
                BorderCrossingItem bcItem = (BorderCrossingItem)item;
                ContactSelectBinding binding = holder.binding;
                // The root view is a CardView, as built for this type in onCreateViewHolder, and
                // its context is used for colour and string lookups.
                Context context = (Context)((CardView)binding.rootView).getContext();
                LogTreeView treeView = (LogTreeView)binding.fifth;
                int bcColor = context.getResources().getColor(R.color.status_bc);
                String bcLetter = context.getString(R.string.bc);
                treeView.applyParams(new LogTreeViewParams(bcColor, bcLetter, 0, false, false, false, false, false, false, false, 8185));
                ((TextView)binding.third).setText((CharSequence)bcItem.fromCountryName);
                ((TextView)binding.fourth).setText((CharSequence)bcItem.toCountryName);
                ((TextView)binding.second).setText((CharSequence)bcItem.timeText);
                NoParentContainer container = (NoParentContainer)binding.first;
                // Container visibility comes straight from the item. Listeners for this type use 1
                // for the long click, 2 for the container click and 16 for the whole-row click.
                container.setVisibility(bcItem.visibility);
                ((RecyclerView.ViewHolder)holder).itemView.setOnLongClickListener(new ItemLongClickListener(listener, (DisplayItem)bcItem, activitySection, 1));
                container.setOnClickListener(new LogRowClickListener(listener, (DisplayItem)bcItem, activitySection, 2));
                ((RecyclerView.ViewHolder)holder).itemView.setOnClickListener(new ClickActionListener(16, listener, (DisplayItem)bcItem));
                break;
            }
            // Fuel rows. The tree shows the ic_fuel_drop_white drawable in the
            // log_editor_chart_fuel colour with no title; only the container gets a click
            // listener, with number 3, and no long-click or whole-row listener is set.
            case 3: {
                if (!(item instanceof TimestampItem)) break;
                FuelViewHolder fuelHolder = (FuelViewHolder)viewHolder;
                TimestampItem fuelItem = (TimestampItem)item;
                boolean clickEnabled = this.clickEnabled;
                ContactSelectBinding binding = fuelHolder.binding;
                Context context = (Context)((CardView)binding.rootView).getContext();
                LogTreeView fuelTreeView = (LogTreeView)binding.fifth;
                View progressBar = (ProgressBar)binding.third;
                View actionImage = (AppCompatImageView)binding.first;
                int fuelColor = context.getResources().getColor(R.color.log_editor_chart_fuel);
                fuelTreeView.applyParams(new LogTreeViewParams(fuelColor, null, R.drawable.ic_fuel_drop_white, false, false, false, false, false, false, false, 8181));
                ((TextView)binding.fourth).setText((CharSequence)fuelItem.timeText);
                ((NoParentContainer)binding.second).setVisibility(fuelItem.visibility);
                // matchesIfta swaps the edit image for the progress bar: true shows the spinner
                // and hides the image, false does the reverse. Both views are set on every bind
                // because the holder may last have shown a fuel item in the other state.
                if (fuelItem.matchesIfta) {
                    ((AppCompatImageView)actionImage).setVisibility(View.GONE);
                    ((ProgressBar)progressBar).setVisibility(View.VISIBLE);
                } else {
                    ((NoParentContainer)binding.second).setVisibility(fuelItem.visibility);
                    ((ProgressBar)progressBar).setVisibility(View.GONE);
                    ((AppCompatImageView)actionImage).setVisibility(View.VISIBLE);
                }
                ((NoParentContainer)binding.second).setOnClickListener(new LogRowClickListener(listener, (DisplayItem)fuelItem, clickEnabled, 3));
                break;
            }
            // Inspection report rows use the item_row_log_inspection_report colour and ir title in
            // the tree with all flags false; the long click uses 2 and the container click 4, and
            // no whole-row listener is set.
            case 4: {
                if (!(item instanceof InspectionItem)) break;
                boolean activitySection = this.clickEnabled;
                InspectionViewHolder holder = (InspectionViewHolder)viewHolder;
                // Stored as DisplayItem, so timeText and visibility are read through the
                // base type.
                DisplayItem ir = (InspectionItem)item;
                TreeRowBinding binding = holder.binding;
                Context context = (Context)((CardView)binding.rootView).getContext();
                LogTreeView treeView = (LogTreeView)binding.treeView;
                int irColor = context.getResources().getColor(R.color.item_row_log_inspection_report);
                String irLetter = context.getString(R.string.ir);
                treeView.applyParams(new LogTreeViewParams(irColor, irLetter, 0, false, false, false, false, false, false, false, 8185));
                ((TextView)binding.timeLabel).setText((CharSequence)ir.timeText);
                NoParentContainer container = (NoParentContainer)binding.content;
                // The container's visibility comes from the item, read through the DisplayItem
                // field.
                container.setVisibility(ir.visibility);
                ((RecyclerView.ViewHolder)holder).itemView.setOnLongClickListener(new ItemLongClickListener(listener, ir, activitySection, 2));
                container.setOnClickListener(new LogRowClickListener(listener, ir, activitySection, 4));
                break;
            }
            // CycleChangeItem rows in the off-deferral layout: time, day and duration labels, a
            // container whose visibility comes from the item, an optional icon and a comment line
            // whose visibility also comes from the item.
            case 20: {
                if (!(item instanceof CycleChangeItem)) break;
                boolean activitySection = this.clickEnabled;
                OffDeferralViewHolder holder = (OffDeferralViewHolder)viewHolder;
                CycleChangeItem ccItem = (CycleChangeItem)item;
                RowViewBinding binding = holder.binding;
                TextView titleView = (TextView)binding.textOthersList;
                TextView subtitleView = (TextView)binding.textHeading;
                titleView.setText((CharSequence)ccItem.timeText);
                ((TextView)binding.container).setText((CharSequence)ccItem.dayLabel);
                ((TextView)binding.textMessage).setText((CharSequence)ccItem.durationLabel);
                View container = (NoParentContainer)binding.textContent;
                container.setVisibility(ccItem.visibility);
                // The icon is set only when the container has just been made visible and iconRes
                // is positive; otherwise the image view keeps what it last showed.
                if (((NoParentContainer)binding.textContent).getVisibility() == View.VISIBLE && ccItem.iconRes > 0) {
                    ((AppCompatImageView)binding.buttonEndIcon).setImageResource(ccItem.iconRes);
                }
                subtitleView.setVisibility(ccItem.commentVisibility);
                subtitleView.setText((CharSequence)ccItem.commentText);
                RecyclerView.ViewHolder rowHolder = holder;
                boolean editabile = activitySection;
                // This type uses 4 for the long click and 6 for the container click, with no
                // whole-row listener.
                rowHolder.itemView.setOnLongClickListener(new ItemLongClickListener(listener, (DisplayItem)ccItem, editabile, 4));
                container.setOnClickListener(new LogRowClickListener(listener, (DisplayItem)ccItem, editabile, 6));
                break;
            }
            // Cycle-days rows show the ic_cycle_change drawable in the
            // log_editor_item_cycle_change_label colour and text built from a Bundle; they install
            // no click listeners.
            case 21: {
                if (!(item instanceof CycleDaysItem)) break;
                CycleChangeViewHolder changeHolder = (CycleChangeViewHolder)viewHolder;
                CycleDaysItem ccItem = (CycleDaysItem)item;
                TreeRowBinding binding = changeHolder.binding;
                Context context = (Context)((CardView)binding.rootView).getContext();
                LogTreeView cycleTreeView = (LogTreeView)binding.treeView;
                int cycleColor = context.getResources().getColor(R.color.log_editor_item_cycle_change_label);
                cycleTreeView.applyParams(new LogTreeViewParams(cycleColor, null, R.drawable.ic_cycle_change, false, false, false, false, false, false, false, 8181));
                ((TextView)binding.timeLabel).setText((CharSequence)ccItem.timeText);
                // args supplies a string resource id under "string_id" and two strings,
                // "eventCode" and "days", which fill that format string in that order.
                BaseBundle args = ccItem.args;
                // Any failure while building the text is swallowed and the content label keeps its
                // previous text; for example an absent "string_id" makes getInt return 0, which
                // getString rejects. Arrays.copyOf with length 2 returns an equal two-element
                // array.
                try {
                    ((TextView)binding.content).setText((CharSequence)String.format(context.getString(args.getInt("string_id")), Arrays.copyOf((Object[])new Object[]{args.getString("eventCode"), args.getString("days")}, 2)));
                }
                catch (Exception ignored) {}
                break;
            }
            // OpZoneChangeRecord rows: a container visibility, an optional status image, the time,
            // from and to texts and a location line; no click listeners are set.
            case 22: {
                if (!(item instanceof OpZoneChangeRecord)) break;
                OpZoneViewHolder holder = (OpZoneViewHolder)viewHolder;
                OpZoneChangeRecord record = (OpZoneChangeRecord)item;
                RowViewBinding binding = holder.binding;
                Context context = (Context)((CardView)binding.rootView).getContext();
                NoParentContainer opZoneContainer = (NoParentContainer)binding.buttonEndIcon;
                TextView opZoneLocation = (TextView)binding.textMessage;
                opZoneContainer.setVisibility(record.visibility);
                // fromStatus is a drawable id for the status image; -1 leaves the image as it was.
                if (record.fromStatus != -1) {
                    ((ImageView)binding.textHeading).setImageDrawable(context.getDrawable(record.fromStatus));
                }
                ((TextView)binding.textContent).setText((CharSequence)record.timeText);
                opZoneLocation.setText((CharSequence)record.locationChangeText);
                // toStatus is used as the location line's visibility.
                opZoneLocation.setVisibility(record.toStatus);
                ((TextView)binding.textOthersList).setText((CharSequence)record.changeFromText);
                ((TextView)binding.container).setText((CharSequence)record.changeToText);
                break;
            }
            // TotalsItem rows: the item's timeText, offDutyText and onDutyText fill three labels
            // and its visibility goes to the container; the long click uses 0 and the container
            // click 1, with no whole-row listener.
            case 24: {
                if (!(item instanceof TotalsItem)) break;
                boolean activitySection = this.clickEnabled;
                AdditionalHoursViewHolder holder = (AdditionalHoursViewHolder)viewHolder;
                TotalsItem dtItem = (TotalsItem)item;
                LayoutBinding binding = holder.binding;
                ((TextView)binding.extraView).setText((CharSequence)dtItem.timeText);
                ((TextView)binding.labelView).setText((CharSequence)dtItem.offDutyText);
                ((TextView)binding.secondaryView).setText((CharSequence)dtItem.onDutyText);
                NoParentContainer container = (NoParentContainer)binding.primaryView;
                container.setVisibility(dtItem.visibility);
                RecyclerView.ViewHolder rowHolder = holder;
                boolean editabile = activitySection;
                rowHolder.itemView.setOnLongClickListener(new ItemLongClickListener(listener, (DisplayItem)dtItem, editabile, 0));
                container.setOnClickListener(new LogRowClickListener(listener, (DisplayItem)dtItem, editabile, 1));
            }
        }
    }

    /**
     * Inflates the layout for the view type and collects its child views with
     * ViewBindings.findChildViewById, nesting one lookup per required view. Before a lookup n is
     * set to the id being searched, so when any lookup returns null control drops out of the
     * nesting to the throw, whose message names that view through getResourceName. Some views,
     * such as barriers, guidelines and vertical dividers, are only checked for presence and are
     * not passed to the binding.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_event, parent, false);
                int n = R.id.barrier;
                Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    n = R.id.button_ie_logs_item_edit_event;
                    AppCompatImageView editButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event);
                    if (editButton != null) {
                        n = R.id.divider_bottom;
                        View bottomDivider = ViewBindings.findChildViewById(view, R.id.divider_bottom);
                        if (bottomDivider != null) {
                            n = R.id.divider_top;
                            View topDivider = ViewBindings.findChildViewById(view, R.id.divider_top);
                            if (topDivider != null) {
                                n = R.id.divider_vertical;
                                View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                                if (verticalDivider != null) {
                                    n = R.id.guideline;
                                    Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline);
                                    if (guideline != null) {
                                        // The layout root is cast to CardView here and in every
                                        // other case, so each of these layouts must have a
                                        // CardView root or the cast throws ClassCastException.
                                        CardView cardView = (CardView)view;
                                        n = R.id.linearLayout_ie_logs_item_edit_event;
                                        NoParentContainer container = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event);
                                        if (container != null) {
                                            n = R.id.main_data_container;
                                            ConstraintLayout dataContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                            if (dataContainer != null) {
                                                n = R.id.textView_ie_logs_item_comment;
                                                TextView commentLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_comment);
                                                if (commentLabel != null) {
                                                    n = R.id.textView_ie_logs_item_duration_time;
                                                    TextView durationLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_duration_time);
                                                    if (durationLabel != null) {
                                                        n = R.id.textView_ie_logs_item_event_time;
                                                        TextView eventTimeLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_event_time);
                                                        if (eventTimeLabel != null) {
                                                            n = R.id.textView_ie_logs_item_location;
                                                            TextView locationLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_location);
                                                            if (locationLabel != null) {
                                                                n = R.id.textView_ie_logs_item_shipping;
                                                                TextView shippingLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_shipping);
                                                                if (shippingLabel != null) {
                                                                    n = R.id.textView_ie_logs_item_status_title;
                                                                    TextView statusTitleLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_status_title);
                                                                    if (statusTitleLabel != null) {
                                                                        n = R.id.textView_ie_logs_item_trailers;
                                                                        TextView trailersLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_trailers);
                                                                        if (trailersLabel != null) {
                                                                            n = R.id.textView_tree_view;
                                                                            LogTreeView treeView = (LogTreeView)ViewBindings.findChildViewById(view, R.id.textView_tree_view);
                                                                            if (treeView != null) {
                                                                                n = R.id.trailer_shipping_container;
                                                                                LinearLayout trailerContainer = (LinearLayout)ViewBindings.findChildViewById(view, R.id.trailer_shipping_container);
                                                                                if (trailerContainer != null) {
                                                                                    // Thirteen views go into the event binding; the
                                                                                    // barrier, vertical divider, guideline, data
                                                                                    // container and trailer container were only checked
                                                                                    // for presence.
                                                                                    LogEventRowBinding binding = new LogEventRowBinding(cardView, editButton, bottomDivider, topDivider, container, commentLabel, durationLabel, eventTimeLabel, locationLabel, shippingLabel, statusTitleLabel, trailersLabel, treeView);
                                                                                    return new EventRowViewHolder(binding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // n still holds the id of the first lookup that came back null; if the top divider
                // is absent, for example, the message names R.id.divider_top.
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 2: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_bc, parent, false);
                int n = R.id.arrow_image;
                // In this layout arrow_image is an ImageView, while the additional-hours layout's
                // view with the same id is cast to TextView.
                ImageView arrowIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.arrow_image);
                if (arrowIcon != null) {
                    n = R.id.barrier;
                    Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                    if (barrier != null) {
                        n = R.id.button_ie_logs_item_edit_event_bc;
                        AppCompatImageView bcEditButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event_bc);
                        if (bcEditButton != null) {
                            n = R.id.divider_vertical;
                            View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                            if (verticalDivider != null) {
                                CardView cardView = (CardView)view;
                                n = R.id.label_border_crossing;
                                TextView bcLabel = (TextView)ViewBindings.findChildViewById(view, R.id.label_border_crossing);
                                if (bcLabel != null) {
                                    n = R.id.linearLayout_ie_logs_item_edit_event_bc;
                                    NoParentContainer bcContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event_bc);
                                    if (bcContainer != null) {
                                        n = R.id.main_data_container;
                                        ConstraintLayout bcData = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                        if (bcData != null) {
                                            n = R.id.textView_ie_logs_item_bc_event_time;
                                            TextView bcTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_bc_event_time);
                                            if (bcTime != null) {
                                                n = R.id.textView_ie_logs_item_bc_from;
                                                TextView bcFrom = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_bc_from);
                                                if (bcFrom != null) {
                                                    n = R.id.textView_ie_logs_item_bc_to;
                                                    TextView bcTo = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_bc_to);
                                                    if (bcTo != null) {
                                                        n = R.id.textView_tree_view;
                                                        LogTreeView bcTree = (LogTreeView)ViewBindings.findChildViewById(view, R.id.textView_tree_view);
                                                        if (bcTree != null) {
                                                            // ContactSelectBinding gets the container, time,
                                                            // from, to and tree views plus the number 8; the
                                                            // fuel case builds the same class through a
                                                            // six-argument constructor that also takes the edit
                                                            // button.
                                                            ContactSelectBinding binding = new ContactSelectBinding(cardView, bcContainer, bcTime, bcFrom, bcTo, bcTree, 8);
                                                            return new BorderCrossingViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 3: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_fuel, parent, false);
                int n = R.id.button_ie_logs_item_edit_fuel;
                AppCompatImageView fuelEditButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_fuel);
                if (fuelEditButton != null) {
                    n = R.id.divider_vertical;
                    View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                    if (verticalDivider != null) {
                        CardView cardView = (CardView)view;
                        n = R.id.label_fuel_purchase;
                        TextView fuelLabel = (TextView)ViewBindings.findChildViewById(view, R.id.label_fuel_purchase);
                        if (fuelLabel != null) {
                            n = R.id.linearLayout_ie_logs_item_edit_fuel;
                            NoParentContainer fuelContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_fuel);
                            if (fuelContainer != null) {
                                n = R.id.progress_ie_logs_item_fuel;
                                ProgressBar fuelProgress = (ProgressBar)ViewBindings.findChildViewById(view, R.id.progress_ie_logs_item_fuel);
                                if (fuelProgress != null) {
                                    n = R.id.textView_ie_logs_item_fuel_event_time;
                                    TextView fuelTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_fuel_event_time);
                                    if (fuelTime != null) {
                                        n = R.id.textView_tree_view;
                                        LogTreeView fuelTree = (LogTreeView)ViewBindings.findChildViewById(view, R.id.textView_tree_view);
                                        if (fuelTree != null) {
                                            // The edit button, container, progress bar, time label
                                            // and tree view are passed in the order the fuel bind
                                            // later reads them from the first to fifth slots.
                                            ContactSelectBinding binding = new ContactSelectBinding(cardView, fuelEditButton, fuelContainer, fuelProgress, fuelTime, fuelTree);
                                            return new FuelViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 4: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_ir, parent, false);
                int n = R.id.barrier;
                Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    n = R.id.button_ie_logs_item_edit_event_ir;
                    AppCompatImageView irEditButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event_ir);
                    if (irEditButton != null) {
                        n = R.id.divider_vertical;
                        View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                        if (verticalDivider != null) {
                            CardView cardView = (CardView)view;
                            n = R.id.label_border_crossing;
                            // The inspection layout also carries a view with the id
                            // label_border_crossing, checked for presence only.
                            TextView irLabel = (TextView)ViewBindings.findChildViewById(view, R.id.label_border_crossing);
                            if (irLabel != null) {
                                n = R.id.linearLayout_ie_logs_item_edit_event_ir;
                                NoParentContainer irContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event_ir);
                                if (irContainer != null) {
                                    n = R.id.main_data_container;
                                    ConstraintLayout irWrapper = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                    if (irWrapper != null) {
                                        n = R.id.textView_ie_logs_item_ir_event_time;
                                        TextView irTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_ir_event_time);
                                        if (irTime != null) {
                                            n = R.id.textView_tree_view;
                                            LogTreeView irTree = (LogTreeView)ViewBindings.findChildViewById(view, R.id.textView_tree_view);
                                            if (irTree != null) {
                                                // TreeRowBinding gets the container, time and tree
                                                // views with the number 5; the cycle-change case
                                                // builds the same class with 4.
                                                TreeRowBinding binding = new TreeRowBinding(cardView, irContainer, irTime, irTree, 5);
                                                return new InspectionViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 24: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_additional_hours, parent, false);
                int n = R.id.arrow_image;
                // Here arrow_image is a TextView; it is only checked for presence, as are the
                // barrier, edit button, both dividers, label, data container and status image.
                TextView arrowLabel = (TextView)ViewBindings.findChildViewById(view, R.id.arrow_image);
                if (arrowLabel != null) {
                    n = R.id.barrier;
                    Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                    if (barrier != null) {
                        n = R.id.button_ie_logs_item_edit_event_additional_hours;
                        AppCompatImageView editHoursButton = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event_additional_hours);
                        if (editHoursButton != null) {
                            n = R.id.divider_bottom;
                            View bottomDivider = ViewBindings.findChildViewById(view, R.id.divider_bottom);
                            if (bottomDivider != null) {
                                n = R.id.divider_vertical;
                                View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                                if (verticalDivider != null) {
                                    CardView cardView = (CardView)view;
                                    n = R.id.label_additional_hours;
                                    TextView dtLabel = (TextView)ViewBindings.findChildViewById(view, R.id.label_additional_hours);
                                    if (dtLabel != null) {
                                        n = R.id.linearLayout_ie_logs_item_edit_event_additional_hours;
                                        NoParentContainer dtContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event_additional_hours);
                                        if (dtContainer != null) {
                                            n = R.id.main_data_container;
                                            ConstraintLayout dtWrapper = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                            if (dtWrapper != null) {
                                                n = R.id.textView_ie_logs_item_additional_hours_off;
                                                TextView hoursOffLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_additional_hours_off);
                                                if (hoursOffLabel != null) {
                                                    n = R.id.textView_ie_logs_item_additional_hours_on;
                                                    TextView hoursOnLabel = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_additional_hours_on);
                                                    if (hoursOnLabel != null) {
                                                        n = R.id.textView_ie_logs_item_additional_hours_time;
                                                        TextView dtTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_additional_hours_time);
                                                        if (dtTime != null) {
                                                            n = R.id.textView_ie_logs_item_image_status;
                                                            ImageView statusIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_image_status);
                                                            if (statusIcon != null) {
                                                                // The binding keeps the card, container, the two
                                                                // hours labels and the time label; binding reads
                                                                // them back as primaryView, labelView, secondaryView
                                                                // and extraView.
                                                                LayoutBinding binding = new LayoutBinding(cardView, dtContainer, hoursOffLabel, hoursOnLabel, dtTime);
                                                                return new AdditionalHoursViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 20: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_off_deferral, parent, false);
                int n = R.id.barrier;
                Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    n = R.id.button_ie_logs_item_edit_event_off_deferral;
                    AppCompatImageView offDeferralEdit = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event_off_deferral);
                    if (offDeferralEdit != null) {
                        n = R.id.divider_bottom;
                        View bottomDivider = ViewBindings.findChildViewById(view, R.id.divider_bottom);
                        if (bottomDivider != null) {
                            n = R.id.divider_vertical;
                            View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                            if (verticalDivider != null) {
                                CardView cardView = (CardView)view;
                                n = R.id.label_off_deferral;
                                TextView offDeferralLabel = (TextView)ViewBindings.findChildViewById(view, R.id.label_off_deferral);
                                if (offDeferralLabel != null) {
                                    n = R.id.linearLayout_ie_logs_item_edit_event_off_deferral;
                                    NoParentContainer offDeferralContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event_off_deferral);
                                    if (offDeferralContainer != null) {
                                        n = R.id.main_data_container;
                                        ConstraintLayout offDeferralData = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                        if (offDeferralData != null) {
                                            // n is not set before this lookup; the else branch
                                            // below sets it, so the error still names
                                            // textView_ie_logs_item_image_status.
                                            ImageView statusImg = (ImageView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_image_status);
                                            if (statusImg != null) {
                                                n = R.id.textView_ie_logs_item_off_deferral_comment;
                                                TextView travelComment = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_off_deferral_comment);
                                                if (travelComment != null) {
                                                    n = R.id.textView_ie_logs_item_off_deferral_event_time;
                                                    TextView offDeferralTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_off_deferral_event_time);
                                                    if (offDeferralTime != null) {
                                                        n = R.id.textView_ie_logs_item_off_deferral_select;
                                                        TextView recordingComment = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_off_deferral_select);
                                                        if (recordingComment != null) {
                                                            n = R.id.textView_ie_logs_item_off_deferral_status;
                                                            TextView statusInfo = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_off_deferral_status);
                                                            if (statusInfo != null) {
                                                                // The same RowViewBinding class serves type 22 with
                                                                // the number 3; here it gets the edit button,
                                                                // container, two comment texts, time and status
                                                                // views with 2.
                                                                RowViewBinding binding = new RowViewBinding(cardView, offDeferralEdit, offDeferralContainer, travelComment, offDeferralTime, recordingComment, statusInfo, 2);
                                                                return new OffDeferralViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                n = R.id.textView_ie_logs_item_image_status;
                                            }
                                        } else {
                                            n = R.id.main_data_container;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 21: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_cycle_change, parent, false);
                int n = R.id.barrier;
                Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    n = R.id.divider_vertical;
                    View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                    if (verticalDivider != null) {
                        CardView cardView = (CardView)view;
                        n = R.id.linearLayout_ie_logs_item_edit_event;
                        NoParentContainer cycleChangeContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event);
                        if (cycleChangeContainer != null) {
                            n = R.id.main_data_container;
                            ConstraintLayout cycleChangeData = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                            if (cycleChangeData != null) {
                                n = R.id.textView_cycle_c_logs_item_comment;
                                TextView cycleComment = (TextView)ViewBindings.findChildViewById(view, R.id.textView_cycle_c_logs_item_comment);
                                if (cycleComment != null) {
                                    n = R.id.textView_cycle_c_logs_item_info;
                                    TextView cycleInfo = (TextView)ViewBindings.findChildViewById(view, R.id.textView_cycle_c_logs_item_info);
                                    if (cycleInfo != null) {
                                        n = R.id.textView_cycle_c_logs_item_time;
                                        TextView cycleTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_cycle_c_logs_item_time);
                                        if (cycleTime != null) {
                                            n = R.id.textView_tree_view;
                                            LogTreeView cycleTree = (LogTreeView)ViewBindings.findChildViewById(view, R.id.textView_tree_view);
                                            if (cycleTree != null) {
                                                // The cycle-change layout has no edit button lookup;
                                                // the binding gets the info text, time label and
                                                // tree view.
                                                TreeRowBinding binding = new TreeRowBinding(cardView, cycleInfo, cycleTime, cycleTree, 4);
                                                return new CycleChangeViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
            case 22: {
                View view = StringUtils.inflate(parent, R.layout.item_row_log_op_zone, parent, false);
                int n = R.id.barrier;
                Barrier barrier = (Barrier)ViewBindings.findChildViewById(view, R.id.barrier);
                if (barrier != null) {
                    n = R.id.button_ie_logs_item_edit_event_op_zone;
                    AppCompatImageView opZoneEdit = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.button_ie_logs_item_edit_event_op_zone);
                    if (opZoneEdit != null) {
                        n = R.id.divider_bottom;
                        View bottomDivider = ViewBindings.findChildViewById(view, R.id.divider_bottom);
                        if (bottomDivider != null) {
                            n = R.id.divider_vertical;
                            View verticalDivider = ViewBindings.findChildViewById(view, R.id.divider_vertical);
                            if (verticalDivider != null) {
                                // As in the type 20 case, n is not set before the guideline
                                // lookup, and the matching else branch at the end of the nesting
                                // sets it so the error names the guideline.
                                Guideline opZoneGuide = (Guideline)ViewBindings.findChildViewById(view, R.id.guideline);
                                if (opZoneGuide != null) {
                                    n = R.id.imageView4;
                                    ImageView opZoneImg = (ImageView)ViewBindings.findChildViewById(view, R.id.imageView4);
                                    if (opZoneImg != null) {
                                        CardView cardView = (CardView)view;
                                        n = R.id.linearLayout_ie_logs_item_edit_event_op_zone;
                                        NoParentContainer opZoneContainer = (NoParentContainer)ViewBindings.findChildViewById(view, R.id.linearLayout_ie_logs_item_edit_event_op_zone);
                                        if (opZoneContainer != null) {
                                            n = R.id.main_data_container;
                                            ConstraintLayout opZoneData = (ConstraintLayout)ViewBindings.findChildViewById(view, R.id.main_data_container);
                                            if (opZoneData != null) {
                                                n = R.id.textView8;
                                                TextView opZoneInfo = (TextView)ViewBindings.findChildViewById(view, R.id.textView8);
                                                if (opZoneInfo != null) {
                                                    n = R.id.textView_ie_logs_item_event_op_zone_time;
                                                    TextView opZoneTime = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_event_op_zone_time);
                                                    if (opZoneTime != null) {
                                                        n = R.id.textView_ie_logs_item_image_op_zone_status;
                                                        ImageView opZoneStatusIcon = (ImageView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_image_op_zone_status);
                                                        if (opZoneStatusIcon != null) {
                                                            n = R.id.textView_ie_logs_item_operation_change_from;
                                                            TextView opZoneFrom = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_operation_change_from);
                                                            if (opZoneFrom != null) {
                                                                n = R.id.textView_ie_logs_item_operation_change_location;
                                                                TextView opZoneLoc = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_operation_change_location);
                                                                if (opZoneLoc != null) {
                                                                    n = R.id.textView_ie_logs_item_operation_change_to;
                                                                    TextView opZoneTo = (TextView)ViewBindings.findChildViewById(view, R.id.textView_ie_logs_item_operation_change_to);
                                                                    if (opZoneTo != null) {
                                                                        // Binding for type 22 reads this binding's
                                                                        // buttonEndIcon slot as the container and
                                                                        // textHeading as an image, so each slot's role
                                                                        // depends on the layout the binding was built from.
                                                                        RowViewBinding binding = new RowViewBinding(cardView, opZoneContainer, opZoneTime, opZoneStatusIcon, opZoneFrom, opZoneLoc, opZoneTo, 3);
                                                                        return new OpZoneViewHolder(binding);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        n = R.id.imageView4;
                                    }
                                } else {
                                    n = R.id.guideline;
                                }
                            }
                        }
                    }
                }
                String missingImageName = view.getResources().getResourceName(n);
                throw new NullPointerException("Missing required view with ID: ".concat(missingImageName));
            }
        }
        // Reached for any view type without a case above; getItemViewType passes on whatever the
        // item reports, so an unknown record type fails here when its row is first created.
        throw new IllegalStateException("unsupported item type");
    }
}
