package unnamed;

import com.jalvomex.messenger.database.entity.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to archiving the open session (ChatViewModel.closeSession). On success the archived copy
 * replaces the listed session, so it leaves the chats list for the archive, and sessionState
 * reports SUCCESS; a refused or failed request reports ERROR with the HTTP code or the failure.
 */
public final class SessionCloseObserver implements Callback<Void> {
    public final ChatSessionManager manager;
    public final Session archived;
    /** The screenshot save (BitmapSaver, TaskRunnable kind 7): first the folder, second and holder its holder, activity the screen. */
    public Object first, second, activity, holder;

    public SessionCloseObserver(BaseNavActivity activity, String folder, MultiTypeHolder holder) {
        this(null, null);
        this.first = folder;
        this.second = holder;
        this.activity = activity;
        this.holder = holder;
    }

    public SessionCloseObserver(ChatSessionManager manager, Session archived) {
        this.manager = manager;
        this.archived = archived;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            manager.updateSession(archived, false);
            manager.sessionState.setValue(new ContactListState(ResourceStatus.SUCCESS, archived, null));
        } else {
            manager.sessionState.setValue(new ContactListState(ResourceStatus.ERROR, null, response.code()));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        manager.sessionState.setValue(new ContactListState(ResourceStatus.ERROR, null, t.getMessage()));
    }
}
