/*
 * Feature flag that returns false on every isEnabled call.
 */
package unnamed;

public final class DisabledFlag implements FeatureFlag {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
