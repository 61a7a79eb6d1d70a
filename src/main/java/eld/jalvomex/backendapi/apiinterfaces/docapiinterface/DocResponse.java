/*
 * Wraps the list of documents returned for a document request. The list is null when absent, and
 * equality and hashing follow the list's own.
 */
package eld.jalvomex.backendapi.apiinterfaces.docapiinterface;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class DocResponse {
    @SerializedName("documentList")
    private final List<DocModel> documentList;

    public DocResponse() {
        // Mask 1 discards the passed null anyway and gives documentList null, which Gson replaces
        // if the JSON has a documentList.
        this(null, 1, null);
    }

    public final List getDocumentList() {
        return this.documentList;
    }

    public DocResponse(List<DocModel> documentList) {
        this.documentList = documentList;
    }

    // Default-arguments constructor: bit 1 of mask makes the list null
    public DocResponse(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocResponse)) {
            return false;
        }
        DocResponse docResponse = (DocResponse) obj;
        return Intrinsics.areEqual(this.documentList, docResponse.documentList);
    }

    @Override
    public int hashCode() {
        List<DocModel> list = this.documentList;
        if (list == null) {
            // Returning 0 for a null list gives all responses without a list, which equals treats
            // as equal, the same hash.
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "DocResponse(documentList=" + this.documentList + ")";
    }
}
