/*
 * Holds a time value, a map of checked events, lists of all events, events for certification and
 * trucks, and a map of days for certification. copy builds a new model that keeps curTime and
 * checkedEvents from the source. It takes each of the other four from either the source or the
 * arguments, as mask bits decide. equals, hashCode and toString cover all six fields, so models
 * with equal contents compare and hash the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CertificationModel {

    public final List allEvents;
    public final List eventsForCertify;
    public final List trucks;
    public final Map daysForCertification;
    public final long curTime;
    /**
     * The only non-final field, so it can be replaced after construction; copy hands the same map
     * object to the new model.
     */
    public Map checkedEvents;

    public CertificationModel(long curTime, Map checkedEvents, List allEvents, List eventsForCertify, List trucks, Map daysForCertification) {

        this.curTime = curTime;
        this.checkedEvents = checkedEvents;
        this.allEvents = allEvents;
        this.eventsForCertify = eventsForCertify;
        this.trucks = trucks;
        this.daysForCertification = daysForCertification;
    }

    /**
     * Copies the model. Bits 4, 8, 0x10 and 0x20 of the mask keep the current
     * allEvents, eventsForCertify, trucks and daysForCertification instead of the given ones.
     */
    public static CertificationModel copy(CertificationModel certificationModel, ArrayList allEvents, ArrayList eventsForCertify, ArrayList trucks, HashMap daysForCertification, int mask) {
        // curTime and checkedEvents always come from the source model; mask bits 1 and 2 have no
        // effect.
        long curTime = certificationModel.curTime;
        Map checkedEvents = certificationModel.checkedEvents;
        // Example: mask 0x14 keeps the current allEvents and trucks, and takes eventsForCertify
        // and daysForCertification from the arguments.
        List newAllEvents = (mask & 4) != 0 ? certificationModel.allEvents : allEvents;
        List newEventsForCertify = (mask & 8) != 0 ? certificationModel.eventsForCertify : eventsForCertify;
        List newTrucks = (mask & 0x10) != 0 ? certificationModel.trucks : trucks;
        Map newDaysForCertification = (mask & 0x20) != 0 ? certificationModel.daysForCertification : daysForCertification;
        // The checks run after selection. A null argument is rejected only when its bit is clear,
        // and a null field kept from the source is rejected too.
        Intrinsics.checkNotNullParameter(checkedEvents, "checkedEvents");
        Intrinsics.checkNotNullParameter(newAllEvents, "allEvents");
        Intrinsics.checkNotNullParameter(newEventsForCertify, "eventsForCertify");
        Intrinsics.checkNotNullParameter(newTrucks, "trucks");
        Intrinsics.checkNotNullParameter(newDaysForCertification, "daysForCertification");
        return new CertificationModel(curTime, checkedEvents, newAllEvents, newEventsForCertify, newTrucks, newDaysForCertification);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof CertificationModel)) {
            return false;
        }
        CertificationModel model = (CertificationModel) other;
        if (curTime != model.curTime) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the lists
        // and maps compare by content.
        if (!Intrinsics.areEqual(checkedEvents, model.checkedEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(allEvents, model.allEvents)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventsForCertify, model.eventsForCertify)) {
            return false;
        }
        if (!Intrinsics.areEqual(trucks, model.trucks)) {
            return false;
        }
        if (!Intrinsics.areEqual(daysForCertification, model.daysForCertification)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The long is folded by xoring its high and low halves: 0x1_00000002 becomes 0x1_00000003,
        // then 3 after the int cast. That value times 31 is added to checkedEvents' hash. The
        // running sum is then multiplied by 31 before each list is added, and daysForCertification
        // is added last.
        long time = curTime;
        int result = ((((checkedEvents.hashCode() + (int) (time ^ time >>> 32) * 31) * 31
                + allEvents.hashCode()) * 31 + eventsForCertify.hashCode()) * 31 + trucks.hashCode()) * 31;
        return daysForCertification.hashCode() + result;
    }

    @Override
    public final String toString() {

        Map checkedEvents = this.checkedEvents;
        StringBuilder builder = new StringBuilder("CertificationModel(curTime=");
        builder.append(curTime);
        builder.append(", checkedEvents=");
        builder.append(checkedEvents);
        builder.append(", allEvents=").append(allEvents).append(", eventsForCertify=").append(eventsForCertify);
        return builder.append(", trucks=").append(trucks).append(", daysForCertification=").append(daysForCertification).append(")").toString();
    }
}
