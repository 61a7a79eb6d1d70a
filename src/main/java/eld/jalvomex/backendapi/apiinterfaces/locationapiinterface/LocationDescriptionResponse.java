/*
 * Holds a described position (city, state or province, country, a distance with a compass
 * direction, and coordinates) and turns it into display text. Gson or the setters fill the fields.
 * getDistanceDescription builds the city part and puts distance and direction in front of it when
 * both are present. getFullDescription then appends the state or province, and also the country
 * unless AppSettings.options.isCanadaNewLogic() is true. Instances cross Android Parcels through
 * writeToParcel and the Parcel constructor, which must read the fields in the order they were
 * written, with each string sent as a UTF-8 byte count and byte array.
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.IconComponents;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator2;
import unnamed.SerializationOptions;

public class LocationDescriptionResponse implements Parcelable
{
	@SerializedName("city")
	@SerializationOptions
	private String city;

	@SerializedName("country")
	@SerializationOptions
	private String country;

	@SerializedName("direction")
	@SerializationOptions
	private String direction;

	@SerializedName("distance")
	@SerializationOptions
	private Double distance;

	@SerializedName("latitude")
	@SerializationOptions
	private Double latitude;

	@SerializedName("longitude")
	@SerializationOptions
	private Double longitude;

	@SerializedName("stateProv")
	@SerializationOptions
	private String stateProv;

	/**
	 * Android looks up this static field to rebuild instances from a Parcel.
	 */
	public static final Creator<LocationDescriptionResponse> CREATOR = new ParcelableCreator2(29);

	/**
	 * The value is trimmed first, so a country of only whitespace counts as absent.
	 */
	public final boolean hasCountry()
	{
		return country != null && !country.trim().isEmpty();
	}

	public final boolean hasStateProv()
	{
		return stateProv != null && !stateProv.trim().isEmpty();
	}

	/**
	 * True when the distance is null or the direction is null or empty; in that case
	 * getDistanceDescription returns only the city.
	 */
	public final boolean hasNoDistanceDirection()
	{
		return distance == null || direction == null || direction.isEmpty();
	}

	/**
	 * Reads what writeLengthPrefixedString wrote: an int byte count, then a byte array of that
	 * size, decoded as UTF-8. A null that was written as length 0 comes back as an empty string,
	 * not as null.
	 */
	public static String readLengthPrefixedString(Parcel in)
	{
		int length = in.readInt();
		byte[] bytes = new byte[length];
		in.readByteArray(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/**
	 * A null value is written as length 0 plus an empty array, so the reader's layout stays the
	 * same; the receiver cannot tell null from empty.
	 */
	public static void writeLengthPrefixedString(Parcel out, String value)
	{
		if(value != null)
		{
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			out.writeInt(bytes.length);
			out.writeByteArray(bytes);
		}
		else
		{
			out.writeInt(0);
			out.writeByteArray(new byte[0]);
		}
	}

	/**
	 * Unlike hasCity, hasStateProv and hasCountry, this check does not trim, so a value of only
	 * whitespace counts as present here.
	 */
	public final boolean isLocationIncomplete()
	{
		return city == null || city.isEmpty() || stateProv == null || stateProv.isEmpty() || country == null || country.isEmpty();
	}

	public final void setCity(String city)
	{
		this.city = city;
	}

	public final void setCountry(String country)
	{
		this.country = country;
	}

	public final void setDirection(String direction)
	{
		this.direction = direction;
	}

	public final void setDistance(Double distance)
	{
		this.distance = distance;
	}

	public final void setLatitude(Double latitude)
	{
		this.latitude = latitude;
	}

	public final void setLongitude(Double longitude)
	{
		this.longitude = longitude;
	}

	public final void setStateProv(String stateProv)
	{
		this.stateProv = stateProv;
	}

	/**
	 * Index 0 takes a whole mile count through %d and index 1 takes a fractional one through %s;
	 * both take distance, direction and city in that order.
	 */
	public static final String[] PAREN_FORMATS = { "(%dmi %s) %s", "(%smi %s) %s" };
	public static final String[] SPACED_FORMATS = { "%d mi %s %s", "%s mi %s %s" };

	/**
	 * Example with the parenthesized formats: distance 5.0, direction "NE" and city "Town" give
	 * "(5mi NE) Town", while 5.5 gives "(5.5mi NE) Town". A null distance is treated as 0, but
	 * hasNoDistanceDirection is then true, so only the city comes back, and the city may itself be
	 * null.
	 */
	public final String getDistanceDescription()
	{
		String[] formats = AppSettings.options.isCanadaNewLogic() ? SPACED_FORMATS : PAREN_FORMATS;

		double distValue = (distance != null) ? distance : 0.0;
		String location;

		// A remainder of zero sends whole values to the %d format, so 5.0 prints as 5 rather than
		// 5.0.
		if(distValue % 1 == 0)
		{
			int wholeDistance = (int)distValue;
			location = hasNoDistanceDirection()
					? city
					: String.format(Locale.getDefault(), formats[0], wholeDistance, direction, city);
		}
		else
		{
			location = hasNoDistanceDirection()
					? city
					: String.format(Locale.getDefault(), formats[1], distValue, direction, city);
		}

		return location;
	}

	/**
	 * Example: if the distance text is "(5mi NE) Town", normalizeStateProv yields "TX" and the
	 * country is "US", the default branch gives "(5mi NE) Town, TX, US" and the compact branch
	 * gives "(5mi NE) Town TX". A null piece is appended as an empty string, so the separators
	 * still appear.
	 */
	public final String getFullDescription()
	{
		boolean compactFormat = AppSettings.options.isCanadaNewLogic();
		String distanceDescription = getDistanceDescription(),
				stateProv = IconComponents.normalizeStateProv(this.stateProv),
				country = this.country;
		// getDistanceDescription returns null when the city is null and no distance applies; in
		// that case the builder starts empty.
		StringBuilder sb = new StringBuilder(distanceDescription == null ? "" : distanceDescription);

		if(compactFormat)
		{
			sb.append(" ").append(stateProv == null ? "" : stateProv);
		}
		else
		{
			sb.append(", ").append(stateProv == null ? "" : stateProv).append(", ").append(country == null ? "" : country);
		}

		return sb.toString();
	}

	public final String getCity()
	{
		return city;
	}

	public final String getCountry()
	{
		return country;
	}

	public final String getDirection()
	{
		return direction;
	}

	public final Double getDistance()
	{
		return distance;
	}

	public final Double getLatitude()
	{
		return latitude;
	}

	public final Double getLongitude()
	{
		return longitude;
	}

	public final String getStateProv()
	{
		return stateProv;
	}

	/**
	 * Null or empty strings print as EMPTY and null numbers print as NULL, so every one of the
	 * seven slots always has text.
	 */
	@Override
	public final String toString()
	{
		String countryInfo = (country == null || country.isEmpty()) ? "EMPTY" : country;
		String stateInfo = (stateProv == null || stateProv.isEmpty()) ? "EMPTY" : stateProv;
		String cityInfo = (city == null || city.isEmpty()) ? "EMPTY" : city;
		String directionInfo = (direction == null || direction.isEmpty()) ? "EMPTY" : direction;
		Object distanceInfo = (distance == null) ? "NULL" : distance;
		Object longitudeInfo = (longitude == null) ? "NULL" : longitude;
		Object latitudeInfo = (latitude == null) ? "NULL" : latitude;
		return String.format("Country: %s, State: %s, City: %s, Direction: %s,  Distance: %s, lon: %s, lat: %s",
				countryInfo, stateInfo, cityInfo, directionInfo, distanceInfo, longitudeInfo, latitudeInfo);
	}

	public final boolean hasCity()
	{
		return city != null && !city.trim().isEmpty();
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	/**
	 * The order (stateProv, country, direction, distance, city, latitude, longitude) must match
	 * the Parcel constructor exactly. Numbers go through writeValue, which writes a type tag and
	 * keeps null.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		writeLengthPrefixedString(dest, stateProv);
		writeLengthPrefixedString(dest, country);
		writeLengthPrefixedString(dest, direction);

		dest.writeValue(distance);
		writeLengthPrefixedString(dest, city);
		dest.writeValue(latitude);
		dest.writeValue(longitude);
	}

	public final boolean hasCoordinates()
	{
		return latitude != null && longitude != null;
	}

	public LocationDescriptionResponse()
	{
	}

	/**
	 * Copies each non-null field from other, and a null other gives an empty instance. Distance is
	 * copied only when other's direction is non-null, so a distance that has no direction stays
	 * null here.
	 */
	public LocationDescriptionResponse(LocationDescriptionResponse other)
	{
		if(other != null)
		{
			if(other.country != null)
			{
				this.country = other.country;
			}
			if(other.city != null)
			{
				this.city = other.city;
			}
			if(other.stateProv != null)
			{
				this.stateProv = other.stateProv;
			}
			if(other.direction != null)
			{
				this.direction = other.direction;
			}
			if(other.direction != null)
			{
				this.distance = other.distance;
			}
			if(other.latitude != null)
			{
				this.latitude = other.latitude;
			}
			if(other.longitude != null)
			{
				this.longitude = other.longitude;
			}
		}
	}

	/**
	 * Reads in the same order that writeToParcel writes. Strings that were written as null come
	 * back empty, so after a round trip the has methods and isLocationIncomplete see empty values
	 * rather than nulls.
	 */
	public LocationDescriptionResponse(Parcel in)
	{
		this.stateProv = readLengthPrefixedString(in);
		this.country = readLengthPrefixedString(in);
		this.direction = readLengthPrefixedString(in);

		this.distance = (Double)in.readValue(Double.class.getClassLoader());
		this.city = readLengthPrefixedString(in);
		this.latitude = (Double)in.readValue(Double.class.getClassLoader());
		this.longitude = (Double)in.readValue(Double.class.getClassLoader());
	}
}
