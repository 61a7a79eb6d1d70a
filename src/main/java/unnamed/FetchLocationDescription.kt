/*
 * Requests a text description of the last known location from the geo API and saves it for the
 * given event. A failed response or a thrown exception saves null instead, so every path ends in
 * one save call.
 */
package unnamed

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionRequest
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import retrofit2.Call
import retrofit2.Response

suspend fun fetchLocationDescription(
    api: LocationDescriptionRepository,
    eventId: Long,
    mode: Int,
    eventTime:String
) {
    val call: Call<LocationDescriptionResponse> = AppContainer.createApi(false, true).create(
        GeoApi::class.java
    ).getLocationDescription(
        LocationDescriptionRequest(
            AppSettings.lastLocation.longitude.toString(),
            AppSettings.lastLocation.latitude.toString()
        )
    )
    try {
        // execute() runs the request synchronously on the calling thread, and the body is saved
        // under eventId, mode and eventTime.
        val res: Response<LocationDescriptionResponse> = call.execute()
        if (res.isSuccessful) {
            api.saveLocationDescription(eventId,mode,res.body(),eventTime)
        }else{
            api.saveLocationDescription(eventId,mode,null,eventTime)
        }

    } catch (e: java.lang.Exception) {
        AppLogger.logError(e)
        api.saveLocationDescription(eventId,mode,null,eventTime)
    }
}
