package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

/**
 * A store item with a price (a subscription or a device): the price is the first value of its
 * parcel, and the subclasses write their own fields after it.
 */
public abstract class PricedItem implements Parcelable {
    public final double price;

    public PricedItem(double price) {
        this.price = price;
    }

    public PricedItem(Parcel parcel) {
        this.price = parcel.readDouble();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.price);
    }

    /** The price through a format with one number in it, for example "%.2f $" gives "12.50 $". */
    public final String formatPrice(String format) {
        return String.format(Locale.getDefault(), format, this.price);
    }
}
