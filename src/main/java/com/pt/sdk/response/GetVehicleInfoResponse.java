package com.pt.sdk.response;

import com.pt.sdk.BaseResponse;
import com.pt.sdk.VehicleInfo;

/** The vehicle's identification as the tracker reads it from the engine bus. */
public class GetVehicleInfoResponse extends BaseResponse {
	public final VehicleInfo mVi;

	public GetVehicleInfoResponse(BaseResponse response) {
		super(response);
		mVi = new VehicleInfo(getValue(Key.VIN));
	}
}
