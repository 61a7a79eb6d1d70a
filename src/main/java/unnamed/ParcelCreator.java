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

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import eld.jalvomex.backendapi.apiinterfaces.truckapiinterface.RequestTruck;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared Parcelable.Creator whose kind picks which type createFromParcel builds and which array
 * type newArray makes. Each case must read fields in exactly the order and form its writer wrote
 * them, or every later read is shifted.
 */
public final class ParcelCreator implements Parcelable.Creator {

	public final int kind;

	public ParcelCreator(int i) {
		this.kind = i;
	}

	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object data = RandomizeCommandData.CREATOR;
				// A leading int flags a nullable value: 0 means null and nothing more is read, any
				// other value means the payload follows.
				Integer seed = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				int position = parcel.readInt();
				int count = parcel.readInt();
				// The seed is read first but passed last, so the constructor order differs from
				// the wire order.
				return new RandomizeCommandData(position, count, seed);
			case 1:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Each nullable float has its own presence flag, so the two radii can be null
				// independently.
				Float cornerRadiusSm = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				Float cornerRadiusXs = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				return new PrimaryButtonShape(cornerRadiusSm, cornerRadiusXs);
			case 2:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Integer start = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				Float end = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				return new IntFloatParcel(start, end);
			case 3:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object obj = Shapes.CREATOR;
				float m = parcel.readFloat();
				float tileSize = parcel.readFloat();
				return new Shapes(m, tileSize);
			case 4:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object data2 = ToggleTimeRangeCommandData.CREATOR;
				float start2 = parcel.readFloat();
				Integer initialIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				return new ToggleTimeRangeCommandData(start2, initialIndex);
			case 5:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Reads through the data class's class loader so the concrete key subtype can be
				// resolved.
				ParcelableKey key = (ParcelableKey) parcel.readParcelable(KeyTargetParcelData.class.getClassLoader());
				// The target is written inline behind a presence flag rather than as a
				// self-describing Parcelable, so its creator is called directly.
				ParcelableTarget target = parcel.readInt() == 0 ? null : ParcelableTarget.CREATOR.createFromParcel(parcel);
				Integer duration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				return new KeyTargetParcelData(key, target, duration);
			case 6:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				LaunchType nodeId = (LaunchType) parcel.readParcelable(ContinuationParcelData.class.getClassLoader());
				return new ContinuationParcelData(nodeId);
			case 7:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Singleton states still consume the one int their writer puts out, keeping the
				// stream aligned, and then return the shared instance.
				parcel.readInt();
				return NoneStateA.INSTANCE;
			case 8:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				return NoneStateB.INSTANCE;
			case 9:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The error travels through Java serialization, so the Throwable and its cause
				// chain must be Serializable on both sides.
				Throwable serializable = (Throwable) parcel.readSerializable();
				return new ErrorParcel(serializable);
			case 10:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				ParcelableTarget targetParcel = parcel.readInt() == 0 ? null : ParcelableTarget.CREATOR.createFromParcel(parcel);
				ParcelableLabel labelParcel = (ParcelableLabel) parcel.readParcelable(ParcelableBundleList.class.getClassLoader());
				// A count prefixes the list; a negative count would make the ArrayList constructor
				// throw before anything is read.
				int actionsSize = parcel.readInt();
				ArrayList actions = new ArrayList(actionsSize);
				// The loop runs until i equals the count, so a count of 0 yields an empty list.
				for (int i = 0; i != actionsSize; i++) {
					actions.add(parcel.readParcelable(ParcelableBundleList.class.getClassLoader()));
				}
				// Booleans are stored as ints, and any non-zero value reads as true.
				boolean clipToOutline = parcel.readInt() != 0;
				ParcelableHorizontalAlignment horizontalAlignmentParcel = parcel.readInt() == 0 ? null : ParcelableHorizontalAlignment.CREATOR.createFromParcel(parcel);
				boolean reverseLayout = parcel.readInt() != 0;
				return new ParcelableBundleList(targetParcel, labelParcel, actions, clipToOutline, horizontalAlignmentParcel, reverseLayout, (ParcelableFlag) parcel.readParcelable(ParcelableBundleList.class.getClassLoader()));
			case 11:
				return new PdfLink(parcel);
			case 12:
				return new PlaybackStateCompat(parcel);
			case 13:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String seed2 = parcel.readString();
				Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				// The four trailing ints are read in argument order, left to right, and must match
				// the writer's order.
				return new PollingArgs(seed2, optionalInt, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
			case 14:
				return new PrimaryParcel(parcel);
			case 15:
				return new PositionSavedState(parcel);
			case 16:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Fields are filled in the same order the writer wrote them: longs and strings
				// interleaved, three longs before the last two strings.
				ErrorInfoCommandActionCodes errorInfoCommandActionCodes = new ErrorInfoCommandActionCodes();
				errorInfoCommandActionCodes.pushNotificationId = parcel.readLong();
				errorInfoCommandActionCodes.createdAt = parcel.readLong();
				errorInfoCommandActionCodes.message = parcel.readString();
				errorInfoCommandActionCodes.driverId = parcel.readLong();
				errorInfoCommandActionCodes.body = parcel.readString();
				errorInfoCommandActionCodes.type = parcel.readString();
				errorInfoCommandActionCodes.title = parcel.readString();
				errorInfoCommandActionCodes.sessionId = parcel.readLong();
				errorInfoCommandActionCodes.contentAvailable = parcel.readString();
				errorInfoCommandActionCodes.soundName = parcel.readString();
				return errorInfoCommandActionCodes;
			case 17:
				int s = parcel.readInt();
				float p = parcel.readFloat();
				return new RatingCompat(s, p);
			case 18:
				RandomizeCommandConfig config2 = new RandomizeCommandConfig();
				// These defaults are overwritten by the reads below, so they only hold until
				// parsing finishes.
				config2.name = "";
				config2.count = 8;
				int subsetSize = parcel.readInt();
				// -1 encodes a missing type and maps to 0; any other value indexes the enum table
				// and must lie within its range.
				config2.type = subsetSize == -1 ? 0 : StringUtils2.enumValues(8)[subsetSize];
				config2.label = parcel.readString();
				// Booleans here are single bytes, unlike the int-encoded booleans in other cases.
				config2.enabled = parcel.readByte() != 0;
				config2.name = parcel.readString();
				config2.count = parcel.readInt();
				config2.flags = parcel.readInt();
				config2.active = parcel.readByte() != 0;
				return config2;
			case 19:
				// Reads a length-prefixed block and gets its end offset. Each field header is then
				// read, and a low 16-bit field id of 2 carries the bundle.
				int end2 = c2a.A0(parcel);
				Bundle creator4 = null;
				while (parcel.dataPosition() < end2) {
					int readSize = parcel.readInt();
					if (((char) readSize) != 2) {
						// Unknown field ids are skipped by their size, so data from newer writers
						// still parses.
						c2a.r0(parcel, readSize);
					} else {
						creator4 = c2a.y(parcel, readSize);
					}
				}
				// Checks that reading stopped exactly at the block end.
				c2a.J(parcel, end2);
				return new BundleParcel(creator4);
			case 20:
				return new RequestTruck(parcel);
			case 21:
				ResultHolder resultHolder = new ResultHolder();
				IBinder stub = parcel.readStrongBinder();
				int flags = ParcelConstants.flags;
				ServiceInterface service;
				// A null binder gives a null service. A same-process binder hands back its local
				// interface directly, and a remote one is wrapped in a proxy.
				if (stub != null) {
					IInterface queryLocalInterface = stub.queryLocalInterface(ServiceInterface.DESCRIPTOR);
					if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceInterface)) {
						service = (ServiceInterface) queryLocalInterface;
					} else {
						bo4 proxy = new bo4();
						service = proxy;
						proxy.d = stub;
					}
				} else {
					service = null;
				}
				resultHolder.stub = service;
				return resultHolder;
			case 22:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String visibility = parcel.readString();
				String thumbnailUrlSuffix = parcel.readString();
				PlatformSource platformSource = PlatformSource.CREATOR.createFromParcel(parcel);
				int id = parcel.readInt();
				// The read int is the card count, used as the list capacity and as the loop bound.
				ArrayList defaultCameraPosition = new ArrayList(id);
				// each step reads one element through the creator into the list and returns the advanced index
				for (int i2 = 0; i2 != id; i2 = ParcelLists.readInto(Card.CREATOR, parcel, defaultCameraPosition, i2, 1)) {
				}
				return new ExtraInfo(visibility, thumbnailUrlSuffix, platformSource, defaultCameraPosition);
			case 23:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				return ParcelableSingleton.INSTANCE;
			case 24:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				return SingletonParcelState.INSTANCE;
			case 25:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				return SingletonParcelMarker.INSTANCE;
			case 26:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				return new TextParcelState(parcel.readString());
			case 27:
				AdvertiseDataBuilder advertiseDataBuilder = new AdvertiseDataBuilder();
				// Every optional filter field is preceded by an int that is 1 when the field is
				// present.
				if (parcel.readInt() == 1) {
					advertiseDataBuilder.deviceName = parcel.readString();
				}
				if (parcel.readInt() == 1) {
					String address = parcel.readString();
					// A null address passes; a non-null one must be a valid Bluetooth address, or
					// unparcelling fails.
					if (address != null && !BluetoothAdapter.checkBluetoothAddress(address)) {
						throw new IllegalArgumentException("invalid device address ".concat(address));
					}
					advertiseDataBuilder.deviceAddress = address;
				}
				if (parcel.readInt() == 1) {
					ParcelUuid serviceUuid = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
					advertiseDataBuilder.uuid = serviceUuid;
					// A UUID without a following mask clears any earlier mask.
					advertiseDataBuilder.uuidMask = null;
					if (parcel.readInt() == 1) {
						ParcelUuid uuidMask = (ParcelUuid) parcel.readParcelable(ParcelUuid.class.getClassLoader());
						// A mask is only allowed together with a UUID.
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
						// Byte arrays are length-prefixed, and the array is sized from that length
						// before the bytes are read.
						byte[] serviceDataBytes = new byte[parcel.readInt()];
						parcel.readByteArray(serviceDataBytes);
						// A following 0 means no mask. In that case a non-null service-data UUID
						// is required.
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
				// The manufacturer id is always read, even when no manufacturer data follows.
				int manufacturerId = parcel.readInt();
				if (parcel.readInt() == 1) {
					byte[] manufacturerDataBytes = new byte[parcel.readInt()];
					parcel.readByteArray(manufacturerDataBytes);
					if (parcel.readInt() == 0) {
						// A negative manufacturer id is rejected only on the path without a mask.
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
				// The builder's fields are copied out into the immutable result.
				return new ScanFilterData(deviceName, deviceAddress, uuid, uuidMask2, serviceDataUuid2, serviceData2, serviceDataMask3, manufacturerId2, manufacturerData2, manufacturerDataMask2);
			case 28:
				return new GattParcel(parcel);
			default:
				return new ParcelableBase3(parcel);
		}
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int newBuddySize) {
		switch (kind) {
			case 0:
				return new RandomizeCommandData[newBuddySize];
			case 1:
				return new PrimaryButtonShape[newBuddySize];
			case 2:
				return new IntFloatParcel[newBuddySize];
			case 3:
				return new Shapes[newBuddySize];
			case 4:
				return new ToggleTimeRangeCommandData[newBuddySize];
			case 5:
				return new KeyTargetParcelData[newBuddySize];
			case 6:
				return new ContinuationParcelData[newBuddySize];
			case 7:
				return new NoneStateA[newBuddySize];
			case 8:
				return new NoneStateB[newBuddySize];
			case 9:
				return new ErrorParcel[newBuddySize];
			case 10:
				return new ParcelableBundleList[newBuddySize];
			case 11:
				return new PdfLink[newBuddySize];
			case 12:
				return new PlaybackStateCompat[newBuddySize];
			case 13:
				return new PollingArgs[newBuddySize];
			case 14:
				return new PrimaryParcel[newBuddySize];
			case 15:
				return new PositionSavedState[newBuddySize];
			case 16:
				return new ErrorInfoCommandActionCodes[newBuddySize];
			case 17:
				return new RatingCompat[newBuddySize];
			case 18:
				return new RandomizeCommandConfig[newBuddySize];
			case 19:
				return new BundleParcel[newBuddySize];
			case 20:
				return new RequestTruck[newBuddySize];
			case 21:
				return new ResultHolder[newBuddySize];
			case 22:
				return new ExtraInfo[newBuddySize];
			case 23:
				return new ParcelableSingleton[newBuddySize];
			case 24:
				return new SingletonParcelState[newBuddySize];
			case 25:
				return new SingletonParcelMarker[newBuddySize];
			case 26:
				return new TextParcelState[newBuddySize];
			case 27:
				return new ScanFilterData[newBuddySize];
			case 28:
				return new GattParcel[newBuddySize];
			default:
				return new ParcelableBase3[newBuddySize];
		}
	}
}
