package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.fuelpurchasereceiptapiinterface.IftaResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's fuel purchase receipt (IFTA) calls: the receipt upload with its image, and the
 * download of a receipt image kept on the server.
 */
public interface EventService {

    @Multipart
    @POST("eld/fuelPurchaseReceipt?actionName=uploadIfta")
    Call<IftaResponse> uploadIfta(@Part("ifta") RequestBody ifta, @Part MultipartBody.Part file, @Part("driverProfileId") RequestBody driverProfileId);

    /** A stored purchase's edit: "ifta" holds the edited purchase with the stored one as "oldReceipt". */
    @Multipart
    @POST("eld/fuelPurchaseReceipt?actionName=updateIfta")
    Call<IftaResponse> updateIfta(@Part("ifta") RequestBody ifta, @Part MultipartBody.Part file, @Part("driverProfileId") RequestBody driverProfileId);

    /** The same receipt image address IftaModel.getFuelPurchaseReceiptUrl builds for a file name. */
    @GET("eld/fuelPurchaseReceipt?actionName=getFuelPurchaseReceiptImage")
    Call<ResponseBody> downloadReceipt(@Query("filename") String filename);
}
