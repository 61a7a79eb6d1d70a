package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import unnamed.JsonKey;

/**
 * Request body for a location lookup by search value alone.
 */
public class LocationByValueRequest
{
	@JsonKey("value")
	private final String value;

	public LocationByValueRequest(String value)
	{
		super();
		this.value = value;
	}
}
