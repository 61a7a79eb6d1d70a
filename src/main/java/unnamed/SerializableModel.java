/*
 * Marker interface that makes implementers java.io.Serializable without adding members.
 */
package unnamed;

import java.io.Serializable;

public abstract interface SerializableModel extends Serializable {
}
