/*
 * Adapts the platform ScrollFeedbackProvider to ScrollCallback and passes scroll-limit and
 * scroll-progress events through unchanged.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollCallback {

    public final ScrollFeedbackProvider feedbackProvider;

    public ScrollFeedbackWrapper(NestedScrollView scrollView) {
        // One provider is created per scroll view when this wrapper is built, and the wrapper
        // reuses it for every event.
        this.feedbackProvider = ScrollFeedbackProvider.createProvider(scrollView);
    }

    @Override
    public final void onScrollLimit(int axis, int source, int motionEventEdge, boolean isPrimaryAxis) {
        this.feedbackProvider.onScrollLimit(axis, source, motionEventEdge, isPrimaryAxis);
    }

    @Override
    public final void onScrollProgress(int axis, int source, int pixelOffset, int totalDelta) {
        this.feedbackProvider.onScrollProgress(axis, source, pixelOffset, totalDelta);
    }
}
