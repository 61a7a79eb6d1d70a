package unnamed;

import eld.jalvomex.database.EldRoomDatabase_Impl;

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
}
