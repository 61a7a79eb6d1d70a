/*
 * Holds the eleven views of the time picker dialog layout in final fields. The constructor fills
 * them once and they never change afterwards. getRoot hands back the outer ConstraintLayout, which
 * is the view placed on screen.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import eld.jalvomex.datetimeinput.dialogs.LocaleTimePicker;

/**
 * View binding of layout time_picker_dialog: the time picker between a top and a bottom row of
 * hour, minute and part-of-day controls. TimePickerDialogFragment looks the views up itself.
 */
public final class TimePickerDialogBinding implements ViewBinding {
    /**
     * The outermost layout and the only view getRoot returns.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout bottomContainer;
    public final ImageView bottomHour;
    public final ImageView bottomMinute;
    public final ImageView bottomPartDay;
    /**
     * A plain View, because only its position and size matter, not any widget behaviour.
     */
    public final View bottomLine;
    public final LocaleTimePicker timePickerControl;
    public final ConstraintLayout topContainer;
    public final ImageView topHour;
    public final ImageView topMinute;
    public final ImageView topPartDay;

    /**
     * Stores each argument as given, with no null checks, so a view passed as null stays null in
     * its field.
     */
    public TimePickerDialogBinding(ConstraintLayout root, ConstraintLayout bottomContainer, ImageView bottomHour, ImageView bottomMinute, ImageView bottomPartDay, View bottomLine, LocaleTimePicker timePickerControl, ConstraintLayout topContainer, ImageView topHour, ImageView topMinute, ImageView topPartDay) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.bottomHour = bottomHour;
        this.bottomMinute = bottomMinute;
        this.bottomPartDay = bottomPartDay;
        this.bottomLine = bottomLine;
        this.timePickerControl = timePickerControl;
        this.topContainer = topContainer;
        this.topHour = topHour;
        this.topMinute = topMinute;
        this.topPartDay = topPartDay;
    }

    /**
     * Returns the same root field on every call, as ViewBinding expects.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
