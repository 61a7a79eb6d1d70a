package unnamed;

import com.jalvomex.messenger.database.entity.Session;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a change of the open session on the server (a participant removed, a new name):
 * on success the changed copy becomes the open session and replaces the listed one; a refused or
 * failed request posts an error text to the manager and leaves the session as it was.
 */
public final class SessionChangeCallback implements Callback<Void> {
    public final ChatSessionManager manager;
    public final Session changed;

    public SessionChangeCallback(ChatSessionManager manager, Session changed) {
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            changed.setUpdateFromServerDate(System.currentTimeMillis());
            manager.selectSession(changed);
            manager.updateSession(changed, false);
        } else {
            manager.unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        manager.unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
    }
}
