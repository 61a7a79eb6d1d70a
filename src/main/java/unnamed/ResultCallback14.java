package unnamed;

/**
 * Callback receiving a plain value through onResult and a Result2 through onChange.
 */
public interface ResultCallback14
{
    void onResult(Object value);

    void onChange(Result2 result);
}
