/*
 * Builds a Renderable from a context and an int; instance holds a DefaultFactory.
 */
package unnamed;

public interface Factory {
    final DefaultFactory instance = new DefaultFactory();

    Renderable create(CreationContext creationContext, int i);
}
