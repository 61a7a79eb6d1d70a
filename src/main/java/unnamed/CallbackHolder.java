/*
 * Immutable wrapper that holds one CallbackOwner2 reference, set once at construction.
 */
package unnamed;

public final class CallbackHolder {
    public final CallbackOwner2 callback;

    public CallbackHolder(CallbackOwner2 callback) {
        this.callback = callback;
    }
}
