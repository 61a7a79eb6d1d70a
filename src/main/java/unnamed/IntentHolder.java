/*
 * Parcelable wrapper for one Intent, written in SafeParcelWriter format as field 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreatorFactory(23);
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must reach finishObjectHeader after the fields are written so
        // the header's size can be filled in.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
