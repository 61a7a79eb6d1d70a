package unnamed;

/**
 * Receives one result value. The force-update check hands its UiState here when a consumer was
 * given; ActivityResultDispatcher takes activity results and permission grants through it.
 */
public interface ResultConsumer {
    void accept(Object value);
}
