/*
 * Observer that handles a UiState whose status has ordinal 0. It makes sure the activity's pager
 * has an adapter holding the given pages, moves the pager to the stored position and redraws the
 * indicator. If that state carries no page data, it asks the view model's cache to load an empty
 * PageData on a one-off background thread.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.viewpagerindicator.LinePageIndicator;

import eld.jalvomex.activityforms.whatsnew.WhatsNewActivity;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WhatsNewPageUpdater implements Observer {
    public final WhatsNewActivity activity;
    public final LinkedList pages;
    public final int position;
    public final LinePageIndicator indicator;


    public WhatsNewPageUpdater(WhatsNewActivity activity, LinkedList pages, int position, LinePageIndicator indicator) {
        this.activity = activity;
        this.pages = pages;
        this.position = position;
        this.indicator = indicator;
    }

    @Override
    public final void onChanged(Object o) {
        UiState result = (UiState) o;
        int i = WhatsNewActivity.DEFAULT_RESULT;
        // States with any other status ordinal are ignored.
        if (result.status.ordinal() == 0) {
            PageData pageData = (PageData) result.data;
            if (this.activity.mPager.getAdapter() == null) {
                WhatsNewAdapter sy = new WhatsNewAdapter(this.activity.getSupportFragmentManager(), this.pages);
                this.activity.mPager.setAdapter(sy);
            }
            // An adapter with no items, whether just created or already present, is given the
            // pages list and told to refresh.
            if (this.activity.mPager.getAdapter().getCount() == 0) {
                WhatsNewAdapter adapter = (WhatsNewAdapter) this.activity.mPager.getAdapter();
                adapter.pages = this.pages;
                adapter.updatePages();
            }

            this.activity.mPager.setCurrentItem(this.position);
            this.indicator.invalidate();
            // Each update without data creates its own single-thread executor; shutdown lets the
            // submitted task finish and then ends the thread.
            if (pageData == null) {
                CachedViewModel viewModel = this.activity.whatsNewViewModel;
                PageData emptyData = new PageData();
                PageCache c = viewModel.cache;
                c.getClass();
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new CacheLoadTask(c, emptyData, 1));
                executor.shutdown();
            }
        }
    }
}
