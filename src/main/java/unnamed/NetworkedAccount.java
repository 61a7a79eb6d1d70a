/*
 * Immutable account entry with an id, a selection flag, two optional texts and two optional rq4
 * icons. It can be built directly or from a presence bitmask, is compared by value, and is written
 * field by field to an Android Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

@do8
public final class NetworkedAccount implements Parcelable {
    public static final jl6 Companion = new jl6();
    /**
     * Android uses CREATOR to rebuild instances from a Parcel, so it must read the fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<NetworkedAccount> CREATOR = new sr5(19);

    public final boolean allowSelection;
    public final String caption;
    public final String id;
    public final rq4 icon;
    public final String selectionCta;
    public final rq4 selectionCtaIcon;

    /**
     * Bit i of seen0 marks parameter i as supplied. Bits 0 and 1 (mask 3) cover id and
     * allowSelection and must both be set; bits 4, 8, 16 and 32 cover caption, selectionCta, icon
     * and selectionCtaIcon, and each of these becomes null when its bit is clear. For example,
     * seen0 = 7 keeps caption but leaves the last three null.
     */
    public NetworkedAccount(int seen0, String id, boolean allowSelection, String caption, String selectionCta, rq4 icon, rq4 selectionCtaIcon) {
        if (3 != (seen0 & 3)) {
            // When a required bit is missing, wa4.A0 is called, and throw null raises a
            // NullPointerException if that call returns, so the constructor never finishes
            // normally.
            wa4.A0(seen0, 3, il6.a.d());
            throw null;
        }
        this.id = id;
        this.allowSelection = allowSelection;
        if ((seen0 & 4) == 0) {
            this.caption = null;
        } else {
            this.caption = caption;
        }
        if ((seen0 & 8) == 0) {
            this.selectionCta = null;
        } else {
            this.selectionCta = selectionCta;
        }
        if ((seen0 & 16) == 0) {
            this.icon = null;
        } else {
            this.icon = icon;
        }
        if ((seen0 & 32) == 0) {
            this.selectionCtaIcon = null;
        } else {
            this.selectionCtaIcon = selectionCtaIcon;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all six fields, using null-safe Intrinsics.areEqual for the nullable ones; these
     * are the same fields that hashCode mixes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkedAccount)) {
            return false;
        }
        NetworkedAccount accountModelBuild = (NetworkedAccount) other;
        if (!Intrinsics.areEqual(this.id, accountModelBuild.id)) {
            return false;
        }
        if (this.allowSelection != accountModelBuild.allowSelection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, accountModelBuild.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionCta, accountModelBuild.selectionCta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, accountModelBuild.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectionCtaIcon, accountModelBuild.selectionCtaIcon)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with multiplier 31; allowSelection adds 1 or 0, and each null
     * field adds 0. For example, id "a" (hash 97) with allowSelection true and everything else
     * null gives 3007, then 93248, 2890688, 89611328, and then 2777951168, which wraps in int
     * arithmetic to -1517016128.
     */
    @Override
    public final int hashCode() {
        int iHashCode = this.id.hashCode() * 31;
        int i = this.allowSelection ? 1 : 0;
        int i2 = 0;
        if (i != 0) {
            i2 = i;
        }
        int i3 = (iHashCode + i2) * 31;
        String str = this.caption;
        int iHashCode2 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.selectionCta;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        rq4 albCookieDurations = this.icon;
        int iHashCode4 = (iHashCode3 + (albCookieDurations == null ? 0 : albCookieDurations.hashCode())) * 31;
        rq4 albCookieDurations2 = this.selectionCtaIcon;
        return iHashCode4 + (albCookieDurations2 != null ? albCookieDurations2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkedAccount(id=");
        sb.append(this.id);
        sb.append(", allowSelection=");
        sb.append(this.allowSelection);
        sb.append(", caption=");
        lq2.G(sb, this.caption, ", selectionCta=", this.selectionCta, ", icon=");
        sb.append(this.icon);
        sb.append(", selectionCtaIcon=");
        sb.append(this.selectionCtaIcon);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writes id, then allowSelection as int 1 or 0, then caption and selectionCta as possibly-null
     * strings. Each icon follows as a 1 plus its own parcel data, or as a lone 0 when it is
     * absent.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeInt(this.allowSelection ? 1 : 0);
        out.writeString(this.caption);
        out.writeString(this.selectionCta);
        rq4 albCookieDurations = this.icon;
        if (albCookieDurations == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            albCookieDurations.writeToParcel(out, flags);
        }
        rq4 albCookieDurations2 = this.selectionCtaIcon;
        if (albCookieDurations2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            albCookieDurations2.writeToParcel(out, flags);
        }
    }

    /**
     * Only id is checked for null; the other five fields are stored as given, so null texts and
     * icons are allowed.
     */
    public NetworkedAccount(String id, boolean allowSelection, String caption, String selectionCta, rq4 icon, rq4 selectionCtaIcon) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.allowSelection = allowSelection;
        this.caption = caption;
        this.selectionCta = selectionCta;
        this.icon = icon;
        this.selectionCtaIcon = selectionCtaIcon;
    }
}
