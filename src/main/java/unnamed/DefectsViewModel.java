/*
 * Reads a defects model and a truck/trailer mode string from the launching intent, builds a
 * DefectsForm from them, and publishes the per-vehicle defect lists and mode flags through
 * LiveData. Mode "all" fills both lists, and "only-truck" or "only-trailer" fills one. Any other
 * mode leaves both lists unset and both flags false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import eld.jalvomex.activityforms.inspectionreport.DefectsModel;
import eld.jalvomex.activityforms.inspectionreport.IndividualDefectsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeMap;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import android.util.Pair;

public class DefectsViewModel extends ViewModel {
    public final DefectsForm formModel;
    public final MutableLiveData truckDefects = new MutableLiveData();
    public final MutableLiveData trailerDefects = new MutableLiveData();
    public final MutableLiveData selectedDefects = new MutableLiveData();
    public final MutableLiveData truckModeEnabled = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData trailerModeEnabled = new MutableLiveData(Boolean.FALSE);

    public DefectsViewModel(Context applicationContext, Intent arguments) {
        // Both extras come from the "activity-form-key-data" bundle, so a missing bundle throws a
        // NullPointerException here.
        DefectsModel defectsModel = (DefectsModel) JsonUtils.fromJson(arguments.getBundleExtra("activity-form-key-data").getString("key-defects"), DefectsModel.class);
        String truckAndtrailerMode = arguments.getBundleExtra("activity-form-key-data").getString("key-truck-trailer-mode");
        this.formModel = new DefectsForm(applicationContext, defectsModel, truckAndtrailerMode);
        // The mode is taken from the form model, not from the raw extra, and it must be non-null
        // for the equals checks.
        String mode = (String) formModel.mode;
        // For example, "key-truck-trailer-mode-only-truck" makes truckModeEnabled true and
        // trailerModeEnabled false.
        boolean truckModeEnabled = mode.equals("key-truck-trailer-mode-all") || mode.equals("key-truck-trailer-mode-only-truck");
        boolean trailerModeEnabled = mode.equals("key-truck-trailer-mode-all") || mode.equals("key-truck-trailer-mode-only-trailer");

        if (truckModeEnabled) {
            TreeMap truckDefects = (TreeMap) formModel.truckDefects;
            // One item is created per defect, in the TreeMap's key order, and the list is paired
            // with the defects currently selected.
            ArrayList individualTruckDefectsModelArrayList = new ArrayList(truckDefects.size());
            for (DefectEntry entity : (Collection<DefectEntry>) truckDefects.values()) {
                individualTruckDefectsModelArrayList.add(new IndividualDefectsModel(entity.defect));
            }
            this.truckDefects.setValue(new Pair(individualTruckDefectsModelArrayList, formModel.getSelectedTruckDefects()));
        }

        if (trailerModeEnabled) {
            MutableLiveData mutableLiveData = this.trailerDefects;
            DefectsForm repo = formModel;

            TreeMap trailerDefects = (TreeMap) repo.trailerDefects;
            ArrayList individualTrailerDefectsModelArrayList = new ArrayList(trailerDefects.size());
            for (DefectEntry entity2 : (Collection<DefectEntry>) trailerDefects.values()) {
                individualTrailerDefectsModelArrayList.add(new IndividualDefectsModel(entity2.defect));
            }
            mutableLiveData.setValue(new Pair(individualTrailerDefectsModelArrayList, repo.getSelectedTrailerDefects()));
        }

        // setValue is a main-thread-only LiveData call, so this view model must be constructed on
        // the main thread.
        this.truckModeEnabled.setValue(truckModeEnabled);
        this.trailerModeEnabled.setValue(trailerModeEnabled);
    }
}
