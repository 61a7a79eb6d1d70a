/*
 * Retrofit interface for the chat backend. Each method maps to a relative tedriverapp path, and an
 * actionName query picks the operation: contacts, sessions, messages, attachments, and read or
 * archive state. Calling a method only creates an unsent Call. The default methods pass a download
 * or contact call to ResultState.load to expose its outcome as LiveData.
 */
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
import androidx.lifecycle.LiveData;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ChatRepositoryApi {
    @POST("tedriverapp/messageSessionParticipant?actionName=getAllMessageSessionParticipantUser")
    Call<List<Contact>> getAllMessageSessionParticipantUsers(@Body Contact contact);

    @GET("tedriverapp/messageSessionParticipant?actionName=getMessageSessionParticipantsBySessionId")
    Call<List<Contact>> getMessageSessionParticipantsBySessionId(@Query("sessionId") String sessionId);

    /**
     * This is a POST without a body, so the only filter sent is the mode query.
     */
    @POST("tedriverapp/messageSession?actionName=getUserMessageSessions")
    Call<List<Session>> getUserMessageSessions(@Query("mode") String mode);

    @GET("tedriverapp/messageSession?actionName=getUserMessageSessionById")
    Call<Session> getUserMessageSessionById(@Query("sessionId") Long sessionId, @Query("uuid") Long uuid);

    /**
     * This hits the same endpoint and action as getUserMessageSessions, and it also sends
     * withLastMessages as true or false in the query.
     */
    @POST("tedriverapp/messageSession?actionName=getUserMessageSessions")
    Call<List<Session>> getUserMessageSessionsWithLastMessages(@Query("mode") String mode, @Query("withLastMessages") boolean withLastMessages);

    @POST("tedriverapp/message?actionName=sendMessage")
    Call<Message> sendMessage(@Body SendMessageModel sessionMessage);

    @Multipart
    @POST("tedriverapp/message?actionName=sendMessageWithAttachments")
    Call<ArrayList<Message>> sendMessageWithAttachments(@Part ArrayList<MultipartBody.Part> files, @Part("json") RequestBody sendMessageJson);

    @POST("tedriverapp/messageSessionParticipant?actionName=addMessageSessionParticipant")
    Call<Void> addMessageSessionParticipant(@Query("currentUserIsSessionParticipant") boolean currentUserIsSessionParticipant, @Body SessionModel sessionParticipantModel);

    @POST("tedriverapp/messageSessionAction?actionName=updateMessageSessionAction")
    Call<Void> updateMessageSessionAction(@Body UpdateSessionStatusModel model);

    @POST("tedriverapp/messageSessionParticipant?actionName=deleteMessageSessionParticipant")
    Call<Void> deleteMessageSessionParticipant(@Body SessionModel sessionParticipantModel);

    @POST("tedriverapp/message?actionName=getMessagesByFilter")
    Call<SessionWithListOfMessages> getMessagesByFilter(@Body GetSessionWithMessagesModel modelRequest);

    /**
     * Both downloads return a raw ResponseBody, so Retrofit converts nothing and the caller reads
     * the bytes.
     */
    @GET("tedriverapp/message?actionName=downloadThumbnail")
    Call<ResponseBody> downloadThumbnail(@Query("messageId") Long messageId);

    @GET("tedriverapp/message?actionName=downloadMessageAttachment")
    Call<ResponseBody> downloadMessageAttachment(@Query("messageId") Long messageId);

    /**
     * Unlike the other update calls, this one returns the raw ResponseBody rather than Void.
     */
    @POST("tedriverapp/messageSessionAction?actionName=updateLastReadSessionMessage")
    Call<ResponseBody> updateLastReadSessionMessage(@Body UpdateLastReadMessageModel updateLastReadMessageModel);

    @POST("tedriverapp/messageSession?actionName=archiveMessageSession")
    Call<Void> archiveMessageSession(@Body Session archivedSession);

    @POST("tedriverapp/messageSession?actionName=changeMessageSessionName")
    Call<Void> changeMessageSessionName(@Body SessionModel sessionParticipantModel);

    /** Downloads the attachment of one message; the state ends as Success with its body. */
    default LiveData<ResultState> fetchMessage(Long messageId) {
        // Calling the interface method only builds the Call; sending it is left to
        // ResultState.load.
        return ResultState.load(downloadMessageAttachment(messageId));
    }

    /** Downloads the thumbnail of one message's image; the state ends as Success with its body. */
    default LiveData<ResultState> fetchAttachment(Long messageId) {
        return ResultState.load(downloadThumbnail(messageId));
    }

    /** Loads every user the given contact can chat with; the state ends as Success with the list. */
    default LiveData<ResultState> fetchContacts(Contact contact) {
        return ResultState.load(getAllMessageSessionParticipantUsers(contact));
    }
}
