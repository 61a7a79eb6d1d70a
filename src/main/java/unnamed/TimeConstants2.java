/*
 * Copies TimeSettings.value into DEFAULT_VALUE once, when the class is initialized.
 */
package unnamed;

public abstract class TimeConstants2 {
    public static final long DEFAULT_VALUE;

    static {
        int code = TimeSettings.code;
        DEFAULT_VALUE = TimeSettings.value;
    }
}
