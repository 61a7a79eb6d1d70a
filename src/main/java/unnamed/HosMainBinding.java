/*
 * Inflates fragment_screen_hos and optionally attaches it to the parent. bind then finds the pager
 * by id and fails at once when it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.R;

/**
 * View binding of layout fragment_screen_hos: the pager of the hours-of-service tabs.
 */
public final class HosMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;

    public HosMainBinding(LinearLayout rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HosMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_screen_hos, parent, false);
        // A true flag with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HosMainBinding bind(View root) {
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager_hos);
        if (viewPager == null) {
            // Failing here, with the id's resource name, stops a null pager from reaching the
            // fragment.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.viewPager_hos)));
        }
        // The cast needs the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new HosMainBinding((LinearLayout) root, viewPager);
    }
}
