/*
 * Marker interface that adds no members; any implementation is also a DbListener.
 */
package unnamed;

public interface DatabaseCallback extends DbListener {}
