/*
 * Immutable Parcelable bundle of three nullable URL strings (medium, high, extra-high) with
 * field-by-field equality, a matching hash and a readable toString. Parcelling writes the three
 * strings in a fixed order that the CREATOR has to read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrls implements Parcelable {
    /**
     * Must read three strings in the order writeToParcel writes them: medium, high, then
     * extra-high.
     */
    public static final Parcelable.Creator<ImageUrls> CREATOR = new ParcelFactory(8);
    public final String mediumUrl;
    public final String highUrl;
    public final String extraHighUrl;

    public ImageUrls(String str, String str2, String str3) {
        this.mediumUrl = str;
        this.highUrl = str2;
        this.extraHighUrl = str3;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ImageUrls) {
                ImageUrls imageUrlsObj = (ImageUrls) obj;
                // areEqual is null-safe, so two null URLs in the same position count as equal.
                if (Intrinsics.areEqual(this.mediumUrl, imageUrlsObj.mediumUrl) && Intrinsics.areEqual(this.highUrl, imageUrlsObj.highUrl) && Intrinsics.areEqual(this.extraHighUrl, imageUrlsObj.extraHighUrl))
                    return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode;
        String str = this.mediumUrl;
        if (str == null)
            hashCode = 0;
        else
            hashCode = str.hashCode();
        // Null fields add 0. For example, medium "a" (hash 97) with the other two null gives
        // (97*31+0)*31+0 = 93217.
        int n = hashCode * 31;
        String str2 = this.highUrl;
        if (str2 == null)
            hashCode = 0;
        else
            hashCode = str2.hashCode();
        n = (n + hashCode) * 31;
        String str3 = this.extraHighUrl;
        if (str3 == null)
            hashCode = 0;
        else
            hashCode = str3.hashCode();
        return n + hashCode;
    }

    public final String toString() {
        // StringBuilder.append prints a null field as "null".
        StringBuilder q = new StringBuilder("Image(mediumUrl=").append(this.mediumUrl).append(", highUrl=").append(this.highUrl).append(", extraHighUrl=");
        return StringBuilders.appendWithSuffix(q, this.extraHighUrl, ')');
    }

    public final void writeToParcel(Parcel parcel, int n) {
        // The write order here defines the parcel layout.
        parcel.writeString(this.mediumUrl);
        parcel.writeString(this.highUrl);
        parcel.writeString(this.extraHighUrl);
    }
}
