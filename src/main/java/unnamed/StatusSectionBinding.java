package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout included as the clocks section of the status screen (id clocks in
 * fragment_screen_status). The status screen looks up none of its children, so the binding holds
 * the included root only.
 */
public final class StatusSectionBinding implements ViewBinding {
    public final View rootView;

    public StatusSectionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StatusSectionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new StatusSectionBinding(view);
    }
}
