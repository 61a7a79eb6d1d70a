/*
 * Immutable UI state for adding a payment method: a payment method code, form data, enabled and
 * processing flags and an optional error message. The base is built with EmptyItems.INSTANCE and
 * ContentVariant.PRIMARY, and isLiveMode is fixed at false. Callers derive updated states through
 * the static copy, which always keeps the source code and lets a mask choose, field by field,
 * between the source and the new values. equals, hashCode and toString all cover the same five
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddPaymentMethodState extends ListHolderBase {
    public final String paymentMethodCode;
    public final AppDiagnostics formViewData;
    public final boolean enabled;
    public final boolean isProcessing;
    public final String errorMessage;

    public AddPaymentMethodState(String paymentMethodCode, AppDiagnostics formViewData, boolean enabled, boolean isProcessing, String errorMessage) {
        super(EmptyItems.INSTANCE, ContentVariant.PRIMARY);
        this.paymentMethodCode = paymentMethodCode;
        this.formViewData = formViewData;
        this.enabled = enabled;
        this.isProcessing = isProcessing;
        this.errorMessage = errorMessage;
    }

    // Copies the state; bits of mask select which values are taken from the source.
    public static AddPaymentMethodState copy(AddPaymentMethodState source, AppDiagnostics formViewData, boolean enabled, boolean isProcessing, String errorMessage, int mask) {
        // The payment method code always comes from the source, since no mask bit replaces it. For
        // example, mask 6 (bits 2 and 4) keeps the source form data and enabled flag but uses the
        // given isProcessing and errorMessage.
        String paymentMethodCode = source.paymentMethodCode;
        if ((mask & 2) != 0) {
            formViewData = source.formViewData;
        }

        if ((mask & 4) != 0) {
            enabled = source.enabled;
        }

        if ((mask & 16) != 0) {
            isProcessing = source.isProcessing;
        }

        if ((mask & 32) != 0) {
            errorMessage = source.errorMessage;
        }

        // Throws when the form data ends up null, so a caller passing null must set bit 2 to take
        // the source value.
        Intrinsics.checkNotNull(paymentMethodCode, "paymentMethodCode");
        Intrinsics.checkNotNull(formViewData, "formViewData");
        return new AddPaymentMethodState(paymentMethodCode, formViewData, enabled, isProcessing, errorMessage);
    }

    @Override
    public final boolean isLiveMode() {
        return false;
    }

    @Override
    public final boolean isProcessing() {
        return this.isProcessing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddPaymentMethodState)) {
            return false;
        } else {
            AddPaymentMethodState state = (AddPaymentMethodState) other;
            if (!Intrinsics.areEqual(this.paymentMethodCode, state.paymentMethodCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.formViewData, state.formViewData)) {
                return false;
            } else if (this.enabled != state.enabled) {
                return false;
            } else if (this.isProcessing != state.isProcessing) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorMessage, state.errorMessage);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Only errorMessage is null-checked here, because the code and form data are dereferenced
        // directly; copy guarantees both are non-null for the states it builds.
        int result = this.paymentMethodCode.hashCode() * 31;
        result = (this.formViewData.hashCode() + result) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 961;
        result = (result + (this.isProcessing ? 1 : 0)) * 31;
        return (result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddPaymentMethod(paymentMethodCode=");
        builder.append(this.paymentMethodCode);
        builder.append(", formViewData=");
        builder.append(this.formViewData);
        builder.append(", enabled=");
        // The printed isLiveMode and isFirstPaymentMethod values are literal text, not read from
        // fields.
        DesignToken.appendFlags(builder, this.enabled, ", isLiveMode=false, isProcessing=", this.isProcessing, ", errorMessage=");
        return TextJoiner.appendAndBuild(builder, this.errorMessage, ", isFirstPaymentMethod=false)");
    }
}
