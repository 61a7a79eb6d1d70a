/*
 * One Function0 that builds a different value for the fragment depending on id: 0 inflates the
 * screen binding, 1 answers whether the host activity is anything but the co-driver logbook, 2
 * finds the activity's tab bar, 3 makes a LogUtils for the activity, and any other id makes a
 * TabLayoutMediator that names the tabs. Cases 1 to 3 call requireActivity, which throws if the
 * fragment is not attached. The last case reads the fragment's tab layout and binding, so both
 * must be available before it runs.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.codriverlogbook.CoDriverLogbookActivity;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class HosScreenFactory implements Function0 {
    public final int id;
    public final HosMainFragment fragment;

    public HosScreenFactory(HosMainFragment hosMainFragment, int id) {
        this.id = id;
        this.fragment = hosMainFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                View view = this.fragment.getLayoutInflater().inflate(R.layout.fragment_screen_hos, null, false);
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager_hos);
                if (viewPager != null) {
                    return new HosMainBinding((LinearLayout) view, viewPager);
                }
                // A layout without viewPager_hos fails here, with the resource name in the
                // message, instead of yielding a binding with a null pager.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.viewPager_hos)));
            case 1:
                return Boolean.valueOf(!(this.fragment.requireActivity() instanceof CoDriverLogbookActivity));
            case 2:
                return (TabLayout) this.fragment.requireActivity().findViewById(R.id.hos_tab_bar);
            case 3:
                return new LogUtils(this.fragment.requireActivity());
            default:
                // The mediator links tabs to pages only once attach is called on it.
                return new TabLayoutMediator(this.fragment.getTabLayout(), this.fragment.getBinding().viewPager, (tab, position) -> {
                    // Each tab is named after the page at its position.
                    switch (position) {
                        case HosPagerAdapter.TAB_STATUS:
                            tab.setText(R.string.hos_tab_status);
                            break;
                        case HosPagerAdapter.TAB_LOGS:
                            tab.setText(R.string.hos_tab_logs);
                            break;
                        case HosPagerAdapter.TAB_DOT_INSPECTION:
                            tab.setText(R.string.hos_tab_dot_inspection);
                            break;
                        case HosPagerAdapter.TAB_RULES:
                            tab.setText(R.string.hos_tab_rules);
                            break;
                        // Any position other than the four named constants gets the caps_dvir
                        // text.
                        default:
                            tab.setText(R.string.caps_dvir);
                    }
                });
        }
    }
}
