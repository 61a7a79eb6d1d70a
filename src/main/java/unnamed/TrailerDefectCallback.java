/*
 * Looks up the clicked trailer defect by id in the activity's trailer defect map and sets its
 * flagged state to true on selection and false on deselection.
 */
package unnamed;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;

import java.util.Objects;
import java.util.TreeMap;

/** Kind 10: the vehicle defects screen's trailer list; a row's click flags or unflags its defect. */
public final class TrailerDefectCallback implements DefectCallback {
    public final int kind;
    public final Object target;

    /**
     * The target must be the VehicleDefectsActivity, since both callbacks cast it.
     */
    public TrailerDefectCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDefectSelected(String id) {
        // An id missing from the trailer map makes requireNonNull throw a NullPointerException
        // instead of silently flagging nothing.
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.formModel.trailerDefects).get(id);
        Objects.requireNonNull(entry);
        entry.flagged = true;
    }

    @Override
    public final void onDefectDeselected(String id) {
        DefectEntry entry = (DefectEntry) ((TreeMap) ((VehicleDefectsActivity) this.target).defectsViewModel.formModel.trailerDefects).get(id);
        Objects.requireNonNull(entry);
        entry.flagged = false;
    }
}
