/*
 * Feeds an expandable list of loads split into five fixed groups. groupedLoads maps each
 * LoadBoardAction to its loads, and actionOrder turns a group position into the key to look up, so
 * position 0 is DISPATCHED and 4 is DELIVERED. Counts and sizes come from that map, and a missing
 * entry counts as an empty group. Header binding shows a colored title with the group's load count
 * and an arrow from expandedStates. Child binding fills one row from a LoadBoard, picks status
 * text and colors from its latest offer status, and wires four click listeners. Group and item ids
 * are their positions.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.database.entity.LoadBoard;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Expandable RecyclerView adapter listing loads grouped by their status.
 * Every group has a header row that can be collapsed and expanded.
 */
public final class LoadBoardAdapter extends ExpandableGroupAdapter {
    /**
     * Every count and bind method reads this map directly, so its contents decide what the list
     * shows; an action with no entry yields no rows.
     */
    public HashMap<LoadBoardAction, List<LoadBoard>> groupedLoads = new HashMap<>();
    public LoadBordActivity activity;

    /**
     * A group position is an index into this array, e.g. groupPosition 2 looks up DISCUSS;
     * expandedStates uses the same indices.
     */
    public final LoadBoardAction[] actionOrder =
            {
                    LoadBoardAction.DISPATCHED,
                    LoadBoardAction.BOOK,
                    LoadBoardAction.DISCUSS,
                    LoadBoardAction.CANCEL,
                    LoadBoardAction.DELIVERED,
            }; //fixed group order, independent of the HashMap's order

    // expanded state of each group, used for its arrow
    public final boolean[] expandedStates = new boolean[5]; // size must equal to actionOrder

    /**
     * Stable ids are turned on here; getGroupId and getStableId supply them from positions.
     */
    public LoadBoardAdapter() {
        super();
        setHasStableIds(true);
    }

    @Override
    public final int getGroupCount() {
        // actionOrder is final and set at construction, so this always returns 5.
        return (actionOrder == null) ? 0 : actionOrder.length;
    }

