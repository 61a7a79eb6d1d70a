/*
 * Mutable holder of a Binding callback, a raw item list and a payload.
 */
package unnamed;

import java.util.ArrayList;

public final class QueuedItem {

    public Binding callback;
    public ArrayList items;
    public Object payload;

}
