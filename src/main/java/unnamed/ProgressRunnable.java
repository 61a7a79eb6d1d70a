package unnamed;

import android.os.SystemClock;

public final class ProgressRunnable implements Runnable {

	public final int action;

	public final ProgressIndicator progressIndicator;

	public ProgressRunnable(ProgressIndicator progressIndicator, int i) {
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
