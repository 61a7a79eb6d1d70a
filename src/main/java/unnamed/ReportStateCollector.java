/*
 * Collects values from a flow and updates a ReportFragment, with variant choosing the handling.
 * Variant 0 shows loading, an error or a loaded PDF file. Variant 1 sets toolbar titles from a
 * Pair2. Any other value reports export results in dialogs. launchScope is not kept. Every branch
 * finishes without suspending and returns Unit.INSTANCE, so the continuation is never used.
 */
package unnamed;

import com.rajat.pdfviewer.PdfRendererView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class ReportStateCollector implements FlowCollector {
    public final int variant;
    public final ReportFragment fragment;

    public ReportStateCollector(CoroutineScope launchScope, ReportFragment reportFragment, int i) {
        this.variant = i;
        this.fragment = reportFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation cv) {
        switch (this.variant) {
            case 0: {
                UiState uiState = (UiState) obj;
                boolean isLoading = uiState.isLoading();
                ReportFragment reportFragment = this.fragment;
                // Loading shows the progress dialog. Error and success first hide loading and
                // dismiss the "DialogProgress" dialog, then show their result.
                if (isLoading) {
                    reportFragment.showProgressDialog(reportFragment.getString(com.jalvomex.eld.R.string.loading), false, false);
                } else if (uiState.isError()) {
                    reportFragment.hideLoading();
                    reportFragment.dismissDialog("DialogProgress");
                    reportFragment.showInfoDialog(reportFragment.getString(com.jalvomex.eld.R.string.error), uiState.message, false);
                } else if (uiState.isSuccess()) {
                    reportFragment.hideLoading();
                    reportFragment.dismissDialog("DialogProgress");
                    File file = (File) uiState.data;
                    // A success without a file only clears the progress UI.
                    if (file != null) {
                        ReportViewBinding binding = reportFragment.binding;
                        // Reaching the viewer before _binding is set throws through Intrinsics;
                        // the throw null after it never runs.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("_binding");
                            throw null;
                        }
                        ((PdfRendererView) binding.pdfView).initWithFile(file);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Pair2 pair = (Pair2) obj;
                ReportFragment reportFragment = this.fragment;
                String title = reportFragment.getString(com.jalvomex.eld.R.string.show_logs);
                String subtitle;
                // pair.second must be a Number. A positive value gives a subtitle such as "3 / 10"
                // from first 3 and second 10, while 0 or less sets the subtitle to null.
                if (((Number) pair.second).intValue() > 0) {
                    Object first = pair.first;
                    Object second = pair.second;
                    subtitle = first + " / " + second;
                } else {
                    subtitle = null;
                }
                reportFragment.setToolbarTitles(title, subtitle, null);
                return Unit.INSTANCE;
            }
            default: {
                UiState uiState = (UiState) obj;
                boolean isInactive = uiState.isInactive();
                ReportFragment reportFragment = this.fragment;
                // An inactive state only clears the progress UI and opens no dialog.
                if (isInactive) {
                    reportFragment.hideLoading();
                    reportFragment.dismissDialog("DialogProgress");
                } else if (uiState.isError()) {
                    reportFragment.hideLoading();
                    reportFragment.dismissDialog("DialogProgress");
                    // Unlike variant 0, the error text comes from getMessage with the fragment's
                    // context, so requireContext needs the fragment attached.
                    reportFragment.showInfoDialog(reportFragment.getString(com.jalvomex.eld.R.string.error), uiState.getMessage(reportFragment.requireContext()), false);
                } else if (uiState.isSuccess()) {
                    reportFragment.hideLoading();
                    reportFragment.dismissDialog("DialogProgress");
                    reportFragment.showInfoDialog(reportFragment.getString(com.jalvomex.eld.R.string.success),
                            reportFragment.getString(com.jalvomex.eld.R.string.pdf_report_successful_exported), false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
