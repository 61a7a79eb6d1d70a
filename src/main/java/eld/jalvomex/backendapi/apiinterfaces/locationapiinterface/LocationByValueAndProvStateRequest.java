/*
 * Request body that sends a search value and a state or province code, which Gson serializes under
 * the keys "value" and "provState".
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import com.google.gson.annotations.SerializedName;

public class LocationByValueAndProvStateRequest
{
	@SerializedName("value")
	private final String value;

	@SerializedName("provState")
	private final String provState;

	public LocationByValueAndProvStateRequest(String value, String provState)
	{
		super();
		this.value = value;
		this.provState = provState;
	}
}
