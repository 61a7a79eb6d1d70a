/*
 * Anything that can report a long identifier through getId.
 */
package unnamed;

public interface IdSource {
    long getId();
}
