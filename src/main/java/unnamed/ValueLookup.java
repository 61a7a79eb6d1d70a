/*
 * Declares a keyed get and a reset, alongside two inherited interfaces.
 */
package unnamed;

public interface ValueLookup extends DatabaseCallback, Operation {
    Object get(Object key);

    void reset();
}
