/*
 * Hands a completer to a capture task on the holder's executor and returns a label for it: mode 0
 * queues a CaptureOptionsRunnable in its mode 1 and labels the call "addCaptureRequestOptions".
 */
package unnamed;

public final class CaptureOptionsCallback implements CompleterCallback {
    public final CaptureRequestHolder holder;
    public final int mode;

    public CaptureOptionsCallback(CaptureRequestHolder captureRequestHolder, int i) {
        this.mode = i;
        this.holder = captureRequestHolder;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        switch (mode) {
            case 0:
                ((CaptureExecutor) this.holder.executor).execute(new CaptureOptionsRunnable(this.holder, completer, 1));
                return "addCaptureRequestOptions";
        }
        ((CaptureExecutor) this.holder.executor).execute(new CaptureOptionsRunnable(this.holder, completer, 0));
        return "clearCaptureRequestOptions";
    }
}
