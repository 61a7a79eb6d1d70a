/*
 * Carries a document link together with the local path of its downloaded copy, and can pass both
 * between Android components as a Parcelable.
 */
package eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import unnamed.ParcelCreator;
import com.google.gson.annotations.SerializedName;

public class PdfLink implements Parcelable {
    public static final Parcelable.Creator<PdfLink> CREATOR = new ParcelCreator(11);

    @SerializedName("link")
    private String link;

    @SerializedName("storedPath")
    private String storedPath;

    public PdfLink() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getStoredPath() {
        return this.storedPath;
    }

    public PdfLink(String link) {
        this.link = link;
    }

    /**
     * Copies only the link, so the new object's storedPath stays null even when the source has
     * one; a null source leaves both fields null.
     */
    public PdfLink(PdfLink pdfLink) {
        if (pdfLink != null) {
            this.link = pdfLink.link;
        }
    }

    public PdfLink(Parcel parcel) {
        this.link = parcel.readString();
        this.storedPath = parcel.readString();
    }

    public final boolean isLinkEmpty() {
        String link = this.link;
        return link == null || link.isEmpty();
    }

    /**
     * Records the absolute path only for an existing regular file; null, a directory or a missing
     * file leaves the previous path unchanged.
     */
    public final void setStoredPath(File file) {
        if (file != null && file.isFile()) {
            this.storedPath = file.getAbsolutePath();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order, link then storedPath, must match the reads in the Parcel constructor.
        parcel.writeString(this.link);
        parcel.writeString(this.storedPath);
    }
}
