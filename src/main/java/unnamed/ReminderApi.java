package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface.ReminderApiModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The reminder screen's server calls: the driver's answer (accept or decline) to a tracker firmware
 * update, sent with the tracker's serial number, and the check whether an update is forced.
 */
public interface ReminderApi {
    @POST("eld/truck?actionName=updateFirmwareUpdateReaction")
    Call<ResponseBody> updateFirmwareUpdateReaction(@Body ReminderApiModel.FirmwareUpdateReactionRequest request);

    /** Whether the tracker with this serial number must update its firmware (GetForceUpdateResponse). */
    @GET("eld/truck?actionName=getForceFirmwareUpdate")
    Call<ResponseBody> getForceFirmwareUpdate(@Query("serialNumber") String serialNumber);
}
