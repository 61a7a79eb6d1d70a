package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewingModel {
    public PdfLink pdfLink;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Equal when both models hold equal links, including both being null.
            return (other instanceof PdfViewingModel) && Intrinsics.areEqual(this.pdfLink, ((PdfViewingModel) other).pdfLink);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws when pdfLink is null, even though equals accepts a null link.
        return this.pdfLink.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfViewingModel(pdfLink=" + this.pdfLink + ")";
    }
}
