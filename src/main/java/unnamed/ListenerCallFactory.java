/*
 * Keeps added BarcodePoint listeners in an ArrayList, in insertion order with duplicates allowed,
 * and builds each call by wrapping the CallRequest in an AppDiagnostics inside a new FileKeyPair.
 */
package unnamed;

import java.util.ArrayList;

public class ListenerCallFactory implements PointListenerRegistry {
    public final ArrayList listeners = new ArrayList();
    public final CallFactory policy;

    public ListenerCallFactory(CallFactory arbitro) {
        this.policy = arbitro;
    }

    @Override
    public final void addListener(BarcodePoint item) {
        this.listeners.add(item);
    }

    public FileKeyPair newCall(CallRequest request) {
        return new FileKeyPair(new AppDiagnostics(request));
    }
}
