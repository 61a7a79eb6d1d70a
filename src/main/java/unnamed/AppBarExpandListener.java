package unnamed;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The logs tab's app-bar listener: the day chart in the app bar takes touches (taps on violations,
 * zoom) only while the app bar is fully expanded, so a drag that collapses the header does not
 * reach the chart. initViews turns touch on for the expanded start.
 */
public final class AppBarExpandListener implements AppBarLayout.OnOffsetChangedListener {
    public final LogsTabFragment fragment;

    public AppBarExpandListener(LogsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ((LineChart) this.fragment.getBinding().chartLayout.lineChart).setTouchEnabled(verticalOffset == 0);
    }
}
