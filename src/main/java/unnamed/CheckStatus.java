package unnamed;

/**
 * The state of one logout step: running, passed or failed.
 */
public enum CheckStatus {
    LOADING,
    SUCCESS,
    ERROR
}
