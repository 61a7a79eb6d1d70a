package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import eld.jalvomex.activityforms.codriverlogbook.CoDriverLogbookActivity;

import kotlin.jvm.functions.Function0;

/**
 * Lazy producers of DvirFragment: kind 0 makes its view-model factory, kind 1 inflates its view
 * binding, any other kind makes the list adapter, whose callback carries the fragment for the row
 * click and long-click handlers (ClickActionListener kind 14, LongClickDeleteListener kind 1).
 */
public final class DvirFragmentInitializer implements Function0 {
    public final DvirFragment fragment;
    public final int kind;

    public DvirFragmentInitializer(DvirFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The view-model factory: the co-driver's logbook shows the co-driver's reports;
                // the main window and the host of the driver's menu show the driver's own.
                FragmentActivity activity = fragment.requireActivity();
                boolean driverReports = !(activity instanceof CoDriverLogbookActivity);
                DriverLogViewModel2 shared = fragment.getSharedViewModel();
                return new ViewModelProvider.Factory() {
                    @Override
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return modelClass.cast(new InspectionReportViewModel(activity.getApplication(), driverReports, shared, null, 8, null));
                    }
                };
            }
            case 1:
                return FragmentDvirBinding.inflate(fragment.getLayoutInflater());
            default:
                return new ImageRowAdapter(new MenuActionCallback(14, fragment));
        }
    }
}
