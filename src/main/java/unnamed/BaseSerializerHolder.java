/*
 * Abstract base type that adds nothing to the `sz0` interface.
 */
package unnamed;

public abstract class BaseSerializerHolder implements sz0
{
}
