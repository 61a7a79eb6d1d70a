package unnamed;

import android.os.SystemClock;

/**
 * Library part of ProgressRunnable, moved out of the merged class: Material's progress indicator
 * show (action 0) and hide runnables. No app code constructs these and the library's own
 * runnables are not public. Kept as a repeat, out of the build. ProgressRunnable keeps the app's
 * case (the trip controller's connect progress).
 */
public final class ProgressRunnableLibraryCopy implements Runnable {

	public final int action;

	public final ProgressIndicator progressIndicator;

	public ProgressRunnableLibraryCopy(ProgressIndicator progressIndicator, int i) {
		this.action = i;
		this.progressIndicator = progressIndicator;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.action) {
			case 0:
				ProgressIndicator progressIndicator = this.progressIndicator;
				// The uptime read is discarded; the indicator is made visible whatever the start
				// time.
				if (progressIndicator.showStartTime > 0) {
					SystemClock.uptimeMillis();
				}
				progressIndicator.setVisibility(0);
				return;
			default:
				ProgressIndicator progressIndicator2 = this.progressIndicator;
				((ProgressDrawable) progressIndicator2.getCurrentDrawable()).changeVisibility(false, false, true);
				if (progressIndicator2.getProgressDrawable() == null || !progressIndicator2.getProgressDrawable().isVisible()) {
					if (!(progressIndicator2.getIndeterminateDrawable() != null && progressIndicator2.getIndeterminateDrawable().isVisible())) {
						progressIndicator2.setVisibility(4);
					}
				}
				progressIndicator2.getClass();
				return;
		}
	}
}
