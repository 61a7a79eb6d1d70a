/*
 * A single disposable whose dispose action is chosen by type, so target must be the kind that
 * matches the type or the cast fails. Types 0 to 8 unregister a launcher, release a cache's
 * delegate, dismiss a dialog and dispose its content, tear down an overlay view, remove a
 * back-press callback, stop a controller, clear a callback on two kinds of state, or set a
 * disposed flag. Any other value cancels a worker.
 */
package unnamed;

public final class SwitchTask implements Task2 {
    public final int type;
    public final Object target;

    public SwitchTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.type) {
            case 0:
                ActivityResultLauncherImpl activityResultLauncherImpl = ((LauncherHolder) this.target).launcher;
                if (activityResultLauncherImpl != null) {
                    activityResultLauncherImpl.unregister();
                    return;
                }
                // Type 0 throws when the holder's launcher was never set.
                throw new IllegalStateException("Launcher has not been initialized");
            case 1:
                ((DelegatingCache) this.target).delegate.release();
                return;
            case 2:
                DialogHolder dialogHolder = (DialogHolder) this.target;
                dialogHolder.dismiss();
                dialogHolder.content.dispose();
                return;
            case 3:
                OverlayView overlayView = (OverlayView) this.target;
                overlayView.disposeContent();
                // The content is disposed and the tree owners are cleared before the view is taken
                // out of the window manager.
                ViewTreeOwners.set(overlayView, null);
                overlayView.windowManager.removeViewImmediate(overlayView);
                return;
            case 4:
                ((BackPressCallback2) this.target).remove();
                return;
            case 5:
                ((Controller) this.target).stop();
                return;
            case 6:
                ((ViewState3) this.target).callback = null;
                return;
            case 7:
                ((ItemState) this.target).callback = null;
                return;
            case 8:
                ((FlagHolder) this.target).disposed = true;
                return;
            // Every type above 8, and any negative type, lands here and needs a Worker target.
            default:
                ((Worker) this.target).cancel();
                return;
        }
    }
}
