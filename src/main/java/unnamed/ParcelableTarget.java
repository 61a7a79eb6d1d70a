/*
 * Immutable, parcelable configuration holding a merchant display name, optional customer and
 * googlePay settings, a button color and label, default billing and shipping details, two
 * payment-method flags, an appearance and billing details collection settings. equals compares
 * every field. hashCode folds the fields in declaration order, and toString lists them in the same
 * order. writeToParcel also writes in declaration order and puts a 0 or 1 presence marker before
 * each nullable nested object, so a reader has to follow exactly this sequence.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableTarget implements Parcelable
{
    public static final Parcelable.Creator<ParcelableTarget> CREATOR = new ParcelCreator8(20);
    public final String merchantDisplayName;
    public final CustomerConfiguration customer;
    public final GooglePayConfiguration googlePay;
    public final ColorStateList primaryButtonColor;
    public final BillingDetails defaultBillingDetails;
    public final FormState shippingDetails;
    public final boolean allowsDelayedPaymentMethods;
    public final boolean allowsPaymentMethodsRequiringShippingAddress;
    public final Appearance appearance;
    public final String primaryButtonLabel;
    public final BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration;

    public ParcelableTarget(String merchantDisplayName, CustomerConfiguration customer, GooglePayConfiguration googlePay, ColorStateList primaryButtonColor, BillingDetails defaultBillingDetails, FormState shippingDetails, boolean allowsDelayedPaymentMethods, boolean allowsPaymentMethodsRequiringShippingAddress, Appearance appearance, String primaryButtonLabel, BillingDetailsCollectionConfiguration billingDetailsCollectionConfiguration)
    {
        // Only these three object fields are required. The others may be null, and equals,
        // hashCode and writeToParcel each handle that case.
        Intrinsics.checkNotNullParameter(merchantDisplayName, "merchantDisplayName");
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        Intrinsics.checkNotNullParameter(billingDetailsCollectionConfiguration, "billingDetailsCollectionConfiguration");
        this.merchantDisplayName = merchantDisplayName;
        this.customer = customer;
        this.googlePay = googlePay;
        this.primaryButtonColor = primaryButtonColor;
        this.defaultBillingDetails = defaultBillingDetails;
        this.shippingDetails = shippingDetails;
        this.allowsDelayedPaymentMethods = allowsDelayedPaymentMethods;
        this.allowsPaymentMethodsRequiringShippingAddress = allowsPaymentMethodsRequiringShippingAddress;
        this.appearance = appearance;
        this.primaryButtonLabel = primaryButtonLabel;
        this.billingDetailsCollectionConfiguration = billingDetailsCollectionConfiguration;
    }

    public final int describeContents()
    {
        return 0;
    }

    public final boolean equals(Object other)
    {
        // Returns at the first field that differs, in declaration order; Intrinsics.areEqual
        // treats two nulls as equal, so two configurations that both lack a customer match on that
        // field.
        if (this == other)
        {
            return true;
        } else if (!(other instanceof ParcelableTarget))
        {
            return false;
        } else
        {
            ParcelableTarget that = (ParcelableTarget) other;
            if (!Intrinsics.areEqual(merchantDisplayName, that.merchantDisplayName))
            {
                return false;
            } else if (!Intrinsics.areEqual(customer, that.customer))
            {
                return false;
            } else if (!Intrinsics.areEqual(googlePay, that.googlePay))
            {
                return false;
            } else if (!Intrinsics.areEqual(primaryButtonColor, that.primaryButtonColor))
            {
                return false;
            } else if (!Intrinsics.areEqual(defaultBillingDetails, that.defaultBillingDetails))
            {
                return false;
            } else if (!Intrinsics.areEqual(shippingDetails, that.shippingDetails))
            {
                return false;
            } else if (allowsDelayedPaymentMethods != that.allowsDelayedPaymentMethods)
            {
                return false;
            } else if (allowsPaymentMethodsRequiringShippingAddress != that.allowsPaymentMethodsRequiringShippingAddress)
            {
                return false;
            } else if (!Intrinsics.areEqual(appearance, that.appearance))
            {
                return false;
            } else if (!Intrinsics.areEqual(primaryButtonLabel, that.primaryButtonLabel))
            {
                return false;
            } else
            {
                return Intrinsics.areEqual(billingDetailsCollectionConfiguration, that.billingDetailsCollectionConfiguration);
            }
        }
    }

    public final int hashCode()
    {
        // Folds the fields with multiplier 31, using 0 for each null field and 1 or 0 for each
        // boolean. For example, a name hash n with all five nullable objects null and both flags
        // false reaches n times 31 to the 8th before appearance is added. Overflow wraps silently.
        int result = merchantDisplayName.hashCode() * 31;
        int labelHash = 0;
        CustomerConfiguration customer = this.customer;
        result = (result + (customer == null ? 0 : customer.hashCode())) * 31;
        GooglePayConfiguration googlePay = this.googlePay;
        result = (result + (googlePay == null ? 0 : googlePay.hashCode())) * 31;
        ColorStateList buttonColor = primaryButtonColor;
        result = (result + (buttonColor == null ? 0 : buttonColor.hashCode())) * 31;
        BillingDetails billingDetails = defaultBillingDetails;
        result = (result + (billingDetails == null ? 0 : billingDetails.hashCode())) * 31;
        FormState shipping = shippingDetails;
        result = (result + (shipping == null ? 0 : shipping.hashCode())) * 31;
        int delayed = allowsDelayedPaymentMethods ? 1 : 0;
        result = (result + (delayed != 0 ? 1 : delayed)) * 31;
        int requiringShipping = allowsPaymentMethodsRequiringShippingAddress ? 1 : 0;
        result = (result + (requiringShipping == 0 ? requiringShipping : 1)) * 31;
        result = (appearance.hashCode() + result) * 31;
        String label = primaryButtonLabel;
        result = (result + (label != null ? label.hashCode() : labelHash)) * 31;
        return billingDetailsCollectionConfiguration.hashCode() + result;
    }

    public final String toString()
    {
        StringBuilder builder = new StringBuilder("Configuration(merchantDisplayName=");
        builder.append(merchantDisplayName);
        builder.append(", customer=");
        builder.append(customer);
        builder.append(", googlePay=");
        builder.append(googlePay);
        builder.append(", primaryButtonColor=");
        builder.append(primaryButtonColor);
        builder.append(", defaultBillingDetails=");
        builder.append(defaultBillingDetails);
        builder.append(", shippingDetails=");
        builder.append(shippingDetails);
        builder.append(", allowsDelayedPaymentMethods=");
        // The helper is given both flags along with the labels that follow each one, in place of
        // separate append calls.
        BuilderUtils.appendBooleanPair(builder, allowsDelayedPaymentMethods, ", allowsPaymentMethodsRequiringShippingAddress=", allowsPaymentMethodsRequiringShippingAddress, ", appearance=");
        builder.append(appearance);
        builder.append(", primaryButtonLabel=");
        builder.append(primaryButtonLabel);
        builder.append(", billingDetailsCollectionConfiguration=");
        builder.append(billingDetailsCollectionConfiguration);
        builder.append(")");
        return builder.toString();
    }

    public final void writeToParcel(Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(merchantDisplayName);
        CustomerConfiguration customer = this.customer;
        // A nullable nested object is preceded by an int marker: 0 when absent, or 1 followed by
        // the object's own parcel data. For example, with no customer but googlePay set, the
        // parcel holds 0, then 1 and the googlePay data.
        if (customer == null)
        {
            parcel.writeInt(0);
        } else
        {
            parcel.writeInt(1);
            customer.writeToParcel(parcel, flags);
        }

        GooglePayConfiguration googlePay = this.googlePay;
        if (googlePay == null)
        {
            parcel.writeInt(0);
        } else
        {
            parcel.writeInt(1);
            googlePay.writeToParcel(parcel, flags);
        }

        // writeParcelable records a null itself, so the color needs no marker of its own.
        parcel.writeParcelable(primaryButtonColor, flags);
        BillingDetails billingDetails = defaultBillingDetails;
        if (billingDetails == null)
        {
            parcel.writeInt(0);
        } else
        {
            parcel.writeInt(1);
            billingDetails.writeToParcel(parcel, flags);
        }

        FormState shipping = shippingDetails;
        if (shipping == null)
        {
            parcel.writeInt(0);
        } else
        {
            parcel.writeInt(1);
            shipping.writeToParcel(parcel, flags);
        }

        // Each boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(allowsDelayedPaymentMethods ? 1 : 0);
        parcel.writeInt(allowsPaymentMethodsRequiringShippingAddress ? 1 : 0);
        // The constructor checks appearance and billingDetailsCollectionConfiguration and both are
        // final, so they are written directly with no marker.
        appearance.writeToParcel(parcel, flags);
        // The label may be null; writeString records null directly.
        parcel.writeString(primaryButtonLabel);
        billingDetailsCollectionConfiguration.writeToParcel(parcel, flags);
    }
}
