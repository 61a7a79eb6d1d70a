package unnamed;

/**
 * Counts down to the manager's access-token expiry: each tick refreshes the token early once it
 * is about to expire, and the end of the count refreshes it at the latest.
 */
public final class RefreshTimer extends TickerTimer {
    public final int kind;
    public final TokenRefresher refresher;

    public RefreshTimer(int kind, TokenRefresher refresher) {
        this.kind = kind;
        this.refresher = refresher;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AuthCustomer request = this.refresher.refreshResult;
        if (request != null && request.currentCustomer != null && request.currentCustomer.getPayload().isExpiringSoon()) {
            cancel();
            this.refresher.handleResult(request);
        }
    }

    @Override
    public void onFinish() {
        AuthCustomer request = this.refresher.refreshResult;
        if (request != null) {
            this.refresher.handleResult(request);
        }
    }
}
