/*
 * Inflates the insert-event screen's layout and keeps direct references to its views, so callers
 * reach them without looking them up again. inflate looks up the required views in a fixed order
 * and wraps the toolbar, chart and loading frame in their own binding objects. It builds the
 * binding only when every lookup succeeded; the first view that is absent stops the work with an
 * exception naming its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.chartline.ChartLinesTable;

/**
 * View binding of layout activity_form_insert_event: the toolbar, the log chart, the page-loading
 * frame, and the content with the step fragments' container and the action button.
 * InsertEventFactory (kind 0) inflates it.
 */
public final class InsertEventBinding implements ViewBinding {
    /**
     * The inflated layout's root, which getRoot hands out as the binding's root view.
     */
    public final LinearLayout root;
    public final ItemDefectBinding toolbarLayout;
    public final LogChartBinding chartLayout;
    /**
     * Built in inflate as variant 8, with the progress bar as its inner view and the loading frame
     * as its root.
     */
    public final ItemDefectBinding loadingLayout;
    /**
     * Typed as a plain View even though inflate finds a LinearLayout for it.
     */
    public final View contentView;
    public final LinearLayout fragmentContainer;
    public final Button actionButton;

    public InsertEventBinding(LinearLayout root, ItemDefectBinding toolbarLayout, LogChartBinding chartLayout, ItemDefectBinding loadingLayout, View contentView, LinearLayout fragmentContainer, Button actionButton) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.chartLayout = chartLayout;
        this.loadingLayout = loadingLayout;
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates the layout with no parent and looks its views up; a missing one is named. */
    public static InsertEventBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_form_insert_event, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view, which the final throw names.
        int id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.insert_event_chart;
            ChartLinesTable chart = ViewBindings.findChildViewById(root, id);
            if (chart != null) {
                id = R.id.insert_event_loading_layout;
                FrameLayout loadingFrame = ViewBindings.findChildViewById(root, id);
                if (loadingFrame != null) {
                    id = R.id.insert_event_loading_indicator;
                    // Searched inside the loading frame rather than the whole root, so the
                    // progress bar must be a descendant of that frame.
                    ProgressBar progressBar = ViewBindings.findChildViewById(loadingFrame, id);
                    if (progressBar != null) {
                        id = R.id.insert_event_content;
                        LinearLayout content = ViewBindings.findChildViewById(root, id);
                        if (content != null) {
                            id = R.id.insert_event_fragment_container;
                            LinearLayout container = ViewBindings.findChildViewById(root, id);
                            if (container != null) {
                                id = R.id.insert_event_action_button;
                                Button button = ViewBindings.findChildViewById(root, id);
                                if (button != null) {
                                    // The cast assumes the layout's root is a LinearLayout; any
                                    // other root type fails here with a ClassCastException instead
                                    // of the missing-view message.
                                    return new InsertEventBinding((LinearLayout) root, ItemDefectBinding.bind(toolbar),
                                            new LogChartBinding(chart), new ItemDefectBinding(8, progressBar, loadingFrame),
                                            content, container, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a missing button leaves id at
        // R.id.insert_event_action_button, and getResourceName turns it into its resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
