/*
 * Parcelable record of one stop: ids, stop type, location and start time. CREATOR comes from
 * ParcelableCreator2 built with 27.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StopSummary extends BaseParcelModel implements Parcelable {
    public static final Parcelable.Creator<StopSummary> CREATOR = new ParcelableCreator2(27);
    public Integer index;
    public Long loadId;
    public Long stopId;
    public String stopType;
    public String zipCode;
    public String state;
    public String city;
    public Long startDate;

    public final String getCityState() {
        // e.g. city Dallas and state TX give "Dallas, TX".
        return StringUtils.join(city, ", ", state);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", and so do empty strings in the text fields, so "state: null" can
        // mean either case.
        String stopTypeText = stopType;
        String zipCodeText = zipCode;
        String cityText = city;
        String stateText = state;
        Object indexValue = index;
        Object indexText = indexValue == null ? "null" : indexValue;
        Object loadIdValue = loadId;
        Object loadIdText = loadIdValue == null ? "null" : loadIdValue;
        Object stopIdValue = stopId;
        Object stopIdText = stopIdValue == null ? "null" : stopIdValue;
        Object startDateValue = startDate;
        return String.format("{index: %s, loadId: %s, stopId: %s, startDate: %s, state: %s, city: %s, zipCode: %s, stopType: %s}",
                indexText, loadIdText, stopIdText, startDateValue == null ? "null" : startDateValue,
                stateText == null || stateText.isEmpty() ? "null" : stateText,
                cityText == null || cityText.isEmpty() ? "null" : cityText,
                zipCodeText == null || zipCodeText.isEmpty() ? "null" : zipCodeText,
                stopTypeText == null || stopTypeText.isEmpty() ? "null" : stopTypeText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Boxed numbers use writeValue, which also records null, while strings use writeString.
        // CREATOR must read the fields back in this same order.
        parcel.writeValue(index);
        parcel.writeValue(loadId);
        parcel.writeValue(stopId);
        parcel.writeString(stopType);
        parcel.writeString(zipCode);
        parcel.writeString(state);
        parcel.writeString(city);
        parcel.writeValue(startDate);
    }

    public StopSummary(int kind) {
        // kind is passed unchanged to BaseParcelModel.
        super(kind);
    }
}
