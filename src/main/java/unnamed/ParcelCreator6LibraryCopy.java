/*
 * Rebuilds parcelled objects for a fixed set of numbered types. Each creator instance holds one
 * type number. createFromParcel switches on it and reads that type's fields in exactly the order
 * its writer wrote them, and newArray switches on the same number to return a typed array. Both
 * switches must map each number to the same class; any number without its own case goes to the
 * long-valued state in both. Several cases hand the whole read to a class's Parcel constructor or
 * to another type's CREATOR, so every later read in that case starts right after the nested
 * object's bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import androidx.versionedparcelable.ParcelImpl;
import com.stripe.android.financialconnections.model.ManualEntryMode;
import com.stripe.android.financialconnections.model.OwnershipRefresh$Status;
import java.util.ArrayList;

/**
 * Library types of ParcelCreator6, moved out of the merged creator: the support media classes
 * (types 7-12: media item, description, metadata, queue item, result receiver, session token),
 * Stripe's manual entry mode, networked account, consent bullets, metadata and options bundles and
 * ownership refresh (5, 19-22, 25), androidx's ParcelImpl (26), Compose's saved float, int and
 * long states (27, 28, default), Material's calendar month (16), the multi-select preference's
 * saved state (17), and the two-list, device status,
 * value, metadata and count records (1, 3, 4, 6, 15, 18) that no class of the tree uses. No app code builds creators of these types. Kept as a
 * repeat, out of the build.
 */
final class ParcelCreator6LibraryCopy implements Parcelable.Creator {

	/**
	 * Fixed at construction and read on every call. It picks the branch in both createFromParcel
	 * and newArray, so one instance only ever decodes one class.
	 */
	public final int type;

	ParcelCreator6LibraryCopy(int type) {
		this.type = type;
	}

