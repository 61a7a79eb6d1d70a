/*
 * Holds one driver document as Gson reads it from JSON: its id, number, type, issue and expiry
 * dates as text, description and attachments. It is passed between Android components through a
 * Parcel. writeToParcel writes a presence flag before the nullable id and before the nullable
 * list, and nests each AttachmentModel's own parcel output. equals and hashCode cover all seven
 * fields, and number can be changed through setNumber.
 */
package eld.jalvomex.backendapi.apiinterfaces.docapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ParcelableCreators;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;

public final class DocModel implements Parcelable {
    public static final Parcelable.Creator<DocModel> CREATOR = new ParcelableCreators(11);

    @SerializedName("issuedDateStr")
    private final String issuedDateStr;

    @SerializedName("documentId")
    private final Long documentId;

    /**
     * The only field with a setter; changing it changes equals and hashCode, so an instance must
     * not be renamed while it is held in a hash-based set or used as a map key.
     */
    @SerializedName("number")
    private String number;

    @SerializedName("documentType")
    private final String documentType;

    @SerializedName("expiryDateStr")
    private final String expiryDateStr;

    @SerializedName("description")
    private final String description;

    @SerializedName("attachmentList")
    private List<AttachmentModel> attachmentList;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns the stored list itself, and returns null when the JSON had no attachmentList.
     */
    public final List getAttachmentList() {
        return this.attachmentList;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getExpiryDateStr() {
        return this.expiryDateStr;
    }

    public final String getIssuedDateStr() {
        return this.issuedDateStr;
    }

    public final String getNumber() {
        return this.number;
    }

    public DocModel(Long documentId, String number, String documentType, String issuedDateStr, String expiryDateStr, String description, List<AttachmentModel> attachmentList) {
        this.documentId = documentId;
        this.number = number;
        this.documentType = documentType;
        this.issuedDateStr = issuedDateStr;
        this.expiryDateStr = expiryDateStr;
        this.description = description;
        this.attachmentList = attachmentList;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DocModel(documentId=");
        builder.append(this.documentId);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", documentType=");
        StringUtils.appendAll(builder, this.documentType, ", issuedDateStr=", this.issuedDateStr, ", expiryDateStr=");
        StringUtils.appendAll(builder, this.expiryDateStr, ", description=", this.description, ", attachmentList=");
        return builder.append(this.attachmentList).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws if the destination parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "dest");
        Long documentId = this.documentId;
        // A null id is written as a single int 0, otherwise as int 1 followed by the long, so a
        // reader must check the flag before reading the long.
        if (documentId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(documentId.longValue());
        }
        parcel.writeString(this.number);
        parcel.writeString(this.documentType);
        parcel.writeString(this.issuedDateStr);
        parcel.writeString(this.expiryDateStr);
        parcel.writeString(this.description);
        List<AttachmentModel> attachmentList = this.attachmentList;
        // A null list ends the parcel with a flag 0. A present list writes 1, its size, then each
        // attachment in order. For documentId 7 and two attachments the layout is int 1, long 7,
        // five strings, int 1, int 2, then three strings per attachment.
        if (attachmentList == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(attachmentList.size());
        for (AttachmentModel attachmentModel : attachmentList) {
            // Each element must be non-null, since its own writeToParcel is called directly.
            attachmentModel.writeToParcel(parcel, i);
        }
    }

    @Override
    public int hashCode() {
        Long documentId = this.documentId;
        // Each step adds the next field's hash, counting null as 0, and multiplies by 31; the last
        // field is added without a final multiply, which keeps the result in step with the seven
        // fields equals compares.
        int hash1 = (documentId == null ? 0 : documentId.hashCode()) * 31;
        String number = this.number;
        int hash2 = (hash1 + (number == null ? 0 : number.hashCode())) * 31;
        String documentType = this.documentType;
        int hash3 = (hash2 + (documentType == null ? 0 : documentType.hashCode())) * 31;
        String issuedDateStr = this.issuedDateStr;
        int hash4 = (hash3 + (issuedDateStr == null ? 0 : issuedDateStr.hashCode())) * 31;
        String expiryDateStr = this.expiryDateStr;
        int hash5 = (hash4 + (expiryDateStr == null ? 0 : expiryDateStr.hashCode())) * 31;
        String description = this.description;
        int hash6 = (hash5 + (description == null ? 0 : description.hashCode())) * 31;
        List<AttachmentModel> attachmentList = this.attachmentList;
        return hash6 + (attachmentList != null ? attachmentList.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocModel)) {
            return false;
        }
        DocModel docModel = (DocModel) obj;
        if (!Intrinsics.areEqual(this.documentId, docModel.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, docModel.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, docModel.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuedDateStr, docModel.issuedDateStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiryDateStr, docModel.expiryDateStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, docModel.description)) {
            return false;
        }
        // List equality compares the elements in order with AttachmentModel.equals, and two null
        // lists count as equal.
        return Intrinsics.areEqual(this.attachmentList, docModel.attachmentList);
    }
}
