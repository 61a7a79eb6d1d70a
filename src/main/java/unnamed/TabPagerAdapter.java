/*
 * Feeds a ViewPager2 three tab pages, building a new fragment for a position whenever the pager
 * asks for one.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabPagerAdapter extends FragmentStateAdapter {

  public TabPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  public final int getItemCount() {
    return 3;
  }

  @Override
  public final Fragment createFragment(int position) {
    switch (position) {
      case 0:
        return new MessengerContactsFragment();
      case 1:
        return new SessionListFragment();
      // Position 2 reaches this branch, and so would any other value, since getItemCount keeps
      // positions within 0 to 2.
      default:
        return new ArchiveChatFragment();
    }
  }
}
