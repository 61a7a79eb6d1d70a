/*
 * Keeps one static ResourceDelegate, created with 20 when the class loads.
 */
package unnamed;

public abstract class CacheHolder {

    public static final ResourceDelegate pool = new ResourceDelegate(20);

}
