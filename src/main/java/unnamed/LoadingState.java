package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An on/off state passed as a value: Bluetooth or GPS switched on, network connected, loading
 * under way. Two states are equal when their flags are. ParcelCreator2 (kind 0) reads it back
 * from a parcel.
 */
public final class LoadingState implements Parcelable {
    public final boolean loading;

    public LoadingState(boolean loading) {
        this.loading = loading;
    }

    public LoadingState(Parcel in) {
        this.loading = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(loading ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadingState && ((LoadingState) other).loading == loading;
    }

    @Override
    public int hashCode() {
        return loading ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "LoadingState(loading=" + loading + ")";
    }
}
