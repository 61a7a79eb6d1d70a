package unnamed;

import android.content.Context;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.inspectionreport.DefectsModel;
import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * The vehicle defects screen's form (DefectsViewModel.formModel): the truck's and the trailer's
 * defects by name, from the lists of 49 CFR 396.11 (R.array.truck_defects, trailer_defects) and
 * any other the report already names, each ticked when the report holds it; mode says which sides
 * the report has ("key-truck-trailer-mode-...").
 */
public final class DefectsForm {
    public final Object mode;
    public final TreeMap truckDefects = new TreeMap();
    public final TreeMap trailerDefects = new TreeMap();

    public DefectsForm(Context context, DefectsModel defects, String mode) {
        this.mode = mode != null ? mode : "";
        fill(truckDefects, context.getResources().getStringArray(R.array.truck_defects), defects != null ? defects.getTruckDefectNames() : new ArrayList());
        fill(trailerDefects, context.getResources().getStringArray(R.array.trailer_defects), defects != null ? defects.getTrailerDefectNames() : new ArrayList());
    }

    private static void fill(TreeMap map, String[] offered, List ticked) {
        ArrayList names = new ArrayList(Arrays.asList(offered));
        for (Object name : ticked) {
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        for (Object name : names) {
            map.put(name, new DefectEntry((String) name, ticked.contains(name)));
        }
    }

    private static ArrayList flagged(TreeMap map) {
        ArrayList list = new ArrayList();
        for (Object entry : map.values()) {
            if (((DefectEntry) entry).flagged) {
                list.add(new IndividualDefectsModel(((DefectEntry) entry).defect));
            }
        }
        return list;
    }

    public final ArrayList getSelectedTruckDefects() {
        return flagged(truckDefects);
    }

    public final ArrayList getSelectedTrailerDefects() {
        return flagged(trailerDefects);
    }

    /** The ticked defects as the report keeps them (DefectsModel's JSON), only for the sides the report has. */
    public final String toJson() {
        boolean all = "key-truck-trailer-mode-all".equals(mode);
        List truck = all || "key-truck-trailer-mode-only-truck".equals(mode) ? getSelectedTruckDefects() : null;
        List trailer = all || "key-truck-trailer-mode-only-trailer".equals(mode) ? getSelectedTrailerDefects() : null;
        return JsonUtils.toJson(new DefectsModel(truck, trailer));
    }
}
