package unnamed;

/**
 * Kind 0 counts down to the manager's access-token expiry: each tick refreshes the token early
 * once it is about to expire, and the end of the count refreshes it at the latest. Kind 2 is the
 * data-transfer screen's poll while an upload runs: the end of the count asks the screen, on the
 * main thread, to load the events again.
 */
public final class RefreshTimer extends TickerTimer {
    public final int kind;
    public final TokenRefresher refresher;
    public final TransferEventsFragment fragment;

    public RefreshTimer(int kind, TokenRefresher refresher) {
        this.kind = kind;
        this.refresher = refresher;
        this.fragment = null;
    }

    public RefreshTimer(int kind, TransferEventsFragment fragment) {
        this.kind = kind;
        this.refresher = null;
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (this.kind == 2) {
            return;
        }
        AuthCustomer request = this.refresher.refreshResult;
        if (request != null && request.currentCustomer != null && request.currentCustomer.getPayload().isExpiringSoon()) {
            cancel();
            this.refresher.handleResult(request);
        }
    }

    @Override
    public void onFinish() {
        if (this.kind == 2) {
            TransferEventsFragment screen = this.fragment;
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                if (screen.isAdded()) {
                    screen.startTransfer();
                }
            });
            return;
        }
        AuthCustomer request = this.refresher.refreshResult;
        if (request != null) {
            this.refresher.handleResult(request);
        }
    }
}
