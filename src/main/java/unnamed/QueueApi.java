package unnamed;

/**
 * Retrofit interface of the upload queue, made by CoreService through AppContainer.createApi.
 * The tree names no queue endpoint, so none is declared here.
 */
public interface QueueApi {
}
