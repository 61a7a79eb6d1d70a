/*
 * Parcelable intent type for a setup intent, holding a required client secret and an optional
 * locale. It always reports the type "setup_intent" and one expand path. Equality and hashing use
 * both fields, with a null locale counting as hash 0. Parceling writes the two strings in a fixed
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SetupIntentType implements IntentType {
  public static final Parcelable.Creator<SetupIntentType> CREATOR = new IntentParcelCreator(20);
  public final String clientSecret;
  public final String locale;

  /**
   * The client secret must be non-null, while the locale may be null.
   */
  public SetupIntentType(String clientSecret, String str) {
    Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
    this.clientSecret = clientSecret;
    this.locale = str;
  }

  @Override
  public final List getExpandPaths$payments_core_release() {
    // Returns the same single expand path on every call.
    return CollectionsKt.listOf("payment_method_preference.setup_intent.payment_method");
  }

  @Override
  public final String getClientSecret$payments_core_release() {
    return this.clientSecret;
  }

  @Override
  public final String getLocale() {
    return this.locale;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof SetupIntentType)) {
      return false;
    } else {
      SetupIntentType other = (SetupIntentType) o;
      if (!Intrinsics.areEqual(this.clientSecret, other.clientSecret)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.locale, other.locale);
      }
    }
  }

  @Override
  public final String getType() {
    return "setup_intent";
  }

  @Override
  public final int hashCode() {
    // Example: a null locale gives clientSecret.hashCode() * 31 + 0.
    int secretHash = this.clientSecret.hashCode();
    String localeValue = this.locale;
    int localeHash = localeValue == null ? 0 : localeValue.hashCode();
    return secretHash * 31 + localeHash;
  }

  @Override
  public final String toString() {
    return HashUtils.concat("SetupIntentType(clientSecret=", this.clientSecret, ", locale=", this.locale, ")");
  }

  @Override
  public final void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The client secret is written before the locale, and anything reading this parcel must read
    // the two strings in that order.
    out.writeString(this.clientSecret);
    out.writeString(this.locale);
  }
}
