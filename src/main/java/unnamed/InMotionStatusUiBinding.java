/*
 * Gives typed access to each view of the in-motion status layout: for the driving, on-duty, break
 * and cycle clocks a number, progress bar and title, plus the available clocks, duty status and
 * speed text. Nothing is looked up here; the constructor only stores the views it is handed.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the in-motion status layout (in_motion_status_ui.xml), built by
 * MotionStatusFactory; the root is the layout's LinearLayout and header the mode switch button.
 */
public final class InMotionStatusUiBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The available-driving clock has a number and a progress bar but, unlike the other clocks, no
     * title field.
     */
    public final TextView availableDrivingClockNumber;
    public final ProgressBar availableDrivingClockProgressBar;
    public final TextView availablePcLimitNumber;
    public final ProgressBar availablePcLimitProgressBar;
    public final TextView availablePcLimitTitle;
    /**
     * The PC limit group alone has a CardView field besides its number, progress bar and title.
     */
    public final CardView cardPcLimits;
    public final TextView breakClockNumber;
    public final ProgressBar breakClockProgressBar;
    public final TextView breakClockTitle;
    public final TextView cycleClockNumber;
    public final ProgressBar cycleClockProgressBar;
    public final TextView cycleClockTitle;
    public final TextView drivingClockNumber;
    public final ProgressBar drivingClockProgressBar;
    /**
     * Only the driving and on-duty clocks carry a second split number beside their main number.
     */
    public final TextView drivingClockSplitNumber;
    public final TextView drivingClockTitle;
    public final TextView dutyStatus;
    public final TextView onDutyClockNumber;
    public final ProgressBar onDutyClockProgressBar;
    public final TextView onDutyClockSplitNumber;
    public final TextView onDutyClockTitle;
    /**
     * Passed separately from root, so code that needs this inner layout must use this field rather
     * than getRoot.
     */
    public final LinearLayout inMotionStatusLayout;
    public final TextView speed;
    public final ModeSwitchButtonBinding header;

    /**
     * Each argument is stored unchanged in the field of the same name, with no null checks; many
     * neighboring parameters share a type, so swapping two in a call still compiles but binds the
     * wrong view.
     */
    public InMotionStatusUiBinding(LinearLayout root, TextView availableDrivingClockNumber, ProgressBar availableDrivingClockProgressBar, TextView availablePcLimitNumber, ProgressBar availablePcLimitProgressBar, TextView availablePcLimitTitle, CardView cardPcLimits, TextView breakClockNumber, ProgressBar breakClockProgressBar, TextView breakClockTitle, TextView cycleClockNumber, ProgressBar cycleClockProgressBar, TextView cycleClockTitle, TextView drivingClockNumber, ProgressBar drivingClockProgressBar, TextView drivingClockSplitNumber, TextView drivingClockTitle, TextView dutyStatus, TextView onDutyClockNumber, ProgressBar onDutyClockProgressBar, TextView onDutyClockSplitNumber, TextView onDutyClockTitle, LinearLayout inMotionStatusLayout, TextView speed, ModeSwitchButtonBinding header) {
        this.root = root;
        this.availableDrivingClockNumber = availableDrivingClockNumber;
        this.availableDrivingClockProgressBar = availableDrivingClockProgressBar;
        this.availablePcLimitNumber = availablePcLimitNumber;
        this.availablePcLimitProgressBar = availablePcLimitProgressBar;
        this.availablePcLimitTitle = availablePcLimitTitle;
        this.cardPcLimits = cardPcLimits;
        this.breakClockNumber = breakClockNumber;
        this.breakClockProgressBar = breakClockProgressBar;
        this.breakClockTitle = breakClockTitle;
        this.cycleClockNumber = cycleClockNumber;
        this.cycleClockProgressBar = cycleClockProgressBar;
        this.cycleClockTitle = cycleClockTitle;
        this.drivingClockNumber = drivingClockNumber;
        this.drivingClockProgressBar = drivingClockProgressBar;
        this.drivingClockSplitNumber = drivingClockSplitNumber;
        this.drivingClockTitle = drivingClockTitle;
        this.dutyStatus = dutyStatus;
        this.onDutyClockNumber = onDutyClockNumber;
        this.onDutyClockProgressBar = onDutyClockProgressBar;
        this.onDutyClockSplitNumber = onDutyClockSplitNumber;
        this.onDutyClockTitle = onDutyClockTitle;
        this.inMotionStatusLayout = inMotionStatusLayout;
        this.speed = speed;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
