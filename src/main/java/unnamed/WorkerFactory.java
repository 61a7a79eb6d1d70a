/*
 * Singleton ph8 subclass whose createWorker returns a new DefaultWorker on each call.
 */
package unnamed;

public final class WorkerFactory extends ph8 {

    public static final WorkerFactory INSTANCE = new WorkerFactory();

    @Override
    public final nh8 createWorker() {
        return new DefaultWorker();
    }
}
