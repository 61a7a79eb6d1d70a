package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.SMessageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The contact-support chat between a driver (or a company) and support: each request names the
 * driver and the company (user) in its body. The support screen reads only the HTTP status of a
 * send or a delete.
 */
public interface SupportMessageApi {
    @POST("eld/supportMessage?actionName=getMessages")
    Call<List<SMessageModel>> getMessages(@Body SMessageModel request);

    @POST("eld/supportMessage?actionName=sendMessage")
    Call<Void> sendMessage(@Body SMessageModel message);

    @POST("eld/supportMessage?actionName=deleteMessage")
    Call<Void> deleteMessage(@Body SMessageModel request);
}
