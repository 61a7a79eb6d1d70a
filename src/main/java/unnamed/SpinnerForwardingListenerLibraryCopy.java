package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The class body of SpinnerForwardingListener, moved out with its lines unchanged: a copy of
 * AppCompatSpinner's drag-to-open forwarding listener (its DropdownPopup is SpinnerDropdownPopup).
 * No app code constructs it and the library's own listener is not public. Kept as a repeat, out of
 * the build.
 *
 * Lets a touch drag on the spinner open its dropdown and forward events into the popup list.
 */
final class SpinnerForwardingListenerLibraryCopy extends PopupForwardingListener {

    public final AppCompatSpinner spinner;

    public final SpinnerDropdownPopup popup;

    SpinnerForwardingListenerLibraryCopy(AppCompatSpinner spinner, AppCompatSpinner source, SpinnerDropdownPopup popup) {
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
