/*
 * A single Parcelable.Creator shared by several parcelable types, where the kind code picks the
 * type that newArray and createFromParcel produce. Codes 3, 7, 9, 25, 27 and 28 map to specific
 * types, and any other code falls through to LocationDescriptionResponse. Both methods switch on
 * the same codes, so a code must name the same type in each method.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.LoadBoard;

import java.security.KeyPair;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.IntentSenderRequest;

public final class ParcelableCreator2 implements Parcelable.Creator {
    /**
     * Set once in the constructor, so an instance serves one type for its whole life.
     */
    public final int kind;

    public ParcelableCreator2(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 3:
                return new IndividualDefectsModel[i];
            case 7:
                return new InspectionReport[i];
            case 9:
                return new IntentSenderRequest[i];
            case 25:
                return new LoadBoard[i];
            case 27:
                return new StopSummary[i];
            case 28:
                return new EldEventEntity[i];
            default:
                return new LocationDescriptionResponse[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int code;
        switch (this.kind) {
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Rebuilds the model from a single string read from the parcel.
                return new IndividualDefectsModel(parcel.readString());
            case 7:
                return new InspectionReport(parcel);
            case 9:
                // Hands the parcel to the library's own creator for this type instead of building
                // the object here.
                return IntentSenderRequest.CREATOR.createFromParcel(parcel);
            case 25:
                return new LoadBoard(parcel, 0);
            case 27:
                // Fields must be read in the same order they were written: index, load id, stop
                // id, four strings, then start date. readValue is used for the numeric fields, so
                // a null that was written comes back as null.
                StopSummary stopSummary = new StopSummary(1);
                stopSummary.index = (Integer) parcel.readValue(Integer.class.getClassLoader());
                stopSummary.loadId = (Long) parcel.readValue(Long.class.getClassLoader());
                stopSummary.stopId = (Long) parcel.readValue(Long.class.getClassLoader());
                stopSummary.stopType = parcel.readString();
                stopSummary.zipCode = parcel.readString();
                stopSummary.state = parcel.readString();
                stopSummary.city = parcel.readString();
                stopSummary.startDate = (Long) parcel.readValue(Long.class.getClassLoader());
                return stopSummary;
            case 28:
                // The same ordering rule applies here: record id, start time, end time, name,
                // duration, then note.
                EldEventEntity eldEventEntity = new EldEventEntity(1);
                eldEventEntity.recordId = (Long) parcel.readValue(Long.class.getClassLoader());
                eldEventEntity.startTime = (Long) parcel.readValue(Long.class.getClassLoader());
                eldEventEntity.endTime = (Long) parcel.readValue(Long.class.getClassLoader());
                eldEventEntity.name = parcel.readString();
                eldEventEntity.duration = (Long) parcel.readValue(Long.class.getClassLoader());
                eldEventEntity.note = parcel.readString();
                return eldEventEntity;
            default:
                return new LocationDescriptionResponse(parcel);
        }
    }
}
