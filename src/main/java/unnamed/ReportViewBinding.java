/*
 * Inflates the report screen's layout, then finds its PDF renderer and export button by id and
 * keeps them with the root. The views are looked up one after another; if either is absent,
 * inflate throws a NullPointerException naming the missing resource instead of returning a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.eld.R;
import com.rajat.pdfviewer.PdfRendererView;

/** View binding of fragment_report: the PDF report's viewer and its export button. */
public final class ReportViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final PdfRendererView pdfView;
    public final Button exportButton;

    private ReportViewBinding(LinearLayout rootView, PdfRendererView pdfView, Button exportButton) {
        this.rootView = rootView;
        this.pdfView = pdfView;
        this.exportButton = exportButton;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ReportViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the view is not added to parent; the caller attaches the
        // returned root.
        View view = inflater.inflate(R.layout.fragment_report, parent, false);
        // missingId holds the id being looked up, so the exception names whichever lookup failed:
        // a found viewer but absent button reports export_pdf_report.
        int missingId = R.id.pdfView;
        PdfRendererView pdfView = ViewBindings.findChildViewById(view, missingId);
        if (pdfView != null) {
            missingId = R.id.export_pdf_report;
            Button exportButton = ViewBindings.findChildViewById(view, missingId);
            if (exportButton != null) {
                return new ReportViewBinding((LinearLayout) view, pdfView, exportButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
