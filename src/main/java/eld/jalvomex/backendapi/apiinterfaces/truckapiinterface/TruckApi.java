/*
 * Retrofit declarations for the truck endpoints. Each call posts to one path, and the actionName
 * query value picks the operation. Every method returns a Call, which the caller must still
 * execute or enqueue. Bodies are the request classes in this package, serialized to JSON.
 */
package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import eld.jalvomex.database.entity.Truck;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import okhttp3.RequestBody;
import retrofit2.http.POST;

public interface TruckApi {
    /**
     * As a multipart form, each RequestBody is sent as its own part named driverProfileId or
     * userId, not as a JSON body.
     */
    @Multipart
    @POST("eld/truck?actionName=getELDTruckList")
    Call<List<Truck>> getTruckList(@Part("driverProfileId") RequestBody driverProfileId, @Part("userId") RequestBody userId);

    @POST("eld/truck?actionName=getAllELDTruckList")
    Call<List<Truck>> getAllTruckList();

    /**
     * The reply carries only the new truck's id, read through AddTruckResponse.getTruckId.
     */
    @POST("eld/truck?actionName=addTruck")
    Call<AddTruckResponse> addTruck(@Body TruckRequest request);

    @POST("eld/truck?actionName=updateTruck")
    Call<Void> updateTruck(@Body RequestTruck request);

    @POST("eld/truck?actionName=getTruckAvailabilityList")
    Call<List<TruckStatus>> getTruckAvailabilityList(@Body TruckStatus.TruckStatusRequest request);
}
