/*
 * Raw List type that is also a CollectionMarker, adding no members.
 */
package unnamed;

import java.util.List;

public interface TypedList extends List, CollectionMarker {
}
