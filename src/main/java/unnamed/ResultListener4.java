package unnamed;

/**
 * Callback invoked with a single BarcodePoint result.
 */
public interface ResultListener4
{
    void onResult(BarcodePoint point);
}
