/*
 * On each release this counts down the owner's open items, closes the owner once a close was
 * requested and none remain, and then forwards the release.
 */
package unnamed;

public final class RefCountedCloser implements ReleaseListener {
   public final RefCountedOwner owner;

   public RefCountedCloser(RefCountedOwner owner) {
      this.owner = owner;
   }

   @Override
    public final void onRelease(ReleasableItem item) {
        RefCountedOwner owner = this.owner;
        ReleaseListener listener;
        synchronized (owner.lock) {
            int remaining = --owner.openCount;
            if (owner.closeRequested && remaining == 0) {
                owner.close();
            }
            // The listener is read under the lock but called outside it, so it never runs while
            // holding owner.lock.
            listener = (ReleaseListener) owner.releaseListener;
        }
        if (listener != null) {
            listener.onRelease(item);
        }
    }
}
