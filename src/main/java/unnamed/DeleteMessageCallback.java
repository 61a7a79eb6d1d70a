package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to deleting a support message: its HTTP status goes to the screen's deleteLiveData (only
 * 200 counts as deleted). A request that got no answer posts 0, which the screen shows as a
 * connection error.
 */
public final class DeleteMessageCallback implements Callback<Void> {
    public final int kind;
    public final ContactSupportViewModel viewModel;

    public DeleteMessageCallback(int kind, ContactSupportViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        this.viewModel.deleteLiveData.setValue(response.code());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        AppLogger.logError(t);
        this.viewModel.deleteLiveData.setValue(0);
    }
}
