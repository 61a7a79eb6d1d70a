/*
 * Forwards every scroll change in the observed view tree to composeView.I(), with no filtering.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView composeView;

    public ComposeViewScrollListener(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        this.composeView.I();
    }
}
