/*
 * Saves and restores a text input's error text and error-enabled flag on top of the parent saved
 * state. The parcel order is parent state, error char sequence, then an int flag, and the reading
 * constructor must mirror that order exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputSavedState extends AbsSavedState {

    public CharSequence error;
    public boolean isErrorEnabled;
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new SavedStateCreator(7);

    public TextInputSavedState(Parcel source, ClassLoader loader) {

        super(source, loader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
        // Only 1 reads as true; any other stored int restores false.
        this.isErrorEnabled = source.readInt() == 1;
    }

    public TextInputSavedState(Parcelable superState) {

        // A newly saved instance starts with a null error and the flag false until they are
        // assigned.
        super(superState);
    }

    @Override
    public String toString() {

        return "TextInputLayout.SavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " error=" +
                this.error +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.error, dest, flags);
        dest.writeInt(this.isErrorEnabled ? 1 : 0);
    }
}
