/*
 * Holds one ShapePathBuilder shared by all callers through a static field.
 */
package unnamed;

public abstract class SharedInstances2 {
    public static final ShapePathBuilder shared = new ShapePathBuilder();
}
