/*
 * Base for merchant SDK providers that turns test mode off and makes createPaymentToken return
 * null after rejecting a null merchant name; subclasses supply sheet config, host info and app
 * name.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public abstract class MerchantSdkBase extends ParcelableFlag {
    @Override
    public final boolean isTestMode() {
        return false;
    }

    @Override
    public final String createPaymentToken(Application application, String merchantName, boolean option) {
        Intrinsics.checkNotNull(merchantName, "merchantName");
        return null;
    }

    public abstract SheetConfig getSheetConfig();

    public abstract PaymentSource getMerchantSdkHostInfoProvider();

    public abstract SessionIdentity getAppName();
}
