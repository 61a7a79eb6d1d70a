/*
 * Declares the backend's location lookup calls as a Retrofit interface, where each method returns
 * a Call that does nothing until it is executed or enqueued. Three POST calls send a request body
 * to the geocode endpoint and differ only in the actionName query fixed in the path. One GET asks
 * the trailer endpoint for a unit's last location.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation;
import eld.jalvomex.database.entity.GeoPlace;

import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GeoApi {
    @POST("eld/geocode?actionName=getLocationByValueAndProvStateCodeNative")
    Call<LocationByValueAndProvStateResponse> getLocationByValueAndProvState(
            @Body LocationByValueAndProvStateRequest locationByValueAndProvStateRequest);

    @POST("eld/geocode?actionName=getLocationByValue")
    Call<List<GeoPlace>> getLocationByValue(@Body LocationByValueRequest locationByValueRequest);

    @POST("eld/geocode?actionName=getLocationDescription")
    Call<LocationDescriptionResponse> getLocationDescription(
            @Body LocationDescriptionRequest locationDescriptionRequest);

    @GET("eld/trailer?actionName=getLastUnitLocation")
    Call<TrailerLocation> getLastUnitLocation(@Query("trailerNumber") String trailerNumber);
}
