package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;

import kotlin.jvm.functions.Function1;

/**
 * Kind 5 (PdfExportViewModel.eventFlow): each PDF link posted to the view model's event channel
 * becomes its current link, and is handed on to the observers of eventFlow.
 */
public final class RequestCallbackHolder implements Function1 {
    public final int kind;
    public final PdfExportViewModel viewModel;

    public RequestCallbackHolder(int kind, PdfExportViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        PdfLink link = (PdfLink) obj;
        this.viewModel.pdfLinkState.pdfLink = link;
        return link;
    }
}
