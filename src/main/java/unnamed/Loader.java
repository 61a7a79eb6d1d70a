/*
 * Declares a load that returns a value and a release with no result.
 */
package unnamed;

public interface Loader {
    Object load();

    void release();
}
