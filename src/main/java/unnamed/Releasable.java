/*
 * Single-method contract for releasing an object through release().
 */
package unnamed;

public interface Releasable {

    void release();
}
