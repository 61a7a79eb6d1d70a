/*
 * Single accessor contract for anything that yields a SourceHandle.
 */
package unnamed;

public interface SourceProvider {
    SourceHandle getSource();
}
