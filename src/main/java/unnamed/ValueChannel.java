/*
 * Contract for taking values out and offering values in, with offer returning a boolean.
 */
package unnamed;

public interface ValueChannel {
    Object take();
    boolean offer(Object value);
}
