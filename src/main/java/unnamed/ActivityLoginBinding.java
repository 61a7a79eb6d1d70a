/*
 * Inflates activity_login_new unattached, then looks up the toolbar and then the navigation host
 * container. The binding is built only when both are found; otherwise the lookup stops at the
 * first miss and throws NullPointerException naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;

/**
 * View binding of the login activity layout (activity_login_new): the toolbar and the navigation
 * host of the login and registration screens.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final FragmentContainerView navHost;

    public ActivityLoginBinding(LinearLayout root, Toolbar toolbar, FragmentContainerView navHost) {
        this.root = root;
        this.toolbar = toolbar;
        this.navHost = navHost;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_login_new, null, false);
        // id always holds the id of the lookup last tried, so the throw names the view that was
        // missing.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.nav_host_fragment_login;
            FragmentContainerView navHost = ViewBindings.findChildViewById(view, id);
            if (navHost != null) {
                // Reached only when both views were found; the root cast assumes the layout's top
                // element is a LinearLayout.
                return new ActivityLoginBinding((LinearLayout) view, toolbar, navHost);
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
