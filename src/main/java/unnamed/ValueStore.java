/*
 * Parcelable holder for a name, three optional parcelable parts and two maps of callback values,
 * one keyed by ButtonAction and one by string. writeToParcel writes the name, the three parts, and
 * then each map as a Bundle. The Parcel constructor reads them back in that same order and turns
 * enum keys back into constants by name. Equality and hashing cover all six fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ValueStore implements Parcelable {
    public static final Parcelable.Creator<ValueStore> CREATOR = new ParcelableCreator(10);
    public final AbstractMap enumValues;
    public final HashMap stringValues;
    public String name;
    public PaymentSessionInfo first;
    public LabeledItem second;
    public RecordSource third;

    public ValueStore() {
        this.enumValues = new EnumMap<>(ButtonAction.class);
        this.stringValues = new HashMap<>();
    }

    /**
     * Returns null when no value is stored for type.
     */
    public final ViewCallbackContract getEnumValue(ButtonAction type) {
        return (ViewCallbackContract) this.enumValues.get(type);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ValueStore) {
                ValueStore that = (ValueStore) obj;
                if (Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.second, that.second) && Intrinsics.areEqual(this.third, that.third) && Intrinsics.areEqual(this.enumValues, that.enumValues) && Intrinsics.areEqual(this.stringValues, that.stringValues)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Objects.hash runs over the same six fields, in the same order that equals checks them.
        return Objects.hash(Arrays.copyOf(new Object[]{this.first, this.name, this.second, this.third, this.enumValues, this.stringValues}, 6));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeParcelable(this.first, 0);
        out.writeParcelable(this.second, 0);
        // The parts are written with flags 0 rather than the caller's flags.
        out.writeParcelable((Record8) this.third, 0);
        Bundle enumBundle = new Bundle();
        // Enum keys are stored by name(), and each value must be a ParcelableEntry or the cast
        // fails.
        for (Map.Entry entry : (Set<Map.Entry>) this.enumValues.entrySet()) {
            enumBundle.putParcelable(((ButtonAction) entry.getKey()).name(), (ParcelableEntry) entry.getValue());
        }

        out.writeBundle(enumBundle);
        Bundle stringBundle = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) this.stringValues.entrySet()) {
            stringBundle.putParcelable((String) entry.getKey(), (ParcelableEntry) entry.getValue());
        }

        out.writeBundle(stringBundle);
    }

    /**
     * Reads must match the order of writeToParcel: name, first, second, third, the enum bundle,
     * then the string bundle.
     */
    public ValueStore(Parcel parcel) {
        this.name = parcel.readString();
        this.first = (PaymentSessionInfo) parcel.readParcelable(PaymentSessionInfo.class.getClassLoader());
        this.second = (LabeledItem) parcel.readParcelable(LabeledItem.class.getClassLoader());
        // third is loaded with Record8's class loader, matching the type it was cast to when
        // written.
        this.third = (RecordSource) parcel.readParcelable(Record8.class.getClassLoader());
        this.enumValues = new HashMap<>();
        Bundle bundle = parcel.readBundle(ValueStore.class.getClassLoader());
        // A missing bundle leaves the map empty, and null values are skipped.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                ViewCallbackContract value = (ViewCallbackContract) bundle.getParcelable(key);
                if (value != null) {
                    // valueOf throws IllegalArgumentException for a key that names no ButtonAction
                    // constant.
                    this.enumValues.put(ButtonAction.valueOf(key), value);
                }
            }
        }

        this.stringValues = new HashMap<>();
        Bundle stringBundle = parcel.readBundle(ValueStore.class.getClassLoader());
        if (stringBundle != null) {
            for (String key : stringBundle.keySet()) {
                ViewCallbackContract value = (ViewCallbackContract) stringBundle.getParcelable(key);
                if (value != null) {
                    this.stringValues.put(key, value);
                }
            }
        }

    }
}
