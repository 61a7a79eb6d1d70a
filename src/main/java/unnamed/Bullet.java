/*
 * Holds one bullet item made of optional content, icon and title, and carries it between Android
 * components as a Parcelable. Either constructor fills the three fields, but the int-first one
 * keeps only the fields whose presence bit is set. equals, hashCode and toString work field by
 * field, and writeToParcel flattens the fields in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@Serializable2
public final class Bullet implements Parcelable {

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<Bullet> CREATOR = new Creator3(13);

    public final String content;

    public final BulletIcon icon;

    public final String title;

    /**
     * Bit 1 of i keeps content, bit 2 keeps icon and bit 4 keeps title; a clear bit stores null
     * whatever argument was passed. For example, i = 5 keeps content and title and sets icon to
     * null.
     */
    public Bullet(int i, String str, BulletIcon bulletIcon, String str2) {
        super();
        if ((i & 1) == 0) {
            this.content = null;
        } else {
            this.content = str;
        }
        if ((i & 2) == 0) {
            this.icon = null;
        } else {
            this.icon = bulletIcon;
        }
        if ((i & 4) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
    }

    public Bullet(String str, BulletIcon bulletIcon, String str2) {
        super();
        this.content = str;
        this.icon = bulletIcon;
        this.title = str2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bullet)) {
            return false;
        }
        Bullet other = (Bullet) obj;
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        String str = this.content;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        int i2 = hashCode * 31;
        BulletIcon bulletIcon = this.icon;
        if (bulletIcon == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = bulletIcon.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        String str2 = this.title;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bullet(content=");
        sb.append(this.content);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", title=");
        return EldModelUtils.appendBoth(sb, this.title, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.content);
        BulletIcon bulletIcon = this.icon;
        if (bulletIcon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bulletIcon.writeToParcel(parcel, i);
        }
        parcel.writeString(this.title);
    }
}
