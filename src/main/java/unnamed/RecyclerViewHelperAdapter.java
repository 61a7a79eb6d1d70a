/*
 * Accessibility delegate for a RecyclerView that keeps the default item delegate. It also builds
 * one HelperDelegate bound to itself.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHelperAdapter extends RecyclerAccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final RecyclerItemDelegate defaultDelegate;
    public final HelperDelegate helper;
    public RecyclerViewHelperAdapter(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
        this.defaultDelegate = RecyclerAccessibilityDelegate.DEFAULT_DELEGATE;
        this.helper = new HelperDelegate(6, this);
    }

    @Override
    public final AccessibilityDelegateBase getDelegate() {
        // Every call returns the same HelperDelegate instance made in the constructor.
        return this.helper;
    }
}
