package unnamed;

/**
 * Callback receiving a plain value through onResult and a UiState through onChange.
 */
public interface ResultCallback14
{
    void onResult(Object value);

    void onChange(UiState result);
}
