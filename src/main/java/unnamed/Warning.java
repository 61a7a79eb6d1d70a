/*
 * Parcelable warning record with an id, a message and an integer severity, where 1, 2 and 3 stand
 * for LOW, MEDIUM and HIGH. equals, hashCode and toString all use the three fields, and
 * writeToParcel writes them as strings, with the severity written as its name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Warning implements Parcelable {

    public static final Parcelable.Creator<Warning> CREATOR;
    public final String id;
    public final String message;
    public final int severity;

    static {
        CREATOR = new ParcelCreator(5);
    }

    public Warning(final String id, final int severity, final String message) {
        Intrinsics.checkNotNullParameter((Object)id, "id");
        Intrinsics.checkNotNullParameter((Object)message, "message");
        EldModelUtils.requireNotNull(severity, "severity");
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Warning) {
                final Warning warning = (Warning)o;
                // The strings are compared by value through Intrinsics.areEqual, and severity is
                // compared by number.
                if (Intrinsics.areEqual(this.id, warning.id) && Intrinsics.areEqual(this.message, warning.message) && this.severity == warning.severity) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This mixes the same three fields that equals compares, so equal warnings hash alike.
        return StringUtils2.ordinalOf(this.severity) + HashUtils.combineHash(this.id.hashCode() * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Warning(id=");
        sb.append(this.id);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", severity=");
        final int severity = this.severity;
        String s;
        if (severity != 1) {
            if (severity != 2) {
                if (severity != 3) {
                    // Severities outside 1 to 3 print as the text null rather than failing.
                    s = "null";
                }
                else {
                    s = "HIGH";
                }
            }
            else {
                s = "MEDIUM";
            }
        }
        else {
            s = "LOW";
        }
        sb.append(s);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter((Object)parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.message);
        final int severity = this.severity;
        String s;
        // The severity is written as LOW, MEDIUM or HIGH after the id and message; any other value
        // reaches throw null, which raises NullPointerException before the third string is
        // written.
        if (severity != 1) {
            if (severity != 2) {
                if (severity != 3) {
                    throw null;
                }
                s = "HIGH";
            }
            else {
                s = "MEDIUM";
            }
        }
        else {
            s = "LOW";
        }
        parcel.writeString(s);
    }
}
