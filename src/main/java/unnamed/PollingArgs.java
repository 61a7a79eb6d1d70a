/*
 * Parcelable holder of six values: a client secret, an optional status bar color, a time limit, an
 * initial delay, a maximum attempt count and ctaText. writeToParcel writes them in declaration
 * order, and under the Parcelable contract CREATOR must read them back in the same order. equals,
 * hashCode and toString each use all six fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PollingArgs implements Parcelable {
    public final String clientSecret;

    public final Integer statusBarColor;

    public final int timeLimitInSeconds;

    public final int initialDelayInSeconds;

    public final int maxAttempts;

    public final int ctaText;

    public static final Parcelable.Creator<PollingArgs> CREATOR = new ParcelCreator(13);

    public PollingArgs(
            String clientSecret1,
            Integer statusBarColor1,
            int timeLimitInSeconds1,
            int initialDelayInSeconds1,
            int maxAttempts1,
            int ctaText1) {

        this.clientSecret = clientSecret1;
        this.statusBarColor = statusBarColor1;
        this.timeLimitInSeconds = timeLimitInSeconds1;
        this.initialDelayInSeconds = initialDelayInSeconds1;
        this.maxAttempts = maxAttempts1;
        this.ctaText = ctaText1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.clientSecret);
        Integer num = this.statusBarColor;
        // A null color is written as a lone 0, and a present one goes through
        // ParcelUtils.writeFlaggedInt with 1, so the reading side must check that marker before it
        // reads a color.
        if (num == null) {
            out.writeInt(0);
        } else {
            ParcelUtils.writeFlaggedInt(out, 1, num);
        }
        out.writeInt(this.timeLimitInSeconds);
        out.writeInt(this.initialDelayInSeconds);
        out.writeInt(this.maxAttempts);
        out.writeInt(this.ctaText);
    }

    @Override
    public final int describeContents() {
        // Only strings and ints are written and no file descriptors, so 0 is returned.
        return 0;
    }

    @Override
    public final String toString() {
        // The text form is labelled Args, not PollingArgs.
        StringBuilder sb = new StringBuilder("Args(clientSecret=");
        sb.append(this.clientSecret);
        sb.append(", statusBarColor=");
        sb.append(this.statusBarColor);
        sb.append(", timeLimitInSeconds=");
        sb.append(this.timeLimitInSeconds);
        sb.append(", initialDelayInSeconds=");
        sb.append(this.initialDelayInSeconds);
        sb.append(", maxAttempts=");
        sb.append(this.maxAttempts);
        sb.append(", ctaText=");
        sb.append(this.ctaText);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // clientSecret is used with no null check, so a null secret makes hashCode throw
        // NullPointerException, while a null color only adds 0.
        int hashCode = this.clientSecret.hashCode() * 31;
        Integer num = this.statusBarColor;
        // Uses the 31-multiplier scheme with int overflow. For example, secret "a" (hash 97), no
        // color and zeros elsewhere give 97 * 31^5 = 2777027647, which wraps to -1517939649.
        return ((((((((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.timeLimitInSeconds) * 31) + this.initialDelayInSeconds) * 31) + this.maxAttempts) * 31) + this.ctaText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollingArgs)) {
            return false;
        }
        PollingArgs pollingArgs = (PollingArgs) obj;
        // areEqual treats two null secrets or two null colors as equal; the int fields compare by
        // value.
        if (!Intrinsics.areEqual(this.clientSecret, pollingArgs.clientSecret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusBarColor, pollingArgs.statusBarColor)) {
            return false;
        }
        if (this.timeLimitInSeconds != pollingArgs.timeLimitInSeconds) {
            return false;
        }
        if (this.initialDelayInSeconds != pollingArgs.initialDelayInSeconds) {
            return false;
        }
        if (this.maxAttempts != pollingArgs.maxAttempts) {
            return false;
        }
        if (this.ctaText != pollingArgs.ctaText) {
            return false;
        }
        return true;
    }
}
