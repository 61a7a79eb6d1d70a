/*
 * Parcelable value object that carries the inputs of a payment method form. It is compared by
 * value over all twelve fields, and its hashCode folds those same fields so equal objects hash
 * alike. writeToParcel lays the fields out in a fixed sequence with presence flags and counts, and
 * CREATOR must read them back in exactly that sequence.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FormArguments implements Parcelable {
   /**
    * Parcel data is read sequentially, so this creator must consume fields in the same order and
    * format that writeToParcel produces them.
    */
   public static final android.os.Parcelable.Creator<FormArguments> CREATOR = new IndexedParcelCreator(29);
   public final String paymentMethodCode;
   public final boolean showCheckbox;
   public final boolean showCheckboxControlledFields;
   public final boolean isEligibleForCardBrandChoice;
   public final String merchantName;
   public final PaymentAmount amount;
   public final BillingCollectionConfig billingDetailsCollectionConfiguration;
   public final BillingInfo billingDetails;
   public final FormState shippingDetails;
   public final SessionIdentity initialPaymentMethodCreateParams;
   public final List requiredFields;
   public final boolean requiresMandate;

   /**
    * The parameter order differs from the field order: the collection config comes after the
    * create params, and requiresMandate comes before requiredFields. Only the code, merchant name,
    * collection config and required fields are null-checked; amount, billing, shipping and create
    * params may be null.
    */
   public FormArguments(String paymentMethodCode, boolean showCheckbox, boolean showCheckboxControlledFields, boolean isEligibleForCardBrandChoice, String merchantName, PaymentAmount amount, BillingInfo billingDetails, FormState shippingDetails, SessionIdentity initialPaymentMethodCreateParams, BillingCollectionConfig billingDetailsCollectionConfiguration, boolean requiresMandate, List requiredFields) {
      Intrinsics.checkNotNullParameter(paymentMethodCode, "paymentMethodCode");
      Intrinsics.checkNotNullParameter(merchantName, "merchantName");
      Intrinsics.checkNotNullParameter(billingDetailsCollectionConfiguration, "billingDetailsCollectionConfiguration");
      Intrinsics.checkNotNullParameter(requiredFields, "requiredFields");
      this.paymentMethodCode = paymentMethodCode;
      this.showCheckbox = showCheckbox;
      this.showCheckboxControlledFields = showCheckboxControlledFields;
      this.isEligibleForCardBrandChoice = isEligibleForCardBrandChoice;
      this.merchantName = merchantName;
      this.amount = amount;
      this.billingDetails = billingDetails;
      this.shippingDetails = shippingDetails;
      this.initialPaymentMethodCreateParams = initialPaymentMethodCreateParams;
      this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
      this.requiresMandate = requiresMandate;
      this.requiredFields = requiredFields;
   }

   @Override
   public final int describeContents() {
      // Returns 0 because no field is flagged as holding a file descriptor.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FormArguments)) {
         return false;
      } else {
         FormArguments that = (FormArguments)other;
         // Intrinsics.areEqual is null-safe, so two null nullable fields count as equal. The first
         // differing field ends the check.
         if(!Intrinsics.areEqual(this.paymentMethodCode, that.paymentMethodCode)) {
            return false;
         } else if(this.showCheckbox != that.showCheckbox) {
            return false;
         } else if(this.showCheckboxControlledFields != that.showCheckboxControlledFields) {
            return false;
         } else if(this.isEligibleForCardBrandChoice != that.isEligibleForCardBrandChoice) {
            return false;
         } else if(!Intrinsics.areEqual(this.merchantName, that.merchantName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.amount, that.amount)) {
            return false;
         } else if(!Intrinsics.areEqual(this.billingDetails, that.billingDetails)) {
            return false;
         } else if(!Intrinsics.areEqual(this.shippingDetails, that.shippingDetails)) {
            return false;
         } else if(!Intrinsics.areEqual(this.initialPaymentMethodCreateParams, that.initialPaymentMethodCreateParams)) {
            return false;
         } else if(!Intrinsics.areEqual(this.billingDetailsCollectionConfiguration, that.billingDetailsCollectionConfiguration)) {
            return false;
         } else if(this.requiresMandate != that.requiresMandate) {
            return false;
         } else {
            return Intrinsics.areEqual(this.requiredFields, that.requiredFields);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field and multiplies by 31. A boolean adds 1 or 0, because each ternary
      // gives back the bit itself. Example: a code hash of 7 gives 217; with showCheckbox true
      // this becomes (217+1)*31 = 6758, and with the controlled flag false it becomes 6758*31 =
      // 209498.
      int result = this.paymentMethodCode.hashCode() * 31;
      int showCheckboxBit = this.showCheckbox ? 1 : 0;
      result = (result + (showCheckboxBit != 0 ? 1 : showCheckboxBit)) * 31;
      int controlledBit = this.showCheckboxControlledFields ? 1 : 0;
      result = (result + (controlledBit != 0 ? 1 : controlledBit)) * 31;
      int eligibleBit = this.isEligibleForCardBrandChoice ? 1 : 0;
      result = HashUtils.combine((result + (eligibleBit != 0 ? 1 : eligibleBit)) * 31, 31, this.merchantName);
      PaymentAmount amount = this.amount;
      // Null nullable fields add 0, which keeps the hash in line with equals treating two nulls as
      // equal.
      result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
      BillingInfo billing = this.billingDetails;
      result = (result + (billing == null ? 0 : billing.hashCode())) * 31;
      FormState shipping = this.shippingDetails;
      result = (result + (shipping == null ? 0 : shipping.hashCode())) * 31;
      SessionIdentity createParams = this.initialPaymentMethodCreateParams;
      result = (result + (createParams != null ? createParams.hashCode() : 0)) * 31;
      result = (this.billingDetailsCollectionConfiguration.hashCode() + result) * 31;
      int mandateBit = this.requiresMandate ? 1 : 0;
      result = (result + (mandateBit == 0 ? mandateBit : 1)) * 31;
      // The list's hashCode depends on its elements in order, so the same fields in a different
      // order hash differently, just as equals treats them as different.
      return this.requiredFields.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FormArguments(paymentMethodCode=");
      builder.append(this.paymentMethodCode);
      builder.append(", showCheckbox=");
      builder.append(this.showCheckbox);
      builder.append(", showCheckboxControlledFields=");
      StringBuilders.appendBooleans(builder, this.showCheckboxControlledFields, ", isEligibleForCardBrandChoice=", this.isEligibleForCardBrandChoice, ", merchantName=");
      builder.append(this.merchantName);
      builder.append(", amount=");
      builder.append(this.amount);
      builder.append(", billingDetails=");
      builder.append(this.billingDetails);
      builder.append(", shippingDetails=");
      builder.append(this.shippingDetails);
      builder.append(", initialPaymentMethodCreateParams=");
      builder.append(this.initialPaymentMethodCreateParams);
      builder.append(", billingDetailsCollectionConfiguration=");
      builder.append(this.billingDetailsCollectionConfiguration);
      builder.append(", requiresMandate=");
      builder.append(this.requiresMandate);
      builder.append(", requiredFields=");
      builder.append(this.requiredFields);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The layout is the code, three boolean ints, the merchant name, the amount, billing,
      // shipping, the create params, the config, the mandate int, then the fields list.
      out.writeString(this.paymentMethodCode);
      // Each boolean is stored as the int 1 or 0.
      out.writeInt(this.showCheckbox ? 1 : 0);
      out.writeInt(this.showCheckboxControlledFields ? 1 : 0);
      out.writeInt(this.isEligibleForCardBrandChoice ? 1 : 0);
      out.writeString(this.merchantName);
      // writeParcelable also accepts null and writes a marker in its place, so amount and create
      // params need no flag of their own.
      out.writeParcelable(this.amount, flags);
      BillingInfo billing = this.billingDetails;
      // Billing and shipping are written inline after a 1/0 presence int, so a reader must check
      // that int before it reads their fields.
      if(billing == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         billing.writeToParcel(out, flags);
      }

      FormState shipping = this.shippingDetails;
      if(shipping == null) {
         out.writeInt(0);
      } else {
         out.writeInt(1);
         shipping.writeToParcel(out, flags);
      }

      out.writeParcelable(this.initialPaymentMethodCreateParams, flags);
      // Written inline with no presence flag, since the constructor rejects null here.
      this.billingDetailsCollectionConfiguration.writeToParcel(out, flags);
      out.writeInt(this.requiresMandate ? 1 : 0);
      List fields = this.requiredFields;
      // The size goes first so the reader knows how many entries follow. Each element must be
      // Parcelable or the cast throws ClassCastException.
      out.writeInt(fields.size());
      Iterator iterator = fields.iterator();

      while(iterator.hasNext()) {
         out.writeParcelable((Parcelable)iterator.next(), flags);
      }

   }
}
