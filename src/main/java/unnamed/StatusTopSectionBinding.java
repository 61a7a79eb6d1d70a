package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the layout included as the section at the top of the status screen, with the
 * mode switch shown while the truck is stopped (id mode_switch_button_stopped in
 * fragment_screen_status) and its button, which the status screen enables, shows and hides.
 */
public final class StatusTopSectionBinding implements ViewBinding {
    public final View rootView;
    public final Button button;

    public StatusTopSectionBinding(View rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StatusTopSectionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Button button = ViewBindings.findChildViewById(view, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.button));
        }
        return new StatusTopSectionBinding(view, button);
    }
}
