package unnamed;

/**
 * Receives exactly one of the two outcomes per call.
 */
public interface ResultCallback7 {
    void onSuccess(Object result);

    void onError(Throwable error);
}
