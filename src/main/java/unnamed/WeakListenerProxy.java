/*
 * Forwards each of its three callback methods to a listener held only through a weak reference, so
 * registering the proxy does not keep the listener reachable. Each call reads the reference again.
 * Once the listener has been collected, calls are dropped without error. The proxy itself extends
 * ResultCallback8, so it can be registered wherever the real listener would be.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class WeakListenerProxy extends ResultCallback8 {

    public final WeakReference listenerRef;

    public WeakListenerProxy(ResultCallback8 resultCallback8) {
        this.listenerRef = new WeakReference<>(resultCallback8);
    }

    @Override
    public final void onResultsReceived(ArrayList tableDataList) {
        ResultCallback8 resultCallback8 = (ResultCallback8) this.listenerRef.get();
        if (resultCallback8 != null) {
            resultCallback8.onResultsReceived(tableDataList);
        }
    }

    @Override
    public final void onPositionChanged(int i) {
        ResultCallback8 resultCallback8 = (ResultCallback8) this.listenerRef.get();
        if (resultCallback8 != null) {
            resultCallback8.onPositionChanged(i);
        }
    }

    @Override
    public final void onItemChanged(int i, GattParcel resourceItem) {
        ResultCallback8 resultCallback8 = (ResultCallback8) this.listenerRef.get();
        if (resultCallback8 != null) {
            resultCallback8.onItemChanged(i, resourceItem);
        }
    }
}
