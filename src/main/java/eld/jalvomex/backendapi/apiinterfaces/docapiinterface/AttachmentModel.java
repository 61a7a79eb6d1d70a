/*
 * Describes one file attached to a document, with its file string, document link and checksum, as
 * an immutable value that Gson reads from JSON and that can cross Android components as a
 * Parcelable. equals, hashCode and toString all cover the same three fields. Two attachments with
 * equal text in each therefore compare as equal, and DocModel's list comparison and hashing depend
 * on this.
 */
package eld.jalvomex.backendapi.apiinterfaces.docapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CreatorFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EldModelUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MiscHelpers;
import com.google.gson.annotations.SerializedName;

public final class AttachmentModel implements Parcelable {
    public static final Parcelable.Creator<AttachmentModel> CREATOR = new CreatorFactory(27);

    @SerializedName("checkSum")
    private final String checkSum;

    @SerializedName("documentLink")
    private final String documentLink;

    @SerializedName("file")
    private final String file;

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getCheckSum() {
        return this.checkSum;
    }

    public final String getDocumentLink() {
        return this.documentLink;
    }

    public final String getFile() {
        return this.file;
    }

    public AttachmentModel() {
        // Mask 7 sets all three low bits, so every field starts as null until Gson fills the
        // object from JSON.
        this(null, null, null, 7, null);
    }

    public AttachmentModel(String file, String documentLink, String checkSum) {
        this.file = file;
        this.documentLink = documentLink;
        this.checkSum = checkSum;
    }

    // Default-arguments constructor: bits in mask select which values fall back to null
    public AttachmentModel(String file, String documentLink, String checkSum, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : file, (mask & 2) != 0 ? null : documentLink, (mask & 4) != 0 ? null : checkSum);
    }

    @Override
    public String toString() {
        String file = this.file;
        String documentLink = this.documentLink;
        String checkSum = this.checkSum;
        StringBuilder builder = MiscHelpers.concat("AttachmentModel(file=", file, ", documentLink=", documentLink, ", checkSum=");
        return EldModelUtils.appendBoth(builder, checkSum, ")");
    }

    @Override
    public int hashCode() {
        String file = this.file;
        // Uses 31-based chaining in which a null field adds 0 at its position, so nulls never
        // throw here, and an attachment with every field null hashes to 0.
        int fileHash = (file == null ? 0 : file.hashCode()) * 31;
        String documentLink = this.documentLink;
        int linkHash = (fileHash + (documentLink == null ? 0 : documentLink.hashCode())) * 31;
        String checkSum = this.checkSum;
        return linkHash + (checkSum != null ? checkSum.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentModel)) {
            return false;
        }
        AttachmentModel attachmentModel = (AttachmentModel) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two default-constructed attachments
        // compare as equal.
        if (!Intrinsics.areEqual(this.file, attachmentModel.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentLink, attachmentModel.documentLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.checkSum, attachmentModel.checkSum);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes the three strings in the order file, documentLink, checkSum; any reader of this
        // parcel must read them back in the same order.
        dest.writeString(this.file);
        dest.writeString(this.documentLink);
        dest.writeString(this.checkSum);
    }
}
