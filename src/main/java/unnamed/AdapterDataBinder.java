/*
 * Connects a RecyclerView adapter to a tracker and a callback. The constructor builds an
 * AppDiagnostics helper that points back at this binder, records the adapter's current item count,
 * and then registers an AdapterObserver built around this binder.
 */
package unnamed;

import android.util.SparseIntArray;

public final class AdapterDataBinder
{
    public final androidx.recyclerview.widget.c adapter;
    public final FlowDelegate2 tracker;
    public final AppDiagnostics spanLookup;
    public final WrapperCallback callback;
    public int itemCount;
    
    public AdapterDataBinder(final androidx.recyclerview.widget.c adapter, final FlowDelegate2 tracker, final TypedHolder target, final WrapperCallback callback) {
        final AdapterObserver observer = new AdapterObserver(1, this);
        this.adapter = adapter;
        this.tracker = tracker;
        // Fails fast with a NullPointerException on a null target, before any helper is built.
        target.getClass();
        final AppDiagnostics spanLookup = new AppDiagnostics();
        spanLookup.target = target;
        spanLookup.payload = new SparseIntArray(1);
        spanLookup.spanSizes = new SparseIntArray(1);
        spanLookup.cache = this;
        this.spanLookup = spanLookup;
        this.callback = callback;
        this.itemCount = adapter.getItemCount();
        adapter.registerAdapterDataObserver(observer);
    }
}
