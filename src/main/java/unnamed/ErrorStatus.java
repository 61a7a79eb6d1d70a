package unnamed;

/**
 * Two-state status: no error or error.
 */
public enum ErrorStatus {
    NONE,
    ERROR;

    private ErrorStatus() {
    }


}
