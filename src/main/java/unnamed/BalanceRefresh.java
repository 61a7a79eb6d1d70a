/*
 * Holds a balance-refresh status and an int timestamp as an immutable value that a serializer can
 * build, that can be compared, and that can be written to an Android Parcel. The serializer
 * constructor takes a bitmask of the fields it saw: mask bit 2 (lastAttemptedAt) is required, and
 * mask bit 1 (status) is optional and falls back to UNKNOWN. The plain constructor at the end
 * assigns both fields directly, so status can be null there; equals, hashCode and writeToParcel
 * each handle that null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import com.stripe.android.financialconnections.model.BalanceRefresh$BalanceRefreshStatus;

@SerializableType
public final class BalanceRefresh implements PaymentModel, Parcelable {
    public static final BalanceRefreshCompanion Companion = new BalanceRefreshCompanion();
    public static final Parcelable.Creator<BalanceRefresh> CREATOR = new ParcelCreator4(3);
    public final BalanceRefresh$BalanceRefreshStatus status;
    public final int lastAttemptedAt;

    public BalanceRefresh(int seenFields, BalanceRefresh$BalanceRefreshStatus status, int lastAttemptedAt) {
        // Without mask bit 2, lastAttemptedAt was absent. The throw null after the helper makes
        // sure construction never goes past this branch, even if the helper returns.
        if (2 != (seenFields & 2)) {
            EventListFilter.throwMissingFieldException(seenFields, 2, BalanceRefreshSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: seenFields 2 passes the check above and sets status to UNKNOWN, while
        // seenFields 3 keeps the status passed in.
        if ((seenFields & 1) == 0) {
            this.status = BalanceRefresh$BalanceRefreshStatus.UNKNOWN;
        } else {
            this.status = status;
        }

        this.lastAttemptedAt = lastAttemptedAt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BalanceRefresh)) {
            return false;
        } else {
            BalanceRefresh refresh = (BalanceRefresh) other;
            // Enum constants compare by identity, which also makes two null statuses equal.
            return this.status != refresh.status ? false : this.lastAttemptedAt == refresh.lastAttemptedAt;
        }
    }

    @Override
    public final int hashCode() {
        BalanceRefresh$BalanceRefreshStatus status = this.status;
        // Example: a null status with lastAttemptedAt 5 hashes to 0 * 31 + 5 = 5.
        return ((status == null ? 0 : status.hashCode()) * 31) + this.lastAttemptedAt;
    }

    @Override
    public final String toString() {
        return "BalanceRefresh(status=" + this.status + ", lastAttemptedAt=" + this.lastAttemptedAt + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        BalanceRefresh$BalanceRefreshStatus status = this.status;
        // A 0/1 int marker comes before the optional enum name so a reader can tell null from a
        // value. A reader must take the marker, then the name if the marker is 1, then
        // lastAttemptedAt, in that order.
        if (status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(status.name());
        }

        out.writeInt(this.lastAttemptedAt);
    }

    public BalanceRefresh(BalanceRefresh$BalanceRefreshStatus status, int lastAttemptedAt) {
        this.status = status;
        this.lastAttemptedAt = lastAttemptedAt;
    }
}
