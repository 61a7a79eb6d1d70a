/*
 * Abstract range base holding two public int bounds, first and second.
 */
package unnamed;

public abstract class AbstractIntRange extends RangeBase {
    public int first;
    public int second;
}
