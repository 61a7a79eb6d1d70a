/*
 * Holds two lists of inspection defects, one for the truck and one for the trailer, mapped by Gson
 * to the keys Truck and Trailer and written to a Parcel. A null list means that category was
 * cleared. The name getters turn a null list into an empty list, and the has-checks turn it into
 * false. writeToParcel writes a presence flag before each list, so a null list and an empty one
 * stay distinct.
 */
package eld.jalvomex.activityforms.inspectionreport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.ParcelableCreators;

public final class DefectsModel implements Parcelable {
    public static final Parcelable.Creator<DefectsModel> CREATOR = new ParcelableCreators(4);

    @SerializedName("Truck")
    private List<IndividualDefectsModel> truckDefects;

    @SerializedName("Trailer")
    private List<IndividualDefectsModel> trailerDefects;


    public DefectsModel(List<IndividualDefectsModel> truckDefects, List<IndividualDefectsModel> trailerDefects) {
        this.truckDefects = truckDefects;
        this.trailerDefects = trailerDefects;
    }

    /**
     * Sets the list to null rather than emptying it. The parcel then writes flag 0 for it, and
     * getTrailerDefects returns null.
     */
    public final void clearTrailerDefects() {
        this.trailerDefects = null;
    }

    public final void clearTruckDefects() {
        this.truckDefects = null;
    }

    /**
     * Returns a new list on each call, holding the names in list order; it is empty when the
     * trailer list is null.
     */
    public final ArrayList getTrailerDefectNames() {
        ArrayList arrayList = new ArrayList();
        if (this.trailerDefects != null) {
            for (IndividualDefectsModel individualDefectsModel : this.trailerDefects) {
                arrayList.add(individualDefectsModel.getName());
            }
        }
        return arrayList;
    }

    public final ArrayList getTruckDefectNames() {
        ArrayList arrayList = new ArrayList();
        if (this.truckDefects != null) {
            for (IndividualDefectsModel individualDefectsModel : this.truckDefects) {
                arrayList.add(individualDefectsModel.getName());
            }
        }
        return arrayList;
    }

    public final List getTrailerDefects() {
        return this.trailerDefects;
    }

    public final List getTruckDefects() {
        return this.truckDefects;
    }

    /**
     * True only for a non-null list with at least one entry.
     */
    public final boolean hasTrailerDefects() {
        List<IndividualDefectsModel> list = this.trailerDefects;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasTruckDefects() {
        List<IndividualDefectsModel> list = this.truckDefects;
        if (list != null) {
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Each list is written as 0 if null, or else as 1, then the size, then each defect's own
     * fields. For two truck defects and a null trailer list, the stream is 1, 2, name, name, 0.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<IndividualDefectsModel> list = this.truckDefects;
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (IndividualDefectsModel individualDefectsModel : list) {
                individualDefectsModel.writeToParcel(parcel, i);
            }
        }
        // The trailer list follows the truck list. Its null branch returns early because nothing
        // else remains to be written.
        List<IndividualDefectsModel> trailerList = this.trailerDefects;
        if (trailerList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(trailerList.size());
        for (IndividualDefectsModel trailerDefect : trailerList) {
            trailerDefect.writeToParcel(parcel, i);
        }
    }
}
