/*
 * Marker interface extending BaseCallbacks without adding members.
 */
package unnamed;

public interface NetworkingCallbacks extends BaseCallbacks {}
