/*
 * One Parcelable.Creator class serves several parcelable types, chosen by the type code passed to
 * the constructor. createFromParcel and newArray switch on the same codes (0, 2, 13, 14, 23, 24)
 * and throw IllegalArgumentException for any other code. Each case reads values in the order its
 * writer wrote them, so changing the order of reads corrupts every later field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;



import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.OrgContactInformation;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParcelCreator6 implements Parcelable.Creator {
	
	/**
	 * Fixed at construction and read by both switches; a new type must be added to both.
	 */
	public final int type;

	public ParcelCreator6(int type) {
		super();
		this.type = type;
	}
	
   @Override
   public Object createFromParcel(Parcel in) {
  	 switch(this.type) {
  	 	case 0 : {
  	 		AdapterState output = new AdapterState();
  	 		output.stringList = in.createStringArrayList();
  	 		// Any non-zero byte means true.
  	 		output.flag = in.readByte() != 0;
  	 		output.count = in.readInt();
  	 		return output;
  	 	}
  	 	case 2 :
  	 		// For each indicator, 0 maps to ALARM and any other int to NORMAL. The first int read
  	 		// becomes the first constructor argument.
  	 		return new DeviceReport(in.readInt() == 0 ? IndicatorLight.ALARM : IndicatorLight.NORMAL, in.readInt() == 0 ? IndicatorLight.ALARM : IndicatorLight.NORMAL);
			case 13: {
  	 		PersistableState recinfo = new PersistableState();
  	 		recinfo.label = in.readString();
  	 		recinfo.name = in.readString();
  	 		// readValue lets each Long come back as null as well as a number, so these four fields
  	 		// may be null.
  	 		recinfo.startTime = (Long)in.readValue(Long.class.getClassLoader());
  	 		recinfo.sequence = (Long)in.readValue(Long.class.getClassLoader());
  	 		recinfo.parentId = (Long)in.readValue(Long.class.getClassLoader());
  	 		recinfo.endTime = (Long)in.readValue(Long.class.getClassLoader());
  	 		boolean isActive = false;
  	 		// Any non-zero byte marks the record as active; zero leaves it false.
  	 		if (in.readByte() != 0) {
  	 			isActive = true;
  	 		}
  	 		recinfo.active = isActive;
  	 		return recinfo;
			}
  	 	case 14 :
  	 		// MessageAdviser reads its own fields through this constructor, passing 0 as its
  	 		// second argument.
  	 		return new MessageAdviser(in, 0);
  	 	case 23 :
  	 		// The EldEvent is read first with this class's loader, then two ints, then three
  	 		// strings, all as constructor arguments in that order.
  	 		return new OpZoneChangeRecord((EldEvent)in.readParcelable(OpZoneChangeRecord.class.getClassLoader()), in.readInt(), in.readInt(), in.readString(), in.readString(), in.readString());
  	 	case 24 :
  	 		// The three strings are read in the constructor's parameter order.
  	 		return new OrgContactInformation(in.readString(), in.readString(), in.readString());
		}
		// The other types are copied-library ones (see ParcelCreator6LibraryCopy) that no app code
		// builds a creator for.
		throw new IllegalArgumentException("Unknown parcel type: " + this.type);
   }

   @Override
   public Object[] newArray(int size) {
		switch (this.type) {
			// Each array is typed to match its createFromParcel case and starts filled with nulls.
			case 0: return new AdapterState[size];
			case 2: return new DeviceReport[size];
			case 13: return new PersistableState[size];
			case 14: return new MessageAdviser[size];
			case 23: return new OpZoneChangeRecord[size];
			case 24: return new OrgContactInformation[size];
      		}
		// The other types are copied-library ones (see ParcelCreator6LibraryCopy) that no app code
		// builds a creator for.
		throw new IllegalArgumentException("Unknown parcel type: " + this.type);
   	}
}
