package unnamed;

import eld.jalvomex.database.entity.LoadBoard;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of LoadBoardNotifier.fetchLoadsByIds: stores the received loads on the local load board
 * (a fetch without ids replaces the whole board), broadcasts the last one when ids were asked for,
 * and posts the outcome to the notifier's status, if it has one.
 */
public final class LoadsCallback implements Callback<List<LoadBoard>> {
    public final LoadBoardNotifier notifier;
    public final Long[] loadIds;
    public final boolean hasLoadIds;

    public LoadsCallback(LoadBoardNotifier notifier, Long[] loadIds, boolean hasLoadIds) {
        this.notifier = notifier;
        this.loadIds = loadIds;
        this.hasLoadIds = hasLoadIds;
    }

    @Override
    public void onResponse(Call<List<LoadBoard>> call, Response<List<LoadBoard>> response) {
        List<LoadBoard> loads = response.isSuccessful() ? response.body() : null;
        if (loads == null) {
            postStatus(new UiState(ResourceStatus.ERROR, null, com.jalvomex.eld.R.string.unknown_server_error));
            return;
        }
        // The insert task clears the board first only when no ids were asked for.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new LoadBoardInsertTask(this.hasLoadIds, loads.toArray(new LoadBoard[0])));
        executor.shutdown();
        if (this.hasLoadIds) {
            LoadBoardNotifier.broadcastNewLoad(loads, this.loadIds[0], this.notifier.messageAdviser);
        }
        postStatus(UiState.success(loads));
    }

    @Override
    public void onFailure(Call<List<LoadBoard>> call, Throwable t) {
        postStatus(new UiState(ResourceStatus.ERROR, null, com.jalvomex.eld.R.string.no_response_from_server));
    }

    private void postStatus(UiState state) {
        if (this.notifier.statusLiveData != null) {
            this.notifier.statusLiveData.postValue(state);
        }
    }
}
