package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/** Asks the tracker for the vehicle's identification (VIN). */
public class GetVehicleInfo extends BaseRequest {
	public GetVehicleInfo() {
		super(Type.GET_VEH_INFO);
	}
}
