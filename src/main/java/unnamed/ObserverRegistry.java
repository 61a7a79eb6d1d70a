/*
 * Declares the operations of a registry of RegistryEntry objects: registering, removing, clearing,
 * and per-entry attach, detach and update calls.
 */
package unnamed;

public interface ObserverRegistry {
    void register(RegistryEntry entry);

    void unregisterAll();

    void onAttach(RegistryEntry entry);

    void onDetach(RegistryEntry entry);

    void onUpdate(RegistryEntry entry);

    void clear();

    void remove(RegistryEntry entry);
}
