/*
 * Four priority levels; the ordinal grows from IMMEDIATE (0) to LOW (3).
 */
package unnamed;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
