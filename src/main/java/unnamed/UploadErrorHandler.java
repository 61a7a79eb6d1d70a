/*
 * Result filter that passes the payload of status 3, 4 or 5 updates to a TimeoutHandler and
 * reports them as handled. Errors and all other statuses are left unhandled.
 */
package unnamed;

public final class UploadErrorHandler implements ResultFilter {

    public final TimeoutHandler handler;

    public UploadErrorHandler(TimeoutHandler handler) {
        this.handler = handler;
    }

    @Override // unnamed.ResultFilter
    public final boolean handleError(Exception exception) {
        return false;
    }

    @Override // unnamed.ResultFilter
    public final boolean handleResult(StatusUpdate update) {
        int status = update.status;
        // For example, status 4 calls the handler and returns true, while status 2 returns false
        // without calling it.
        if (status != 3 && status != 4 && status != 5) {
            return false;
        }
        this.handler.handle(update.payload);
        return true;
    }
}
