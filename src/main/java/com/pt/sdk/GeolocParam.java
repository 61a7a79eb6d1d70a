/*
 * Parses a comma-separated GPS fix from a request or a response into lock state, satellite count,
 * coordinates, speed, heading, dilution and fix age. The no-argument constructor gives an unlocked
 * fix with every value zero.
 */
package com.pt.sdk;

import java.math.BigDecimal;

public class GeolocParam {
	public final boolean isLocked;
	public final Integer satCount;
	public final BigDecimal latitude;
	public final BigDecimal longitude;
	public final Integer speed;
	public final Integer heading;
	public final BigDecimal dop;
	public final Integer gpsage;

	/**
	 * Unlocked location at coordinates 0,0 with all other values zero.
	 */
	public GeolocParam() {
		isLocked = false;
		satCount = 0;
		latitude = new BigDecimal("0.0");
		longitude = new BigDecimal("0.0");
		speed = 0;
		heading = 0;
		dop = new BigDecimal("0.0");
		gpsage = 0;
	}

	public GeolocParam(BaseRequest req) {
		this(req.getValue(BaseRequest.Key.GEOLOC));
	}

	public GeolocParam(BaseResponse resp) {
		this(resp.getValue(BaseResponse.Key.GEOLOC));
	}

	/**
	 * @param loc
	 *            comma-separated lock flag, satellite count, latitude,
	 *            longitude, speed, heading and optional dop and gps age.
	 */
	private GeolocParam(String loc) {
		super();
		// For example, "1,7,45.5,-73.6,60,90" gives a locked fix with 7 satellites, and dop 0.0
		// and gpsage 0 because tokens seven and eight are absent.
		String[] loca = loc.split(",");
		if (loca.length < 6)
			throw new IllegalArgumentException("Invalid format. less than 6 token:" + loc);
		// Only "1" counts as locked; the coordinates stay BigDecimal so the exact text digits are
		// kept.
		isLocked = loca[0].equals("1");
		// Integer fields throw NumberFormatException on non-integer text, and tokens after the
		// eighth are ignored.
		satCount = Integer.parseInt(loca[1]);
		latitude = new BigDecimal(loca[2]);
		longitude = new BigDecimal(loca[3]);
		speed = Integer.parseInt(loca[4]);
		heading = Integer.parseInt(loca[5]);
		if (loca.length > 6) {
			dop = new BigDecimal(loca[6]);
		} else {
			dop = new BigDecimal("0.0");
		}
		if (loca.length > 7)
			gpsage = Integer.parseInt(loca[7]);
		else
			gpsage = 0;

	}

}
