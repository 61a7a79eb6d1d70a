/*
 * Keeps a TabLayout in step with page swipes. It remembers the last two scroll states, forwards
 * scroll offsets and selections to the layout, and holds the layout only through a weak reference,
 * so once the layout is collected every callback does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener implements PageChangeListener
{
    public final WeakReference<TabLayout> layoutRef;
    public int previousState;
    public int currentState;
    
    public TabLayoutPageChangeListener(final TabLayout referent) {
        this.layoutRef = new WeakReference<TabLayout>(referent);
    }
    
    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        final TabLayout tabLayout = this.layoutRef.get();
        if (tabLayout != null) {
            final int currentState = this.currentState;
            // For currentState 2, previousState 1 makes both flags true, previousState 0 makes
            // both false, and previousState 2 gives false then true. Any other currentState makes
            // both flags true.
            final boolean b = currentState != 2 || this.previousState == 1;
            final boolean b2 = !(currentState == 2 && this.previousState == 0);
            tabLayout.p(position, positionOffset, b, b2, false);
        }
    }
    
    @Override
    public final void onPageScrollStateChanged(final int state) {
        // previousState has to be shifted before currentState is overwritten, or the two-state
        // history used by the other callbacks is lost.
        this.previousState = this.currentState;
        this.currentState = state;
        final TabLayout tabLayout = this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.O0 = this.currentState;
        }
    }
    
    @Override
    public final void onPageSelected(final int position) {
        final TabLayout tabLayout = this.layoutRef.get();
        // Skips the call when the tab is already selected or the position is past the last tab.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            final int currentState = this.currentState;
            // The second argument is true when currentState is 0, or when it is 2 following a
            // previous state of 0.
            tabLayout.n(tabLayout.h(position), currentState == 0 || (currentState == 2 && this.previousState == 0));
        }
    }
}
