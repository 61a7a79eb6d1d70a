/*
 * Holds one SharedExecutor, built from ExecutorSource.DEFAULT when the class first loads and
 * shared through the static instance field.
 */
package unnamed;

public abstract class SharedExecutorHolder {
    public static final SharedExecutor instance;

    static {
        SharedExecutor executor = new SharedExecutor(ExecutorSource.DEFAULT);
        instance = executor;
    }
}
