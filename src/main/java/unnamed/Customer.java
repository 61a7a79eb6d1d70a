/*
 * Parcelable immutable record of a customer: id, default source, optional shipping information, a
 * list of sources with paging fields, a url, description, email and a live-mode flag. equals,
 * hashCode and toString follow the data-class pattern over all ten fields. writeToParcel writes
 * them in a fixed order, and the reading side behind CREATOR (a ParcelCreator2 built with 22) must
 * read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Customer implements AuthResult {

    public static final Parcelable.Creator<Customer> CREATOR = new ParcelCreator2(22);
    public final String id;
    public final String defaultSource;
    public final ShippingInformation shippingInformation;
    /**
     * Declared as Object, but it holds the List given to the constructor; writeToParcel casts it
     * back to List and each element to Parcelable.
     */
    public final Object sources;
    public final boolean hasMore;
    public final Integer totalCount;
    public final String url;
    public final String description;
    public final String email;
    public final boolean liveMode;

    public Customer(String id, String defaultSource, ShippingInformation shippingInformation, List sources, boolean hasMore, Integer totalCount, String url, String description, String email, boolean liveMode) {
        this.id = id;
        this.defaultSource = defaultSource;
        this.shippingInformation = shippingInformation;
        this.sources = sources;
        this.hasMore = hasMore;
        this.totalCount = totalCount;
        this.url = url;
        this.description = description;
        this.email = email;
        this.liveMode = liveMode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Customer)) {
            return false;
        }
        Customer customer = (Customer) obj;
        // sources must be non-null, since equals is called on it directly; the other reference
        // fields go through Intrinsics.areEqual, which accepts null on either side.
        return Intrinsics.areEqual(this.id, customer.id) && Intrinsics.areEqual(this.defaultSource, customer.defaultSource) && Intrinsics.areEqual(this.shippingInformation, customer.shippingInformation) && this.sources.equals(customer.sources) && this.hasMore == customer.hasMore && Intrinsics.areEqual(this.totalCount, customer.totalCount) && Intrinsics.areEqual(this.url, customer.url) && Intrinsics.areEqual(this.description, customer.description) && Intrinsics.areEqual(this.email, customer.email) && this.liveMode == customer.liveMode;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Standard 31-multiplier chain in field order, where null strings, shipping info and
        // totalCount add 0 and booleans add 1 or 0. For example, if id is null and defaultSource
        // has hash 5, the running value is (0*31 + 5)*31 = 155 before shipping info is added.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String defaultSource = this.defaultSource;
        int hashCode2 = (hashCode + (defaultSource == null ? 0 : defaultSource.hashCode())) * 31;
        ShippingInformation shippingInformation = this.shippingInformation;
        int hashCode3 = (((hashCode2 + (shippingInformation == null ? 0 : shippingInformation.hashCode())) * 31) + this.sources.hashCode()) * 31;
        int i = this.hasMore ? 1 : 0;
        int i2 = (hashCode3 + i) * 31;
        Integer totalCount = this.totalCount;
        int hashCode4 = (i2 + (totalCount == null ? 0 : totalCount.hashCode())) * 31;
        String url = this.url;
        int hashCode5 = (hashCode4 + (url == null ? 0 : url.hashCode())) * 31;
        String description = this.description;
        int hashCode6 = (hashCode5 + (description == null ? 0 : description.hashCode())) * 31;
        String email = this.email;
        int hashCode7 = (hashCode6 + (email != null ? email.hashCode() : 0)) * 31;
        int i3 = this.liveMode ? 1 : 0;
        return hashCode7 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Customer(id=", this.id, ", defaultSource=", this.defaultSource, ", shippingInformation=");
        sb.append(this.shippingInformation);
        sb.append(", sources=");
        sb.append(this.sources);
        sb.append(", hasMore=");
        sb.append(this.hasMore);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", url=");
        StringUtils.appendFields(sb, this.url, ", description=", this.description, ", email=");
        // The closing parenthesis matches the one opened by the "Customer(id=" prefix.
        return sb.append(this.email).append(", liveMode=").append(this.liveMode).append(")").toString();
    }

    /**
     * Nullable Strings rely on Parcel.writeString, which accepts null. Nullable objects get a 0 or
     * 1 presence int first, so the reader can tell null from a value.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.defaultSource);
        ShippingInformation shippingInformation = this.shippingInformation;
        if (shippingInformation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingInformation.writeToParcel(parcel, i);
        }
        Object obj = this.sources;
        // The list is written as its size followed by each element through writeParcelable, which
        // also records each element's class. For example, two sources give the int 2 and then two
        // parcelable records.
        parcel.writeInt(((List) obj).size());
        Iterator it = ((List) obj).iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), i);
        }
        // Booleans are written as ints: 1 for true, 0 for false.
        parcel.writeInt(this.hasMore ? 1 : 0);
        Integer totalCount = this.totalCount;
        if (totalCount == null) {
            parcel.writeInt(0);
        } else {
            // The helper receives the presence flag 1 and the Integer, while the null branch above
            // writes only the 0 flag.
            StringUtils.writeNonNullInt(parcel, 1, totalCount);
        }
        parcel.writeString(this.url);
        parcel.writeString(this.description);
        parcel.writeString(this.email);
        parcel.writeInt(this.liveMode ? 1 : 0);
    }
}
