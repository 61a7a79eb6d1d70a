/*
 * Immutable value object that pairs a string id and a value class with an optional camera2
 * CaptureRequest key. Equality and hashing use all three fields, so two options match only when
 * id, class and key all agree.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    /**
     * A null id or value class throws at once, so both are non-null afterward; the key may be
     * null.
     */
    public CaptureOption(String str, Class cls, CaptureRequest.Key key) {
        if (str == null) {
            throw new NullPointerException("Null id");
        }
        this.id = str;
        if (cls == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.valueClass = cls;
        this.token = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CaptureOption) {
            CaptureOption captureOption = (CaptureOption) obj;
            Object obj2 = captureOption.token;
            if (this.id.equals(captureOption.id) && this.valueClass.equals(captureOption.valueClass)) {
                Object obj3 = this.token;
                // A null token equals only another null token; otherwise the token's own equals
                // decides.
                if (obj3 == null) {
                    if (obj2 == null) {
                        return true;
                    }
                } else if (obj3.equals(obj2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are mixed with the 1000003 multiplier and a null token adds 0, so options
        // that are equal under equals get the same hash.
        int hashCode = (((this.id.hashCode() ^ 1000003) * 1000003) ^ this.valueClass.hashCode()) * 1000003;
        Object obj = this.token;
        return hashCode ^ (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
