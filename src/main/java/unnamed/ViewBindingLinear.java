/*
 * Wraps a LinearLayout root for two layouts, each built by a static factory that casts the view,
 * checks that its message TextView exists, and sets a variant number. Both factories store the
 * root as both root and content, and getRoot returns root for every variant.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;
import androidx.viewbinding.ViewBindings;

public final class ViewBindingLinear implements RootViewProvider {
    public final int variant;

    public final LinearLayout content;

    public final LinearLayout root;

    public ViewBindingLinear(LinearLayout root, LinearLayout content, int variant) {
        this.variant = variant;
        this.root = root;
        this.content = content;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so the variant does not change the result.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    public static ViewBindingLinear bind(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.message;
        // The TextView is looked up only to confirm it exists; a missing child raises
        // NullPointerException naming its resource, after the cast above has already required a
        // LinearLayout.
        TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ViewBindingLinear(root, root, 0);
    }

    public static ViewBindingLinear emptyIftaDvir(View rootView) {
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.view_empty_ifta_dvir_message;
        TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Only the variant number sets this result apart from the one bind returns.
        return new ViewBindingLinear(root, root, 1);
    }
}
