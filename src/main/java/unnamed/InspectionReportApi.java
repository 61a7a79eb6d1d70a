/*
 * Retrofit endpoints for inspection report images, all on one path told apart by the actionName
 * query: upload one multipart image, delete images by id, and fetch one image as a raw body.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;

import java.util.List;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface InspectionReportApi {

    @Multipart
    @POST("eld/driverInspectionReport?actionName=addInspectionReportImage")
    Call<ImageUploadResponse> addImage(@Part MultipartBody.Part imageRequest);

    @GET("eld/driverInspectionReport?actionName=deleteInspectionReportImage")
    Call<ResponseBody> deleteImages(@Query("imageId") List<Long> imageIds);

    @GET("eld/driverInspectionReport?actionName=getImageById")
    Call<ResponseBody> getImageById(@Query("imageId") long imageId);
}
