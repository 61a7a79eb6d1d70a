package unnamed;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the login layout (fragment_screen_login): the buttons row, the fingerprint
 * button and its layout, and the login/password row.
 */
public final class LoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewGroupBinding buttons;
    public final ImageButton clickableView;
    public final LinearLayout progressView;
    public final ViewGroupBinding inputs;

    public LoginBinding(LinearLayout root, ViewGroupBinding buttons, ImageButton clickableView, LinearLayout progressView, ViewGroupBinding inputs) {
        this.root = root;
        this.buttons = buttons;
        this.clickableView = clickableView;
        this.progressView = progressView;
        this.inputs = inputs;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
