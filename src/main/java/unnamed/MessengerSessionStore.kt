package unnamed

import androidx.sqlite.SQLiteConnection
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.ParticipantsSession
import com.jalvomex.messenger.database.entity.Session

/**
 * Writes of the messenger's session list (MultiStateSuspendLambda case 11), each run by Room's
 * DBUtil inside one transaction on the messenger DAO's database.
 */

/** Replaces the stored participants of one session with [members]; members without a user id are skipped. */
class MembersUpdate(val repository: UnsentMessageDao, val sessionId: Long, val members: List<Any?>) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        SqlQueryTask(sessionId, 14).invoke(connection)
        val rows = ArrayList<ParticipantsSession>()
        for (member in members) {
            val contact = member as Contact
            val userId = contact.userId ?: continue
            rows.add(ParticipantsSession(0L, sessionId, userId, contact.orgId, contact.userName, contact.type,
                contact.activeFlag, contact.lastReadMessageId, contact.isCurrentUser, contact.emailMessageTransfer,
                contact.truckNumberList, contact.isChecked))
        }
        repository.participantsSessionAdapter.insert(connection, rows)
        return null
    }
}

/** Inserts or replaces one session row. */
class SessionUpdate(val repository: UnsentMessageDao, val session: Session) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        repository.sessionsAdapter.insert(connection, session)
        return null
    }
}

/** Inserts or replaces every session of [sessions]. */
class SessionsSave(val repository: UnsentMessageDao, val sessions: List<Any?>) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? {
        repository.sessionsAdapter.insert(connection, sessions.map { it as Session })
        return null
    }
}
