/*
 * A parcelable priced item that adds sku, reference ids, name and currency code to PricedItem.
 * writeToParcel appends these after the superclass data, and formatPrice and toString build
 * display text from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProductInfo extends PricedItem {

    public static final Parcelable.Creator<ProductInfo> CREATOR = new ParcelCreator7(10);

    public int sku;
    public int referenceId;
    public String subReferenceId;
    public String name;
    public String currencyCode;

    public ProductInfo(double d) {
        super(d);
    }

    public ProductInfo(Parcel parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Superclass data goes first, followed by sku, name, currencyCode, referenceId and
        // subReferenceId. Any reader must consume them in this same order.
        super.writeToParcel(parcel, i);

        parcel.writeInt(this.sku);
        parcel.writeString(this.name);
        parcel.writeString(this.currencyCode);
        parcel.writeInt(this.referenceId);
        parcel.writeString(this.subReferenceId);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String formatPrice() {
        // For currencyCode "USD" the pattern passed to the inherited formatPrice is "%.2f$/USD". A
        // null code gives "%.2f$/null".
        return formatPrice("%.2f$/" + this.currencyCode);
    }

    @Override
    public final String toString() {
        int i = this.sku;
        int i2 = this.referenceId;
        String str = this.subReferenceId;
        String str2 = this.name;
        // The price text uses the same currency pattern as formatPrice().
        String priceText = formatPrice();
        StringBuilder sb = new StringBuilder("sku: ");
        sb.append(i);
        sb.append(" ReferenceId: ");
        sb.append(i2);
        sb.append(" SubReferenceId: ");

        sb.append(str);
        sb.append(" name: ");
        sb.append(str2);
        sb.append(" price: ");
        sb.append(priceText);

        return sb.toString();
    }
}
