/*
 * Rebuilds an EventModel from a Parcel by reading in a fixed order: timestamp, shipping data,
 * border crossing, location description, comment, record id, flag byte, odometer and creation
 * time. Parcel reads are positional, so this order must match the writer exactly. Any nested
 * object or comment read as null is replaced with a new empty instance, so those four setters
 * never receive null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

public final class InsertEventDataCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      // Every constructor argument takes its default; the fields are overwritten below.
      EventModel model = new EventModel(0L, null, null, null, null, "", null, false, null, 0L);
      model.setTimestamp(parcel.readLong());
      // Each nested parcelable is read with its own class's loader so the Parcel can create that
      // type.
      ClassLoader shippingLoader = TruckTrailerShippingData.class.getClassLoader();
      TruckTrailerShippingData shippingData = parcel.readParcelable(shippingLoader);
      if (shippingData == null) {
         shippingData = new TruckTrailerShippingData();
      }

      model.setShippingData(shippingData);
      ClassLoader crossLoader = DataBorderCross.class.getClassLoader();
      DataBorderCross borderCross = parcel.readParcelable(crossLoader);
      if (borderCross == null) {
         borderCross = new DataBorderCross();
      }

      model.setBorderCross(borderCross);
      ClassLoader locationLoader = LocationDescriptionResponse.class.getClassLoader();
      LocationDescriptionResponse location = parcel.readParcelable(locationLoader);
      if (location == null) {
         location = new LocationDescriptionResponse();
      }

      model.setLocationDescription(location);
      String comment = parcel.readString();
      if (comment == null) {
         comment = new String();
      }

      model.setComment(comment);
      model.setRecordId(parcel.readLong());
      // The flag is one byte, and any nonzero value reads as true.
      model.setFlagged(parcel.readByte() != 0);
      model.setOdometer(parcel.readInt());
      model.setCreatedAt(parcel.readLong());
      return model;
   }

   @Override
   public Object[] newArray(int size) {
      // Returns an EventModel array of the requested length with every slot null.
      return new EventModel[size];
   }
}
