/*
 * A parcelable value that holds an extension's name, criticality flag, id and an optional string
 * map, compared field by field. The reference fields are stored without null checks, and equals,
 * hashCode and writeToParcel all accept nulls. The creator must read the parcel back in the order
 * writeToParcel writes it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MessageExtension implements ParcelableModel {
    public static final Parcelable.Creator<MessageExtension> CREATOR = new ParcelCreator7(14);
    public final String name;
    public final boolean criticalityIndicator;
    public final String id;
    public final Map data;

    public MessageExtension(String name, boolean criticalityIndicator, String id, Map data) {
        this.name = name;
        this.criticalityIndicator = criticalityIndicator;
        this.id = id;
        this.data = data;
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
        if (!(obj instanceof MessageExtension)) {
            return false;
        }
        MessageExtension messageExtension = (MessageExtension) obj;
        if (!Intrinsics.areEqual(this.name, messageExtension.name)) {
            return false;
        }
        if (this.criticalityIndicator != messageExtension.criticalityIndicator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, messageExtension.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, messageExtension.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name, id or map contributes 0, and the flag contributes 1 for true or 0 for
        // false.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        int flag = this.criticalityIndicator ? 1 : 0;
        result = (result + flag) * 31;
        String id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        Map map = this.data;
        return result + (map != null ? map.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MessageExtension(name=" + this.name + ", criticalityIndicator=" + this.criticalityIndicator + ", id=" + this.id + ", data=" + this.data + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.name);
        dest.writeInt(this.criticalityIndicator ? 1 : 0);
        dest.writeString(this.id);
        Map map = this.data;
        // A leading 0 marks a null map. An empty map writes 1 and then size 0, so a null map and
        // an empty map stay distinct.
        if (map == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(1);
        // For example, data {"k": "v"} writes 1, 1, "k", "v" after the id.
        dest.writeInt(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys and values are cast to String, so a map that holds any other type fails here.
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }
    }
}
