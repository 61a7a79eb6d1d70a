package unnamed;

import java.util.Map;

/**
 * A Map type that also carries Serializable3 and CollectionMarker and adds no members.
 */
public interface MapView extends Map, Serializable3, CollectionMarker {
}
