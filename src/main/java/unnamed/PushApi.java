package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface that the push service uses for a new message in an adviser session: it
 * fetches the adviser message that the push names, whose instruction then drives the load board.
 */
public interface PushApi {

    @GET("tedriverapp/message?actionName=getMessageAdviser")
    Call<MessageAdviser> fetch(@Query("messageId") long messageId);
}
