/*
 * Single shared instance of a NoOpMarker implementation that holds no state.
 */
package unnamed;

public final class NoOpHolder implements NoOpMarker {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
