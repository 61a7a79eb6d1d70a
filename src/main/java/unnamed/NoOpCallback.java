/*
 * Singleton Requestable that always reports itself enabled and whose reset does nothing.
 */
package unnamed;

public enum NoOpCallback implements Requestable
{
    INSTANCE;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void reset() {
    }
}
