/*
 * Enum of three constants, DEFAULT, SIGNED and FIXED, carrying no data.
 */
package unnamed;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED
}
