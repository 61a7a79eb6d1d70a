/*
 * Rebuilds one of several parcel-backed value types from a Parcel, and the kind number fixed at
 * construction picks the type. createFromParcel reads each type's fields in the order its writer
 * wrote them. newArray returns a typed array for the same kind, so one instance serves as the
 * creator for exactly one type. Optional fields use a presence int: zero means null and nothing
 * more is read, while any other value means the field follows. For kinds without a case, both
 * methods return null.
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


/**
 * Kinds 0, 2, 4-10, 13-15, 21, 22, 24-26 and 28 of ParcelCreator, moved out of the merged class:
 * copies of library creators (Stripe polling arguments, preference saved states, Stripe sheet and Link states, Glance/remote-views parcels, Play
 * services binder holder, Stripe consent texts, GATT parcels). No app code constructs these types
 * and the libraries' own classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class ParcelCreatorLibraryCopy {
	/**
	 * Selects the type both methods handle. It is final, so a creator never changes type after
	 * construction.
	 */
	public final int kind;

	ParcelCreatorLibraryCopy(int kind) {
		this.kind = kind;
	}

	/**
	 * Reads from the parcel's current position with no field names to guide it, so each kind's
	 * read order must match its write order exactly, or every later read shifts.
	 */
	public final Object createFromParcel(Parcel parcel) {
		switch (kind) {
			case 0:
				// A null parcel is rejected with Kotlin's parameter-null exception before anything
				// is read.
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object data = RandomizeCommandData.CREATOR;
				// The presence flag comes before the value: ints 1, 7 give seed 7, while a leading
				// 0 gives null and consumes only that one int. The seed is read before position
				// and count even though the constructor takes it last.
				Integer seed = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				int position = parcel.readInt();
				int count = parcel.readInt();
				return new RandomizeCommandData(position, count, seed);
			case 2:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Integer start = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				// Each optional field has its own flag, so start absent and end 2.5 arrive as int
				// 0, int 1, float 2.5.
				Float end = parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat());
				return new IntFloatParcel(start, end);
			case 4:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				Object data2 = ToggleTimeRangeCommandData.CREATOR;
				float start2 = parcel.readFloat();
				Integer initialIndex = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				return new ToggleTimeRangeCommandData(start2, initialIndex);
			case 5:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// Uses this type's class loader so the written class name can be resolved. A null
				// that was written comes back as null.
				ParcelableKey key = (ParcelableKey) parcel.readParcelable(KeyTargetParcelData.class.getClassLoader());
				// The target is read inline through its CREATOR behind a presence flag, so no
				// class name precedes it, unlike the key just read.
				ParcelableTarget target = parcel.readInt() == 0 ? null : ParcelableTarget.CREATOR.createFromParcel(parcel);
				Integer duration = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				return new KeyTargetParcelData(key, target, duration);
			case 6:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				LaunchType nodeId = (LaunchType) parcel.readParcelable(ContinuationParcelData.class.getClassLoader());
				return new ContinuationParcelData(nodeId);
			case 7:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The int the writer emits for a field-less object is still consumed to keep the
				// parcel position aligned. Its value is ignored and the shared instance is
				// returned.
				parcel.readInt();
				return NoneStateA.INSTANCE;
			case 8:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				parcel.readInt();
				return NoneStateB.INSTANCE;
			case 9:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				// The throwable travels by Java serialization, so its class must be Serializable
				// and loadable on this side.
				Throwable serializable = (Throwable) parcel.readSerializable();
				return new ErrorParcel(serializable);
			case 10:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				ParcelableTarget targetParcel = parcel.readInt() == 0 ? null : ParcelableTarget.CREATOR.createFromParcel(parcel);
				ParcelableLabel labelParcel = (ParcelableLabel) parcel.readParcelable(ParcelableBundleList.class.getClassLoader());
				// The list is count-prefixed: a count of 3 reads exactly three parcelables and 0
				// reads none. A negative count fails in the ArrayList constructor before any
				// element is read.
				int actionsSize = parcel.readInt();
				ArrayList actions = new ArrayList(actionsSize);
				for (int i = 0; i != actionsSize; i++) {
					actions.add(parcel.readParcelable(ParcelableBundleList.class.getClassLoader()));
				}
				// Booleans travel as ints, and any nonzero value reads as true.
				boolean clipToOutline = parcel.readInt() != 0;
				ParcelableHorizontalAlignment horizontalAlignmentParcel = parcel.readInt() == 0 ? null : ParcelableHorizontalAlignment.CREATOR.createFromParcel(parcel);
				boolean reverseLayout = parcel.readInt() != 0;
				// The final parcelable is read as the last constructor argument, so it must be the
				// last value the writer emitted.
				return new ParcelableBundleList(targetParcel, labelParcel, actions, clipToOutline, horizontalAlignmentParcel, reverseLayout, (ParcelableFlag) parcel.readParcelable(ParcelableBundleList.class.getClassLoader()));
			case 13:
				Intrinsics.checkNotNullParameter(parcel, "parcel");
				String seed2 = parcel.readString();
				Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				// Java evaluates arguments left to right, so the four trailing ints reach the
				// constructor in write order.
				return new PollingArgs(seed2, optionalInt, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
			case 15:
				// Both this type and the next one read their own fields in a parcel constructor,
				// and no null check is made here.
				return new PositionSavedState(parcel);
			case 14:
				return new PrimaryParcel(parcel);
			case 21:
				ResultHolder resultHolder = new ResultHolder();
				// A null binder leaves the stored stub null.
				IBinder stub = parcel.readStrongBinder();
				int flags = ParcelConstants.flags;
				ServiceInterface service;
				if (stub != null) {
					// A binder in this process returns its implementing object from
					// queryLocalInterface, and that object is used directly. Otherwise the raw
					// binder is handed to a newly created bo4.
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
				// The platform source is read inline with no presence flag, so the writer must
				// always include it.
				PlatformSource platformSource = PlatformSource.CREATOR.createFromParcel(parcel);
				int id = parcel.readInt();
				// This int is the element count. It sets both the list's initial capacity and the
				// loop bound, whatever the variable's name suggests.
				ArrayList defaultCameraPosition = new ArrayList(id);
				// each step reads one element through the creator into the list and returns the advanced index
				for (int i2 = 0; i2 != id; i2 = ParcelLists.readInto(Card.CREATOR, parcel, defaultCameraPosition, i2, 1)) {
				}
				return new ExtraInfo(visibility, thumbnailUrlSuffix, platformSource, defaultCameraPosition);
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
				// The single string may be null, and it passes straight to the constructor.
				return new TextParcelState(parcel.readString());
			case 28:
				return new GattParcel(parcel);
		}
		return null;
	}

	/**
	 * Returns an array of the requested length, typed to this creator's kind. Kinds without a case
	 * get null.
	 */
	public final Object[] newArray(int newBuddySize) {
		switch (kind) {
			case 0:
				return new RandomizeCommandData[newBuddySize];
			case 2:
				return new IntFloatParcel[newBuddySize];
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
			case 13:
				return new PollingArgs[newBuddySize];
			case 15:
				return new PositionSavedState[newBuddySize];
			case 14:
				return new PrimaryParcel[newBuddySize];
			case 21:
				return new ResultHolder[newBuddySize];
			case 22:
				return new ExtraInfo[newBuddySize];
			case 24:
				return new SingletonParcelState[newBuddySize];
			case 25:
				return new SingletonParcelMarker[newBuddySize];
			case 26:
				return new TextParcelState[newBuddySize];
			case 28:
				return new GattParcel[newBuddySize];
		}
		return null;
	}
}