   @Override
   public Object createFromParcel(Parcel in) {
  	 // Every case must consume the same number and order of values the writer produced. A single
  	 // read too many or too few shifts every following field of the parcel.
  	 switch(this.type) {
  	 	case 1 : {
  	 		// Each list is preceded by a presence int. Zero leaves the list null, as opposed to
  	 		// empty, and no size is read. For example, the ints 1, 2 then two parcelables give a
  	 		// two-element list, while a leading 0 gives null.
  	 		ArrayList first = null;
  	 		if (in.readInt() != 0) {
  	 			int size = in.readInt();
  	 			first = new ArrayList(size);
  	 			for (int i = 0; i != size; i++) {
  	 				first.add(in.readParcelable(ItemList.class.getClassLoader()));
  	 			}
  	 		}
  	 		ArrayList second = null;
  	 		if (in.readInt() != 0) {
  	 			int size = in.readInt();
  	 			second = new ArrayList(size);
  	 			for (int i = 0; i != size; i++) {
  	 				second.add(in.readParcelable(ItemList.class.getClassLoader()));
  	 			}
  	 		}
  	 		return new ItemList(first, second);
  	 	}
  	 	case 16 :
  	 		// Java evaluates arguments left to right, so the first int read becomes the first
  	 		// argument and the second int the second.
  	 		return MonthChangeEvent.create(in.readInt(), in.readInt());
  	 	case 3 :
  	 		return new DeviceStatus((DeviceStatusItem)in.readParcelable(DeviceStatus.class.getClassLoader()));
  	 	case 4 :
  	 		// Two strings, then a boolean stored as an int; any non-zero value reads as true.
  	 		return new DeviceStatusItem(in.readString(), in.readString(), in.readInt() != 0);
  	 	case 6 : {
  	 		// The constructor consumes its own part of the parcel first, so the boxed Integer read
  	 		// after it must come right after those bytes.
  	 		ValueHolder mint = new ValueHolder(in);
  	 		mint.value = ((Integer)in.readValue(ValueHolder.class.getClassLoader()));
  	 		return mint;
  	 	}
  	 	case 15 : {
  	 		String first = in.readString();
  	 		String second = in.readString();
  	 		boolean flag = in.readInt() != 0;
  	 		int size = in.readInt();
  	 		// A LinkedHashMap keeps the pairs in the order they were read. A size of 0 yields an
  	 		// empty map, and a repeated key keeps the later value.
  	 		LinkedHashMap map = new LinkedHashMap(size);
  	 		for (int i = 0; i != size; i++) {
  	 			map.put(in.readString(), in.readString());
  	 		}
  	 		return new ParsedMetadata(first, second, flag, map);
  	 	}
  	 	case 17 :
    		return new SavedSelectionState(in);
  	 	case 18 : {
  	 		CountHolder output = new CountHolder(in);
  	 		output.count = in.readInt();
  	 		return output;
  	 	}
  	 	case 5 :
  	 		// valueOf requires the string to be an exact constant name. An unknown name throws
  	 		// IllegalArgumentException, and a null string throws NullPointerException.
  	 		return new ManualEntryHolder(ManualEntryMode.valueOf(in.readString()));
			case 7:
				return new MediaBrowserCompat$MediaItem(in);
			/******** 8. MediaDescription *********************************************************************/
			case 8: {
				MediaDescriptionCompat description = null;
				// The framework creator reads the whole framework description. The compat object
				// is then built from its getters rather than from the raw parcel.
				Object descriptionObj = MediaDescription.CREATOR.createFromParcel(in);
				if (descriptionObj != null) {
					MediaDescription descriptionFwk = (MediaDescription) descriptionObj;
					String mMediaId = descriptionFwk.getMediaId();
					CharSequence mTitle = descriptionFwk.getTitle();
					CharSequence mSubtitle = descriptionFwk.getSubtitle();
					CharSequence mDescription = descriptionFwk.getDescription();
					Bitmap mIcon = descriptionFwk.getIconBitmap();
					Uri mIconUri = descriptionFwk.getIconUri();
					Bundle mExtras = descriptionFwk.getExtras();
					Uri mMediaUri = null;
					// The class loader is set before getParcelable so the Uri inside the extras
					// can be unparcelled.
					if (mExtras != null) {
						mExtras.setClassLoader(MediaCompatSupport.class.getClassLoader());
						mMediaUri = (Uri) mExtras.getParcelable("android.support.v4.media.description.MEDIA_URI");
					}
					// The extras are edited only when they carried a media URI. For example, a
					// bundle holding just the URI key and the null-bundle flag has size 2 and
					// becomes null, while a bundle with a third key keeps that key and loses the
					// other two.
					if (mMediaUri != null) {
						// Drop the whole bundle if it only carries the media URI keys, otherwise strip those keys.
						if (mExtras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
								&& mExtras.size() == 2) {
							mExtras = null;
						} else {
							mExtras.remove("android.support.v4.media.description.MEDIA_URI");
							mExtras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
					}
					// A media URI found in the extras takes precedence. The framework's own
					// getMediaUri is used only when the extras held none.
					Uri mediaUri = mMediaUri;
					if (mediaUri == null) {
						mediaUri = descriptionFwk.getMediaUri();
					}
					description = new MediaDescriptionCompat(mMediaId, mTitle, mSubtitle, mDescription, mIcon, mIconUri, mExtras, mediaUri);
					description.Y = descriptionObj;
				}
				return description;
			}
			case 9:
				return new MediaMetadataCompat(in);
			/******** 10. QueueItem ***************************************************************************/
			case 10:
				return new MediaSessionCompat$QueueItem(in);
			/******** 11. ResultReceiverWrapper ***************************************************************/
			case 11: {
				MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
            // The framework ResultReceiver creator reads the receiver from the parcel, and the
            // wrapper just holds the result.
            ResultReceiver receiver = ResultReceiver.CREATOR.createFromParcel(in);
            wrapper.Q = receiver;
				return wrapper;
			}
			/******** 12. Token *******************************************************************************/
			case 12: {
				// The inner token is read with no class loader given, and the compat token wraps
				// whatever Parcelable comes back.
				Parcelable token1 = in.readParcelable(null);
            return new MediaSessionCompat$Token(token1);
			}
  	 	case 19 :
  	 		// Each of the two optional refs has its own presence int. The two ternaries are
  	 		// written in opposite order but behave the same: zero gives null, and non-zero reads
  	 		// the ref through its CREATOR.
  	 		return new NetworkedAccount(in.readString(), in.readInt() != 0, in.readString(), in.readString(),
  	 				(ParcelableRef) (in.readInt() == 0 ? null : ParcelableRef.CREATOR.createFromParcel(in)),
  	 				(ParcelableRef) (in.readInt() != 0 ? ParcelableRef.CREATOR.createFromParcel(in) : null));
  	 	case 20 : {
  	 		int size = in.readInt();
  	 		ArrayList bullets = new ArrayList(size);
  	 		// The loop body is empty. readInto returns the next index, and the loop stops only
  	 		// when that index equals the size read first, so a size of 0 reads no bullets.
  	 		for (int i = 0; i != size; i = BuilderUtils.readInto(Bullet.CREATOR, in, bullets, i, 1)) {
  	 		}
  	 		return new BulletList(bullets);
  	 	}
  	 	case 21 :
  	 		// The nested bullet list is read in place through its CREATOR between the first string
  	 		// and the last three, with no presence flag, so it is always present.
  	 		return new MetadataBundle(in.readString(), BulletList.CREATOR.createFromParcel(in), in.readString(), in.readString(), in.readString());
  	 	case 22 :
  	 		// Both settings objects are always present and are read first. Three optional parts
  	 		// follow, each behind its own presence int, and the trailing string comes last.
  	 		return new OptionsBundle(BaseSettings.CREATOR.createFromParcel(in), ActionSettings.CREATOR.createFromParcel(in),
  	 				(ParcelableRef) (in.readInt() == 0 ? null : ParcelableRef.CREATOR.createFromParcel(in)),
  	 				(ParcelableExtra) (in.readInt() == 0 ? null : ParcelableExtra.CREATOR.createFromParcel(in)),
  	 				(ParcelableOption) (in.readInt() != 0 ? ParcelableOption.CREATOR.createFromParcel(in) : null),
  	 				in.readString());
  	 	case 25 :
  	 		// The int comes before the status name. The name must match a Status constant exactly,
  	 		// or valueOf throws.
  	 		return new OwnershipRefreshItem(in.readInt(), OwnershipRefresh$Status.valueOf(in.readString()));
		case 26:
			return new ParcelImpl(in);
		case 27:
			return new FloatValueState(in.readFloat());
		case 28:
			return new IntValueState(in.readInt());
		// This branch reads a long for every number without its own case, including 0, 2, 13, 14,
		// 23 and 24.
		default:
			return new LongValueState(in.readLong());
		}
   }

   @Override
   public Object[] newArray(int size) {
		// Must stay in step with createFromParcel: each number returns an array of the same class
		// built there, and the default again yields the long-valued state.
		switch (this.type) {
			case 1: return new ItemList[size];
			case 16: return new MonthChangeEvent[size];
			case 3: return new DeviceStatus[size];
			case 4: return new DeviceStatusItem[size];
			case 6: return new ValueHolder[size];
			case 15: return new ParsedMetadata[size];
			case 18: return new CountHolder[size];
			case 17: return new SavedSelectionState[size];
			case 5: return new ManualEntryHolder[size];
			case 7: return new MediaBrowserCompat$MediaItem[size];
			case 8: return new MediaDescriptionCompat[size];
			case 9: return new MediaMetadataCompat[size];
			case 10: return new MediaSessionCompat$QueueItem[size];
			case 11: return new MediaSessionCompat$ResultReceiverWrapper[size];
			case 12: return new MediaSessionCompat$Token[size];
			case 19: return new NetworkedAccount[size];
			case 20: return new BulletList[size];
			case 21: return new MetadataBundle[size];
			case 22: return new OptionsBundle[size];
			case 25: return new OwnershipRefreshItem[size];
			case 26: return new ParcelImpl[size];
			case 27: return new FloatValueState[size];
			case 28: return new IntValueState[size];
			default: return new LongValueState[size];
      		}
   	}
}
