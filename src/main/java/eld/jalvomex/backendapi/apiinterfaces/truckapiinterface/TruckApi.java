package eld.jalvomex.backendapi.apiinterfaces.truckapiinterface;

import eld.jalvomex.database.entity.Truck;

import java.util.List;

import unnamed.ApiBody;
import unnamed.ApiCall;
import unnamed.ApiMultipart;
import unnamed.ApiParam;
import unnamed.ApiPayload;
import unnamed.ApiRoute;

public interface TruckApi {
    /**
     * This is the only multipart call; both ids are sent as form parts, not as a JSON body.
     */
    @ApiMultipart
    @ApiRoute("eld/truck?actionName=getELDTruckList")
    ApiCall<List<Truck>> getTruckList(@ApiParam("driverProfileId") ApiPayload driverProfileId, @ApiParam("userId") ApiPayload userId);

    @ApiRoute("eld/truck?actionName=getAllELDTruckList")
    ApiCall<List<Truck>> getAllTruckList();

    @ApiRoute("eld/truck?actionName=addTruck")
    ApiCall<AddTruckResponse> addTruck(@ApiBody TruckRequest request);

    /**
     * The server returns no body, so success is known only from the call completing.
     */
    @ApiRoute("eld/truck?actionName=updateTruck")
    ApiCall<Void> updateTruck(@ApiBody RequestTruck request);

    /**
     * The request body carries only orgId and driverId.
     */
    @ApiRoute("eld/truck?actionName=getTruckAvailabilityList")
    ApiCall<List<TruckStatus>> getTruckAvailabilityList(@ApiBody TruckStatus.TruckStatusRequest request);
}
