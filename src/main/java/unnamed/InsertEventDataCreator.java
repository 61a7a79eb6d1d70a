package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.activityforms.insertevent.innerdata.DataBorderCross;
import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

/**
 * Rebuilds an EventModel in the exact field order it was written; changing the order on either
 * side corrupts every field that follows.
 */
public final class InsertEventDataCreator implements Parcelable.Creator {
   @Override
   public Object createFromParcel(Parcel parcel) {
      // 2047 sets eleven low bits, which appears to select the defaults for all eleven constructor
      // arguments before the fields are overwritten below.
      EventModel model = new EventModel(0L, null, null, null, null, null, null, false, null, 0L, 2047);
      model.timestamp = parcel.readLong();
      ClassLoader shippingLoader = TruckTrailerShippingData.class.getClassLoader();
      TruckTrailerShippingData shippingData = parcel.readParcelable(shippingLoader);
      // A null parcelable becomes an empty instance, so the model's nested objects are never null
      // after reading.
      if (shippingData == null) {
         shippingData = new TruckTrailerShippingData();
      }

      model.shippingData = shippingData;
      ClassLoader crossLoader = DataBorderCross.class.getClassLoader();
      DataBorderCross borderCross = parcel.readParcelable(crossLoader);
      if (borderCross == null) {
         borderCross = new DataBorderCross();
      }

      model.borderCross = borderCross;
      ClassLoader locationLoader = LocationDescriptionResponse.class.getClassLoader();
      LocationDescriptionResponse location = parcel.readParcelable(locationLoader);
      if (location == null) {
         location = new LocationDescriptionResponse();
      }

      model.locationDescription = location;
      String comment = parcel.readString();
      if (comment == null) {
         comment = new String();
      }

      model.comment = comment;
      model.recordId = parcel.readLong();
      // A boolean is stored as a byte: any non-zero value reads as true.
      model.flagged = parcel.readByte() != 0;
      model.odometer = parcel.readInt();
      model.createdAt = parcel.readLong();
      return model;
   }

   @Override
   public Object[] newArray(int size) {
      return new EventModel[size];
   }
}
