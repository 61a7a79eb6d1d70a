/*
 * Holds the data for one account-selection screen as an immutable value with value-based equality.
 * The constructor null-checks every reference field except accessibleData and
 * nextPaneOnNewAccount. equals compares all seven fields, hashCode folds in the same seven in a
 * fixed order, and toString lists them all. Two payloads built from equal arguments are equal and
 * hash alike, so they can serve as map keys or be compared to skip repeated updates.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSelectionPayload {
    public final List accounts;
    public final String title;
    public final AddNewAccount addNewAccount;
    public final CalloutState accessibleData;
    public final String consumerSessionClientSecret;
    public final String defaultCta;
    public final FinancialConnectionsSessionManifest.Pane nextPaneOnNewAccount;

    /**
     * Argument order differs from field order: title comes before accounts here. accessibleData
     * and nextPaneOnNewAccount may be null, and each of the other five throws at once when null.
     */
    public AccountSelectionPayload(String title, List accounts, AddNewAccount addNewAccount, CalloutState accessibleData, String consumerSessionClientSecret, String defaultCta, FinancialConnectionsSessionManifest.Pane nextPaneOnNewAccount) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(addNewAccount, "addNewAccount");
        Intrinsics.checkNotNullParameter(consumerSessionClientSecret, "consumerSessionClientSecret");
        Intrinsics.checkNotNullParameter(defaultCta, "defaultCta");
        this.title = title;
        this.accounts = accounts;
        this.addNewAccount = addNewAccount;
        this.accessibleData = accessibleData;
        this.consumerSessionClientSecret = consumerSessionClientSecret;
        this.defaultCta = defaultCta;
        this.nextPaneOnNewAccount = nextPaneOnNewAccount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSelectionPayload)) {
            return false;
        }
        AccountSelectionPayload other = (AccountSelectionPayload) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null accessibleData matches only
        // another null one. nextPaneOnNewAccount is compared by reference with ==.
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.accounts, other.accounts) && Intrinsics.areEqual(this.addNewAccount, other.addNewAccount) && Intrinsics.areEqual(this.accessibleData, other.accessibleData) && Intrinsics.areEqual(this.consumerSessionClientSecret, other.consumerSessionClientSecret) && Intrinsics.areEqual(this.defaultCta, other.defaultCta) && this.nextPaneOnNewAccount == other.nextPaneOnNewAccount;
    }

    /**
     * accessibleData is not null-checked in the constructor, so its hashCode is guarded here and a
     * null accessibleData contributes 0, consistent with equals.
     */
    public final int hashCode() {
        // Fields enter the hash one after another with a factor of 31 between steps, in the order
        // title, accounts, addNewAccount, accessibleData, consumerSessionClientSecret, defaultCta,
        // nextPaneOnNewAccount. Keep this set aligned with the fields equals compares.
        int hashCode = (this.addNewAccount.hashCode() + HashUtils.combine(this.title.hashCode() * 31, 31, this.accounts)) * 31;
        int result = HashUtils.combineString(HashUtils.combineString(((this.accessibleData != null ? this.accessibleData.hashCode() : 0) + hashCode) * 31, 31, this.consumerSessionClientSecret), 31, this.defaultCta);
        FinancialConnectionsSessionManifest.Pane pane = this.nextPaneOnNewAccount;
        // nextPaneOnNewAccount is guarded too, contributing 0 when null.
        return result + (pane != null ? pane.hashCode() : 0);
    }

    public final String toString() {
        // Output begins with "Payload(" rather than the class name, then gives each field as
        // name=value in constructor-argument order.
        StringBuilder sb = new StringBuilder("Payload(title=");
        sb.append(this.title);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", addNewAccount=");
        sb.append(this.addNewAccount);
        sb.append(", accessibleData=");
        sb.append(this.accessibleData);
        sb.append(", consumerSessionClientSecret=");
        sb.append(this.consumerSessionClientSecret);
        sb.append(", defaultCta=");
        sb.append(this.defaultCta);
        sb.append(", nextPaneOnNewAccount=");
        sb.append(this.nextPaneOnNewAccount);
        sb.append(")");
        return sb.toString();
    }
}
