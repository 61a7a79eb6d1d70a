package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentArgs implements Parcelable {
    public static final Parcelable.Creator<PaymentArgs> CREATOR = new SepaDebitCreatorFactory(22);
    public final String initialPaymentMethodId;
    public final int paymentMethodsFooterLayoutId;
    public final int addPaymentMethodFooterLayoutId;
    public final boolean isPaymentSessionActive;
    public final ArrayList paymentMethodTypes;
    public final PaymentConfiguration paymentConfiguration;
    public final Integer windowFlags;
    public final int billingAddressFields;
    public final boolean shouldShowGooglePay;
    public final boolean useGooglePay;
    public final boolean canDeletePaymentMethods;

    public PaymentArgs(
            String initialPaymentMethodId, int paymentMethodsFooterLayoutId,
            int addPaymentMethodFooterLayoutId, boolean isPaymentSessionActive,
            ArrayList paymentMethodTypes, PaymentConfiguration paymentConfiguration,
            Integer windowFlags, int billingAddressFields, boolean shouldShowGooglePay,
            boolean useGooglePay, boolean canDeletePaymentMethods
    ) {
        EldModelUtils.checkEnumValueNotNull(billingAddressFields, "billingAddressFields");
        this.initialPaymentMethodId = initialPaymentMethodId;
        this.paymentMethodsFooterLayoutId = paymentMethodsFooterLayoutId;
        this.addPaymentMethodFooterLayoutId = addPaymentMethodFooterLayoutId;
        this.isPaymentSessionActive = isPaymentSessionActive;
        this.paymentMethodTypes = paymentMethodTypes;
        this.paymentConfiguration = paymentConfiguration;
        this.windowFlags = windowFlags;
        this.billingAddressFields = billingAddressFields;
        this.shouldShowGooglePay = shouldShowGooglePay;
        this.useGooglePay = useGooglePay;
        this.canDeletePaymentMethods = canDeletePaymentMethods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(initialPaymentMethodId);
        dest.writeInt(paymentMethodsFooterLayoutId);
        dest.writeInt(addPaymentMethodFooterLayoutId);
        dest.writeInt(isPaymentSessionActive ? '\u0001' : '\u0000');
        Iterator values = this.paymentMethodTypes.iterator();
        dest.writeInt(this.paymentMethodTypes.size());

        while (values.hasNext()) {
            DutyEnum key = (DutyEnum) values.next();
            key.writeToParcel(dest, flags);
        }

        if (this.paymentConfiguration == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            paymentConfiguration.writeToParcel(dest, flags);
        }

        if (this.windowFlags == null) {
            dest.writeInt(0);
        } else {
            ModelHelpers.writeFlaggedInt(dest, 1, this.windowFlags);
        }

        dest.writeString(StringUtils2.billingAddressFieldsValue(billingAddressFields));
        dest.writeInt(shouldShowGooglePay ? '\u0001' : '\u0000');
        dest.writeInt(useGooglePay ? '\u0001' : '\u0000');
        dest.writeInt(canDeletePaymentMethods ? '\u0001' : '\u0000');
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Args(initialPaymentMethodId="))
                .append(initialPaymentMethodId)
                .append(", paymentMethodsFooterLayoutId=")
                .append(paymentMethodsFooterLayoutId)
                .append(", addPaymentMethodFooterLayoutId=")
                .append(addPaymentMethodFooterLayoutId)
                .append(", isPaymentSessionActive=")
                .append(isPaymentSessionActive)
                .append(", paymentMethodTypes=")
                .append(paymentMethodTypes)
                .append(", paymentConfiguration=")
                .append(paymentConfiguration)
                .append(", windowFlags=")
                .append(windowFlags)
                .append(", billingAddressFields=")
                .append(StringUtils2.billingAddressFieldsName(billingAddressFields))
                .append(", shouldShowGooglePay=");
        BuilderUtils.appendBooleans(builder, shouldShowGooglePay, ", useGooglePay=", useGooglePay, ", canDeletePaymentMethods=");
        return StringUtils2.appendBooleanAndClose(builder, canDeletePaymentMethods, ")");
    }

    @Override
    public int hashCode() {
        int result = initialPaymentMethodId == null ? 0 : initialPaymentMethodId.hashCode();
        result = result * 31 + paymentMethodsFooterLayoutId;
        result = result * 31 + addPaymentMethodFooterLayoutId;
        result = result * 31 + (isPaymentSessionActive ? 1 : 0);
        result = result * 31 + paymentMethodTypes.hashCode();
        result = result * 31 + (paymentConfiguration == null ? 0 : paymentConfiguration.hashCode());
        result = result * 31 + (windowFlags == null ? 0 : windowFlags.hashCode());
        result = result * 31 + StringUtils2.hashBillingAddressFields(billingAddressFields);
        result = result * 31 + (shouldShowGooglePay ? 1 : 0);
        result = result * 31 + (useGooglePay ? 1 : 0);
        result = result * 31 + (canDeletePaymentMethods ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentArgs)) {
            return false;
        } else {
            PaymentArgs args = (PaymentArgs) other;
            if (!Intrinsics.areEqual(initialPaymentMethodId, args.initialPaymentMethodId)) {
                return false;
            } else if (paymentMethodsFooterLayoutId != args.paymentMethodsFooterLayoutId) {
                return false;
            } else if (addPaymentMethodFooterLayoutId != args.addPaymentMethodFooterLayoutId) {
                return false;
            } else if (isPaymentSessionActive != args.isPaymentSessionActive) {
                return false;
            } else if (!paymentMethodTypes.equals(args.paymentMethodTypes)) {
                return false;
            } else if (!Intrinsics.areEqual(paymentConfiguration, args.paymentConfiguration)) {
                return false;
            } else if (!Intrinsics.areEqual(windowFlags, args.windowFlags)) {
                return false;
            } else if (billingAddressFields != args.billingAddressFields) {
                return false;
            } else if (shouldShowGooglePay != args.shouldShowGooglePay) {
                return false;
            } else if (useGooglePay != args.useGooglePay) {
                return false;
            } else {
                return canDeletePaymentMethods == args.canDeletePaymentMethods;
            }
        }
    }
}
