/*
 * Navigation argument type for arrays of one Serializable class. The constructor derives the array
 * class from the element class, put checks values against it before storing them in a Bundle, and
 * get reads them back. Default values parsed from strings are refused.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableArrayNavType extends ArgType {

    public final Class arrayClass;

    public SerializableArrayNavType(final Class clazz) {
        super(true);
        if (Serializable.class.isAssignableFrom(clazz)) {
            Class<?> forName;
            try {
                // JVM array class names have the form [L, then the element class name, then a
                // semicolon, so element com.example.Item gives [Lcom.example.Item;.
                forName = Class.forName("[L" + clazz.getName() + ";");
            }
            catch (ClassNotFoundException ex) {
                throw new RuntimeException(ex);
            }
            this.arrayClass = forName;
            return;
        }
        // Element classes that are not Serializable are rejected before any array class is built.
        throw new IllegalArgumentException(clazz + " does not implement Serializable.");
    }

    @Override
    public final Object get(final String s, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(s, "key");
        return (Serializable[])bundle.get(s);
    }

    @Override
    public final String getTypeName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseValue(final String s) {
        Intrinsics.checkNotNullParameter(s, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(final Bundle bundle, final String s, final Object o) {
        final Serializable[] array = (Serializable[])o;
        Intrinsics.checkNotNullParameter(s, "key");
        // The cast result is dropped; the call only throws ClassCastException when the value is
        // not an instance of the expected array class.
        this.arrayClass.cast(array);
        bundle.putSerializable(s, array);
    }

    @Override
    public final boolean equals(final Object o) {
        final boolean same = true;
        if (this == o) {
            return same;
        }
        // Only exact instances of this class can be equal, and two are equal when they share an
        // array class, which keeps equals in step with hashCode.
        if (o == null || !SerializableArrayNavType.class.equals(o.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((SerializableArrayNavType)o).arrayClass);
    }

    @Override
    public final boolean valueEquals(final Object o, final Object o2) {
        return ArrayUtils.contentEquals((Serializable[])o, (Serializable[])o2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
