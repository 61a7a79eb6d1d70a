/*
 * Wraps an inflated mode switch layout. bind finds the one required button inside the given root
 * and pairs it with that root, and getRoot hands the root back.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the included mode switch button layout (mode_switch_button.xml).
 */
public final class ModeSwitchButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final Button button;

    public ModeSwitchButtonBinding(FrameLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view passed in must be the layout's FrameLayout root, since it is cast without a check.
     * Any other view type throws ClassCastException after the button lookup succeeds.
     */
    public static ModeSwitchButtonBinding bind(View view) {
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.mode_switch_button);
        if (button == null) {
            // A missing button fails at bind time, with its resource name in the message, rather
            // than later at first use.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.mode_switch_button)));
        }
        return new ModeSwitchButtonBinding((FrameLayout) view, button);
    }
}
