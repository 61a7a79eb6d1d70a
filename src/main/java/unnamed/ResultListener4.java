package unnamed;

/**
 * Callback invoked with a single Point2 result.
 */
public interface ResultListener4
{
    void onResult(Point2 point);
}
