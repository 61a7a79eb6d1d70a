/*
 * Tests ChatSessionManager under Robolectric. Each test seeds the session list with load, then
 * calls updateSession, filterSessions, selectSession or extractContactNumbers and checks the
 * resulting ids, fields or shared action state. The expected order of getMySessions puts important
 * sessions first, then orders by last message date, newest first, and leaves out archived ones.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Session;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat's session store: what it keeps, merges and in which order the session lists read it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ChatSessionManagerTest {
    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty manager.
     */
    private final ChatSessionManager store = new ChatSessionManager(new UnsentMessageDao(null));

    private static Session session(long id, String name, long lastMessageDate, String important, String archive) {
        Session s = new Session(name, archive);
        s.setSessionId(id);
        s.setLastSessionMessageDate(lastMessageDate);
        // The fifth argument carries the important flag, while the archive flag goes to the
        // Session constructor.
        s.setCurrentUserMessageSessionActionDTO(new SessionCurrentUser(id, 7L, 1L, null, important, "N"));
        return s;
    }

    private void load(Session... sessions) {
        ArrayList<Session> list = new ArrayList<>(List.of(sessions));
        // setValue on LiveData is synchronous on the main thread, which Robolectric's runner
        // provides, so reads see it at once.
        store.sessionListLiveData.setValue(new ContactListState(ResourceStatus.SUCCESS, list, null));
    }

    private static List<Long> ids(List<Session> sessions) {
        List<Long> ids = new ArrayList<>();
        for (Session s : sessions) ids.add(s.getSessionId());
        return ids;
    }

    @Test
    public void newMessageMovesItsSessionUpAndFavouritesStayOnTop() {
        load(session(1, "Dispatch", 100, "N", "N"), session(2, "Garage", 300, "N", "N"),
                session(3, "Boss", 50, "Y", "N"), session(4, "Old load", 900, "N", "Y"));
        // Session 3 is important, so it leads despite date 50; 2 (300) precedes 1 (100); 4 is
        // archived and absent.
        assertEquals(List.of(3L, 2L, 1L), ids(store.getMySessions()));

        Session incoming = new Session(1L, "on my way", 500L);
        // The incoming date 500 beats session 2's 300, so session 1 moves above 2 but stays below
        // important session 3.
        store.updateSession(incoming, false);

        assertEquals(List.of(3L, 1L, 2L), ids(store.getMySessions()));
        Session kept = store.getMySessions().get(1);
        // The merge takes the new message text but keeps the listed name.
        assertEquals("on my way", kept.getLastSessionMessage());
        assertEquals("Dispatch", kept.getSessionName());
    }

    @Test
    public void unknownSessionIsAddedOnlyOnceTheListHasLoaded() {
        store.updateSession(session(5, "New chat", 10, "N", "N"), false);
        // With no list loaded yet, the update is dropped and the value stays null.
        assertNull(store.sessionListLiveData.getValue());

        load(session(1, "Dispatch", 100, "N", "N"));
        store.updateSession(session(5, "New chat", 10, "N", "N"), false);
        assertEquals(List.of(1L, 5L), ids(store.getMySessions()));
    }

    @Test
    public void archiveListKeepsOnlyArchivedSessionsMatchingTheSearch() {
        List<Session> all = List.of(session(1, "Dispatch east", 100, "N", "Y"),
                session(2, "dispatch west", 300, "N", "Y"), session(3, "Dispatch", 500, "N", "N"),
                session(4, "Garage", 700, "N", "Y"));
        store.searchFilter.setValue("DISPATCH");
        // The match ignores case; 3 is not archived and 4 does not match, leaving 2 (300) before 1
        // (100).
        assertEquals(List.of(2L, 1L), ids(store.filterSessions("archive", all)));
    }

    @Test
    public void selectedSessionTakesTheListedSessionsActionState() {
        Session listed = session(2, "Garage", 300, "Y", "N");
        load(listed);
        Session opened = new Session(2L, "hi", 400L);
        store.selectSession(opened);
        // The opened session has no action state of its own, so it must receive the listed
        // session's very instance.
        assertSame(listed.getCurrentUserMessageSessionActionDTO(), store.currentSession.getValue().getCurrentUserMessageSessionActionDTO());
        assertEquals(Long.valueOf(2L), store.currentSessionIdLiveData.getValue());
    }

    @Test
    public void recipientsAreTheUserIdsOfContactsThatHaveOne() {
        Contact ann = new Contact();
        ann.setUserId(11L);
        Contact unknown = new Contact();
        Contact bob = new Contact();
        bob.setUserId(12L);
        // The contact without a user id is skipped, and input order is kept.
        assertEquals(List.of(11L, 12L), ChatSessionManager.extractContactNumbers(new ArrayList<>(List.of(ann, unknown, bob))));
    }
}
