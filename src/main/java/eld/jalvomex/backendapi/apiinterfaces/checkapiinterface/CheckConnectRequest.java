/*
 * Builds the body of a connection check for a driver. The constructor stores the driver and the
 * beta-Bluetooth flag, and fills the short fields m, d and s only when the driver is not empty.
 * When the driver is empty those three stay null, and under Gson's default settings they are left
 * out of the JSON. equals, hashCode and toString look only at the driver and the flag.
 */
package eld.jalvomex.backendapi.apiinterfaces.checkapiinterface;

import eld.jalvomex.utilities.settings.SettingsVal;

import unnamed.AppSettings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import kotlin.text.CharsKt;

public final class CheckConnectRequest {
    @SerializedName("m")
    private String m;

    @SerializedName("d")
    private String d;

    @SerializedName("s")
    private String s;

    @SerializedName("driver")
    private SettingsVal.Driver driver;

    @SerializedName("isUsingBetaBluetooth")
    private boolean isUsingBetaBluetooth;

    public CheckConnectRequest() {
        // Mask 3 replaces both arguments, so the driver comes from AppSettings.getInactiveDriver() and
        // the beta flag is false.
        this(null, false, 3, null);
    }

    public CheckConnectRequest(SettingsVal.Driver driver, boolean isUsingBetaBluetooth) {
        // The driver must be non-null, since the check throws otherwise; hashCode depends on this
        // because it calls driver.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(driver, "driver");
        this.driver = driver;
        this.isUsingBetaBluetooth = isUsingBetaBluetooth;
        if (!this.driver.isEmpty()) {
            String mValue = "1";
            String dValue = mValue;
            if (!this.driver.isEmpty()) {
                // d carries the driver id as text; its starting value "1" is kept only if this
                // inner check fails.
                dValue = String.valueOf(this.driver.getDriverId());
            }
            // Reverse the bit string, then read it as a binary number
            String bits = "";
            for (int i = 7; i > -1; i--) {
                bits = bits + "11101000".charAt(i);
            }
            CharsKt.checkRadix(2);
            // parseInt reads the reversed string in base 2, and String.valueOf turns the number
            // back into decimal text, so s is built from a fixed literal and is the same for every
            // driver.
            String sValue = String.valueOf(Integer.parseInt(bits, 2));
            this.m = mValue;
            this.d = dValue;
            this.s = sValue;
        }
    }

    // Default-arguments constructor: bits in mask select which values fall back to defaults
    public CheckConnectRequest(SettingsVal.Driver driver, boolean isUsingBetaBluetooth, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? AppSettings.getInactiveDriver() : driver, (mask & 2) != 0 ? false : isUsingBetaBluetooth);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckConnectRequest)) {
            return false;
        }
        CheckConnectRequest checkConnectRequest = (CheckConnectRequest) o;
        return Intrinsics.areEqual(this.driver, checkConnectRequest.driver) && this.isUsingBetaBluetooth == checkConnectRequest.isUsingBetaBluetooth;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as 31 times the driver hash plus the Boolean hash constant, the
        // same two fields equals compares.
        return (this.driver.hashCode() * 31) + (this.isUsingBetaBluetooth ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        SettingsVal.Driver driver = this.driver;
        boolean isUsingBetaBluetooth = this.isUsingBetaBluetooth;
        StringBuilder sb = new StringBuilder();
        sb.append("CheckConnectRequest(driver=");
        sb.append(driver);
        sb.append(", isUsingBetaBluetooth=");
        sb.append(isUsingBetaBluetooth);
        sb.append(")");
        return sb.toString();
    }
}
