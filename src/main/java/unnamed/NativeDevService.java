/*
 * Retrofit endpoints that post multipart forms to eld/nativeDev, choosing the action by query
 * parameter. Each sends a file part plus two more parts and ignores the response body.
 */
package unnamed;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NativeDevService {
    
    @Multipart
    @POST("eld/nativeDev?actionName=uploadDriverFile")
    Call<Void> uploadDriverFile(@Part MultipartBody.Part file, @Part MultipartBody.Part driverId, @Part MultipartBody.Part filename);
    
    @Multipart
    @POST("eld/nativeDev?actionName=uploadScreenshot")
    Call<Void> uploadScreenshot(@Part MultipartBody.Part file, @Part MultipartBody.Part log, @Part MultipartBody.Part path);
}
