/*
 * Lookup table for switch statements over the verification method enum. It maps each constant's
 * ordinal to a fixed case number: 1 for UNKNOWN, 2 for AMOUNTS and 3 for DESCRIPTOR_CODE.
 */
package unnamed;

import com.stripe.android.financialconnections.model.LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

public abstract class MicrodepositVerificationMethodSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod;

    static {
        // Sized by the enum as present at run time, so any constant not listed below keeps the
        // default 0.
        int[] mapping = new int[LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.values().length];
        try {
            // Each entry is guarded separately: if a constant is missing at run time,
            // NoSuchFieldError skips just that entry and the rest still fill in.
            mapping[LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.AMOUNTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod.DESCRIPTOR_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$LinkAccountSessionPaymentAccount$MicrodepositVerificationMethod = mapping;
    }
}
