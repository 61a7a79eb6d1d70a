/*
 * Enum of three constants that carry no fields or behaviour.
 */
package unnamed;

public enum IcuAvailability {
    MISSING,
    ICU,
    JAVA
}
