/*
 * Describes a Bundle argument whose class must implement Parcelable or Serializable; the
 * constructor throws IllegalArgumentException for any other class. Values are written with
 * putParcelable or putSerializable and read back untyped with Bundle.get. Default values given as
 * strings are rejected, and two instances are equal when they wrap the same class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableOrSerializableType extends BundleArgType {
    public final Class type;

    public ParcelableOrSerializableType(Class cls) {
        super(true);
        this.type = cls;
        // The check accepts a class that implements either interface, and also any subclass or
        // subinterface of them.
        if (!Parcelable.class.isAssignableFrom(cls) && !Serializable.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException((cls + " does not implement Parcelable or Serializable.").toString());
        }
    }

    @Override
    public Object get(String key, Bundle bundle) {
        return bundle.get(key);
    }

    @Override
    public String getName() {
        return this.type.getName();
    }

    @Override
    public Object parseValue(String value) {
        throw new UnsupportedOperationException("Parcelables don't support default values.");
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        // Fails with ClassCastException when the value is not of the declared type.
        this.type.cast(value);
        // A null value takes the Parcelable branch, so it is stored as a null Parcelable under
        // key. A value that is both Parcelable and Serializable is also written as Parcelable.
        if (value == null || value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, not a subclass, so equals stays symmetric.
        if (obj == null || !ParcelableOrSerializableType.class.equals(obj.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((ParcelableOrSerializableType) obj).type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }
}
