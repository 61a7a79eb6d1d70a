/*
 * Marker interface that adds no members of its own to FunctionMarker.
 */
package unnamed;

public interface OperatorInterface extends FunctionMarker {
}
