package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvomex.eld.R;

/**
 * View binding of layout hos_main: the pager of the hours-of-service tabs.
 */
public final class HosMainBinding implements ViewBinding {
    public final ViewPager2 rootView;
    public final ViewPager2 viewPager;

    public HosMainBinding(ViewPager2 rootView, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    public ViewPager2 getRoot() {
        return rootView;
    }

    public static HosMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hos_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HosMainBinding bind(View root) {
        ViewPager2 viewPager = (ViewPager2) root;
        return new HosMainBinding(viewPager, viewPager);
    }
}
