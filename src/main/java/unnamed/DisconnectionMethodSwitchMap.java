/*
 * Maps each AccountDisconnectionMethod constant's ordinal to a fixed case number from 1 to 5, so a
 * switch can branch on the map's entry instead of on the enum itself. An entry left at 0 marks a
 * constant this map does not name.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public abstract class DisconnectionMethodSwitchMap {
    public static final int[] $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsSessionManifest$AccountDisconnectionMethod;

    static {
        // Sized from the enum as loaded at runtime, so constants not listed below keep the value
        // 0.
        int[] map = new int[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.values().length];
        try {
            // Each assignment is guarded. If a listed constant is missing at runtime,
            // NoSuchFieldError is swallowed and class initialization still succeeds.
            map[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.SUPPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FinancialConnectionsSessionManifest.AccountDisconnectionMethod.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$financialconnections$model$FinancialConnectionsSessionManifest$AccountDisconnectionMethod = map;
    }
}
