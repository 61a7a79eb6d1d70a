/*
 * Creates a MutableBoolean from StateFactory with a null initial value, after
 * InitGuard.ensureInitialized runs.
 */
package unnamed;

public final class ValueHolder9 {
    public final MutableBoolean value;

    public ValueHolder9() {
        InitGuard.ensureInitialized();
        value = StateFactory.create(null);
    }
}
