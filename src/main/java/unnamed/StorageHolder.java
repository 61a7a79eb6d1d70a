/*
 * Pairs a mutex from MutexFactory with a RequestPayload built from the given logger, both created
 * once per holder.
 */
package unnamed;

public final class StorageHolder {
    public final StateMutex dispatcher;
    public final RequestPayload storage;

    public StorageHolder(Logger4 reportLogService) {
        this.dispatcher = MutexFactory.create();
        this.storage = new RequestPayload(reportLogService);
    }
}
