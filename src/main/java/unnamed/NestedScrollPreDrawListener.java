package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.viewpager2.widget.ViewPager2;

import eld.jalvomex.view.NestedScrollableHost;

/**
 * Before a draw, finds the ViewPager2 that holds the host among its ancestors and keeps it in the
 * host, so the host can hand horizontal drags to the pager. The draw always goes on.
 */
public final class NestedScrollPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final NestedScrollableHost host;
    public final int kind;

    public NestedScrollPreDrawListener(NestedScrollableHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        if (host.viewPager == null) {
            ViewParent parent = host.getParent();
            while (parent instanceof View && !(parent instanceof ViewPager2)) {
                parent = parent.getParent();
            }
            if (parent instanceof ViewPager2) {
                host.viewPager = (ViewPager2) parent;
            }
        }
        return true;
    }
}
