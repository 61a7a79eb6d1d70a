/*
 * Marker interface that extends PlaceholderMarker and adds no members.
 */
package unnamed;

public interface Provider2 extends PlaceholderMarker {
}
