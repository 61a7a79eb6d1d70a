/*
 * Two login states: expected and logged in.
 */
package unnamed;

public enum LoginStatus {
    EXPECTED,
    LOGGED_IN
}
