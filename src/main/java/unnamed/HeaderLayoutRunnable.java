package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Posted by the logs tab (kind 2) after a new day's list is shown, so it runs after layout: the
 * app bar's header scrolls away with the list only when the list has more rows than fit; otherwise
 * its scroll flags are cleared and the app bar stays expanded.
 */
public final class HeaderLayoutRunnable implements Runnable {
    public final LogsTabFragment fragment;
    public final LogsTabBinding binding;
    public final AppBarLayout.LayoutParams params;
    public final int kind;

    public HeaderLayoutRunnable(LogsTabFragment fragment, LogsTabBinding binding, AppBarLayout.LayoutParams params, int kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View header = this.binding.appBar.getChildAt(0);
        boolean scrolls = this.binding.eventsList.canScrollVertically(1) || this.binding.eventsList.canScrollVertically(-1);
        this.params.setScrollFlags(scrolls ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED : 0);
        if (!scrolls) {
            this.binding.appBar.setExpanded(true);
        }
        header.setLayoutParams(this.params);
    }
}
