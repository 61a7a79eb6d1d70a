/*
 * Runnable that calls a static DateTimeLineView method on the captured view each time run
 * executes: runMainScroll when kind is 0, runSelectionScroll for any other kind.
 */
package unnamed;

public final class RunnableDispatch implements Runnable {

    // Selects which DateTimeLineView action run() performs
    public final int kind;
    public final DateTimeLineView view;

    public RunnableDispatch(DateTimeLineView dateTimeLineView, int i) {
        this.kind = i;
        this.view = dateTimeLineView;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DateTimeLineView.runMainScroll(view);
                break;
            default:
                DateTimeLineView.runSelectionScroll(view);
                break;
        }
    }

 }
