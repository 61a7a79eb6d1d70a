/*
 * Declares Retrofit endpoints for driver operations on eld/driver, with the operation picked by
 * the actionName query parameter. Each method returns a Call that the caller must execute or
 * enqueue. Request bodies are Gson-serialized from the request classes in this package.
 * DriverRequest is nested here and takes both of its ids from the AppSettings driver and co-driver
 * when it is constructed.
 */
package eld.jalvomex.backendapi.apiinterfaces.driverapiinterface;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import unnamed.AppSettings;
import com.google.gson.annotations.SerializedName;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DriverAPIInterface {

    @POST("eld/driver?actionName=getDriverProfile")
    Call<List<SettingsVal.Driver>> getDriverProfile(@Body DriverRequest data);

    @POST("eld/driver?actionName=getDriverList")
    Call<GetDriverListResponse> getDriverList(@Body GetDriverListRequest data);


    @Multipart
    @POST("eld/driver?actionName=saveDriverSignatureImageNative")
    Call<ResponseBody> saveDriverSignatureImage(@Part("json") RequestBody json, @Part MultipartBody.Part image, @Part("driverProfileId") RequestBody driverProfileId);

    @POST("eld/driver?actionName=updateDriver")
    Call<Void> updateDriver(@Body UpdateDriverRequest data);

    @POST("eld/driver?actionName=addDriver")
    Call<Void> addDriver(@Body AddDriverRequest data);

    @GET("eld/driver?actionName=markMigrationAsSeen")
    Call<Void> markMigrationAsSeen();

    @POST("eld/driver?actionName=updateStartInspection")
    Call<Void> updateStartInspection(@Body UpdateStartInspectionRequest data);


    class DriverRequest {
        /**
         * Both ids are read once, when the request is constructed, so a request built before a
         * driver change still carries the old ids. The null checks below allow either id to be
         * absent.
         */
        @SerializedName("driverId1")
        private final Long driverId1 = new SettingsVal.Driver(AppSettings.driver).getDriverId();
        @SerializedName("driverId2")
        private final Long driverId2 = new SettingsVal.Driver(AppSettings.coDriver).getDriverId();


        public final boolean hasDriverId1() {
            return driverId1 != null;
        }

        /**
         * Returns false when driverId2 is null, so a missing co-driver id never matches, not even
         * a driver whose own id is null.
         */
        public final boolean matchesDriverId2(SettingsVal.Driver driver) {
            Long driverId2 = this.driverId2;
            if (driverId2 != null) {
                return driverId2.equals(driver.getDriverId());
            }
            return false;
        }

        public final boolean matchesDriverId1(SettingsVal.Driver driver) {
            Long driverId1 = this.driverId1;
            if (driverId1 != null) {
                return driverId1.equals(driver.getDriverId());
            }
            return false;
        }
    }
}
