/*
 * Singleton not-completed state whose toString reports "Active".
 */
package unnamed;

public final class ActiveState implements NotCompletedState {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
