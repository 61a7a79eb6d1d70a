/*
 * Keeps a view pager in step with tab selection: selecting a tab shows the page at the same
 * position, and reselecting or unselecting a tab does nothing.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerPageListener implements TabSelectionListener {

    public final ViewPager viewPager;

    public ViewPagerPageListener(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void onTabReselected(TabItem state) {
    }

    @Override
    public final void onTabUnselected(TabItem state) {
    }

    @Override
    public final void onTabSelected(TabItem state) {
        int index = state.position;
        // The tab position is used directly as the page index, so tabs and pages must be in the
        // same order.
        viewPager.setCurrentItem(index);
    }
}
