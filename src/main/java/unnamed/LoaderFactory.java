/*
 * Subtype of SourceFactory that declares no further methods.
 */
package unnamed;

public interface LoaderFactory extends SourceFactory {
}
