package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a two-button dialog layout (dialog_two_option_core): title, message, cancel and
 * confirm. TwoOptionDialogFragment inflates the layout and looks the views up; kind tells which
 * two-button layout the views came from (1: dialog_two_option_core).
 */
public final class TwoOptionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;
    public final int kind;

    public TwoOptionDialogBinding(ConstraintLayout root, AppCompatButton cancelButton, AppCompatButton confirmButton,
                                  AppCompatTextView messageView, AppCompatTextView titleView, int kind) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
