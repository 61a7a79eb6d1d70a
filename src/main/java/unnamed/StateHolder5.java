/*
 * Singleton StateStore whose initial snapshot is (true, null, null).
 */
package unnamed;

public final class StateHolder5 {
    public static final StateSnapshot defaultState = new StateSnapshot(true, null, null);
    public static final StateHolder5 instance = new StateHolder5();
    public final StateStore state = new StateStore(StateHolder5.defaultState);
}
