package unnamed;

/**
 * Outcome shown on a malfunction or diagnostic row: a section header without a value, passed,
 * or failed.
 */
public enum CheckResult {
    NO_VALUE,
    OK,
    FAIL
}
