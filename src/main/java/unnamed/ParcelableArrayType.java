/*
 * Argument type for arrays of one Parcelable class, stored in a Bundle. The constructor rejects
 * classes that are not Parcelable and looks up the array class by name. Reads cast the bundle
 * entry; writes check the array class before storing. Parsing from a string is not supported, and
 * equality and hashing depend only on the array class.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableArrayType extends zi6 {
    public final Class arrayClass;

    public ParcelableArrayType(Class type) {
        super(true);
        if (!Parcelable.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException((type + " does not implement Parcelable.").toString());
        }
        Class typeClass;
        try {
            // The JVM name of an object array is "[L" + element name + ";", so for example
            // `android.os.Bundle` becomes "[Landroid.os.Bundle;".
            typeClass = Class.forName("[L" + type.getName() + ';');
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        this.arrayClass = typeClass;
    }

    @Override
    public final Object a(String str, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Intrinsics.checkNotNullParameter(str, "key");
        // A missing key yields null; an entry that is not a Parcelable array throws
        // ClassCastException.
        return (Parcelable[]) bundle.get(str);
    }

    @Override
    public final String b() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object d(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void e(Bundle bundle, String str, Object obj) {
        Parcelable[] value = (Parcelable[]) obj;
        Intrinsics.checkNotNullParameter(str, "key");
        // An array of the wrong element type throws ClassCastException here, before the bundle is
        // touched; a null value passes the check.
        this.arrayClass.cast(value);
        bundle.putParcelableArray(str, value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance never equals this one.
        return obj != null && ParcelableArrayType.class.equals(obj.getClass()) && Intrinsics.areEqual(this.arrayClass, ((ParcelableArrayType) obj).arrayClass);
    }

    @Override
    public final boolean g(Object obj, Object obj2) {
        Parcelable[] parcelableArr = (Parcelable[]) obj;
        return wx.q0(parcelableArr, (Parcelable[]) obj2);
    }

    @Override
    public final int hashCode() {
        // Hashing uses only `arrayClass`, the same field `equals` compares, so equal instances
        // share a hash.
        return this.arrayClass.hashCode();
    }
}
