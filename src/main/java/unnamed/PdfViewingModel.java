/*
 * Wraps one mutable pdfLink; equality, hashing and text form depend only on that link.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import kotlin.jvm.internal.Intrinsics;

public final class PdfViewingModel {
    public PdfLink pdfLink;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two models are equal when areEqual holds between their links, which includes both
            // being null.
            return (other instanceof PdfViewingModel) && Intrinsics.areEqual(this.pdfLink, ((PdfViewingModel) other).pdfLink);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null link hashes to zero, matching equals, which accepts a null link.
        PdfLink link = this.pdfLink;
        return link == null ? 0 : link.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfViewingModel(pdfLink=" + this.pdfLink + ")";
    }
}
