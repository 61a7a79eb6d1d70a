/*
 * Parcelable value listing supported network names with an optional preferred one, compared,
 * hashed and printed by both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class USBankNetworks implements PaymentModel {
  /**
   * The creator must read the preferred string first and then the string list, the order
   * writeToParcel writes them.
   */
  public static final Parcelable.Creator<USBankNetworks> CREATOR = new SepaDebitCreatorFactory(2);

  public final List supported;

  /**
   * May be null; equals, hashCode and writeToParcel all handle the null case.
   */
  public final String preferred;

  public USBankNetworks(String preferred, ArrayList supported) {
    super();
    Intrinsics.checkNotNullParameter(supported, "supported");
    this.preferred = preferred;
    this.supported = supported;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof USBankNetworks)) {
      return false;
    }
    USBankNetworks that = (USBankNetworks) other;
    if (!Intrinsics.areEqual(this.preferred, that.preferred)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.supported, that.supported)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String string = this.preferred;
    // A null preferred counts as 0, so preferred "x" with an empty list gives 31 * "x".hashCode()
    // + 1, since an empty list hashes to 1.
    return this.supported.hashCode()
        + ((string == null ? 0 : string.hashCode()) * 31);
  }

  @Override
  public final String toString() {
    return "USBankNetworks(preferred=" + this.preferred + ", supported=" + this.supported + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "out");
    dest.writeString(this.preferred);
    dest.writeStringList(this.supported);
  }
}
