/*
 * Holds a long value with a currency code, travels between Android components as a Parcelable, and
 * formats itself into a localized pay-button label; equality and hashing use both fields.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class Amount implements Parcelable {
   public final long value;
   public final String currencyCode;
   public static final Creator<Amount> CREATOR = (Creator)(new CreatorFactory(22));

   public Amount(String currencyCode, long value) {
      super();
      this.value = value;
      this.currencyCode = currencyCode;
   }

   /**
    * Formats the value with the device's default locale and substitutes it into the pay-button
    * string resource.
    */
   public final String c(Resources resources) {
      Locale locale = Locale.getDefault();
      String text = resources.getString(com.jalvomex.eld.R.string.stripe_pay_button_amount, CurrencyFormatter.format(this.value, this.currencyCode, locale));
      return text;
   }

   public int describeContents() {
      return 0;
   }

   /**
    * Writes value then currencyCode; CREATOR has to read them back in that same order.
    */
   public void writeToParcel(Parcel out, int flags) {
      out.writeLong(this.value);
      out.writeString(this.currencyCode);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Amount)) {
         return false;
      } else {
         Amount amount = (Amount)other;
         if (this.value != amount.value) {
            return false;
         } else {
            return Intrinsics.areEqual(this.currencyCode, amount.currencyCode);
         }
      }
   }

   public int hashCode() {
      // Consistent with equals because it mixes both fields; for value 0 the result is just the
      // currency code's hash.
      return this.currencyCode.hashCode() + Long.hashCode(this.value) * 31;
   }

   public String toString() {
      return "Amount(value=" + this.value + ", currencyCode=" + this.currencyCode + ")";
   }
}
