/*
 * Mutable holder of ELD repository state: several lists, one location description response and a
 * syncing flag. All of them start empty, null or false. Equality, hashing and toString each cover
 * every field. Only some lists have setters, and daySummaryList and eldEventUnidentifiedList are
 * final references to lists that can still be changed in place.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing the EldEventsRepository model.
 *
 * This class holds lists of ELD-related data (events, trucks, summaries, etc.),
 * a LocationDescriptionResponse, and a syncing status.
 */
public final class EldEventsRepositoryModel {
    public List eldEventList;
    public List truckList;
    public final List daySummaryList;
    public List inspectionReportList;
    public List borderCrossingEventList;
    public List iftaList;
    public LocationDescriptionResponse locationDescriptionResponse;
    public final List eldEventUnidentifiedList;
    public boolean syncingWithServer = false;
    public List odometerAtMidnightList;

    /**
     * The flags argument does not affect the result, and each instance gets its own fresh empty
     * lists.
     */
    public EldEventsRepositoryModel(int flags) {
        this.eldEventList = new ArrayList();
        this.truckList = new ArrayList();
        this.daySummaryList = new ArrayList();
        this.inspectionReportList = new ArrayList();
        this.borderCrossingEventList = new ArrayList();
        this.iftaList = new ArrayList();
        this.locationDescriptionResponse = null; // Default to null
        this.eldEventUnidentifiedList = new ArrayList();
        this.syncingWithServer = false;
        this.odometerAtMidnightList = new ArrayList();
    }

    /**
     * This and the other setters store the caller's list reference, so later changes the caller
     * makes to that list show up in this model.
     */
    public void setEldEventList(List eldEventList) {
        this.eldEventList = eldEventList;
    }

    public void setTruckList(List truckList) {
        this.truckList = truckList;
    }

    public void setInspectionReportList(List inspectionReportList) {
        this.inspectionReportList = inspectionReportList;
    }

    public void setBorderCrossingEventList(List borderCrossingEventList) {
        this.borderCrossingEventList = borderCrossingEventList;
    }

    public void setIftaList(List iftaList) {
        this.iftaList = iftaList;
    }

    public void setOdometerAtMidnightList(List odometerAtMidnightList) {
        this.odometerAtMidnightList = odometerAtMidnightList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EldEventsRepositoryModel)) return false;

        EldEventsRepositoryModel that = (EldEventsRepositoryModel) other;

        // Intrinsics.areEqual is null-safe, and lists compare element by element, so two models
        // with equal contents are equal even if they hold different list instances.
        return Intrinsics.areEqual(this.eldEventList, that.eldEventList) &&
                Intrinsics.areEqual(this.truckList, that.truckList) &&
                Intrinsics.areEqual(this.daySummaryList, that.daySummaryList) &&
                Intrinsics.areEqual(this.inspectionReportList, that.inspectionReportList) &&
                Intrinsics.areEqual(this.borderCrossingEventList, that.borderCrossingEventList) &&
                Intrinsics.areEqual(this.iftaList, that.iftaList) &&
                Intrinsics.areEqual(this.locationDescriptionResponse, that.locationDescriptionResponse) &&
                Intrinsics.areEqual(this.eldEventUnidentifiedList, that.eldEventUnidentifiedList) &&
                this.syncingWithServer == that.syncingWithServer &&
                Intrinsics.areEqual(this.odometerAtMidnightList, that.odometerAtMidnightList);
    }

    @Override
    public int hashCode() {
        // This must stay consistent with equals. Unlike equals, it dereferences eldEventList and
        // odometerAtMidnightList directly, so a null set through a setter throws
        // NullPointerException here.
        int result = eldEventList.hashCode() * 31;
        result = HashUtils.combineListHash(result, 31, truckList);
        result = HashUtils.combineListHash(result, 31, daySummaryList);
        result = HashUtils.combineListHash(result, 31, inspectionReportList);
        result = HashUtils.combineListHash(result, 31, borderCrossingEventList);
        result = HashUtils.combineListHash(result, 31, iftaList);

        // 923521 = 31^4: the three always-null responses contribute a hash of 0 each
        result = (result + (locationDescriptionResponse == null ? 0 : locationDescriptionResponse.hashCode())) * 923521;

        result = HashUtils.combineListHash(result, 31, eldEventUnidentifiedList);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = (result + (syncingWithServer ? 1231 : 1237)) * 31;
        // The last list is added without a further multiply, so it forms the final term.
        return odometerAtMidnightList.hashCode() + result;
    }

    @Override
    public String toString() {
        // Three response entries are printed as the literal null and have no backing fields;
        // adding or removing a field means editing this text by hand.
        return "EldEventsRepositoryModel(" +
                "eldEventList=" + eldEventList +
                ", truckList=" + truckList +
                ", daySummaryList=" + daySummaryList +
                ", inspectionReportList=" + inspectionReportList +
                ", borderCrossingEventList=" + borderCrossingEventList +
                ", iftaList=" + iftaList +
                ", locationDescriptionResponse=" + locationDescriptionResponse +
                ", locationByValueAndProvStateResponse=null" +
                ", webServicesFmcsaResponse=null" +
                ", personalEmailResponse=null" +
                ", eldEventUnidentifiedList=" + eldEventUnidentifiedList +
                ", isSyncingWithServer=" + syncingWithServer +
                ", odometerAtMidnightList=" + odometerAtMidnightList +
                ")";
    }
}
