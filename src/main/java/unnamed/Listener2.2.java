package unnamed;

/**
 * Every callback does nothing by default; subclasses override only the ones they need.
 */
public abstract class Listener2 {

    public void onBegin(int position) {
    }

    public void onItem(int position, Item item) {
    }

    public void onRange(int position, Range3 range) {
    }

    public void onEnd(int position) {
    }
}
