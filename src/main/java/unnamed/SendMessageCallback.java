package unnamed;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to a sent chat message. The sent message updates (or, for a new chat, adds) its session
 * in the list; a refused send or a failure posts an error text to the manager.
 */
public final class SendMessageCallback implements Callback<Message> {
    public final ChatSessionManager manager;
    /** The new session name given with the send, or null. */
    public final String sessionName;
    /** True when the message started a chat with the chosen participants. */
    public final boolean newChat;
    public final Session session;
    public final ArrayList<Contact> participants;
    public final Contact user;

    public SendMessageCallback(ChatSessionManager manager, String sessionName, boolean newChat, Session session,
                               ArrayList<Contact> participants, Contact user) {
        this.manager = manager;
        this.sessionName = sessionName;
        this.newChat = newChat;
        this.session = session;
        this.participants = participants;
        this.user = user;
    }

    @Override
    public void onResponse(Call<Message> call, Response<Message> response) {
        Message message = response.body();
        if (!response.isSuccessful() || message == null) {
            this.manager.unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
            return;
        }
        // A send that opened a chat (chosen participants, or no session yet) adds its session.
        boolean direct = this.newChat || this.session == null || this.session.getSessionId() == null;
        ChatSessionManager.Companion.upsertSessionForMessage(this.manager, message, direct, this.session,
                this.participants, this.user);
        // The sent message is kept in the local store too, where the chat's local load reads it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new MessageSyncJob(this.manager, message, null, 0));
    }

    @Override
    public void onFailure(Call<Message> call, Throwable t) {
        this.manager.unreadCount.setValue(com.jalvomex.eld.R.string.an_error_occurred);
    }
}
