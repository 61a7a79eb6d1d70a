/*
 * Runs batched scans through the shared AppUtils store and relays the results. The constructor
 * builds one config: mode 2, batching on, a 5000 ms report delay, callback type 1 and legacy mode
 * off. applyFilters passes that config to store.start, along with the filters, this object as
 * callback and a main-looper Handler. Each batch of ScanEntry objects becomes a list of
 * ValueHolder(device, signal) for the listener. finalize clears the listener and stops the store.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FilterManager extends ResultCallback8 {
    public ScanResultListener listener;


    public final AppUtils store;
    public final LocationRequestConfig config;

    public FilterManager(ScanResultListener callback) {
        this.listener = callback;
        LocationRequestConfigBuilder builder = new LocationRequestConfigBuilder();
        builder.setMode(2);
        builder.useBatching = true;
        builder.reportDelayMillis = 5000L;
        builder.setCallbackType(1);
        builder.legacyMode = false;
        this.config = builder.build();
        this.store = AppUtils.getInstance();
    }


    @Override
    public final void onResultsReceived(ArrayList allResults) {
        // Builds a new list in input order. An empty batch still reaches the listener, as an empty
        // list.
        ArrayList store = new ArrayList();
        int size = allResults.size();
        int i = 0;
        while (i < size) {
            Object obj = allResults.get(i);
            i++;
            ScanEntry entry = (ScanEntry) obj;
            store.add(new ValueHolder(entry.device, entry.signal));
        }
        ScanResultListener listener = this.listener;
        // The listener is null after finalize, and a batch arriving then is dropped.
        if (listener != null) {
            listener.onResults(store);
        }
    }


    public final void applyFilters(List criteria) {
        Intrinsics.checkNotNullParameter(criteria, "filters");
        AppUtils store2 = this.store;
        store2.getClass();
        Handler handler = new Handler(Looper.getMainLooper());
        LocationRequestConfig config2 = this.config;
        // The fallback literal config is used only if build() returned null; otherwise the
        // constructor's config is always passed.
        store2.start(criteria, config2 == null ? new LocationRequestConfig(0, 1, 0L, 1, 3, true, 255, true, true, true, 10000L, 10000L, 500L, 4500L) : config2, this, handler);
    }

    @Override
    public final void finalize() {
        // The listener is cleared before stop, so a batch delivered during or after stopping is
        // not forwarded.
        this.listener = null;
        AppUtils store2 = this.store;
        store2.stop(this);
    }

}
