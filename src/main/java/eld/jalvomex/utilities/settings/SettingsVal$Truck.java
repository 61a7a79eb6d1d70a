package eld.jalvomex.utilities.settings;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.Country;
import unnamed.JsonKey;
import unnamed.MiscHelpers;
import unnamed.ObservableProperty;
import unnamed.ParcelCreator;
import unnamed.TruckDetails;
import unnamed.TruckIdentity;

public class SettingsVal$Truck extends ObservableProperty
	implements Parcelable, TruckDetails, TruckIdentity
{

	public SettingsVal$Truck()
	{
		super(1);
	}

	/**
	 * A null source leaves every field at its default, which gives an empty truck.
	 */
	public SettingsVal$Truck(SettingsVal$Truck truck)
	{
		super(1);
		if (truck == null)
		{
			return;
		}
		truckId = truck.truckId;
		truckNumber = truck.truckNumber;
		createdLoginEvent = truck.createdLoginEvent;
		wasInitialConnectionSuccessful = truck.wasInitialConnectionSuccessful;
		removeConnectedTruck = truck.removeConnectedTruck;
		engineHoursTimestamp = truck.engineHoursTimestamp;
		odometerTimestamp = truck.odometerTimestamp;
		positionTimestamp = truck.positionTimestamp;
		connectTimestamp = truck.connectTimestamp;
		deviceAddress = truck.deviceAddress;
		latestEngineHours = truck.latestEngineHours;
		latestLatitude = truck.latestLatitude;
		latestLongitude = truck.latestLongitude;
		eldSerialNumber = truck.eldSerialNumber;
		odometerAtTimeOfCoords = truck.odometerAtTimeOfCoords;
		latestOdometer = truck.latestOdometer;
		vin = truck.vin;
		ecmVin = truck.ecmVin;
		latestVelocity = truck.latestVelocity;
		velocityTimestamp = truck.velocityTimestamp;
		createLoginForCoDriverId = truck.createLoginForCoDriverId;
		minStopDeltaDistanceMeters = truck.minStopDeltaDistanceMeters;
		minStopDeltaDistanceMetersCan = truck.minStopDeltaDistanceMetersCan;
		maxSpeedForStop = truck.maxSpeedForStop;
		minSpeedForStartCan = truck.minSpeedForStartCan;
		odometerOffset = truck.odometerOffset;
		lastTimeReceivedStoredEvent = truck.lastTimeReceivedStoredEvent;
		pt30SerialNumber = truck.pt30SerialNumber;
		yardMoveAllow = truck.yardMoveAllow;
		personalUseAllow = truck.personalUseAllow;
		yardMoveLimit = truck.yardMoveLimit;
		yardMoveLimitCan = truck.yardMoveLimitCan;
		personalUseLimit = truck.personalUseLimit;
		personalUseLimitCan = truck.personalUseLimitCan;
		pt30SerialVersion = truck.pt30SerialVersion;
		drivingAcceleration = truck.drivingAcceleration;
		drivingBraking = truck.drivingBraking;
	}

	/**
	 * Copies only the identity fields. A null or empty event gives an empty truck.
	 */
	public SettingsVal$Truck(EldEvent eldevent)
	{
		super(1);
		if (eldevent != null && !eldevent.isEmpty())
		{
			truckId = eldevent.getTruckId();
			vin = eldevent.getTruckVin();
			truckNumber = eldevent.getTruckNumber();
			eldSerialNumber = eldevent.getEldSerialNumber();
		}
	}

	/**
	 * Copies identity and configuration but none of the latest readings or timestamps. A null or
	 * empty entity gives an empty truck.
	 */
	public SettingsVal$Truck(Truck truck)
	{
		super(1);
		if (truck != null && !truck.isEmpty())
		{
			truckId = truck.getTruckId();
			truckNumber = truck.getTruckNumber();
			vin = truck.getVin();
			eldSerialNumber = truck.getEldSerialNumber();
			odometerOffset = truck.getOdometerOffset();
			minStopDeltaDistanceMeters = truck.getMinStopDeltaDistanceMeters();
			minStopDeltaDistanceMetersCan = truck.getMinStopDeltaDistanceMetersCan();
			maxSpeedForStop = truck.getMaxSpeedForStop();
			minSpeedForStartCan = truck.getMinSpeedForStartCan();
			pt30SerialNumber = truck.getPt30SerialNumber();
			yardMoveAllow = truck.getYardMoveAllow();
			yardMoveLimit = truck.getYardMoveLimit();
			yardMoveLimitCan = truck.getYardMoveLimitCan();
			personalUseAllow = truck.getPersonalUseAllow();
			personalUseLimit = truck.getPersonalUseLimit();
			personalUseLimitCan = truck.getPersonalUseLimitCan();
			deviceAddress = truck.getDeviceAddress();
			pt30SerialVersion = truck.getPt30SerialVersion();
			drivingAcceleration = truck.getDrivingAcceleration();
			drivingBraking = truck.getDrivingBraking();
		}
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding, removing or moving a
	 * field on one side without the other shifts every later read.
	 */
	public SettingsVal$Truck(Parcel parcel)
	{
		super(1);
		truckId = (Long)parcel.readValue(Long.class.getClassLoader());
		truckNumber = parcel.readString();
		createdLoginEvent = parcel.readByte() != 0;
		wasInitialConnectionSuccessful = parcel.readByte() != 0;
		removeConnectedTruck = parcel.readByte() != 0;
		engineHoursTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
		odometerTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
		positionTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
		connectTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
		deviceAddress = parcel.readString();
		latestEngineHours = parcel.readString();
		latestLatitude = parcel.readString();
		latestLongitude = parcel.readString();
		eldSerialNumber = parcel.readString();
		odometerAtTimeOfCoords = parcel.readString();
		latestOdometer = parcel.readString();
		vin = parcel.readString();
		ecmVin = parcel.readString();
		latestVelocity = parcel.readString();
		velocityTimestamp = (Long)parcel.readValue(Long.class.getClassLoader());
		createLoginForCoDriverId = (Long)parcel.readValue(Long.class.getClassLoader());
		minStopDeltaDistanceMeters = (Integer)parcel.readValue(Integer.class.getClassLoader());
		minStopDeltaDistanceMetersCan = (Integer)parcel.readValue(Integer.class.getClassLoader());
		maxSpeedForStop = (Integer)parcel.readValue(Integer.class.getClassLoader());
		minSpeedForStartCan = (Integer)parcel.readValue(Integer.class.getClassLoader());
		odometerOffset = (Integer)parcel.readValue(Integer.class.getClassLoader());
		lastTimeReceivedStoredEvent = (Long)parcel.readValue(Long.class.getClassLoader());
		pt30SerialNumber = parcel.readString();
		yardMoveAllow = parcel.readString();
		personalUseAllow = parcel.readString();
		yardMoveLimit = (Long)parcel.readValue(Long.class.getClassLoader());
		yardMoveLimitCan = (Long)parcel.readValue(Long.class.getClassLoader());
		personalUseLimit = (Long)parcel.readValue(Long.class.getClassLoader());
		personalUseLimitCan = (Long)parcel.readValue(Long.class.getClassLoader());
		pt30SerialVersion = parcel.readString();
	}

	public SettingsVal$Truck(String s)
	{
		super(s, SettingsVal$Truck.class);
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	/**
	 * Two trucks are equal only when both the truck id and a non-empty truck number match, with
	 * the number compared ignoring case. An instance with a null id or an empty number is never
	 * equal to anything, not even itself.
	 */
	@Override
	public final boolean equals(Object o)
	{
		if (o != null && o.getClass() == getClass())
		{
			SettingsVal$Truck truck = (SettingsVal$Truck) o;
			if (truckId != null && truckId.equals(truck.truckId))
			{
				if (truckNumber != null && !truckNumber.isEmpty() && truckNumber.equalsIgnoreCase(truck.truckNumber))
				{
					return true;
				}
			}
		}
		return false;
	}

	public final String getDeviceAddress()
	{
		return deviceAddress;
	}

	/**
	 * A missing value reads as 0.
	 */
	public final Long getDrivingAcceleration()
	{
		return drivingAcceleration == null ? 0L : drivingAcceleration.longValue();
	}

	public final Long getDrivingBraking()
	{
		return drivingBraking == null ? 0L : drivingBraking.longValue();
	}

	public final String getEcmVin()
	{
		return ecmVin;
	}

	@Override
	public final String getEldSerialNumber()
	{
		return eldSerialNumber;
	}

	/**
	 * Non-numeric text throws NumberFormatException; only null or empty text gives null.
	 */
	public final BigDecimal getEngineHoursDecimal()
	{
		if (hasLatestEngineHours())
		{
			return new BigDecimal(latestEngineHours);
		} else
		{
			return null;
		}
	}

	/**
	 * Rounds to one decimal place, half up, so "1234.56" gives 1234.6. Null or empty gives null,
	 * and non-numeric text throws.
	 */
	public final BigDecimal getEngineHoursRounded()
	{
		if (latestEngineHours != null && !latestEngineHours.isEmpty())
		{
			return (new BigDecimal(latestEngineHours)).setScale(1, RoundingMode.HALF_UP);
		} else
		{
			return null;
		}
	}

	public final Long getEngineHoursTimestamp()
	{
		return engineHoursTimestamp;
	}

	public final String getLatestEngineHours()
	{
		return latestEngineHours;
	}

	public final String getLatestLatitude()
	{
		return latestLatitude;
	}

	public final String getLatestLongitude()
	{
		return latestLongitude;
	}

	public final String getLatestOdometer()
	{
		return latestOdometer;
	}

	public final BigDecimal getLatestOdometerDecimal()
	{
		if (hasLatestOdometer())
		{
			return new BigDecimal(latestOdometer);
		} else
		{
			return null;
		}
	}

	/**
	 * Rounds to a whole number, converting miles to kilometers when flag is set. For example, 100
	 * becomes 160.9344, which gives "161". A missing odometer gives "0", and non-numeric text
	 * throws NumberFormatException.
	 */
	public final String getLatestOdometerText(boolean flag)
	{
		if (latestOdometer != null && !latestOdometer.isEmpty())
		{
			double d = Double.parseDouble(latestOdometer);
			if (flag)
			{
				String label = AppSettings.label;
				// Miles to kilometers
				d = d * 1.609344D;
			}
			return String.valueOf(Math.round(d));
		}
		return String.valueOf(0);
	}

	/**
	 * Returns 0.0 for a missing odometer. When flag is set the value is multiplied by the
	 * miles-to-kilometers factor, so 10 gives about 16.09.
	 */
	public final double getLatestOdometerValue(boolean flag)
	{
		double d = 0.0D;
		if (latestOdometer != null && !latestOdometer.isEmpty())
		{
			double d1 = Double.parseDouble(latestOdometer);
			double d2 = 1.0D;
			if (flag)
			{
				d2 = 1.6093440000000001D;
			}
			d = d2 * d1;
		}
		return d;
	}

	/**
	 * Returns zero rather than null for an empty truck or an invalid latitude. Any other text that
	 * is not a number throws NumberFormatException.
	 */
	public final BigDecimal getLatitude()
	{
		if (isEmpty() || isLatitudeInvalid())
		{
			return BigDecimal.ZERO;
		} else
		{
			return new BigDecimal(latestLatitude);
		}
	}

	public final BigDecimal getLongitude()
	{
		if (isEmpty() || isLongitudeInvalid())
		{
			return BigDecimal.ZERO;
		} else
		{
			return new BigDecimal(latestLongitude);
		}
	}

	/**
	 * Unlike the other decimal getters, a parse failure is logged and yields null instead of
	 * throwing.
	 */
	public final BigDecimal getOdometerAtTimeOfCoords()
	{
		if (odometerAtTimeOfCoords != null && !odometerAtTimeOfCoords.isEmpty())
		{
			try
			{
				return new BigDecimal(odometerAtTimeOfCoords);
			}
			catch (Exception exception)
			{
				AppLogger.logError(exception);
			}
		}
		return null;
	}

	public final Integer getOdometerOffsetOrNull()
	{
		return odometerOffset;
	}

	/**
	 * A missing offset reads as 0. The OrNull variant keeps the null, which lets callers tell
	 * "unset" apart from zero.
	 */
	public final int getOdometerOffsetOrZero()
	{
		if (odometerOffset != null)
		{
			return odometerOffset.intValue();
		} else
		{
			return 0;
		}
	}

	@Override
	public final Integer getOdometerOffsetValue()
	{
		return odometerOffset;
	}

	/**
	 * Rounds to a whole number, half up, so "1234.5" gives 1235. Null or empty gives null.
	 */
	public final BigDecimal getOdometerRounded()
	{
		if (latestOdometer != null && !latestOdometer.isEmpty())
		{
			return (new BigDecimal(latestOdometer)).setScale(0, RoundingMode.HALF_UP);
		} else
		{
			return null;
		}
	}

	public final Long getOdometerTimestamp()
	{
		return odometerTimestamp;
	}

	/**
	 * Canada always yields a value from 1 to 75: a missing, zero, negative or larger stored value
	 * gives 75. Elsewhere the result is -1 unless personal use is allowed and a limit is stored,
	 * and that stored limit is returned unclamped.
	 */
	public final long getPersonalUseLimit(Country country)
	{
		long limit = -1L;
		if (country.isCanada())
		{
			if (personalUseLimitCan != null)
			{
				limit = personalUseLimitCan;
			}
			if (limit > 0L && limit <= 75L)
			{
				return limit;
			}
			return 75L;
		}
		if (isPersonalUseAllowed())
		{
			if (personalUseLimit != null)
			{
				limit = personalUseLimit;
			}
		}
		return limit;
	}

	public final Long getPositionTimestamp()
	{
		return positionTimestamp;
	}

	public final String getPt30SerialNumber()
	{
		return pt30SerialNumber;
	}

	public final String getPt30SerialVersion()
	{
		return pt30SerialVersion;
	}

	/**
	 * Picks the Canadian start speed or the stop speed by country, then clamps it to the bounds: a
	 * missing value or one outside [bigdecimal, bigdecimal1] falls back to bigdecimal, the lower
	 * bound. With bounds 5..20, a stored 25 yields 5, not 20.
	 */
	public final BigDecimal getSpeedThreshold(Country country, BigDecimal bigdecimal, BigDecimal bigdecimal1)
		throws Exception
	{
		BigDecimal bigdecimal2;
		try
		{
			if (country.isCanada())
			{
				if (minSpeedForStartCan != null)
				{
					bigdecimal2 = new BigDecimal(minSpeedForStartCan.intValue());
				} else
				{
					bigdecimal2 = bigdecimal;
				}
			} else
			if (maxSpeedForStop != null)
			{
				bigdecimal2 = new BigDecimal(maxSpeedForStop.intValue());
			} else
			{
				bigdecimal2 = bigdecimal;
			}
		}
		catch (Exception exception)
		{
			throw new Exception(exception);
		}
		// The result is null only when the lower bound itself was passed as null. In that case the
		// null is returned unchanged.
		if (bigdecimal2 == null || bigdecimal2.compareTo(bigdecimal) < 0 || bigdecimal2.compareTo(bigdecimal1) > 0)
		{
			bigdecimal2 = bigdecimal;
		}
		return bigdecimal2;
	}

	/**
	 * Converts the stored stop distance from meters to kilometers. With the Canadian value 500 the
	 * result is 0.500000. A result outside [bigdecimal, bigdecimal1] falls back to bigdecimal,
	 * which is also the default when the non-Canadian value is null.
	 */
	public final BigDecimal getStopDeltaDistance(Country country, BigDecimal bigdecimal, BigDecimal bigdecimal1)
	{
		int i = bigdecimal.intValue();
		if (country.isCanada())
		{
			if (minStopDeltaDistanceMetersCan != null)
			{
				i = minStopDeltaDistanceMetersCan.intValue();
			} else
			{
				i = 0;
			}
			// In Canada a missing or zero value returns zero at once and skips the range check, so
			// Canada can get a result below the lower bound.
			if (i == 0)
			{
				return BigDecimal.ZERO;
			}
		} else
		if (minStopDeltaDistanceMeters != null)
		{
			i = minStopDeltaDistanceMeters.intValue();
		}
		// Meters to kilometers
		BigDecimal bigdecimal2 = new BigDecimal(i).multiply(new BigDecimal("0.001"))
			.setScale(6, RoundingMode.HALF_UP);
		if (bigdecimal2 != null && bigdecimal2.compareTo(bigdecimal) >= 0 && bigdecimal2.compareTo(bigdecimal1) <= 0)
		{
			return bigdecimal2;
		}
		return bigdecimal;
	}

	@Override
	public final String getTruckNumber()
	{
		return truckNumber;
	}

	@Override
	public final Long getTruckId()
	{
		return truckId;
	}

	@Override
	public final Long getTruckKey()
	{
		return truckId;
	}

	@Override
	public final String getVin()
	{
		return vin;
	}

	/**
	 * In Canada the result is never below 32, and a missing or negative stored value also gives
	 * 32. Elsewhere the limit applies only when yardMoveAllow is "Y" in any case and the stored
	 * limit is positive; otherwise the result is zero.
	 */
	public final BigDecimal getYardMoveLimit(Country country)
	{
		long limit = 0L;
		if (country.isCanada())
		{
			if (yardMoveLimitCan != null && yardMoveLimitCan >= 0L)
			{
				limit = yardMoveLimitCan;
			}
			// The Canadian limit is never below 32
			return new BigDecimal(limit < 32L ? 32L : limit);
		}
		if (yardMoveAllow != null && !yardMoveAllow.isEmpty() && yardMoveAllow.equalsIgnoreCase("Y"))
		{
			if (yardMoveLimit != null && yardMoveLimit > 0L)
			{
				return new BigDecimal(yardMoveLimit.longValue());
			}
		}
		return BigDecimal.ZERO;
	}

	/**
	 * An empty truck never reports an address, even when one is stored.
	 */
	public final boolean hasDeviceAddress()
	{
		return !isEmpty() && deviceAddress != null && !deviceAddress.isEmpty();
	}

	public final boolean hasLatestEngineHours()
	{
		return latestEngineHours != null && !latestEngineHours.isEmpty();
	}

	public final boolean hasLatestOdometer()
	{
		return latestOdometer != null && !latestOdometer.isEmpty();
	}

	public final boolean hasOdometerOffset()
	{
		return odometerOffset != null;
	}

	/**
	 * Empty only when the id is null and the number is null or empty. Either one alone is enough
	 * to make the truck non-empty.
	 */
	@Override
	public final boolean isEmpty()
	{
		return truckId == null && (truckNumber == null || truckNumber.isEmpty());
	}

	/**
	 * The single letters M, E and X, in any case, count as invalid, the same as null or empty.
	 */
	public final boolean isLatitudeInvalid()
	{
		return latestLatitude == null || latestLatitude.isEmpty() || latestLatitude.equalsIgnoreCase("M") || latestLatitude.equalsIgnoreCase("E") || latestLatitude.equalsIgnoreCase("X");
	}

	public final boolean isLongitudeInvalid()
	{
		return latestLongitude == null || latestLongitude.isEmpty() || latestLongitude.equalsIgnoreCase("M") || latestLongitude.equalsIgnoreCase("E") || latestLongitude.equalsIgnoreCase("X");
	}

	/**
	 * Only "Y", in any case, allows personal use; any other text or null does not.
	 */
	public final boolean isPersonalUseAllowed()
	{
		return personalUseAllow != null && !personalUseAllow.isEmpty() && personalUseAllow.equalsIgnoreCase("Y");
	}

	/**
	 * Returns true when there is no offset yet, or when offset plus odometer would go negative.
	 * With the unit "kilometers", an offset of -100 and an odometer of 50 give 50 * 1.609344 =
	 * 80.47, and -100 + 80.47 = -19.53 < 0, so it returns true. An empty unit or null odometer
	 * always yields false.
	 */
	public final boolean needsOdometerOffsetUpdate(String s, BigDecimal bigdecimal)
	{
		if (s == null || s.isEmpty() || bigdecimal == null || bigdecimal.toPlainString().isEmpty())
		{
			return false;
		}
		double d = bigdecimal.doubleValue() * ("kilometers".equalsIgnoreCase(s) ? 1.609344D : 1.0D);
		return odometerOffset == null || getOdometerOffsetOrZero() + d < 0.0D;
	}

	public final void setConnectTimestamp(Long long1)
	{
		connectTimestamp = long1;
	}

	public final void setEcmVin(String s)
	{
		ecmVin = s;
	}

	public final void setEldSerialNumber(String s)
	{
		eldSerialNumber = s;
	}

	/**
	 * A null argument is ignored. Otherwise the timestamp is set to the current time, so the hours
	 * and their timestamp change together.
	 */
	public final void setEngineHours(BigDecimal bigdecimal)
	{
		if (bigdecimal != null)
		{
			latestEngineHours = bigdecimal.toPlainString();
			engineHoursTimestamp = Long.valueOf(System.currentTimeMillis());
		}
	}

	public final void setEngineHoursTimestamp(Long long1)
	{
		engineHoursTimestamp = long1;
	}

	public final void setLatestEngineHours(String s)
	{
		latestEngineHours = s;
	}

	public final void setLatestLatitude(String s)
	{
		latestLatitude = s;
	}

	public final void setLatestLongitude(String s)
	{
		latestLongitude = s;
	}

	public final void setLatestOdometer(String s)
	{
		latestOdometer = s;
	}

	/**
	 * The timestamp is set even when either coordinate is null or invalid.
	 */
	public final void setLatestPosition(String s, String s1)
	{
		latestLatitude = s;
		latestLongitude = s1;
		positionTimestamp = Long.valueOf(System.currentTimeMillis());
	}

	/**
	 * A null argument is ignored, and in that case the timestamp is left unchanged.
	 */
	public final void setOdometer(BigDecimal bigdecimal)
	{
		if (bigdecimal != null)
		{
			latestOdometer = bigdecimal.toPlainString();
			odometerTimestamp = Long.valueOf(System.currentTimeMillis());
		}
	}

	public final void setOdometerAtTimeOfCoords(String s)
	{
		odometerAtTimeOfCoords = s;
	}

	public final void setOdometerAtTimeOfCoordsFromDecimal(BigDecimal bigdecimal)
	{
		if (bigdecimal != null)
		{
			odometerAtTimeOfCoords = bigdecimal.toPlainString();
		}
	}

	public final void setOdometerOffset(Integer integer)
	{
		odometerOffset = integer;
	}

	public final void setOdometerTimestamp(Long long1)
	{
		odometerTimestamp = long1;
	}

	public final void setPositionTimestamp(Long long1)
	{
		positionTimestamp = long1;
	}

	public final void setPt30SerialNumber(String s)
	{
		pt30SerialNumber = s;
	}

	public final void setPt30SerialVersion(String s)
	{
		pt30SerialVersion = s;
	}

	public final void setTruckId(Long long1)
	{
		truckId = long1;
	}

	public final void setTruckNumber(String s)
	{
		truckNumber = s;
	}

	public final void setVin(String s)
	{
		vin = s;
	}

	@Override
	public final String toString()
	{
		return MiscHelpers.concatPair("Truck: ", toJson());
	}

	/**
	 * Field order here must match the Parcel constructor one for one. Booleans travel as single
	 * bytes, 1 for true and 0 for false.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int i)
	{
		byte byte0;
		byte byte1;
		byte byte2;
		if (createdLoginEvent)
		{
			byte0 = 1;
		} else
		{
			byte0 = 0;
		}
		if (wasInitialConnectionSuccessful)
		{
			byte1 = 1;
		} else
		{
			byte1 = 0;
		}
		if (removeConnectedTruck)
		{
			byte2 = 1;
		} else
		{
			byte2 = 0;
		}
		parcel.writeValue(truckId);
		parcel.writeString(truckNumber);
		parcel.writeByte(byte0);
		parcel.writeByte(byte1);
		parcel.writeByte(byte2);
		parcel.writeValue(engineHoursTimestamp);
		parcel.writeValue(odometerTimestamp);
		parcel.writeValue(positionTimestamp);
		parcel.writeValue(connectTimestamp);
		parcel.writeString(deviceAddress);
		parcel.writeString(latestEngineHours);
		parcel.writeString(latestLatitude);
		parcel.writeString(latestLongitude);
		parcel.writeString(eldSerialNumber);
		parcel.writeString(odometerAtTimeOfCoords);
		parcel.writeString(latestOdometer);
		parcel.writeString(vin);
		parcel.writeString(ecmVin);
		parcel.writeString(latestVelocity);
		parcel.writeValue(velocityTimestamp);
		parcel.writeValue(createLoginForCoDriverId);
		parcel.writeValue(minStopDeltaDistanceMeters);
		parcel.writeValue(minStopDeltaDistanceMetersCan);
		parcel.writeValue(maxSpeedForStop);
		parcel.writeValue(minSpeedForStartCan);
		parcel.writeValue(odometerOffset);
		parcel.writeValue(lastTimeReceivedStoredEvent);
		parcel.writeString(pt30SerialNumber);
		parcel.writeString(yardMoveAllow);
		parcel.writeString(personalUseAllow);
		parcel.writeValue(yardMoveLimit);
		parcel.writeValue(yardMoveLimitCan);
		parcel.writeValue(personalUseLimit);
		parcel.writeValue(personalUseLimitCan);
		parcel.writeString(pt30SerialVersion);
	}

	public static final Parcelable.Creator<SettingsVal$Truck> CREATOR = new ParcelCreator(6);

	@JsonKey("connectTimestamp")
	private Long connectTimestamp;
	@JsonKey("createLoginForCoDriverId")
	private Long createLoginForCoDriverId;
	@JsonKey("createdLoginEvent")
	private boolean createdLoginEvent;
	@JsonKey("deviceAddress")
	private String deviceAddress;
	@JsonKey("drivingAcceleration")
	private Long drivingAcceleration;
	@JsonKey("drivingBraking")
	private Long drivingBraking;
	@JsonKey("ecmVin")
	private String ecmVin;
	@JsonKey("eldSerialNumber")
	private String eldSerialNumber;
	@JsonKey("engineHoursTimestamp")
	private Long engineHoursTimestamp;
	@JsonKey("lastTimeReceivedStoredEvent")
	private Long lastTimeReceivedStoredEvent;
	@JsonKey("latestEngineHours")
	private String latestEngineHours;
	@JsonKey("latestLatitude")
	private String latestLatitude;
	@JsonKey("latestLongitude")
	private String latestLongitude;
	@JsonKey("latestOdometer")
	private String latestOdometer;
	@JsonKey("latestVelocity")
	private String latestVelocity;
	@JsonKey("maxSpeedForStop")
	private Integer maxSpeedForStop;
	@JsonKey("minSpeedForStartCan")
	private Integer minSpeedForStartCan;
	@JsonKey("minStopDeltaDistanceMeters")
	private Integer minStopDeltaDistanceMeters;
	@JsonKey("minStopDeltaDistanceMetersCan")
	private Integer minStopDeltaDistanceMetersCan;
	@JsonKey("odometerAtTimeOfCoords")
	private String odometerAtTimeOfCoords;
	@JsonKey("odometerOffset")
	private Integer odometerOffset;
	@JsonKey("odometerTimestamp")
	private Long odometerTimestamp;
	@JsonKey("personalUseAllow")
	private String personalUseAllow;
	@JsonKey("personalUseLimit")
	private Long personalUseLimit;
	@JsonKey("personalUseLimitCan")
	private Long personalUseLimitCan;
	@JsonKey("positionTimestamp")
	private Long positionTimestamp;
	@JsonKey("pt30SerialNumber")
	private String pt30SerialNumber;
	@JsonKey("pt30SerialVersion")
	private String pt30SerialVersion;
	@JsonKey("removeConnectedTruck")
	private boolean removeConnectedTruck;
	@JsonKey("truckId")
	private Long truckId;
	@JsonKey("truckNumber")
	private String truckNumber;
	@JsonKey("velocityTimestamp")
	private Long velocityTimestamp;
	@JsonKey("vin")
	private String vin;
	@JsonKey("wasInitialConnectionSuccessful")
	private boolean wasInitialConnectionSuccessful;
	@JsonKey("yardMoveAllow")
	private String yardMoveAllow;
	@JsonKey("yardMoveLimit")
	private Long yardMoveLimit;
	@JsonKey("yardMoveLimitCan")
	private Long yardMoveLimitCan;
}
