/*
 * Builds one shared ClientReference when the class loads, wrapping a DefaultProvider made with 9.
 */
package unnamed;

public abstract class ClientHolder {
    public static final ClientReference client;

    static {
        DefaultProvider provider = new DefaultProvider(9);
        client = new ClientReference(provider);
    }
}
