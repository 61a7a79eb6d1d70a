/*
 * Immutable snapshot pairing a time value with ten lists of events and reports, with equality,
 * hashing and text output over all eleven fields. Every list must be non-null, and both the
 * constructor and create check this. copy rebuilds an instance through create from another
 * instance's fields, so the two share the same list objects. equals compares the lists with each
 * list's own equals, so snapshots holding equal but distinct lists compare equal.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DotInspectModelList {
    /**
     * Compared exactly in equals and folded into the hash by XOR of its 32-bit halves.
     */
    public final long curTime;
    public final List eldEventsForChart;
    public final List eldEventsCurrent;
    public final List inspectionReportsCurrent;
    public final List borderCrossingEventsCurrent;
    public final List iftaListCurrent;
    public final List operationZoneEventsCurrent;
    public final List offDutyDeferralEventsCurrent;
    public final List cycleChangeEventsCurrent;
    public final List additionalHoursEventsCurrent;
    public final List eventInfoList;

    /**
     * Any null list throws from Intrinsics.checkNotNullParameter with that parameter's name;
     * curTime is a primitive and needs no check.
     */
    public DotInspectModelList(long curTime, List eldEventsForChart, List eldEventsCurrent, List inspectionReportsCurrent, List borderCrossingEventsCurrent, List iftaListCurrent, List operationZoneEventsCurrent, List offDutyDeferralEventsCurrent, List cycleChangeEventsCurrent, List additionalHoursEventsCurrent, List eventInfoList) {
        Intrinsics.checkNotNullParameter(eldEventsForChart, "eldEventsForChart");
        Intrinsics.checkNotNullParameter(eldEventsCurrent, "eldEventsCurrent");
        Intrinsics.checkNotNullParameter(inspectionReportsCurrent, "inspectionReportsCurrent");
        Intrinsics.checkNotNullParameter(borderCrossingEventsCurrent, "borderCrossingEventsCurrent");
        Intrinsics.checkNotNullParameter(iftaListCurrent, "iftaListCurrent");
        Intrinsics.checkNotNullParameter(operationZoneEventsCurrent, "operationZoneEventsCurrent");
        Intrinsics.checkNotNullParameter(offDutyDeferralEventsCurrent, "offDutyDeferralEventsCurrent");
        Intrinsics.checkNotNullParameter(cycleChangeEventsCurrent, "cycleChangeEventsCurrent");
        Intrinsics.checkNotNullParameter(additionalHoursEventsCurrent, "additionalHoursEventsCurrent");
        Intrinsics.checkNotNullParameter(eventInfoList, "eventInfoList");
        this.curTime = curTime;
        this.eldEventsForChart = eldEventsForChart;
        this.eldEventsCurrent = eldEventsCurrent;
        this.inspectionReportsCurrent = inspectionReportsCurrent;
        this.borderCrossingEventsCurrent = borderCrossingEventsCurrent;
        this.iftaListCurrent = iftaListCurrent;
        this.operationZoneEventsCurrent = operationZoneEventsCurrent;
        this.offDutyDeferralEventsCurrent = offDutyDeferralEventsCurrent;
        this.cycleChangeEventsCurrent = cycleChangeEventsCurrent;
        this.additionalHoursEventsCurrent = additionalHoursEventsCurrent;
        this.eventInfoList = eventInfoList;
    }

    /**
     * Gives an equal but distinct instance whose lists are the same objects, so a change made to
     * one list is seen through both; a null argument fails on the first field read.
     */
    public static DotInspectModelList copy(final DotInspectModelList dotInspectModelList) {
        return create(dotInspectModelList.curTime, dotInspectModelList.eldEventsForChart, dotInspectModelList.eldEventsCurrent, dotInspectModelList.inspectionReportsCurrent, dotInspectModelList.borderCrossingEventsCurrent, dotInspectModelList.iftaListCurrent, dotInspectModelList.operationZoneEventsCurrent, dotInspectModelList.offDutyDeferralEventsCurrent, dotInspectModelList.cycleChangeEventsCurrent, dotInspectModelList.additionalHoursEventsCurrent, dotInspectModelList.eventInfoList);
    }

    /**
     * Runs the same null checks as the constructor, once more before calling it; time becomes
     * curTime.
     */
    public static DotInspectModelList create(long time, List eldEventsForChart, List eldEventsCurrent, List inspectionReportsCurrent, List borderCrossingEventsCurrent, List iftaListCurrent, List operationZoneEventsCurrent, List offDutyDeferralEventsCurrent, List cycleChangeEventsCurrent, List additionalHoursEventsCurrent, List eventInfoList) {
        Intrinsics.checkNotNullParameter(eldEventsForChart, "eldEventsForChart");
        Intrinsics.checkNotNullParameter(eldEventsCurrent, "eldEventsCurrent");
        Intrinsics.checkNotNullParameter(inspectionReportsCurrent, "inspectionReportsCurrent");
        Intrinsics.checkNotNullParameter(borderCrossingEventsCurrent, "borderCrossingEventsCurrent");
        Intrinsics.checkNotNullParameter(iftaListCurrent, "iftaListCurrent");
        Intrinsics.checkNotNullParameter(operationZoneEventsCurrent, "operationZoneEventsCurrent");
        Intrinsics.checkNotNullParameter(offDutyDeferralEventsCurrent, "offDutyDeferralEventsCurrent");
        Intrinsics.checkNotNullParameter(cycleChangeEventsCurrent, "cycleChangeEventsCurrent");
        Intrinsics.checkNotNullParameter(additionalHoursEventsCurrent, "additionalHoursEventsCurrent");
        Intrinsics.checkNotNullParameter(eventInfoList, "eventInfoList");
        return new DotInspectModelList(time, eldEventsForChart, eldEventsCurrent, inspectionReportsCurrent, borderCrossingEventsCurrent, iftaListCurrent, operationZoneEventsCurrent, offDutyDeferralEventsCurrent, cycleChangeEventsCurrent, additionalHoursEventsCurrent, eventInfoList);
    }

    /**
     * Checks the fields in declaration order and stops at the first difference, so the cheap
     * curTime comparison runs before any list comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DotInspectModelList)) {
            return false;
        }
        DotInspectModelList that = (DotInspectModelList) other;
        if (this.curTime != that.curTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eldEventsForChart, that.eldEventsForChart)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eldEventsCurrent, that.eldEventsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionReportsCurrent, that.inspectionReportsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderCrossingEventsCurrent, that.borderCrossingEventsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iftaListCurrent, that.iftaListCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operationZoneEventsCurrent, that.operationZoneEventsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offDutyDeferralEventsCurrent, that.offDutyDeferralEventsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cycleChangeEventsCurrent, that.cycleChangeEventsCurrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalHoursEventsCurrent, that.additionalHoursEventsCurrent)) {
            return false;
        }
        return Intrinsics.areEqual(this.eventInfoList, that.eventInfoList);
    }

    @Override
    public final int hashCode() {
        // Example of the fold below: curTime 5 starts the hash at (5 ^ 0) * 31 = 155, while 2^32 +
        // 1 folds to 1 ^ 1 = 0 before the multiply.
        long time = this.curTime;
        // HashUtils.hashWithList is applied nine times with 31, once per list in field order from
        // eldEventsForChart to additionalHoursEventsCurrent; eventInfoList is left for the final
        // step.
        int hash = HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(HashUtils.hashWithList(((int) (time ^ (time >>> 32))) * 31, 31, this.eldEventsForChart), 31, this.eldEventsCurrent), 31, this.inspectionReportsCurrent), 31, this.borderCrossingEventsCurrent), 31, this.iftaListCurrent), 31, this.operationZoneEventsCurrent), 31, this.offDutyDeferralEventsCurrent), 31, this.cycleChangeEventsCurrent), 31, this.additionalHoursEventsCurrent);
        // eventInfoList's own hashCode is added last instead of passing through hashWithList.
        return this.eventInfoList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text begins with the prefix DOTInspectModelList, which differs from the class name
        // in case.
        StringBuilder sb = new StringBuilder("DOTInspectModelList(curTime=");
        sb.append(this.curTime);
        sb.append(", eldEventsForChart=");
        sb.append(this.eldEventsForChart);
        // Each appendLists call is given two label and list pairs; the four calls cover the eight
        // middle lists in field order, matching the order used by equals and hashCode.
        ViewUtils2.appendLists(sb, ", eldEventsCurrent=", this.eldEventsCurrent, ", inspectionReportsCurrent=", this.inspectionReportsCurrent);
        ViewUtils2.appendLists(sb, ", borderCrossingEventsCurrent=", this.borderCrossingEventsCurrent, ", iftaListCurrent=", this.iftaListCurrent);
        ViewUtils2.appendLists(sb, ", operationZoneEventsCurrent=", this.operationZoneEventsCurrent, ", offDutyDeferralEventsCurrent=", this.offDutyDeferralEventsCurrent);
        ViewUtils2.appendLists(sb, ", cycleChangeEventsCurrent=", this.cycleChangeEventsCurrent, ", additionalHoursEventsCurrent=", this.additionalHoursEventsCurrent);
        sb.append(", eventInfoList=");
        sb.append(this.eventInfoList);
        sb.append(")");
        return sb.toString();
    }
}
