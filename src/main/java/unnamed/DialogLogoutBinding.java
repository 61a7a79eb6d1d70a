/*
 * Looks up the logout dialog's title and step container in an inflated dialog_logout and keeps
 * them beside the root, which must be a LinearLayout. inflate builds the layout and then calls
 * bind, and bind is the only place the views are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalvomex.eld.R;

/**
 * View binding of layout dialog_logout: the title and the container of the current logout step.
 */
public final class DialogLogoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;
    public final FrameLayout contentContainer;

    public DialogLogoutBinding(LinearLayout rootView, TextView title, FrameLayout contentContainer) {
        this.rootView = rootView;
        this.title = title;
        this.contentContainer = contentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated unattached and added afterwards. With attachToParent true, parent
     * must be non-null; with false, parent may be null.
     */
    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogLogoutBinding bind(View root) {
        TextView title = root.findViewById(R.id.text_logout_title);
        FrameLayout contentContainer = root.findViewById(R.id.content_container);
        // When both views are missing, the error names the title's id, since it is checked first.
        // A root that is not a LinearLayout fails at the cast instead.
        if (title == null || contentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(
                    title == null ? R.id.text_logout_title : R.id.content_container));
        }
        return new DialogLogoutBinding((LinearLayout) root, title, contentContainer);
    }
}
