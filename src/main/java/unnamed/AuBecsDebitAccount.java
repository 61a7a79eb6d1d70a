/*
 * Holds three nullable strings (a BSB number, a fingerprint and the last four digits) as a
 * Parcelable payment detail. Equality, hashing and the text form all cover exactly these three
 * fields. writeToParcel writes them in a fixed order, so a reader has to read three strings back
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class AuBecsDebitAccount extends PaymentTypeData {
  @Override
  public int describeContents() {
    return 0;
  }

  public final String bsbNumber;
  public final String fingerprint;
  public final String last4;

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AuBecsDebitAccount)) {
      return false;
    }
    AuBecsDebitAccount auBecsDebitAccount = (AuBecsDebitAccount) obj;
    // Intrinsics.areEqual treats two nulls as equal, so accounts whose fields are all null compare
    // equal.
    if (!Intrinsics.areEqual(this.bsbNumber, auBecsDebitAccount.bsbNumber)
        || !Intrinsics.areEqual(this.fingerprint, auBecsDebitAccount.fingerprint)
        || !Intrinsics.areEqual(this.last4, auBecsDebitAccount.last4)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.bsbNumber;
    int i = 0;
    // Null fields count as 0 in the 31-multiplier combination. With all three fields null the hash
    // is (0*31 + 0)*31 + 0 = 0, which is consistent with equals.
    int hashCode = (str == null ? 0 : str.hashCode()) * 31;
    String str2 = this.fingerprint;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.last4;
    if (str3 != null) {
      i = str3.hashCode();
    }
    return hashCode2 + i;
  }

  @Override
  public String toString() {
    StringBuilder t = StringBuilders.startWith("AuBecsDebit(bsbNumber=", this.bsbNumber, ", fingerprint=", this.fingerprint, ", last4=");
    return EldModelUtils.appendBoth(t, this.last4, ")");
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // A null parcel throws at once, naming the parameter "out".
    Intrinsics.checkNotNullParameter(parcel, "out");
    // The write order is bsbNumber, fingerprint, last4. Null strings are written as null entries.
    parcel.writeString(this.bsbNumber);
    parcel.writeString(this.fingerprint);
    parcel.writeString(this.last4);
  }

  public static final Parcelable.Creator<AuBecsDebitAccount> CREATOR = new ParcelCreator(14);

  public AuBecsDebitAccount(String str, String str2, String str3) {
    this.bsbNumber = str;
    this.fingerprint = str2;
    this.last4 = str3;
  }
}
