/*
 * Click listener for a DateTimePickerView: action 0 calls showNewDatePicker, and any other action
 * value calls showDatePicker.
 */
package unnamed;

import android.view.View;

public final class ViewActionClickListener implements View.OnClickListener {
    public final int action;
    public final DateTimePickerView picker;

    public ViewActionClickListener(DateTimePickerView dateTimePickerView, int i) {
        this.action = i;
        this.picker = dateTimePickerView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.picker.showNewDatePicker();
                return;
            default:
                this.picker.showDatePicker();
                return;
        }
    }
}
