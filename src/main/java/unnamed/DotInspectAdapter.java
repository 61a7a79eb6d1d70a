/*
 * Feeds a vertical RecyclerView for a DOT inspection screen from a list of DotRowItem rows, where
 * each row's own viewType picks one of three layouts: a PDF-links block with buttons, a table
 * header, or a data row. onCreateViewHolder inflates the layout for a type and finds its child
 * views by ID, throwing with the missing view's resource name if any is absent. onBindViewHolder
 * then copies the row's texts and visibilities into the matching holder. Clicks in the PDF block
 * go to the shared DotListener with a code telling which control fired, and attaching the adapter
 * installs its own layout manager.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class DotInspectAdapter extends RecyclerView.Adapter {
    /**
     * Set only in onAttachedToRecyclerView, and null until the adapter is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Receives every click from the PDF block; the same instance is given to all four click
     * listeners.
     */
    public final DotListener listener;
    /**
     * Backing rows, each a DotRowItem cast on read; its size is the item count. The list starts
     * empty, so nothing is shown until rows are filled or replaced.
     */
    public ArrayList rows;
    /**
     * Created with 12 and, in this class, only null-checked during binding.
     */
    public final ArrayHolder flavorSpecificUtils;

    /**
     * The activity argument is not stored.
     */
    public DotInspectAdapter(androidx.fragment.app.FragmentActivity context, DotListener listener) {
        this.listener = listener;
        this.rows = new ArrayList<>();
        this.flavorSpecificUtils = new ArrayHolder(12);
    }

    @Override
    public final int getItemCount() {
        return this.rows.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The row at position i decides which holder onCreateViewHolder builds: 1 for the PDF
        // block, 2 for the header, and any other value for a data row.
        return ((DotRowItem) this.rows.get(i)).viewType;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces whatever layout manager the attached view had with a vertical, non-reversed
        // instance of the manager below.
        recyclerView.setLayoutManager(new DotInspectLinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DotRowItem dotRowItem = (DotRowItem) this.rows.get(i);
        // A null row binds nothing, so the holder keeps whatever a previous bind left in it.
        if (dotRowItem != null) {
            boolean isHeader = holder instanceof DotInspectHeaderViewHolder;
            String empty = "";
            ArrayHolder utils = this.flavorSpecificUtils;
            if (isHeader) {
                DotInspectHeaderViewHolder headerHolder = (DotInspectHeaderViewHolder) holder;
                Intrinsics.checkNotNullParameter(utils, "flavorSpecificUtils");
                HeaderBinding binding = headerHolder.binding;
                ViewGroup root = binding.root;
                TextView pastDate = (TextView) binding.pastDate;
                TextView currentDate = (TextView) binding.currentDate;
                // An empty current date hides its view entirely instead of showing a blank line.
                if (dotRowItem.currentDate.length() == 0) {
                    currentDate.setVisibility(View.GONE);
                } else {
                    currentDate.setVisibility(View.VISIBLE);
                    currentDate.setText(dotRowItem.currentDate);
                }
                // The past-date text and its container share the row's visibility value. The other
                // header fields are filled only when that value is VISIBLE, so for GONE or
                // INVISIBLE they keep whatever a previous bind set.
                pastDate.setVisibility(dotRowItem.pastDateVisibility);
                ((LinearLayout) binding.pastDateContainer).setVisibility(dotRowItem.pastDateVisibility);
                if (dotRowItem.pastDateVisibility == View.VISIBLE) {
                    // Engine hours are shown as the value, a space and the localized hrs_en
                    // string; for example "12.5" becomes "12.5" plus a space plus that string. An
                    // empty value leaves the field empty rather than showing the suffix alone.
                    pastDate.setText(dotRowItem.pastDate);
                    ((TextView) binding.time).setText(dotRowItem.time);
                    ((TextView) binding.status).setText(dotRowItem.status);
                    ((TextView) binding.odometer).setText(dotRowItem.odometer);
                    ((TextView) binding.engine)
                            .setText(dotRowItem.engineHours.length() > 0
                            ? String.format("%s %s",
                            Arrays.copyOf(new Object[]{dotRowItem.engineHours,
                            headerHolder.itemView.getContext().getString(com.jalvomex.eld.R.string.hrs_en)}, 2)) : empty);
                    ((TextView) binding.origin).setText(dotRowItem.origin);
                    ((TextView) binding.location).setText(dotRowItem.location);
                    ((TextView) binding.truck).setText(dotRowItem.truck);
                    return;
                }
            } else {
                // PDF block: two buttons take their visibility from the row. Each of the four
                // controls gets a ButtonClickListener holding the shared listener and a distinct
                // code from 0 to 3, so the listener can tell the controls apart.
                if (holder instanceof PdfViewHolder) {
                    LayoutBinding binding = ((PdfViewHolder) holder).binding;
                    ((Button) binding.secondaryView).setVisibility(dotRowItem.engineEventsVisibility);
                    DotListener dotListener;
                    ((Button) binding.secondaryView).setOnClickListener(new ButtonClickListener(dotListener = this.listener, 0));
                    View showMalfunctionDiagnostic = (Button) binding.extraView;
                    showMalfunctionDiagnostic.setVisibility(dotRowItem.malfunctionVisibility);
                    showMalfunctionDiagnostic.setOnClickListener(new ButtonClickListener(dotListener, 1));
                    ((TextView) binding.labelView).setOnClickListener(new ButtonClickListener(dotListener, 2));
                    ((TextView) binding.primaryView).setOnClickListener(new ButtonClickListener(dotListener, 3));
                    return;
                }
                // A data row fills the same seven fields as the header's past row, with the same
                // engine-hours formatting.
                if (holder instanceof RowViewHolder) {
                    RowViewHolder rowHolder = (RowViewHolder) holder;
                    Intrinsics.checkNotNullParameter(utils, "flavorSpecificUtils");
                    RowBinding binding = rowHolder.binding;
                    binding.time.setText(dotRowItem.time);
                    binding.status.setText(dotRowItem.status);
                    binding.odometer.setText(dotRowItem.odometer);
                    binding.engine.setText(dotRowItem.engineHours.length() > 0
                            ? String.format("%s %s",
                            Arrays.copyOf(new Object[]{dotRowItem.engineHours,
                            rowHolder.itemView.getContext().getString(com.jalvomex.eld.R.string.hrs_en)}, 2)) : empty);
                    binding.origin.setText(dotRowItem.origin);
                    binding.location.setText(dotRowItem.location);
                    binding.truck.setText(dotRowItem.truck);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 fails neither test's guard and falls through to the PDF layout at the end. Type 2
        // builds the header, and every other value, including 0, builds a data row.
        if (i != 1) {
            if (i != 2) {
                View view = ViewUtils.inflate(parent, com.jalvomex.eld.R.layout.item_row_dot_inspect, parent, false);
                // missingId always holds the ID about to be looked up, so a null result leaves the
                // chain of nested checks with the right ID for the error. For example, if engine
                // and location are found but odometer is not, the message names the odometer ID.
                int missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_engine;
                TextView engine = (TextView) ViewBindings.findChildViewById(view,
                        com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_engine);
                if (engine != null) {
                    missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_location;
                    TextView location = (TextView) ViewBindings.findChildViewById(view,
                            com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_location);
                    if (location != null) {
                        missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_odometer;
                        TextView odometer = (TextView) ViewBindings.findChildViewById(view,
                                com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_odometer);
                        if (odometer != null) {
                            missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_origin;
                            TextView origin = (TextView) ViewBindings.findChildViewById(view,
                                    com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_origin);
                            if (origin != null) {
                                missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_status;
                                TextView status = (TextView) ViewBindings.findChildViewById(view,
                                        com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_status);
                                if (status != null) {
                                    missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view,
                                            com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_time);
                                    if (time != null) {
                                        missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_truck;
                                        TextView truck = (TextView) ViewBindings.findChildViewById(view,
                                                com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_row_truck);
                                        if (truck != null) {
                                            // The row layout's root must be a LinearLayout; any
                                            // other root type fails this cast.
                                            LinearLayout layout = (LinearLayout) view;
                                            RowBinding binding = new RowBinding(layout, engine, location, odometer,
                                                    origin, status, time, truck);
                                            return new RowViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a child lookup returned null; the message carries the full
                // resource name of the missing ID.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            View view = ViewUtils.inflate(parent, com.jalvomex.eld.R.layout.header_dot_inspect_table, parent, false);
            // Same lookup chain for the header, which needs ten children, including the past-date
            // container.
            int missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_current_date;
            TextView currentDate = (TextView) ViewBindings.findChildViewById(view,
                    com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_current_date);
            if (currentDate != null) {
                missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_date;
                TextView pastDate = (TextView) ViewBindings.findChildViewById(view,
                        com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_date);
                if (pastDate != null) {
                    missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_date_container;
                    LinearLayout pastDateContainer = (LinearLayout) ViewBindings.findChildViewById(view,
                            com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_date_container);
                    if (pastDateContainer != null) {
                        missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_engine;
                        TextView engine = (TextView) ViewBindings.findChildViewById(view,
                                com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_engine);
                        if (engine != null) {
                            missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_location;
                            TextView location = (TextView) ViewBindings.findChildViewById(view,
                                    com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_location);
                            if (location != null) {
                                missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_odometer;
                                TextView odometer = (TextView) ViewBindings.findChildViewById(view,
                                        com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_odometer);
                                if (odometer != null) {
                                    missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_origin;
                                    TextView origin = (TextView) ViewBindings.findChildViewById(view,
                                            com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_origin);
                                    if (origin != null) {
                                        missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_status;
                                        TextView status = (TextView) ViewBindings.findChildViewById(view,
                                                com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_status);
                                        if (status != null) {
                                            missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_time;
                                            TextView time = (TextView) ViewBindings.findChildViewById(view,
                                                    com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_time);
                                            if (time != null) {
                                                missingId = com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_truck;
                                                TextView truck = (TextView) ViewBindings.findChildViewById(view,
                                                        com.jalvomex.eld.R.id.textView_fragment_screen_dot_inspect_list_past_truck);
                                                if (truck != null) {
                                                    LinearLayout root = (LinearLayout) view;
                                                    HeaderBinding binding = new HeaderBinding(root, currentDate, pastDate,
                                                            pastDateContainer, engine, location, odometer, origin,
                                                            status, time, truck);
                                                    return new DotInspectHeaderViewHolder(binding);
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
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = ViewUtils.inflate(parent, com.jalvomex.eld.R.layout.layout_dot_pdf_viewing, parent, false);
        // The PDF layout needs four children, looked up in order: two text links and then two
        // buttons.
        int missingId = com.jalvomex.eld.R.id.link_cab_card;
        TextView cabCard = (TextView) ViewBindings.findChildViewById(view, com.jalvomex.eld.R.id.link_cab_card);
        if (cabCard != null) {
            missingId = com.jalvomex.eld.R.id.link_compliance_certificate;
            TextView complianceCertificate = (TextView) ViewBindings.findChildViewById(view,
                    com.jalvomex.eld.R.id.link_compliance_certificate);
            if (complianceCertificate != null) {
                missingId = com.jalvomex.eld.R.id.show_engine_events;
                Button showEngineEvents = (Button) ViewBindings.findChildViewById(view,
                        com.jalvomex.eld.R.id.show_engine_events);
                if (showEngineEvents != null) {
                    missingId = com.jalvomex.eld.R.id.show_malfunction_diagnostic;
                    Button showMalfunctionDiagnostic = (Button) ViewBindings.findChildViewById(view,
                            com.jalvomex.eld.R.id.show_malfunction_diagnostic);
                    if (showMalfunctionDiagnostic != null) {
                        // The PDF layout's root must be a LinearLayoutCompat.
                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                        LayoutBinding binding = new LayoutBinding(root, cabCard, complianceCertificate,
                                showEngineEvents, showMalfunctionDiagnostic, 8);
                        return new PdfViewHolder(binding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * LinearLayoutManager for the DOT inspection list that always answers false to
     * supportsPredictiveItemAnimations().
     */
    public static final class DotInspectLinearLayoutManager extends LinearLayoutManager {

      DotInspectLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
      }

      /**
       * With false, RecyclerView skips the pre-layout pass used for predictive item animations and
       * uses simple animations for changes.
       */
      @Override
      public final boolean supportsPredictiveItemAnimations() {
        return false;
      }
    }
}
