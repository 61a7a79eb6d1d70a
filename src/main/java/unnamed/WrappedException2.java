/*
 * BaseHttpException with fixed arguments 0, 7 and two nulls, plus the given message and cause.
 */
package unnamed;

public final class WrappedException2 extends BaseHttpException {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
    }

    public WrappedException2(String str, Throwable th) {
        super(0, 7, null, null, str, th);
    }
}
