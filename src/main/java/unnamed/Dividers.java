/*
 * Builds a divider once at class load, plus a doubled copy joined by a newline.
 */
package unnamed;

/**
 * Divider strings.
 */
public abstract class Dividers {
    public static final String DIVIDER = TextHelpers.repeat(10, "H");

    public static final String DOUBLE_DIVIDER = DIVIDER + "\n" + DIVIDER;
}
