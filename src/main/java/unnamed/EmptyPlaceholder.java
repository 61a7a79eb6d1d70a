/*
 * Singleton parcelable variant that carries no fields; its parcel form is just the int 1.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyPlaceholder extends ParcelableVariant
{
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
    public static final Parcelable.Creator<EmptyPlaceholder> CREATOR = new ArgsCreator(18);

    @Override
    public int describeContents()
    {
        // 0 reports that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
