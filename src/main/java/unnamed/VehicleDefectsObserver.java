/*
 * Passes observed values to a VehicleDefectsActivity, with kind choosing the reaction. Kinds 0 and
 * 1 toggle the truck or trailer toolbar and list. Kinds 2 and 3 install a new adapter on the truck
 * or trailer list. Any other kind returns a defects string to the caller and closes the screen,
 * and every kind ignores a null value.
 */
package unnamed;

import android.app.Activity;
import androidx.lifecycle.Observer;
import android.util.Pair;

import android.content.Intent;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;

public final class VehicleDefectsObserver implements Observer {
    public final int kind;
    public final VehicleDefectsActivity activity;

    public VehicleDefectsObserver(VehicleDefectsActivity vehicleDefectsActivity, int i) {
        this.kind = i;
        this.activity = vehicleDefectsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // 8 is View.GONE. It becomes 0 (View.VISIBLE) only for a true value, so false hides both
        // views.
        int i2 = 8;
        VehicleDefectsActivity vehicleDefectsActivity = this.activity;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                int defaultResult = VehicleDefectsActivity.DEFAULT_RESULT;
                vehicleDefectsActivity.getClass();
                if (bool != null) {
                    if (bool.booleanValue()) {
                        i2 = 0;
                    }
                    vehicleDefectsActivity.truckToolbar.setVisibility(i2);
                    vehicleDefectsActivity.truckDefectsList.setVisibility(i2);
                    return;
                }
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                int defaultResult2 = VehicleDefectsActivity.DEFAULT_RESULT;
                vehicleDefectsActivity.getClass();
                if (bool2 != null) {
                    if (bool2.booleanValue()) {
                        i2 = 0;
                    }
                    vehicleDefectsActivity.trailerToolbar.setVisibility(i2);
                    vehicleDefectsActivity.trailerDefectsList.setVisibility(i2);
                    return;
                }
                return;
            case 2:
                Pair pairedLists = (Pair) obj;
                if (pairedLists == null) {
                    int defaultResult3 = VehicleDefectsActivity.DEFAULT_RESULT;
                    return;
                }
                // Each emission builds a fresh adapter from the pair and a delegate bound to the
                // activity, replacing the truck list's previous adapter.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(pairedLists, new MultiRoleDelegate(13, vehicleDefectsActivity));
                vehicleDefectsActivity.truckDefectsList.setAdapter(multiTypeAdapter);
                return;
            case 3:
                Pair pairedLists2 = (Pair) obj;
                if (pairedLists2 == null) {
                    int defaultResult4 = VehicleDefectsActivity.DEFAULT_RESULT;
                    return;
                }
                // Works like the truck case but uses TrailerDefectCallback and the trailer list.
                MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(pairedLists2, new TrailerDefectCallback(10, vehicleDefectsActivity));
                vehicleDefectsActivity.trailerDefectsList.setAdapter(multiTypeAdapter2);
                return;
            default:
                String str = (String) obj;
                int defaultResult5 = VehicleDefectsActivity.DEFAULT_RESULT;
                vehicleDefectsActivity.getClass();
                if (str != null) {
                    // Sends the string back under "key-defects" with RESULT_OK, then finishes.
                    // setResult comes before finish so the caller receives the result.
                    Intent intent = new Intent(vehicleDefectsActivity.getApplicationContext(), InspectionReportActivity.class);
                    intent.putExtra("key-defects", str);
                    vehicleDefectsActivity.setResult(Activity.RESULT_OK, intent);
                    vehicleDefectsActivity.finish();
                    return;
                }
                return;
        }
    }
}
