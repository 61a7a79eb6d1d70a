package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Lets a touch drag on the spinner open its dropdown and forward events into the popup list.
 */
public final class SpinnerForwardingListener extends PopupForwardingListener {

    public final AppCompatSpinner spinner;

    public final SpinnerDropdownPopup popup;

    public SpinnerForwardingListener(AppCompatSpinner spinner, AppCompatSpinner source, SpinnerDropdownPopup popup) {
        super(source);
        this.spinner = spinner;
        this.popup = popup;
    }

    @Override
    public final ListMenuPopup getPopup() {
        return this.popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        if (!this.spinner.getInternalPopup().isShowing()) {
            this.spinner.mPopup.show(this.spinner.getTextDirection(), this.spinner.getTextAlignment());
        }

        return true;
    }
}