    @Override
    public final int getGroupSize(int groupPosition) {
        // A group missing from the map counts as size 0 rather than failing.
        if (groupedLoads != null && actionOrder != null) {
            List<LoadBoard> loads = groupedLoads.get(actionOrder[groupPosition]);
            if (loads != null) {
                return loads.size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final int getItemCount() {
        // Sums load counts over actionOrder only, without header rows; e.g. 2 dispatched loads, no
        // BOOK entry and 3 delivered loads give 5.
        int count = 0;
        for (LoadBoardAction action : actionOrder) {
            if (groupedLoads.get(action) != null) {
                count += groupedLoads.get(action).size();
            }
        }
        return count;
    }

    @Override
    public final long getStableId(int position) {
        return position;
    }

    @Override
    public final boolean hasChildren(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int groupPosition) {
        GroupViewHolder gvh = (GroupViewHolder) holder;
        // True only when the group's list exists and holds at least one load.
        return groupedLoads.get(actionOrder[groupPosition]) != null && groupedLoads.get(actionOrder[groupPosition]).size() > 0;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createGroupViewHolder(ViewGroup parent) {
        View view = StringUtils.inflate(parent, R.layout.item_row_load_board_group, parent, false);
        // The listener keeps this adapter as its owner; bindGroupViewHolder reads the adapter back
        // from it.
        GroupToggleListener toggleListener = new GroupToggleListener(25, this);
        GroupViewHolder holder = new GroupViewHolder(view);
        holder.toggleListener = toggleListener;

        holder.arrowImage = view.findViewById(R.id.arrow_image);
        holder.titleView = view.findViewById(R.id.groupName);
        return holder;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createChildViewHolder(ViewGroup parent) {
        View view = StringUtils.inflate(parent, R.layout.item_row_load_board_second, parent, false);
        // Each child view is found once here and cached on the holder for bindChildViewHolder.
        ChildViewHolder holder = new ChildViewHolder(view);

        // bind id to elements in view
        holder.loadIdView = view.findViewById(R.id.txt_view_load_id);
        holder.noteView = view.findViewById(R.id.txt_view_load_note);
        holder.statusView = view.findViewById(R.id.txt_view_load_status);
        holder.fromView = view.findViewById(R.id.txt_view_load_from);
        holder.toView = view.findViewById(R.id.txt_view_load_to);
        holder.pickUpView = view.findViewById(R.id.txt_view_load_pick_up);
        holder.infoView = view.findViewById(R.id.txt_view_load_info);
        holder.deadHeadView = view.findViewById(R.id.txt_view_load_dh_o);
        holder.tripView = view.findViewById(R.id.txt_view_load_trip);
        holder.rateView = view.findViewById(R.id.txt_view_load_rate);
        holder.arrowView = view.findViewById(R.id.img_load_board_arrow);
        holder.statusFromUserView = view.findViewById(R.id.view_load_status_from_user);

        holder.noteChangesView = view.findViewById(R.id.txt_view_note_changes);
        holder.statusButtons = view.findViewById(R.id.lnr_view_status_button);
        holder.callBackButton = view.findViewById(R.id.load_board_call_back);
        holder.callNowButton = view.findViewById(R.id.load_board_call_now);
        holder.mailButton = view.findViewById(R.id.load_board_mail);
        return holder;
    }

    @Override
    public final void bindGroupViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int groupPosition) {
        GroupViewHolder gvh = (GroupViewHolder) holder;
        // Title colors: DISPATCHED and BOOK share the assigned color, DISCUSS uses the interested
        // color, and CANCEL and DELIVERED use the neutral status color.
        final int bookedStatusTextColor = R.color.load_board_assigned;
        final int statusTextColor = R.color.load_board_status_any;
        final int statusDiscussColor = R.color.load_board_interested;
        final LoadBoardAction action = actionOrder[groupPosition];
        // A missing group is replaced by an empty list, so the title shows a count of 0 instead of
        // failing on size().
        final List<LoadBoard> loads = groupedLoads.get(action) == null ? new LinkedList<>() : groupedLoads.get(action);
        final TextView titleView = gvh.titleView;
        final ImageView arrowView = gvh.arrowImage;
        final Context context = gvh.itemView.getContext();

        // LogUtils resolves the theme text color that each title format receives as its first
        // argument.
        LogUtils logUtils = new LogUtils(context);

        // Every case formats load_group_name with the theme text color, a status label, that
        // label's color and the load count, then renders it as HTML; e.g. DISCUSS with 3 loads
        // shows the discuss label in the interested color with 3. CANCEL uses the covered label.
        switch (action) {
            case CANCEL:
                titleView.setText(Html.fromHtml(String.format(
                        context.getString(R.string.load_group_name),
                        logUtils.resolveThemeAttribute(R.attr.eld_textColor),
                        context.getString(R.string.load_board_status_covered),
                        context.getResources().getColor(statusTextColor),
                        loads.size())));
                break;
            case DELIVERED:
                titleView.setText(Html.fromHtml(String.format(
                        context.getString(R.string.load_group_name),
                        logUtils.resolveThemeAttribute(R.attr.eld_textColor),
                        context.getString(R.string.load_board_status_delivered_en),
                        context.getResources().getColor(statusTextColor),
                        loads.size())));
                break;
            case DISCUSS:
                titleView.setText(Html.fromHtml(String.format(
                        context.getString(R.string.load_group_name),
                        logUtils.resolveThemeAttribute(R.attr.eld_textColor),
                        context.getString(R.string.load_board_status_discuss),
                        context.getResources().getColor(statusDiscussColor),
                        loads.size())));
                break;
            case DISPATCHED:
                titleView.setText(Html.fromHtml(String.format(
                        context.getString(R.string.load_group_name),
                        logUtils.resolveThemeAttribute(R.attr.eld_textColor),
                        context.getString(R.string.load_board_status_dispatched),
                        context.getResources().getColor(bookedStatusTextColor),
                        loads.size())));
                break;
            case BOOK:
                titleView.setText(Html.fromHtml(String.format(
                        context.getString(R.string.load_group_name),
                        logUtils.resolveThemeAttribute(R.attr.eld_textColor),
                        context.getString(R.string.load_board_status_book),
                        context.getResources().getColor(bookedStatusTextColor),
                        loads.size())));
                break;
        }

        // The owner is this adapter, set in createGroupViewHolder; the loop finds the action's
        // index in actionOrder to read its expanded flag.
        LoadBoardAdapter adapter = (LoadBoardAdapter) gvh.toggleListener.owner;
        boolean isExpanded = false;
        for (int i = 0; i < adapter.actionOrder.length; i++) {
            if (action.equals(adapter.actionOrder[i])) {
                isExpanded = adapter.expandedStates[i];
                break;
            }
        }

        // An up arrow means expanded, a down arrow collapsed.
        arrowView.setImageResource(isExpanded
                ? R.drawable.ic_arrow_up
                : R.drawable.ic_arrow_down);
        gvh.itemView.setClickable(true);
        gvh.state.value = 1;
        // Because actionOrder holds no duplicate actions, groupPosition is the same index the loop
        // found, so this yields the same arrow.
        arrowView.setImageResource(expandedStates[groupPosition]
                ? R.drawable.ic_arrow_up
                : R.drawable.ic_arrow_down);
    }

    @Override
    public final void bindChildViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        ChildViewHolder cvh = (ChildViewHolder) holder;

        // Relies on the group having an entry and on childPosition being below the size
        // getGroupSize reports for it.
        List<LoadBoard> loads = groupedLoads.get(actionOrder[groupPosition]);

        // get a load
        LoadBoard load = loads.get(childPosition);

        final View statusButtons = cvh.statusButtons;
        final TextView statusView = cvh.statusView;
        List<EldEventEntity> loadOffers;

        // The holder keeps the bound load alongside its views.
        cvh.loadBoard = load;
        final Context context = cvh.itemView.getContext();
        // Neutral status color, passed as the color argument of both the load id and the load info
        // formats.
        final int statusColor = context.getResources().getColor(R.color.load_board_status_any);

        // load_id
        cvh.loadIdView.setText(Html.fromHtml(String.format(context.getString(R.string.load_id), statusColor, load.getLoadId().toString())));

        // The note comes from the first parsed offer; a load with no offers gets an empty note.
        loadOffers = load.parseOffers();

        cvh.noteView.setText(loadOffers.isEmpty() ? "" : loadOffers.get(0).note); //bind note of the first offer

        // alternate background colour of even and odd rows
        final int bgcolor;
        // Colors alternate by position within the group, so every group starts with the even
        // color; e.g. children 0 and 2 are even, child 1 odd.
        if (childPosition % 2 == 0) {
            bgcolor = context.getColor(R.color.load_board_even_item);
        } else {
            bgcolor = context.getColor(R.color.load_board_odd_item);
        }
        // apply bgcolor show in view
        cvh.itemView.setBackgroundColor(bgcolor);

        // check note available to show feature: add/edit
        if (cvh.noteView.getText().toString().isEmpty()) {
            // An empty note offers the add-note label and hides the note view; any note text
            // offers the edit label and shows it.
            cvh.noteChangesView.setText(R.string.load_add_note);
            cvh.noteView.setVisibility(View.GONE);
        } else {
            cvh.noteChangesView.setText(R.string.load_edit_note);
            cvh.noteView.setVisibility(View.VISIBLE);
        }

        // load status
        cvh.statusView.setText(load.getStatus());

        // Stops are parsed once here for the city views and parsed again below when the pick-up
        // date is read from the first stop.
        List<StopSummary> stopSummary = load.parseLoadStops();
        // When several stops share a type, the last one wins, and a load with no pick or drop stop
        // shows an empty city.
        cvh.fromView.setText("");
        cvh.toView.setText("");
        // Both city views were cleared first so a reused row never keeps another load's city;
        // stopType must match exactly, so a stop typed "Pick" sets neither.
        for (StopSummary stop : stopSummary) {
            if (stop.stopType.equals("pick")) {
                cvh.fromView.setText(stop.getCityState());
            }
            if (stop.stopType.equals("drop")) {
                cvh.toView.setText(stop.getCityState());
            }
        }
        // Color passed to formatPickupTime for the pick-up date text.
        final int dateColor = context.getResources().getColor(R.color.load_board_assigned);

        //load_pickup_date
        if (cvh.pickUpView != null && stopSummary.isEmpty()) {
            // With no stops the date is blanked; otherwise it is formatted from the first stop's
            // start date and the load's create date. A null pickUpView skips both branches.
            cvh.pickUpView.setText("");
        } else if (cvh.pickUpView != null) {
            // Pick-up date comes from the first parsed stop.
            cvh.pickUpView.setText(Html.fromHtml(
                    LocaleContextWrapper.formatPickupTime(
                            context,
                            ((StopSummary) load.parseLoadStops().get(0)).startDate,
                            load.getCreateDate(),
                            dateColor)
            ), TextView.BufferType.SPANNABLE);
        }
        //load info
        cvh.infoView.setText(Html.fromHtml(String.format(context.getString(R.string.load_status), statusColor, load.getSummary(true))));

        //load_dhO (initial deadhead origin)
        cvh.deadHeadView.setText(load.getDeadHeadOriginText().concat(" mi"));

        //load_trip_distance (initial distance)
        cvh.tripView.setText(load.getInitialDistanceText().concat(" mi"));

        //load_rate (initial rate)
        cvh.rateView.setText("$ ".concat(load.getInitRateText()));

        //load_board_arrow
        cvh.arrowView = cvh.itemView.findViewById(R.id.img_load_board_arrow);

        //view_load_status_from_user
        cvh.statusFromUserView = cvh.itemView.findViewById(R.id.view_load_status_from_user);

        //txt_view_note_changes
        cvh.noteChangesView = cvh.itemView.findViewById(R.id.txt_view_note_changes);

        // show status and status buttons according to the latest offer status
        if (load.getStatus() != null && !load.getStatus().equals("Delivered")) {
            // Non-delivered loads take label, color and background from the lower-cased latest
            // offer status, e.g. "Booked" gives the book label on green with buttons shown; a
            // status matching no case leaves these views as they were, and a null load status
            // skips both branches.
            switch (load.getLatestOfferStatus().toLowerCase()) {
                case "booked":
                    cvh.applyStatus(R.string.load_board_status_book, R.color.load_board_assigned);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_green));
                    statusButtons.setVisibility(View.VISIBLE);
                    break;
                case "dispatched":
                    cvh.applyStatus(R.string.load_board_status_dispatched, R.color.load_board_assigned);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_green));
                    statusButtons.setVisibility(View.VISIBLE);
                    break;
                case "discuss":
                    cvh.applyStatus(R.string.load_board_status_discuss, R.color.load_board_interested);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_orange));
                    statusButtons.setVisibility(View.VISIBLE);
                    break;
                case "cancelled":
                    cvh.applyStatus(R.string.load_board_status_covered, R.color.load_board_status_any);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_any));
                    statusButtons.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (load.getStatus() != null && load.getStatus().equals("Delivered")) {
            // Delivered loads: a dispatched offer shows the delivered label with buttons hidden,
            // while a cancelled offer shows the covered label with buttons shown.
            switch (load.getLatestOfferStatus().toLowerCase()) {
                case "dispatched":
                    cvh.applyStatus(R.string.load_board_status_delivered_en, R.color.load_board_status_any);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_any));
                    statusButtons.setVisibility(View.GONE); // hide load status buttons
                    break;

                case "cancelled":
                    cvh.applyStatus(R.string.load_board_status_covered, R.color.load_board_status_any);
                    statusView.setBackground(context.getResources().getDrawable(R.drawable.ic_background_load_any));
                    statusButtons.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // call now action click
        LoadBoardClickListener callNowClick = new LoadBoardClickListener(this, childPosition, load, 0);
        // Listeners are created on every bind so each button refers to the load now shown; the
        // last argument differs per button (0 call now, 1 call back, 2 mail, 3 note change), and
        // only call now and mail also receive childPosition.
        cvh.callNowButton.setOnClickListener(callNowClick);

        // call back action click
        LoadBoardClickListener callBackClick = new LoadBoardClickListener(this, load, 1);
        cvh.callBackButton.setOnClickListener(callBackClick);

        // mail action click
        LoadBoardClickListener mailClick = new LoadBoardClickListener(this, childPosition, load, 2);
        cvh.mailButton.setOnClickListener(mailClick);

        // note changes action click
        LoadBoardClickListener noteChangeClick = new LoadBoardClickListener(this, load, 3);
        cvh.noteChangesView.setOnClickListener(noteChangeClick);
    }
}
