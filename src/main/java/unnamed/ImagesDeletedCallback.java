package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to an inspection report's image delete request (TaskDispatcher kind 21), passed on to
 * the form's callback: the body on success, the server's or the network's message otherwise.
 */
public final class ImagesDeletedCallback implements Callback {
    public final DeleteImagesCallback callback;

    public ImagesDeletedCallback(final DeleteImagesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            this.callback.onComplete(response.body());
            return;
        }
        this.callback.setErrorState(response.message());
    }

    @Override
    public void onFailure(final Call call, final Throwable th) {
        AppLogger.logError(th);
        this.callback.setErrorState(AppContainer.toUserMessage(th));
    }
}
