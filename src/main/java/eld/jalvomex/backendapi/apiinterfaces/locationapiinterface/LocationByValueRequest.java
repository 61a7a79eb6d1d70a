/*
 * Request body that carries one search value, which Gson serializes under the key "value".
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import com.google.gson.annotations.SerializedName;

public class LocationByValueRequest
{
	@SerializedName("value")
	private final String value;

	public LocationByValueRequest(String value)
	{
		super();
		this.value = value;
	}
}
