/*
 * Marker interface that adds Serializable to the types implementing it and declares no methods.
 */
package unnamed;

import java.io.Serializable;

public interface ErrorReporterMarker extends Serializable {
}
