/*
 * Feeds hand-made retrofit responses to SendMessageCallback and checks what it leaves in a
 * ChatSessionManager's session list and state. setUp gives the store API clients aimed at a local
 * address where nothing answers, and an empty SUCCESS session list. Tests cover a first message
 * that creates a chat, a reply that updates an open chat in place, and a failed send.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The answer to a sent chat message, as the chat's send hands it to the session store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class SendMessageCallbackTest {
    /**
     * Each test gets a new store, since JUnit creates a new instance for each test method.
     */
    private final ChatSessionManager store = new ChatSessionManager(new UnsentMessageDao(null));

    @Before
    public void setUp() {
        // No server listens here: the background attachment fetch just fails.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        store.messageApi = retrofit.create(ChatRepositoryApi.class);
        store.sessionApi = retrofit.create(ApiService.class);
        // Seeds an empty SUCCESS list, so listed() has a list to read and to add to.
        store.sessionListLiveData.setValue(new ContactListState(ResourceStatus.SUCCESS, new ArrayList<Session>(), null));
    }

    /**
     * Builds a text message from user 7, the same id the tests give the sending contact.
     */
    private static Message sent(long sessionId, long messageId, String text) {
        Message message = new Message();
        message.setSessionId(sessionId);
        message.setMessageId(messageId);
        message.setMessage(text);
        message.setMessageType("text");
        message.setUserId(7L);
        message.setCreateDate(1000L);
        return message;
    }

    @SuppressWarnings("unchecked")
    private List<Session> listed() {
        // The state holds its value untyped, so it is cast to the session list.
        return (List<Session>) store.sessionListLiveData.getValue().value;
    }

    @Test
    public void firstMessageToAContactAddsTheNewChatWithBothPeople() {
        Contact me = new Contact();
        me.setUserId(7L);
        Contact driver = new Contact();
        driver.setUserId(9L);
        // Only the other contact is passed in, yet the new chat must end up with two participants,
        // so the sender is added alongside.
        ArrayList<Contact> participants = new ArrayList<>(List.of(driver));

        // A first message: the flag is true and no session is passed. The response alone gives the
        // chat its id 40 and last message.
        new SendMessageCallback(store, null, true, null, participants, me)
                .onResponse(null, Response.success(sent(40L, 400L, "hello")));

        assertEquals(1, listed().size());
        Session chat = listed().get(0);
        assertEquals(Long.valueOf(40L), chat.getSessionId());
        assertEquals("hello", chat.getLastSessionMessage());
        assertEquals(2, chat.getParticipants().size());
        assertEquals(ResourceStatus.SUCCESS, store.getResultState().getValue().type);
    }

    @Test
    public void replyInAnOpenChatMovesItsReadMarkToTheSentMessage() {
        // The session is already listed with id 40, the same id the reply's response carries.
        Session open = new Session(40L, "earlier", 500L);
        open.setSessionName("Dispatch");
        open.setCurrentUserMessageSessionActionDTO(new SessionCurrentUser(40L, 7L, 1L, 300L, "N", "N"));
        listed().add(open);
        Contact me = new Contact();
        me.setUserId(7L);

        // Hands the callback a copy, so the listed session is what the callback must update.
        new SendMessageCallback(store, null, false, open.copy(), new ArrayList<>(), me)
                .onResponse(null, Response.success(sent(40L, 401L, "on my way")));

        // Still one entry: the reply updates the listed chat rather than adding a second one.
        assertEquals(1, listed().size());
        Session kept = listed().get(0);
        assertEquals("on my way", kept.getLastSessionMessage());
        // The read mark moves to the sent message's id, 401.
        assertEquals(Long.valueOf(401L), kept.getCurrentUserMessageSessionActionDTO().lastReadMessageId);
    }

    @Test
    public void refusedSendShowsAnError() {
        new SendMessageCallback(store, null, false, null, new ArrayList<>(), new Contact())
                .onFailure(null, new IOException("offline"));

        // The failure must set a value on the store's unreadCount and leave the session list
        // untouched.
        assertNotNull(store.unreadCount.getValue());
        assertTrue(listed().isEmpty());
    }
}
