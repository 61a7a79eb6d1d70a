/*
 * Holds the arguments for confirming a setup intent and writes them to an Android Parcel. The
 * arguments are a required client secret, an optional payment method id or creation params, a
 * return URL, a Stripe SDK flag, and a mandate id and mandate data. The Labeled methods use
 * returnUrl as the label, which is why it is the only field that can change after construction.
 * copy() clones every field but forces useStripeSdk to true. equals, hashCode and writeToParcel
 * each cover the same seven values in constructor order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSetupIntentParams implements Labeled {
   /**
    * Android reads this static field to rebuild instances from a Parcel, so whatever it reads has
    * to come in the same order that writeToParcel writes.
    */
   public static final Parcelable.Creator<ConfirmSetupIntentParams> CREATOR = new ParcelFactory(29);
   public final String clientSecret;
   public final String paymentMethodId;
   public final SessionIdentity paymentMethodCreateParams;
   public final ExtraParams mandateData;
   public final boolean useStripeSdk;
   public final String mandateId;
   /**
    * Not final, because setLabel rewrites it. It feeds equals and hashCode, so changing it on an
    * instance already stored in a hash-based collection changes that instance's hash.
    */
   public String returnUrl;

   public ConfirmSetupIntentParams(String clientSecret, String paymentMethodId, SessionIdentity paymentMethodCreateParams, String returnUrl, boolean useStripeSdk, String mandateId, ExtraParams mandateData) {
      // Only clientSecret is rejected when null; every other argument may be null.
      Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
      this.clientSecret = clientSecret;
      this.paymentMethodId = paymentMethodId;
      this.paymentMethodCreateParams = paymentMethodCreateParams;
      this.returnUrl = returnUrl;
      this.useStripeSdk = useStripeSdk;
      this.mandateId = mandateId;
      this.mandateData = mandateData;
   }

   // Bits 2 and 4 of defaults replace paymentMethodId and paymentMethodCreateParams with null.
   public ConfirmSetupIntentParams(String clientSecret, String paymentMethodId, SessionIdentity paymentMethodCreateParams, ExtraParams mandateData, int defaults) {
      // The other three values get fixed defaults: returnUrl null, useStripeSdk false and
      // mandateId null. For example, defaults 6 sets both bits, leaving only the secret and the
      // mandate data.
      this(
         clientSecret,
         (defaults & 2) != 0 ? null : paymentMethodId,
         (defaults & 4) != 0 ? null : paymentMethodCreateParams,
         (String)null,
         false,
         (String)null,
         mandateData
      );
   }

   @Override
   public int describeContents() {
      // 0 means the parcel carries no special objects such as file descriptors.
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConfirmSetupIntentParams)) {
         return false;
      } else {
         ConfirmSetupIntentParams params = (ConfirmSetupIntentParams)other;
         if (!Intrinsics.areEqual(this.clientSecret, params.clientSecret)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentMethodId, params.paymentMethodId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentMethodCreateParams, params.paymentMethodCreateParams)) {
            return false;
         } else if (!Intrinsics.areEqual(this.returnUrl, params.returnUrl)) {
            return false;
         } else if (this.useStripeSdk != params.useStripeSdk) {
            return false;
         } else if (!Intrinsics.areEqual(this.mandateId, params.mandateId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mandateData, params.mandateData);
         }
      }
   }

   @Override
   public void setLabel(String label) {
      this.returnUrl = label;
   }

   @Override
   public Labeled copy() {
      // The copy is a separate instance, so a later setLabel on one does not change the other.
      // useStripeSdk is always true in the copy, whatever this instance holds.
      String returnUrl = this.returnUrl;
      return new ConfirmSetupIntentParams(this.clientSecret, this.paymentMethodId, this.paymentMethodCreateParams, returnUrl, true, this.mandateId, this.mandateData);
   }

   @Override
   public int hashCode() {
      // Each step adds a field's hash and multiplies by 31. A null field adds 0 and useStripeSdk
      // adds 1 or 0, so every value the constructor takes moves the result.
      int result = this.clientSecret.hashCode() * 31;
      String paymentMethodId = this.paymentMethodId;
      result = (result + (paymentMethodId == null ? 0 : paymentMethodId.hashCode())) * 31;
      SessionIdentity createParams = this.paymentMethodCreateParams;
      result = (result + (createParams == null ? 0 : createParams.hashCode())) * 31;
      String returnUrl = this.returnUrl;
      result = (result + (returnUrl == null ? 0 : returnUrl.hashCode())) * 31;
      result = (result + (this.useStripeSdk ? 1 : 0)) * 31;
      String mandateId = this.mandateId;
      result = (result + (mandateId == null ? 0 : mandateId.hashCode())) * 31;
      ExtraParams mandateData = this.mandateData;
      // mandateData adds only the hash of its clientSecret field, not a hash of the whole object.
      return result + (mandateData != null ? mandateData.clientSecret.hashCode() : 0);
   }

   @Override
   public String toString() {
      String clientSecret = this.clientSecret;
      String paymentMethodId = this.paymentMethodId;
      SessionIdentity createParams = this.paymentMethodCreateParams;
      String returnUrl = this.returnUrl;
      boolean useStripeSdk = this.useStripeSdk;
      String mandateId = this.mandateId;
      ExtraParams mandateData = this.mandateData;
      return "ConfirmSetupIntentParams(clientSecret="
         + clientSecret
         + ", paymentMethodId="
         + paymentMethodId
         + ", paymentMethodCreateParams="
         + createParams
         + ", returnUrl="
         + returnUrl
         + ", useStripeSdk="
         + useStripeSdk
         + ", mandateId="
         + mandateId
         + ", mandateData="
         + mandateData
         + ")";
   }

   @Override
   public String getLabel() {
      return this.returnUrl;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeString(this.clientSecret);
      out.writeString(this.paymentMethodId);
      SessionIdentity createParams = this.paymentMethodCreateParams;
      // A nullable parcelable is preceded by an int flag: 0 means absent, and 1 means its own
      // payload follows. Strings are written directly, because writeString accepts null.
      if (createParams == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         createParams.writeToParcel(out, flags);
      }

      out.writeString(this.returnUrl);
      // The boolean goes out as an int, 1 or 0.
      out.writeInt(this.useStripeSdk ? 1 : 0);
      out.writeString(this.mandateId);
      ExtraParams mandateData = this.mandateData;
      if (mandateData == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         mandateData.writeToParcel(out, flags);
      }
   }
}
