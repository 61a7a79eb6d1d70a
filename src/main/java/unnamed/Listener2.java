package unnamed;

/**
 * Callback told about a change through a ChangeInfo.
 */
public interface Listener2 {
    void notifyChanged(ChangeInfo info);
}
