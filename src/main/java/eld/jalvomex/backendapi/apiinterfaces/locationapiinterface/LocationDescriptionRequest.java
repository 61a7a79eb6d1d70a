/*
 * Request body that sends a coordinate pair as strings under the keys "longitude" and "latitude";
 * the constructor takes longitude first, while toString prints latitude first.
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import com.google.gson.annotations.SerializedName;

public class LocationDescriptionRequest
{
	@SerializedName("longitude")
	private String longitude;

	@SerializedName("latitude")
	private String latitude;

	public LocationDescriptionRequest(String longitude, String latitude)
	{
		this.longitude = longitude;
		this.latitude = latitude;
	}

	@Override
	public final String toString()
	{
		return "LocationDescriptionRequest{latitude=" + latitude +
					   ", longitude=" + longitude + '}';
	}
}
