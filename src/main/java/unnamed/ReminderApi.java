package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.reminderapiintreface.ReminderApiModel;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The reminder screen's server calls: the driver's answer (accept or decline) to a tracker firmware
 * update, sent with the tracker's serial number.
 */
public interface ReminderApi {
    @POST("eld/truck?actionName=updateFirmwareUpdateReaction")
    Call<ResponseBody> updateFirmwareUpdateReaction(@Body ReminderApiModel.FirmwareUpdateReactionRequest request);
}
