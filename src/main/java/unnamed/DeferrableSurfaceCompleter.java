/*
 * Callback that hands a future completer to a DeferrableSurface and stores it, under the surface's
 * lock, as either its termination completer or its close completer depending on kind. It returns a
 * label string that names which completer was set and for which surface.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements CompleterCallback {

    // 0 attaches the termination completer, anything else the close completer
    public final int kind;
    public final DeferrableSurface deferrableSurface;

    public DeferrableSurfaceCompleter(DeferrableSurface deferrableSurface2, int i) {
        this.kind = i;
        this.deferrableSurface = deferrableSurface2;
    }

    @Override
    public final Object attachCloseCompleter(FutureCompleter completer) {
        switch (this.kind) {
            case 0:
                return attachCompleter(completer);
            default:
                DeferrableSurface deferrableSurface2 = this.deferrableSurface;
                // The write happens under the same lock the surface uses, so any code reading the
                // completer while holding that lock sees the new value.
                synchronized (deferrableSurface2.lock) {
                    deferrableSurface2.closeCompleter = completer;
                }
                // The label is built after the lock is released and embeds the surface's toString.
                return "DeferrableSurface-close(" + deferrableSurface2 + ")";
        }
    }

    private final Object attachCompleter(FutureCompleter completer) {
        DeferrableSurface deferrableSurface2 = this.deferrableSurface;
        synchronized (deferrableSurface2.lock) {
            deferrableSurface2.terminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface2 + ")";
    }
}
