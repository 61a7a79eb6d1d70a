/*
 * One Parcelable.Creator serves many parcelable types, chosen by the kind code given at
 * construction. createFromParcel and newArray switch on the same kind values, so each kind
 * rebuilds one type and allocates arrays of that same type. Any unlisted kind falls to
 * LocationRequestConfig in both. Some cases delegate to a type's own parcel constructor or
 * creator; others read fields inline, and those reads must follow the writer's order exactly.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.messaging.RemoteMessage;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.RequestTruck;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {

	/**
	 * Selects the target type and never changes afterwards, so one instance only ever builds one
	 * type.
	 */
	public final int kind;

	public ParcelCreator(int i) {
		this.kind = i;
	}

	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 1:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Each nullable float is preceded by a presence int. A 0 means null and no float
				// follows; any other value means the float is read next.
				Float cornerRadiusSm = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float cornerRadiusXs = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				return new PrimaryButtonShape(cornerRadiusSm, cornerRadiusXs);
			case 3:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object obj = Shapes.CREATOR;
				// Two plain floats, read in the order the Shapes constructor takes them.
				float m = parcel.readFloat();
				float tileSize = parcel.readFloat();
				return new Shapes(m, tileSize);
			case 11:
				return new PdfLink(parcel);
			case 12:
				return PlaybackStateCompat.CREATOR.createFromParcel(parcel);
			case 16:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Fields are filled in the same order the writer wrote them: longs and strings
				// interleaved, three longs before the last two strings.
				// The ids travel through writeValue (nullable Longs), so they come back through readValue.
				PushNotification errorInfoCommandActionCodes = new PushNotification();
				errorInfoCommandActionCodes.pushNotificationId = (Long) parcel.readValue(Long.class.getClassLoader());
				errorInfoCommandActionCodes.messageId = (Long) parcel.readValue(Long.class.getClassLoader());
				errorInfoCommandActionCodes.message = parcel.readString();
				errorInfoCommandActionCodes.driverId = (Long) parcel.readValue(Long.class.getClassLoader());
				errorInfoCommandActionCodes.body = parcel.readString();
				errorInfoCommandActionCodes.type = parcel.readString();
				errorInfoCommandActionCodes.title = parcel.readString();
				errorInfoCommandActionCodes.sessionId = (Long) parcel.readValue(Long.class.getClassLoader());
				errorInfoCommandActionCodes.contentAvailable = parcel.readString();
				errorInfoCommandActionCodes.soundName = parcel.readString();
				return errorInfoCommandActionCodes;
			case 17:
				// RatingCompat's own creator reads the style int, then the rating float.
				return RatingCompat.CREATOR.createFromParcel(parcel);
			case 18:
				// code and start get defaults first, but the reads below overwrite both.
				ConfigParcel config2 = new ConfigParcel();
				config2.code = "";
				config2.start = 8;
				// An int of -1 encodes "none", stored as 0. Any other value is used as an index
				// into StringUtils2.enumValues(8).
				int subsetSize = parcel.readInt();
				config2.type = subsetSize == -1 ? 0 : StringUtils2.enumValues(8)[subsetSize];
				config2.name = parcel.readString();
				// Booleans travel as a byte, where any nonzero value means true.
				config2.selected = parcel.readByte() != 0;
				config2.code = parcel.readString();
				config2.start = parcel.readInt();
				config2.end = parcel.readInt();
				config2.locked = parcel.readByte() != 0;
				return config2;
			case 19:
				// Reads the SafeParcelable layout. validateObjectHeader returns the end position,
				// and each field header int carries its field id in the low 16 bits, which the
				// char cast extracts. Field 2 is the message Bundle; any other id is skipped, so
				// unknown fields are tolerated. If field 2 is absent, RemoteMessage gets a null
				// Bundle.
				int end2 = SafeParcelReader.validateObjectHeader(parcel);
				Bundle creator4 = null;
				while (parcel.dataPosition() < end2) {
					int readSize = parcel.readInt();
					if (((char) readSize) != 2) {
						SafeParcelReader.skipUnknownField(parcel, readSize);
					} else {
						creator4 = SafeParcelReader.createBundle(parcel, readSize);
					}
				}
				// Checks that the loop stopped exactly at the object's end position.
				SafeParcelReader.ensureAtEnd(parcel, end2);
				return new RemoteMessage(creator4);
			case 20:
				return new RequestTruck(parcel);
			case 23:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The written int is consumed so the parcel position advances, but its value is
				// ignored. Every read yields the same shared instance.
				parcel.readInt();
				return ParcelableSingleton.INSTANCE;
			case 27:
				// Rebuilds a Bluetooth scan filter. Each optional part is preceded by a presence
				// int, where 1 means present. Validation runs as fields are read, so invalid data
				// throws IllegalArgumentException partway through the read.
				AdvertiseDataBuilder advertiseDataBuilder = new AdvertiseDataBuilder();
				if (parcel.readInt() == 1) {
					advertiseDataBuilder.deviceName = parcel.readString();
				}
				if (parcel.readInt() == 1) {
					String address = parcel.readString();
					// A null address is accepted; a non-null one must pass BluetoothAdapter's
					// address-format check.
					if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
						throw new IllegalArgumentException("invalid device address ".concat(address));
					}
					advertiseDataBuilder.deviceAddress = address;
				}
				if (parcel.readInt() == 1) {
					ParcelUuid serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
					advertiseDataBuilder.uuid = serviceUuid;
					// The mask is cleared first, so a uuid with no mask block keeps a null mask.
					advertiseDataBuilder.uuidMask = null;
					if (parcel.readInt() == 1) {
						ParcelUuid uuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
						if (uuidMask != null && serviceUuid == null) {
							throw new IllegalArgumentException("uuid is null while uuidMask is not null!");
						}
						advertiseDataBuilder.uuid = serviceUuid;
						advertiseDataBuilder.uuidMask = uuidMask;
					}
				}
				if (parcel.readInt() == 1) {
					ParcelUuid serviceDataUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
					if (parcel.readInt() == 1) {
						// The preceding int sizes the array. readByteArray then fills it and
						// throws if the length stored in the parcel differs.
						byte[] serviceDataBytes = new byte[parcel.readInt()];
						parcel.readByteArray(serviceDataBytes);
						// A 0 flag means no mask follows, so the data is stored directly after
						// requiring a uuid. Otherwise addServiceData receives the data together
						// with the mask.
						if (parcel.readInt() == 0) {
							if (serviceDataUuid == null) {
								throw new IllegalArgumentException("serviceDataUuid is null!");
							}
							advertiseDataBuilder.serviceDataUuid = serviceDataUuid;
							advertiseDataBuilder.serviceData = serviceDataBytes;
							advertiseDataBuilder.serviceDataMask = null;
						} else {
							byte[] serviceDataMask2 = new byte[parcel.readInt()];
							parcel.readByteArray(serviceDataMask2);
							advertiseDataBuilder.addServiceData(serviceDataUuid, serviceDataBytes, serviceDataMask2);
						}
					}
				}
				// The manufacturer id is always present in the parcel. When the presence flag
				// after it is not 1, the id is discarded and the builder's own value is kept.
				int manufacturerId = parcel.readInt();
				if (parcel.readInt() == 1) {
					byte[] manufacturerDataBytes = new byte[parcel.readInt()];
					parcel.readByteArray(manufacturerDataBytes);
					if (parcel.readInt() == 0) {
						if (manufacturerId < 0) {
							throw new IllegalArgumentException("invalid manufacture id");
						}
						advertiseDataBuilder.manufacturerId = manufacturerId;
						advertiseDataBuilder.manufacturerData = manufacturerDataBytes;
						advertiseDataBuilder.manufacturerDataMask = null;
					} else {
						byte[] manufacturerDataMask = new byte[parcel.readInt()];
						parcel.readByteArray(manufacturerDataMask);
						advertiseDataBuilder.addManufacturerData(manufacturerId, manufacturerDataBytes, manufacturerDataMask);
					}
				}
				String deviceName = advertiseDataBuilder.deviceName;
				String deviceAddress = advertiseDataBuilder.deviceAddress;
				ParcelUuid uuid = advertiseDataBuilder.uuid;
				ParcelUuid uuidMask2 = advertiseDataBuilder.uuidMask;
				ParcelUuid serviceDataUuid2 = advertiseDataBuilder.serviceDataUuid;
				byte[] serviceData2 = advertiseDataBuilder.serviceData;
				byte[] serviceDataMask3 = advertiseDataBuilder.serviceDataMask;
				int manufacturerId2 = advertiseDataBuilder.manufacturerId;
				byte[] manufacturerData2 = advertiseDataBuilder.manufacturerData;
				byte[] manufacturerDataMask2 = advertiseDataBuilder.manufacturerDataMask;
				// Copies the builder's fields into ScanFilterData in constructor order.
				return new ScanFilterData(deviceName, deviceAddress, uuid, uuidMask2, serviceDataUuid2, serviceData2, serviceDataMask3, manufacturerId2, manufacturerData2, manufacturerDataMask2);
			default:
				// Kinds without a case, such as 0 or 2, build LocationRequestConfig, matching the
				// default branch in newArray.
				return new LocationRequestConfig(parcel);
		}
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int newBuddySize) {
		switch (kind) {
			case 1:
				return new PrimaryButtonShape[newBuddySize];
			case 3:
				return new Shapes[newBuddySize];
			case 11:
				return new PdfLink[newBuddySize];
			case 12:
				return new PlaybackStateCompat[newBuddySize];
			case 16:
				return new PushNotification[newBuddySize];
			case 17:
				return new RatingCompat[newBuddySize];
			case 18:
				return new ConfigParcel[newBuddySize];
			case 19:
				return new RemoteMessage[newBuddySize];
			case 20:
				return new RequestTruck[newBuddySize];
			case 23:
				return new ParcelableSingleton[newBuddySize];
			case 27:
				return new ScanFilterData[newBuddySize];
			default:
				return new LocationRequestConfig[newBuddySize];
		}
	}
}
