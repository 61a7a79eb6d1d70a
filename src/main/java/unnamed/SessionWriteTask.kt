package unnamed

import androidx.sqlite.SQLiteConnection
import com.jalvomex.messenger.database.entity.Session

/**
 * One write of a synced session (syncSession), run by Room's DBUtil in a transaction on the
 * messenger DAO's database: kind 1 inserts or replaces the session row, kind 0 replaces the
 * session's stored participants with the ones the server sent.
 */
class SessionWriteTask(val holder: UnsentMessageDao, val session: Session, val kind: Int) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        if (kind == 1) {
            return SessionUpdate(holder, session).invoke(connection)
        }
        return MembersUpdate(holder, session.sessionId ?: 0L, session.participants ?: ArrayList<Any?>()).invoke(connection)
    }
}
