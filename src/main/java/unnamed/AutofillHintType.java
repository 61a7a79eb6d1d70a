/*
 * Kinds of autofill hint, from single fields up to ALL or NONE.
 */
package unnamed;

public enum AutofillHintType {
    CITY,
    ZIP,
    ADDRESS,
    PHONE,
    ALL,
    NONE;
}
