/*
 * Response body that Gson fills from the "geoPlaceList" key with GeoPlace entries; the getter
 * returns that list as a raw List, or null when the key was absent.
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import eld.jalvomex.database.entity.GeoPlace;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import unnamed.SerializationOptions;

public class LocationByValueAndProvStateResponse
{
	@SerializedName("geoPlaceList")
	@SerializationOptions
	private List<GeoPlace> geoPlaceList;

	public final List getGeoPlaceList()
	{
		return geoPlaceList;
	}
}
