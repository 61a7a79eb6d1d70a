package com.pt.sdk;

/** Vehicle identification reported by the tracker. */
public class VehicleInfo {
	public final String VIN;

	public VehicleInfo(String vin) {
		VIN = vin;
	}
}
