package unnamed;

/**
 * Kind 22 of DispatchRunnable, moved out of the merged class with its lines unchanged: a copy of
 * CameraX's list future clean-up listener (it drops the combined future's inputs once it is done).
 * Only ListFutureCombiner, itself a copy of CameraX's ListFuture that no app code constructs, builds
 * this kind, and the library's class is not public. Kept as a repeat, out of the build.
 */
final class DispatchRunnableLibraryCopy2 implements Runnable {
    public final int kind;
    public final Object target;

    DispatchRunnableLibraryCopy2(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                ((ListFutureCombiner)this.target).pendingResult = null;
                ((ListFutureCombiner)this.target).futures = null;
                return;
            }
            default:
                return;
        }
    }
}
