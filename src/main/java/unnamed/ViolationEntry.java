/*
 * Builds, in its constructor, a SparseArray that maps integer violation codes to readable
 * descriptions. Keys 1 to 27, 30 to 32 and 34 to 39 are filled, each exactly once; codes 28, 29
 * and 33 have no entry. SparseArray keeps its keys sorted, so the unordered insertion below does
 * not affect lookups, and a missing code looked up with get returns null.
 */
package unnamed;

import android.util.SparseArray;

public final class ViolationEntry extends ViolationRecord {
    public ViolationEntry() {
        SparseArray sparseArray = new SparseArray();
        // Shift and daily hour limits, off-duty requirements and their alternate-limit variants
        // come first.
        sparseArray.put(1, "13-Hour Driving Shift Violation");
        sparseArray.put(2, "14-Hour On-Duty Shift Violation");
        sparseArray.put(3, "16-Hour Shift Window Violation");
        sparseArray.put(22, "13-Hour Daily Driving Violation");
        sparseArray.put(23, "14-Hour Daily On-Duty Violation");
        sparseArray.put(4, "10-Hour Daily Off-Duty Violation");
        sparseArray.put(37, "26-Hour Daily Driving Violation");
        sparseArray.put(38, "20-Hour Daily Off-Duty Violation");
        sparseArray.put(39, "Missing Consecutive 8-Hour Off-Duty With Off-Duty Time Deferred Violation");
        sparseArray.put(32, "15-Hour Driving Shift Violation");
        sparseArray.put(31, "18-Hour On-Duty Shift Violation");
        sparseArray.put(30, "20-Hour Shift Window Violation");
        sparseArray.put(35, "18-Hour Shift Window Violation");
        // Cycle limits and 24-hour off-duty rules, with separate codes for the 70-, 80- and
        // 120-hour variants.
        sparseArray.put(6, "Cycle Limit Reached (70-Hour Cycle Type)");
        sparseArray.put(34, "Cycle Limit Reached (80-Hour Cycle Type)");
        sparseArray.put(7, "Cycle Limit Reached (120-Hour Cycle Type)");
        sparseArray.put(5, "Missing 24-Hour Off-Duty time in the past 14 days");
        sparseArray.put(8, "Cycle 2, 70 Hours On-Duty Without Taking 24 Hours Off-Duty Violation");
        sparseArray.put(36, "Cycle 2, 80 Hours On-Duty Without Taking 24 Hours Off-Duty Violation");
        sparseArray.put(21, "Canadian Personal Use Limit Violation");
        // Codes 9 to 20 and 24 to 27 cover missing or unsigned records, data errors, personal-use
        // limits and overlong events.
        sparseArray.put(9, "Missing day summary");
        sparseArray.put(10, "Missing inspection report");
        sparseArray.put(11, "Missing events certify");
        sparseArray.put(12, "Very Long Driving Event");
        sparseArray.put(13, "Very Long On-Duty Event");
        sparseArray.put(14, "Incorrect Location Description");
        sparseArray.put(15, "Over Speed");
        sparseArray.put(16, "Odometer Error");
        sparseArray.put(17, "Not Signed Day Summary");
        sparseArray.put(18, "Not Signed Inspection Report");
        sparseArray.put(19, "Personal Use Maximum Duration Violation");
        sparseArray.put(20, "Personal Use Maximum Distance Violation");
        sparseArray.put(24, "Missing Border Crossing Event");
        sparseArray.put(25, "Odometer Difference Between Events");
        sparseArray.put(26, "Current Driving Event To Long");
        sparseArray.put(27, "Current On-Duty Event To Long");
    }
}
