/*
 * Parcelable value that pairs a non-null name with a non-null display text. Both are checked in
 * the constructor, compared in equals and hashCode, and written to a Parcel name first, then text.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ChallengeSelectOption implements Parcelable {
	public final String name;
	public final String text;
	/**
	 * The creator comes from the shared ParcelFactory selected by 6, and it has to read the two
	 * strings back in the order writeToParcel writes them.
	 */
	public static final Parcelable.Creator<ChallengeSelectOption> CREATOR = new ParcelFactory(6);

	public ChallengeSelectOption(String name, String text) {
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(text, "text");
		this.name = name;
		this.text = text;
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ChallengeSelectOption)) {
			return false;
		} else {
			String ownName = this.name;
			return !Intrinsics.areEqual(ownName, ((ChallengeSelectOption) other).name) ? false : (!Intrinsics.areEqual(this.text, ((ChallengeSelectOption) other).text) ? false : true);
		}
	}

	public int hashCode() {
		// Same result as 31 * name.hashCode() + text.hashCode(), so equal options hash alike.
		return this.text.hashCode() + this.name.hashCode() * 31;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ChallengeSelectOption(name=");
		builder = builder.append(this.name);
		builder.append(", text=");
		return MiscHelpers.appendStringAndChar(builder, this.text, ')');
	}

	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeString(this.name);
		out.writeString(this.text);
	}
}
