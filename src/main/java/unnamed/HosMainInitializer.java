package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Builds the lazily created parts of the hours-of-service screen; kind picks which: 0 the view
 * binding, 1 whether the screen shows the driver (in the main window) rather than the co-driver,
 * 2 the tab bar of the host window, 3 the log-time helper of the shown driver, 4 the mediator
 * that names the tabs after the pages.
 */
public final class HosMainInitializer implements Function0<Object> {
    public final HosMainFragment fragment;
    public final int kind;

    public HosMainInitializer(HosMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        HosMainFragment host = this.fragment;
        switch (this.kind) {
            case 0:
                return HosMainBinding.inflate(host.getLayoutInflater(), null, false);
            case 1:
                return host.requireActivity() instanceof MainActivity;
            case 2:
                return (TabLayout) host.requireActivity().findViewById(R.id.hos_tab_bar);
            case 3:
                LogUtils logUtils = new LogUtils(host.requireContext());
                logUtils.setDriver(host.getCurrentDriver());
                return logUtils;
            default:
                return new TabLayoutMediator(host.getTabLayout(), host.getBinding().viewPager, (tab, position) -> {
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
                        default:
                            tab.setText(R.string.caps_dvir);
                    }
                });
        }
    }
}
