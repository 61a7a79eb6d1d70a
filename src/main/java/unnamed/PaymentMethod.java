/*
 * Immutable, parcelable value class for a payment method with 18 fields. These are an id, an
 * optional creation time, a live-mode flag, a code, a type, billing details, a customer id, and
 * one nullable details object per payment kind. equals, hashCode and toString all cover every
 * field in declaration order. writeToParcel writes the fields in that same order. Each nullable
 * non-String field is preceded by a 0/1 presence int, so anything reading the parcel back must
 * follow the identical sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethod implements PaymentModel {
   /**
    * Android looks up this static field by name to recreate instances from a Parcel. Any change to
    * the field order in writeToParcel must be matched in what this creator reads.
    */
   public static final Parcelable.Creator<PaymentMethod> CREATOR = new PaymentMethodCreator(22);
   public final String id;
   /**
    * created is a boxed Long so that it can be absent. writeToParcel records its absence as a 0
    * flag with no value following.
    */
   public final Long created;
   public final boolean liveMode;
   public final String code;
   /**
    * equals compares type with == rather than areEqual, so two instances match only if they hold
    * the same type reference or both hold null.
    */
   public final DutyEnum type;
   public final BillingDetails billingDetails;
   public final String customerId;
   /**
    * Each of the details fields from here on may be null. Each is compared with null-tolerant
    * areEqual, hashed as 0 when null, and parcelled behind a presence flag.
    */
   public final CardDetails2 card;
   public final CardPresentDetails cardPresent;
   public final FpxBankDetails fpx;
   public final IdealDetails ideal;
   public final SepaDebit2 sepaDebit;
   public final AuBecsDebitAccount auBecsDebit;
   public final BacsDebitDetails bacsDebit;
   public final SofortDetails sofort;
   public final UpiDetails upi;
   public final NetbankingOption netbanking;
   public final UsBankAccountDetails usBankAccount;

   public PaymentMethod(String id, Long created, boolean liveMode, String code, DutyEnum type, BillingDetails billingDetails, String customerId, CardDetails2 card, CardPresentDetails cardPresent, FpxBankDetails fpx, IdealDetails ideal, SepaDebit2 sepaDebit, AuBecsDebitAccount auBecsDebit, BacsDebitDetails bacsDebit, SofortDetails sofort, UpiDetails upi, NetbankingOption netbanking, UsBankAccountDetails usBankAccount) {
      this.id = id;
      this.created = created;
      this.liveMode = liveMode;
      this.code = code;
      this.type = type;
      this.billingDetails = billingDetails;
      this.customerId = customerId;
      this.card = card;
      this.cardPresent = cardPresent;
      this.fpx = fpx;
      this.ideal = ideal;
      this.sepaDebit = sepaDebit;
      this.auBecsDebit = auBecsDebit;
      this.bacsDebit = bacsDebit;
      this.sofort = sofort;
      this.upi = upi;
      this.netbanking = netbanking;
      this.usBankAccount = usBankAccount;
   }

   /**
    * Returns 0, so no special contents such as file descriptors are flagged.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      // Checks each of the 18 fields in declaration order and returns false at the first mismatch.
      // areEqual treats two nulls as equal. liveMode and type are compared with ==.
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethod)) {
         return false;
      } else {
         PaymentMethod that = (PaymentMethod)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.created, that.created)) {
            return false;
         } else if (this.liveMode != that.liveMode) {
            return false;
         } else if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.billingDetails, that.billingDetails)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customerId, that.customerId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.card, that.card)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cardPresent, that.cardPresent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fpx, that.fpx)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ideal, that.ideal)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sepaDebit, that.sepaDebit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.auBecsDebit, that.auBecsDebit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.bacsDebit, that.bacsDebit)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sofort, that.sofort)) {
            return false;
         } else if (!Intrinsics.areEqual(this.upi, that.upi)) {
            return false;
         } else if (!Intrinsics.areEqual(this.netbanking, that.netbanking)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.usBankAccount, that.usBankAccount);
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 fold over the same fields equals checks, with a null field
      // counting as 0 and liveMode as 1 or 0. Overflow simply wraps. For example, if only id is
      // set (hash h) and every other field is null or false, the result is h times 31 to the 17th
      // power. That is because 17 multiplications follow id and the last field is added without
      // one.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.created == null ? 0 : this.created.hashCode())) * 31;
      result = (result + (this.liveMode ? 1 : 0)) * 31;
      result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
      result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
      result = (result + (this.billingDetails == null ? 0 : this.billingDetails.hashCode())) * 31;
      result = (result + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31;
      result = (result + (this.card == null ? 0 : this.card.hashCode())) * 31;
      result = (result + (this.cardPresent == null ? 0 : this.cardPresent.hashCode())) * 31;
      result = (result + (this.fpx == null ? 0 : this.fpx.hashCode())) * 31;
      result = (result + (this.ideal == null ? 0 : this.ideal.hashCode())) * 31;
      result = (result + (this.sepaDebit == null ? 0 : this.sepaDebit.hashCode())) * 31;
      result = (result + (this.auBecsDebit == null ? 0 : this.auBecsDebit.hashCode())) * 31;
      result = (result + (this.bacsDebit == null ? 0 : this.bacsDebit.hashCode())) * 31;
      result = (result + (this.sofort == null ? 0 : this.sofort.hashCode())) * 31;
      result = (result + (this.upi == null ? 0 : this.upi.hashCode())) * 31;
      result = (result + (this.netbanking == null ? 0 : this.netbanking.hashCode())) * 31;
      return result + (this.usBankAccount == null ? 0 : this.usBankAccount.hashCode());
   }

   @Override
   public String toString() {
      return "PaymentMethod(id=" + this.id + ", created=" + this.created + ", liveMode=" + this.liveMode + ", code=" + this.code + ", type=" + this.type + ", billingDetails=" + this.billingDetails + ", customerId=" + this.customerId + ", card=" + this.card + ", cardPresent=" + this.cardPresent + ", fpx=" + this.fpx + ", ideal=" + this.ideal + ", sepaDebit=" + this.sepaDebit + ", auBecsDebit=" + this.auBecsDebit + ", bacsDebit=" + this.bacsDebit + ", sofort=" + this.sofort + ", upi=" + this.upi + ", netbanking=" + this.netbanking + ", usBankAccount=" + this.usBankAccount + ")";
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      // Throws before anything is written if out is null, so a failed call leaves no partial data
      // in the parcel.
      Intrinsics.checkNotNullParameter(out, "out");
      // Strings are written directly with no presence flag, because writeString accepts null. This
      // applies to id, code and customerId.
      out.writeString(this.id);
      // created uses the flag pattern: 0 alone when absent, or 1 followed by the long value. The
      // value is unboxed only after the null check.
      if (this.created == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         out.writeLong(this.created);
      }

      // liveMode has no null state, so it is written as a plain int, 1 or 0, with no presence
      // flag.
      out.writeInt(this.liveMode ? 1 : 0);
      out.writeString(this.code);
      // From here each object field follows the same rule: 0 when null, or 1 followed by the
      // object's own parcel data. For example, a method with only id and liveMode set writes id, 0
      // for created, the liveMode int, code, and then a 0 for every remaining object field.
      if (this.type == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.type.writeToParcel(out, flags);
      }

      if (this.billingDetails == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.billingDetails.writeToParcel(out, flags);
      }

      // customerId sits between billingDetails and card in the stream. Reordering it would shift
      // every later field for the reader.
      out.writeString(this.customerId);
      if (this.card == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.card.writeToParcel(out, flags);
      }

      if (this.cardPresent == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.cardPresent.writeToParcel(out, flags);
      }

      if (this.fpx == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.fpx.writeToParcel(out, flags);
      }

      if (this.ideal == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.ideal.writeToParcel(out, flags);
      }

      if (this.sepaDebit == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.sepaDebit.writeToParcel(out, flags);
      }

      if (this.auBecsDebit == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.auBecsDebit.writeToParcel(out, flags);
      }

      if (this.bacsDebit == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.bacsDebit.writeToParcel(out, flags);
      }

      if (this.sofort == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.sofort.writeToParcel(out, flags);
      }

      if (this.upi == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.upi.writeToParcel(out, flags);
      }

      if (this.netbanking == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.netbanking.writeToParcel(out, flags);
      }

      if (this.usBankAccount == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         this.usBankAccount.writeToParcel(out, flags);
      }

   }
}
