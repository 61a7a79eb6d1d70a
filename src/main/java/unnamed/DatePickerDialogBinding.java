/*
 * Holds the views of the date picker dialog so that callers reach the picker, its arrow buttons
 * and the two rows holding them without looking anything up. The binding only stores what its
 * constructor is given and hands back the outer layout as its root.
 */
package unnamed;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of date_picker_dialog: the picker, the arrow rows below it (next) and above it
 * (previous), and the bottom line.
 */
public final class DatePickerDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout nextContainer;
    public final ImageView nextDay;
    public final ImageView nextMonth;
    public final ImageView nextYear;
    public final View bottomLine;
    public final DatePicker datePicker;
    public final ConstraintLayout previousContainer;
    public final ImageView previousDay;
    public final ImageView previousMonth;
    public final ImageView previousYear;

    /**
     * Takes every view already found by the caller and checks none of them, so a null passed in
     * stays null in its field.
     */
    public DatePickerDialogBinding(ConstraintLayout root, ConstraintLayout nextContainer, ImageView nextDay,
            ImageView nextMonth, ImageView nextYear, View bottomLine, DatePicker datePicker,
            ConstraintLayout previousContainer, ImageView previousDay, ImageView previousMonth,
            ImageView previousYear) {
        this.root = root;
        this.nextContainer = nextContainer;
        this.nextDay = nextDay;
        this.nextMonth = nextMonth;
        this.nextYear = nextYear;
        this.bottomLine = bottomLine;
        this.datePicker = datePicker;
        this.previousContainer = previousContainer;
        this.previousDay = previousDay;
        this.previousMonth = previousMonth;
        this.previousYear = previousYear;
    }

    /**
     * Returns the outer ConstraintLayout passed first to the constructor, which is the one view
     * ViewBinding asks for.
     */
    @Override
    public View getRoot() {
        return this.root;
    }
}
