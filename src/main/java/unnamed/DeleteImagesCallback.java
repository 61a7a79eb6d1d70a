package unnamed;

/**
 * Told how a request that removes inspection report images ended: onComplete with the server's
 * answer, or setErrorState with the error text (null when there is none).
 */
public interface DeleteImagesCallback {
    void onComplete(Object result);

    void setErrorState(String message);
}
