/*
 * Retrofit interface with two calls: a POST of a DocRequest to the driver file-list action, and a
 * GET of any full URL that returns the raw response body.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocRequest;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DocumentApi {
    @POST("eld/driver?actionName=readDriverFileList")
    Call<DocResponse> getDocumentList(@Body DocRequest docRequest);

    @Streaming
    @GET
    Call<okhttp3.ResponseBody> uploadDocument(@Url String fp);
}
