/*
 * Wraps one defect name with value equality on that name, so lists of these compare by content and
 * write to a Parcel as one string each.
 */
package eld.jalvomex.activityforms.inspectionreport;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreator2;
import unnamed.StringUtils;

public final class IndividualDefectsModel implements Parcelable {
    public static final Parcelable.Creator<IndividualDefectsModel> CREATOR = new ParcelableCreator2(3);
    @SerializedName("name")
    private String name;


    /**
     * A null name throws here, so every instance built through this constructor has a name that
     * hashCode can use.
     */
    public IndividualDefectsModel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("IndividualDefectsModel(name=", this.name, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two models are equal exactly when their names are equal, which matches hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndividualDefectsModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((IndividualDefectsModel) obj).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Writes only the name; DefectsModel calls this for each element after it writes the list
     * size.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
    }
}
