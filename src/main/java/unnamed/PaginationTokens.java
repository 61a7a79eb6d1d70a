/*
 * Holds one shared CallResult constant, created with the name "RESUME_TOKEN" and the value 1.
 */
package unnamed;

public abstract class PaginationTokens {
    public static final CallResult resumeToken;

    static {
        resumeToken = new CallResult("RESUME_TOKEN", 1);
    }
}
