/*
 * Lists three login-related events: connecting, disconnecting and logging out.
 */
package unnamed;

public enum LoginEvent {
    CONNECT,
    DISCONNECT,
    LOGOUT,
}
