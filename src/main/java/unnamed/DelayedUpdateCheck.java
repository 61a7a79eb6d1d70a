package unnamed;

/**
 * A check run later on the main looper. Kind 23: the access-token refresh that was held back
 * because the last one was under 60 s ago runs now with the last request.
 */
public final class DelayedUpdateCheck implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedUpdateCheck(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 23: {
                TokenRefresher refresher = (TokenRefresher) this.target;
                if (refresher.refreshResult != null) {
                    refresher.handleResult(refresher.refreshResult);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
