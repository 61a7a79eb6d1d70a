package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout included as the section at the top of the status screen, with the
 * mode switch shown while the truck is stopped (id mode_switch_button_stopped in
 * fragment_screen_status). The status screen looks up none of its children, so the binding holds
 * the included root only.
 */
public final class StatusTopSectionBinding implements ViewBinding {
    public final View rootView;

    public StatusTopSectionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StatusTopSectionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StatusTopSectionBinding(view);
    }
}
