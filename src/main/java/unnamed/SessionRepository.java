/*
 * Storage contract for Session rows: insert, update, delete, and look up a session id.
 */
package unnamed;

import com.jalvomex.messenger.database.entity.Session;

public interface SessionRepository {
  void insertSession(Session session);
  void deleteSession(Session session);
  Long getSessionId();
  void updateSession(Session session);
}
