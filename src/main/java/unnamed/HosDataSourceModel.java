/*
 * An immutable value holding seven per-driver lists and one flag, the inputs for hours-of-service
 * processing. copy builds a new model: each list comes from the source when its mask bit is set,
 * and from the matching argument otherwise. The flag is always carried over. equals, hashCode and
 * toString each cover all eight fields, in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HosDataSourceModel {
    public final List eldEventList;
    public final List truckList;
    public final List inspectionReportListByDriver;
    public final List borderCrossingEventListByDriver;
    public final List iftaListByDriver;
    public final List odometerAtMidnightListByDriver;
    public final List calculatorResult;
    public final boolean isCanadaNewLogic;


    /**
     * References are stored as given, with no copying and no null checks. Only copy checks for
     * null.
     */
    public HosDataSourceModel(List list, List list2, List list3, List list4, List list5, List list6, List list7, boolean z) {
        this.eldEventList = list;
        this.truckList = list2;
        this.inspectionReportListByDriver = list3;
        this.borderCrossingEventListByDriver = list4;
        this.iftaListByDriver = list5;
        this.odometerAtMidnightListByDriver = list6;
        this.calculatorResult = list7;
        this.isCanadaNewLogic = z;
    }

    // each bit of mask keeps the corresponding list of the source model
    public static HosDataSourceModel copy(HosDataSourceModel model, ArrayList list, List list1, List list2, List list3,
            List list4, List list5, List list6, int mask) {
        // Bit 1 keeps eldEventList, 2 truckList, 4 inspection reports, 8 border crossings, 0x10
        // IFTA, 0x20 odometer and 0x40 calculatorResult. For example, mask 0x7E keeps all lists
        // except eldEventList, which is replaced by list.
        List eldEvents = (mask & 1) != 0 ? model.eldEventList : list;
        List trucks = (mask & 2) != 0 ? model.truckList : list1;
        List inspectionReports = (mask & 4) != 0 ? model.inspectionReportListByDriver : list2;
        List borderCrossingEvents = (mask & 8) != 0 ? model.borderCrossingEventListByDriver : list3;
        List iftaList = (mask & 0x10) != 0 ? model.iftaListByDriver : list4;
        List odometerAtMidnight = (mask & 0x20) != 0 ? model.odometerAtMidnightListByDriver : list5;
        List result;
        if ((mask & 0x40) != 0) {
            result = model.calculatorResult;
        } else {
            result = list6;
        }
        // No argument replaces the flag, so a copy always has the source model's isCanadaNewLogic.
        boolean canadaNewLogic = model.isCanadaNewLogic;
        // The checks run after selection. A null argument therefore fails only when its bit is
        // clear and it was actually chosen; a kept source field is checked too.
        Intrinsics.checkNotNullParameter(eldEvents, "eldEventList");
        Intrinsics.checkNotNullParameter(trucks, "truckList");
        Intrinsics.checkNotNullParameter(inspectionReports, "inspectionReportListByDriver");
        Intrinsics.checkNotNullParameter(borderCrossingEvents, "borderCrossingEventListByDriver");
        Intrinsics.checkNotNullParameter(iftaList, "iftaListByDriver");
        Intrinsics.checkNotNullParameter(odometerAtMidnight, "odometerAtMidnightListByDriver");
        Intrinsics.checkNotNullParameter(result, "calculatorResult");
        return new HosDataSourceModel(eldEvents, trucks, inspectionReports, borderCrossingEvents, iftaList,
                odometerAtMidnight, result, canadaNewLogic);
    }

    /**
     * Compares each list with null-safe equality, which for lists means the same elements in the
     * same order. The boolean is compared last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only HosDataSourceModel objects themselves.
        if (!(obj instanceof HosDataSourceModel)) {
            return false;
        }
        HosDataSourceModel other = (HosDataSourceModel) obj;
        if (!Intrinsics.areEqual(eldEventList, other.eldEventList)) {
            return false;
        }
        if (!Intrinsics.areEqual(truckList, other.truckList)) {
            return false;
        }
        if (!Intrinsics.areEqual(inspectionReportListByDriver, other.inspectionReportListByDriver)) {
            return false;
        }
        if (!Intrinsics.areEqual(borderCrossingEventListByDriver, other.borderCrossingEventListByDriver)) {
            return false;
        }
        if (!Intrinsics.areEqual(iftaListByDriver, other.iftaListByDriver)) {
            return false;
        }
        if (!Intrinsics.areEqual(odometerAtMidnightListByDriver, other.odometerAtMidnightListByDriver)) {
            return false;
        }
        if (!Intrinsics.areEqual(calculatorResult, other.calculatorResult)) {
            return false;
        }
        return isCanadaNewLogic == other.isCanadaNewLogic;
    }

    @Override
    public final int hashCode() {
        // Starts from eldEventList's hash times 31 and folds each later list in with
        // combineListHash, using 31 as the multiplier. The boolean then adds 1231 for true or 1237
        // for false, the same constants Boolean.hashCode uses.
        return HashUtils.combineListHash(HashUtils.combineListHash(HashUtils.combineListHash(HashUtils.combineListHash(HashUtils.combineListHash(HashUtils.combineListHash(
                eldEventList.hashCode() * 31, 31, truckList), 31, inspectionReportListByDriver), 31,
                borderCrossingEventListByDriver), 31, iftaListByDriver), 31, odometerAtMidnightListByDriver), 31,
                calculatorResult) + (isCanadaNewLogic ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Writes the class name and each field as name=value, in declaration order, in
        // parentheses.
        StringBuilder sb = new StringBuilder();
        sb.append("HosDataSourceModel(eldEventList=");
        sb.append(this.eldEventList);
        sb.append(", truckList=");
        sb.append(this.truckList);
        sb.append(", inspectionReportListByDriver=");
        sb.append(this.inspectionReportListByDriver);
        sb.append(", borderCrossingEventListByDriver=");
        sb.append(this.borderCrossingEventListByDriver);
        sb.append(", iftaListByDriver=");
        sb.append(this.iftaListByDriver);
        sb.append(", odometerAtMidnightListByDriver=");
        sb.append(this.odometerAtMidnightListByDriver);
        sb.append(", calculatorResult=");
        sb.append(this.calculatorResult);
        sb.append(", isCanadaNewLogic=");
        sb.append(this.isCanadaNewLogic);
        sb.append(")");
        return sb.toString();
    }
}
