/*
 * Report settings of format, delivery method and agency, plus a mutable server response. Only the
 * three enum ordinals are parceled, so a parceled copy carries no response.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import okhttp3.ResponseBody;

public final class ReportConfig implements Parcelable {
    public ResponseBody response;
    public final ReportFormat reportType;
    public final DeliveryMethod destination;
    public final Agency company;
    public static final Creator<ReportConfig> CREATOR = new ParcelableCreators(0);

    public ReportConfig(ResponseBody response, ReportFormat reportType, DeliveryMethod destination, Agency company) {
        super();
        this.response = response;
        this.reportType = reportType;
        this.destination = destination;
        this.company = company;
    }

    /**
     * Shallow copy: the new config shares the same response, reportType, destination and company
     * references.
     */
    public final ReportConfig copy() {
        return new ReportConfig(this.response, this.reportType, this.destination, this.company);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Written as ordinals in this order; CREATOR must read the same order, and reordering any
        // enum's constants changes what saved data decodes to.
        dest.writeInt(this.reportType.ordinal());
        dest.writeInt(this.destination.ordinal());
        dest.writeInt(this.company.ordinal());
    }
}
