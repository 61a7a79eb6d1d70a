package unnamed;

import eld.jalvomex.database.entity.InspectionReport;

import java.util.Locale;

/**
 * Receives the stored report the inspection form opened for editing (FormLoadTask): the form's
 * editor is built from it with the screen's locale and request code, the loading state ends, and
 * the form's values are published (InspectionFormViewModel.loadFormData).
 */
public final class FormDataCallback {
    public final InspectionFormViewModel viewModel;
    public final Locale locale;
    public final int requestCode;

    public FormDataCallback(InspectionFormViewModel viewModel, Locale locale, int requestCode) {
        this.viewModel = viewModel;
        this.locale = locale;
        this.requestCode = requestCode;
    }

    /** report is null when no stored row has the id; the editor then starts from a blank report. */
    public final void onLoaded(InspectionReport report) {
        viewModel.editor = new InspectionReportEditor(locale, requestCode, report);
        viewModel.loadingLive.postValue(Boolean.FALSE);
        viewModel.loadFormData();
    }
}
