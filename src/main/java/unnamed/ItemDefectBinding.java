package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * One binding class for several single-child layouts (the toolbar include, the defect row, the
 * page-loading frame, the gallery and menu lists); the int variant records which, and each
 * factory passes its own value. innerView holds the one child view the layout's users look up.
 */
public final class ItemDefectBinding implements ViewBinding {
    // Selects which layout this binding holds.
    public final int variant;
    public final Object innerView;
    public final View rootView;

    public ItemDefectBinding(int variant, Object innerView, View rootView) {
        this.variant = variant;
        this.innerView = innerView;
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Binds the included toolbar layout, whose root is the Toolbar itself; it serves as both the
     * root and the inner view (variant 0).
     */
    public static ItemDefectBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Toolbar toolbar = (Toolbar) view;
        return new ItemDefectBinding(0, toolbar, toolbar);
    }
}
