/*
 * Turns one inflated unidentified_dialog layout into typed fields, so the screen reaches its views
 * without its own lookups. inflate does the work: it inflates the layout with no parent, looks up
 * each listed id under the root, stops at the first one missing, and casts every view into its
 * slot in the constructor. The two nested holders group the toolbar pair and the four views of the
 * button row, mirroring how those ids sit together in the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox;

/**
 * View binding of the unidentified-records screen layout (unidentified_dialog): the toolbar, the
 * select-all boxes of the events and records sections, the info text, the list with its swipe
 * refresh, and the save/delete buttons.
 */
public final class UnidentifiedDialogBinding implements ViewBinding {

    /** The toolbar holder of the screen. */
    public static final class TitleToolbar {
        /**
         * The title_toolbar view; the Toolbar beside it is looked up from the layout root as well,
         * not from this view.
         */
        public final LinearLayout root;
        public final Toolbar toolbar;

        public TitleToolbar(LinearLayout root, Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
    }

    /** The row of the events section's save and delete buttons. */
    public static final class ButtonsContainer {
        /**
         * Holds the last four views found by inflate: buttons_container, buttons_ll, save_btn and
         * delete_btn, in that order.
         */
        public final LinearLayout root;
        public final LinearLayout buttonsLl;
        public final Button saveBtn;
        public final Button deleteBtn;

        public ButtonsContainer(LinearLayout root, LinearLayout buttonsLl, Button saveBtn, Button deleteBtn) {
            this.root = root;
            this.buttonsLl = buttonsLl;
            this.saveBtn = saveBtn;
            this.deleteBtn = deleteBtn;
        }
    }

    /**
     * Taken from the inflated view itself rather than looked up by id, so the layout's top element
     * must be a LinearLayout or inflate throws ClassCastException.
     */
    public final LinearLayout root;
    public final TitleToolbar titleToolbar;
    public final LinearLayout layoutParent;
    /**
     * This box and writerCheckbox are cast to the app's IndeterminateCheckBox, so the layout
     * elements with those ids must be of that class.
     */
    public final IndeterminateCheckBox eventsCheckbox;
    public final LinearLayout eventsInfoLl;
    public final TextView odometerTv;
    public final LinearLayout layoutRecordSection;
    public final IndeterminateCheckBox writerCheckbox;
    public final TextView infoTV;
    public final FrameLayout layoutEvents;
    public final SwipeRefreshLayout infoSwipe;
    public final RecyclerView unidentifiedLv;
    public final RelativeLayout dialogContainerRl;
    public final Button recordBtnSave;
    public final ButtonsContainer buttonsContainer;

    /**
     * Stores the references as given, with no checks; inflate is the path that ensures none of
     * them is null.
     */
    public UnidentifiedDialogBinding(LinearLayout root, TitleToolbar titleToolbar, LinearLayout layoutParent,
            IndeterminateCheckBox eventsCheckbox, LinearLayout eventsInfoLl, TextView odometerTv,
            LinearLayout layoutRecordSection, IndeterminateCheckBox writerCheckbox, TextView infoTV,
            FrameLayout layoutEvents, SwipeRefreshLayout infoSwipe, RecyclerView unidentifiedLv,
            RelativeLayout dialogContainerRl, Button recordBtnSave, ButtonsContainer buttonsContainer) {
        this.root = root;
        this.titleToolbar = titleToolbar;
        this.layoutParent = layoutParent;
        this.eventsCheckbox = eventsCheckbox;
        this.eventsInfoLl = eventsInfoLl;
        this.odometerTv = odometerTv;
        this.layoutRecordSection = layoutRecordSection;
        this.writerCheckbox = writerCheckbox;
        this.infoTV = infoTV;
        this.layoutEvents = layoutEvents;
        this.infoSwipe = infoSwipe;
        this.unidentifiedLv = unidentifiedLv;
        this.dialogContainerRl = dialogContainerRl;
        this.recordBtnSave = recordBtnSave;
        this.buttonsContainer = buttonsContainer;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static UnidentifiedDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is not in any view tree yet, and the
        // root element's layout_ attributes are not resolved against a parent here.
        View view = inflater.inflate(R.layout.unidentified_dialog, null, false);
        // The order of this array is the contract with the constructor call below: views[i] is
        // cast by position, so views[0] becomes the TitleToolbar root, views[13] becomes
        // recordBtnSave, and views[14] to views[17] fill ButtonsContainer. Inserting or moving an
        // id shifts every later cast.
        int[] ids = {R.id.title_toolbar, R.id.toolbar, R.id.layout_parent, R.id.events_checkbox, R.id.events_info_ll,
                R.id.odometer_tv, R.id.layout_record_section, R.id.writer_checkbox, R.id.infoTV, R.id.layout_events,
                R.id.info_swipe, R.id.unidentified_lv, R.id.dialog_container_rl, R.id.record_btn_save,
                R.id.buttons_container, R.id.buttons_ll, R.id.save_btn, R.id.delete_btn};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById searches the views below the root, so each id must belong to a
            // descendant, not to the root element.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // Every view of the layout is required; the first one missing is named.
            if (views[i] == null) {
                // getResourceName turns the numeric id into its full resource name for the
                // message, so a missing delete_btn is reported by name. Ids later in the array are
                // never tried once one fails.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast must match the element type in the layout; a mismatch throws
        // ClassCastException here even when every lookup succeeded.
        return new UnidentifiedDialogBinding((LinearLayout) view,
                new TitleToolbar((LinearLayout) views[0], (Toolbar) views[1]), (LinearLayout) views[2],
                (IndeterminateCheckBox) views[3], (LinearLayout) views[4], (TextView) views[5], (LinearLayout) views[6],
                (IndeterminateCheckBox) views[7], (TextView) views[8], (FrameLayout) views[9],
                (SwipeRefreshLayout) views[10], (RecyclerView) views[11], (RelativeLayout) views[12], (Button) views[13],
                new ButtonsContainer((LinearLayout) views[14], (LinearLayout) views[15], (Button) views[16], (Button) views[17]));
    }
}
