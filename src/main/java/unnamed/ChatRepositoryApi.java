package unnamed;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.GetSessionWithMessagesModel;
import com.jalvomex.messenger.network.models.SendMessageModel;
import com.jalvomex.messenger.network.models.SessionModel;
import com.jalvomex.messenger.network.models.SessionWithListOfMessages;
import com.jalvomex.messenger.network.models.UpdateLastReadMessageModel;
import com.jalvomex.messenger.network.models.UpdateSessionStatusModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every endpoint shares one path per resource and is chosen by its actionName query value, so each
 * action string must match the server exactly.
 */
public interface ChatRepositoryApi {
    @iy6("tedriverapp/messageSessionParticipant?actionName=getAllMessageSessionParticipantUser")
    ju0<List<Contact>> getAllMessageSessionParticipantUsers(@qk0 Contact contact);

    @m84("tedriverapp/messageSessionParticipant?actionName=getMessageSessionParticipantsBySessionId")
    ju0<List<Contact>> getMessageSessionParticipantsBySessionId(@tw7("sessionId") String sessionId);

    /**
     * This uses the same action as getUserMessageSessionsWithLastMessages, but sends only mode and
     * leaves withLastMessages out of the request.
     */
    @iy6("tedriverapp/messageSession?actionName=getUserMessageSessions")
    ju0<List<Session>> getUserMessageSessions(@tw7("mode") String mode);

    /**
     * Both sessionId and uuid are boxed Long, so a caller can pass null for either.
     */
    @m84("tedriverapp/messageSession?actionName=getUserMessageSessionById")
    ju0<Session> getUserMessageSessionById(@tw7("sessionId") Long sessionId, @tw7("uuid") Long uuid);

    @iy6("tedriverapp/messageSession?actionName=getUserMessageSessions")
    ju0<List<Session>> getUserMessageSessionsWithLastMessages(@tw7("mode") String mode, @tw7("withLastMessages") boolean withLastMessages);

    @iy6("tedriverapp/message?actionName=sendMessage")
    ju0<Message> sendMessage(@qk0 SendMessageModel sessionMessage);

    @ge6
    @iy6("tedriverapp/message?actionName=sendMessageWithAttachments")
    ju0<ArrayList<Message>> sendMessageWithAttachments(@g27 ArrayList<he6> files, @g27("json") m58 sendMessageJson);

    /**
     * The participant flag goes as a query value beside the body, not inside SessionModel.
     */
    @iy6("tedriverapp/messageSessionParticipant?actionName=addMessageSessionParticipant")
    ju0<Void> addMessageSessionParticipant(@tw7("currentUserIsSessionParticipant") boolean currentUserIsSessionParticipant, @qk0 SessionModel sessionParticipantModel);

    @iy6("tedriverapp/messageSessionAction?actionName=updateMessageSessionAction")
    ju0<Void> updateMessageSessionAction(@qk0 UpdateSessionStatusModel model);

    @iy6("tedriverapp/messageSessionParticipant?actionName=deleteMessageSessionParticipant")
    ju0<Void> deleteMessageSessionParticipant(@qk0 SessionModel sessionParticipantModel);

    @iy6("tedriverapp/message?actionName=getMessagesByFilter")
    ju0<SessionWithListOfMessages> getMessagesByFilter(@qk0 GetSessionWithMessagesModel modelRequest);

    /**
     * Thumbnail and full attachment are both looked up by message id; only the action differs.
     */
    @m84("tedriverapp/message?actionName=downloadThumbnail")
    ju0<c88> downloadThumbnail(@tw7("messageId") Long messageId);

    @m84("tedriverapp/message?actionName=downloadMessageAttachment")
    ju0<c88> downloadMessageAttachment(@tw7("messageId") Long messageId);

    /**
     * Unlike the other update calls, this one returns c88 rather than Void.
     */
    @iy6("tedriverapp/messageSessionAction?actionName=updateLastReadSessionMessage")
    ju0<c88> updateLastReadSessionMessage(@qk0 UpdateLastReadMessageModel updateLastReadMessageModel);

    @iy6("tedriverapp/messageSession?actionName=archiveMessageSession")
    ju0<Void> archiveMessageSession(@qk0 Session archivedSession);

    @iy6("tedriverapp/messageSession?actionName=changeMessageSessionName")
    ju0<Void> changeMessageSessionName(@qk0 SessionModel sessionParticipantModel);
}
