package unnamed;

/**
 * Callback told about a change through a ChangeInfo.
 * Every other callback does nothing by default; subclasses override only the ones they need.
 */
public abstract class Listener2 {
    public abstract void notifyChanged(ChangeInfo info);

    public void onBegin(int position) {
    }

    public void onItem(int position, Item item) {
    }

    public void onRange(int position, Range3 range) {
    }

    public void onEnd(int position) {
    }
}
