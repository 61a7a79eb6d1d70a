/*
 * Describes the Cash App Pay mandate text as a serializable spec: an API path key built from
 * "cashapp_mandate", a string resource id, and a MandateText derived from both. The no-argument
 * constructor uses those defaults. The seen-mask constructor fills each field from the decoded
 * value or its default.
 */
package unnamed;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class CashAppPayMandateTextSpec extends SerializedBody {

    public static final CashAppPayMandateCompanion Companion = new CashAppPayMandateCompanion();
    public final ConfigKeys apiPath;
    public final int stringResId;
    /**
     * Derived from the other two fields, so it is left out of equals, hashCode and toString.
     */
    public final MandateText mandateText;

    public CashAppPayMandateTextSpec() {
        ConfigKeys.Companion.getClass();
        ConfigKeys bp = ConfigKeyFactory.create("cashapp_mandate");
        this.apiPath = bp;
        this.stringResId = R.string.stripe_cash_app_pay_mandate;
        this.mandateText = new MandateText(R.string.stripe_cash_app_pay_mandate, bp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CashAppPayMandateTextSpec)) {
            return false;
        }
        CashAppPayMandateTextSpec cashAppPayMandateTextSpec = (CashAppPayMandateTextSpec) obj;
        return Intrinsics.areEqual(this.apiPath, cashAppPayMandateTextSpec.apiPath) && this.stringResId == cashAppPayMandateTextSpec.stringResId;
    }

    @Override
    public final int hashCode() {
        // For example, a path hash of 10 and a resource id of 5 give 10 * 31 + 5 = 315.
        return this.apiPath.hashCode() * 31 + this.stringResId;
    }

    @Override
    public final String toString() {
        return "CashAppPayMandateTextSpec(apiPath=" + this.apiPath + ", stringResId=" + this.stringResId + ")";
    }

    /**
     * Bit value 1 of seen0 marks apiPath as present and bit value 2 marks stringResId. With seen0
     * = 1 the given path is kept but the default resource is used; with seen0 = 0 both arguments
     * are ignored; with seen0 = 3 both are taken.
     */
    public CashAppPayMandateTextSpec(int seen0, ConfigKeys apiPath, int stringResId) {
        super();
        if ((seen0 & 1) != 0) {
            this.apiPath = apiPath;
        } else {
            ConfigKeys.Companion.getClass();
            this.apiPath = ConfigKeyFactory.create("cashapp_mandate");
        }

        if ((seen0 & 2) != 0) {
            this.stringResId = stringResId;
        } else {
            this.stringResId = R.string.stripe_cash_app_pay_mandate;
        }

        // Built after both fields are resolved, so it reflects whichever values were chosen above.
        this.mandateText = new MandateText(this.stringResId, this.apiPath);
    }
}
