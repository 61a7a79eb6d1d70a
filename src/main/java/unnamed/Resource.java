/*
 * Contract for a held resource: its value, size, class and recycling.
 */
package unnamed;

public interface Resource {
    Object get();

    void recycle();

    int getSize();

    Class getResourceClass();
}
