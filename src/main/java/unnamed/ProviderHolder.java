/*
 * Holds several suppliers and callbacks; closing it closes the ResourceHolder obtained from
 * resourceSupplier.
 */
package unnamed;

import java.io.Closeable;

public final class ProviderHolder implements Closeable {
    public Supplier2 firstSupplier;
    public OptionalWrapper optionalWrapper;
    public Supplier2 secondSupplier;
    public MessagesLoadedCallback messagesCallback;
    public Supplier2 resourceSupplier;
    public Supplier2 lastSupplier;

    /**
     * resourceSupplier must be set before close is called, and get is called anew each time.
     */
    @Override // java.io.Closeable
    public final void close() {
        ((ResourceHolder) this.resourceSupplier.get()).close();
    }
}
