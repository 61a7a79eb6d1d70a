package unnamed;

/**
 * Callback invoked with a single BarcodePoint result.
 */
public interface BarcodePointCallback
{
    void onResult(BarcodePoint point);
}
