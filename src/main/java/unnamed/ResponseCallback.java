/*
 * Contract for receiving a wrapped collection result and comparing two objects.
 */
package unnamed;

public interface ResponseCallback {
    void onResult(CollectionWrapper collectionWrapper);

    boolean matches(Object first, Object second);
}
