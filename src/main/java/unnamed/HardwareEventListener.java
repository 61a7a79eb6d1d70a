package unnamed;

/**
 * Hears that the hardware page's list changed (devices came or a count changed) and keeps the
 * store's shared state on the list the page shows.
 */
public final class HardwareEventListener {
    public final StoreHardwareFragment fragment;

    public HardwareEventListener(StoreHardwareFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemsChanged() {
        if (fragment.storeState != null) {
            fragment.storeState.hardwareItems = fragment.hardwareAdapter.items;
        }
    }
}
