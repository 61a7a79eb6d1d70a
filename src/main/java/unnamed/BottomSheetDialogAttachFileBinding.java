/*
 * Wraps the inflated layout's root LinearLayout and its three required children. bind looks up
 * each child by id in a fixed order and builds the binding only when all three are found;
 * otherwise it throws, naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of bottom_sheet_dialog_attach_file: the handle shown while the sheet is collapsed,
 * the toolbar shown while it is expanded, and the container of the chosen tab.
 */
public final class BottomSheetDialogAttachFileBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View topView;
    public final Toolbar bottomSheetToolbar;
    public final FrameLayout bottomSheetFragmentContainer;

    public BottomSheetDialogAttachFileBinding(LinearLayout rootView, View topView, Toolbar bottomSheetToolbar, FrameLayout bottomSheetFragmentContainer) {
        this.rootView = rootView;
        this.topView = topView;
        this.bottomSheetToolbar = bottomSheetToolbar;
        this.bottomSheetFragmentContainer = bottomSheetFragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetDialogAttachFileBinding bind(View view) {
        // id always holds the resource id currently being looked up, so the exception at the end
        // names the view whose lookup failed. For example, if the toolbar is missing, id is
        // bottom_sheet_toolbar when the throw is reached.
        int id = R.id.top_view;
        View topView = ViewBindings.findChildViewById(view, R.id.top_view);
        if (topView != null) {
            id = R.id.bottom_sheet_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.bottom_sheet_toolbar);
            if (toolbar != null) {
                id = R.id.bottom_sheet_fragment_container;
                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottom_sheet_fragment_container);
                if (container != null) {
                    // The root is cast to LinearLayout, so bind must receive the layout's root
                    // view itself; a root of another type throws ClassCastException.
                    return new BottomSheetDialogAttachFileBinding((LinearLayout) view, topView, toolbar, container);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
