package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

import com.jalvomex.messenger.database.entity.Message;

import java.util.List;
import androidx.room.util.DBUtil;

/**
 * Messenger tables access: the database, the insert adapter for drafts, and the insert adapters
 * for messages, sessions and session participants.
 */
public final class UnsentMessageDao {
    public final EldRoomDatabase_Impl database;
    public final EldEventInsertAdapter insertAdapter;
    public final EldEventInsertAdapter messagesAdapter;
    public final EldEventInsertAdapter participantsSessionAdapter;
    public final EldEventInsertAdapter sessionsAdapter;

    public UnsentMessageDao(EldRoomDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EldEventInsertAdapter(14);
        this.messagesAdapter = new EldEventInsertAdapter(18);
        this.participantsSessionAdapter = new EldEventInsertAdapter(17);
        this.sessionsAdapter = new EldEventInsertAdapter(15);
    }

    /** Inserts or replaces the given messages in one blocking write transaction. */
    public final void setMessages(List<Message> messages) {
        DBUtil.performBlocking(database, false, true, connection -> {
            messagesAdapter.insert(connection, (Iterable) messages);
            return null;
        });
    }
}
