/*
 * When run, forwards a progress/total pair to the controller's nav activity. The activity is
 * tested against ConnectionCallback first, then HostActivityContract, and the first match gets
 * onProgress; otherwise nothing happens.
 */
package unnamed;

/** The tracker's connect progress, handed to the trip controller's truck-connect screen. */
public final class ProgressRunnable implements Runnable {

	public final int action;

	public final TripEventController controller;
	public final int progress;
	public final int total;

	public ProgressRunnable(TripEventController controller, int progress, int total, int i) {
		this.action = i;
		this.controller = controller;
		this.progress = progress;
		this.total = total;
	}

	@Override // java.lang.Runnable
	public final void run() {
		// The activity is read when run executes, not at construction, so whichever activity is
		// current at that moment receives the update.
		BaseNavActivity navActivity = this.controller.navActivity;
		if (navActivity instanceof ConnectionCallback) {
			((ConnectionCallback) navActivity).onProgress(this.progress, this.total);
		} else if (navActivity instanceof HostActivityContract) {
			((HostActivityContract) navActivity).onProgress(this.progress, this.total);
		}
	}
}
