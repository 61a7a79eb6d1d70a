/*
 * A mutable holder pairing a Class with an int code and an optional payload object. The
 * two-argument constructor leaves the payload null.
 */
package unnamed;

public final class TypedValue2 {
    public Class type;

    public int code;

    public Object payload;

    public TypedValue2(Class cls, int i) {
        this.type = cls;
        this.code = i;
    }

    public TypedValue2(Class cls, int i, Object obj) {
        this.type = cls;
        this.code = i;
        this.payload = obj;
    }
}
