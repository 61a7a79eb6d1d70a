/*
 * Marker interface that extends Contract and adds no members.
 */
package unnamed;

public interface ExtendedContract extends Contract {
}
