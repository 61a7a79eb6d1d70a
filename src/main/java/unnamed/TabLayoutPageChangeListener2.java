/*
 * Mirrors page-scroll events onto a TabLayout that is held only weakly, so every callback does
 * nothing once the layout is gone. The last two scroll states are tracked so that a state-2 phase
 * can be told apart by what came before it, and that decides whether the tab text and indicator
 * are updated.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener2 extends PageChangeListener {
   public final WeakReference layoutRef;
   public int previousScrollState;
   public int scrollState;

   public TabLayoutPageChangeListener2(TabLayout layout) {
      this.layoutRef = new WeakReference<>(layout);
      this.scrollState = 0;
      this.previousScrollState = 0;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
      this.previousScrollState = this.scrollState;
      this.scrollState = state;
      TabLayout layout = (TabLayout) this.layoutRef.get();
      if (layout != null) {
         layout.viewPagerScrollState = this.scrollState;
      }

   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      TabLayout layout = (TabLayout) this.layoutRef.get();
      if (layout != null) {
         int state = this.scrollState;
         boolean updateIndicator = true;
         boolean updateText;
         // Text updates are skipped only in state 2 not preceded by 1, and the indicator only in
         // state 2 preceded by 0. Example: 0 then 2 skips both, while 1 then 2 skips neither.
         if (state == 2 && this.previousScrollState != 1) {
            updateText = false;
         } else {
            updateText = true;
         }

         if (state == 2 && this.previousScrollState == 0) {
            updateIndicator = false;
         }

         layout.setScrollPosition(position, positionOffset, updateText, updateIndicator, false);
      }

   }

   @Override
   public final void onPageSelected(int position) {
      TabLayout layout = (TabLayout) this.layoutRef.get();
      if (layout != null && layout.getSelectedTabPosition() != position && position < layout.getTabCount()) {
         int state = this.scrollState;
         boolean updateIndicator;
         // The indicator is moved along only from state 0, or from state 2 reached directly from
         // 0.
         if (state != 0 && (state != 2 || this.previousScrollState != 0)) {
            updateIndicator = false;
         } else {
            updateIndicator = true;
         }

         layout.selectTab(layout.getTabAt(position), updateIndicator);
      }

   }
}
