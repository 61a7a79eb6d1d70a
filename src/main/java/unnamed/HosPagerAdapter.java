package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages of the hours-of-service screen: Status, Logs, DOT inspection and Rules, then DVIR as the
 * fifth tab when the DVIR tab is enabled in the options.
 */
public final class HosPagerAdapter extends FragmentStateAdapter {
    public static final int TAB_STATUS = 0;
    public static final int TAB_LOGS = 1;
    public static final int TAB_DOT_INSPECTION = 2;
    public static final int TAB_RULES = 3;
    public static final int TAB_DVIR = 4;

    public final boolean dvirTabEnabled;
    public final FragmentManager fragmentManager;

    /**
     * The driver mode and the account state are taken as the screen passes them; the pages read
     * both from the app settings themselves, so only the DVIR option changes the page set.
     */
    public HosPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, boolean dvirTabEnabled,
                           boolean driverMode, boolean accountActive) {
        super(fragmentManager, lifecycle);
        this.dvirTabEnabled = dvirTabEnabled;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The page shown at position, or null while the pager has not created it; the pager tags
     * each page fragment with "f" and its item id.
     */
    public BaseBindingFragment pageAt(int position) {
        Fragment page = fragmentManager.findFragmentByTag("f" + getItemId(position));
        return page instanceof BaseBindingFragment ? (BaseBindingFragment) page : null;
    }

    @Override
    public int getItemCount() {
        return dvirTabEnabled ? TAB_DVIR + 1 : TAB_RULES + 1;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case TAB_STATUS:
                return new StatusFragment();
            case TAB_LOGS:
                return new LogsTabFragment();
            case TAB_DOT_INSPECTION:
                return new DotInspectFragment();
            case TAB_RULES:
                return new RulesFragment();
            case TAB_DVIR:
                return new DvirFragment();
            default:
                throw new IndexOutOfBoundsException("No page at " + position);
        }
    }
}
