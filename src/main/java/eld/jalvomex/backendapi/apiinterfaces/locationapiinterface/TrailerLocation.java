/*
 * Carries a trailer's reported position as latitude and longitude strings, plus a signal time in
 * epoch milliseconds, as filled by Gson. toLocation parses the strings into an Android Location
 * stamped with that time. getFormattedSignalTime renders the time in the time zone of
 * AppSettings.getInactiveDriver(). writeToParcel and the Parcel constructor pass instances between
 * components and must agree on the field order: signal time, then latitude, then longitude.
 */
package eld.jalvomex.backendapi.apiinterfaces.locationapiinterface;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppSettings;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator;
import unnamed.SerializationOptions;

public class TrailerLocation implements Parcelable
{

	public final String getLat()
	{
		return lat;
	}

	public final String getLng()
	{
		return lng;
	}

	/**
	 * A coordinate that is missing, empty or unparseable becomes 0, so the result can land at 0,0
	 * instead of failing. signalTime must be non-null, because unboxing it for setTime throws
	 * NullPointerException.
	 */
	public final Location toLocation()
	{
		double latValue = 0;
		if(lat != null && !lat.isEmpty())
		{
			try
			{
				latValue = Double.parseDouble(lat);
			}
			catch(NumberFormatException e)
			{
				latValue = 0;
			}
		}

		double lngValue = 0;
		if(lng != null && !lng.isEmpty())
		{
			try
			{
				lngValue = Double.parseDouble(lng);
			}
			catch(NumberFormatException ignore)
			{

			}
		}

		Location location = new Location("gps");
		location.setLatitude(latValue);
		location.setLongitude(lngValue);
		location.setTime(signalTime);
		return location;
	}

	@SerializedName("lat")
	@SerializationOptions
	private String lat;

	@SerializedName("lng")
	@SerializationOptions
	private String lng;

	@SerializedName("signalTime")
	@SerializationOptions
	private Long signalTime;

	@Override
	public final int describeContents()
	{
		return 0;
	}

	/**
	 * Produces day, abbreviated month and four-digit year, then 12-hour time with an AM/PM marker,
	 * in the driver's zone. A null signalTime throws on the unboxing in the first line.
	 */
	public final String getFormattedSignalTime()
	{
		long signalTime = this.signalTime;
		Calendar calendar = Calendar.getInstance(Locale.getDefault());
		TimeZone timeZone = AppSettings.getInactiveDriver().getTimeZone();
		calendar.setTimeInMillis(signalTime);
		DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.getDefault());
		dateFormat.setTimeZone(timeZone);
		return dateFormat.format(calendar.getTime());
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		// writeValue keeps a null time, which the constructor reads back as a null Long.
		dest.writeValue(signalTime);

		// A null coordinate is written as length 0 and read back as an empty string, which
		// toLocation then treats as 0.
		if(lat != null)
		{
			byte[] bytes = lat.getBytes(Charset.forName("UTF-8"));
			dest.writeInt(bytes.length);
			dest.writeByteArray(bytes);
		}
		else
		{
			dest.writeInt(0);
			dest.writeByteArray(new byte[0]);
		}

		if(lng != null)
		{
			byte[] bytes = lng.getBytes(Charset.forName("UTF-8"));
			dest.writeInt(bytes.length);
			dest.writeByteArray(bytes);
		}
		else
		{
			dest.writeInt(0);
			dest.writeByteArray(new byte[0]);
		}
	}

	/**
	 * Android looks up this static field to rebuild instances from a Parcel.
	 */
	public static final Creator<TrailerLocation> CREATOR = new ParcelableCreator(16);

	public TrailerLocation()
	{
	}

	/**
	 * Reads the fields in the order writeToParcel writes them; each byte array must have the
	 * length that was written just before it.
	 */
	public TrailerLocation(Parcel in)
	{
		this.signalTime = (Long)in.readValue(Long.class.getClassLoader());

		int latLength = in.readInt();
		byte[] latBytes = new byte[latLength];
		in.readByteArray(latBytes);
		this.lat = new String(latBytes, Charset.forName("UTF-8"));

		int lngLength = in.readInt();
		byte[] lngBytes = new byte[lngLength];
		in.readByteArray(lngBytes);
		this.lng = new String(lngBytes, Charset.forName("UTF-8"));
	}
}
