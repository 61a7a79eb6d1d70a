package unnamed;

/**
 * Told by the duty-status wheel when the figure of a status message has been drawn: the status
 * screen then stops the busy spin it started when the message came.
 */
public final class FigureCallback {
    public final int mainStatus;
    public final int actionType;
    public final StatusFragment fragment;

    public FigureCallback(int mainStatus, int actionType, StatusFragment fragment) {
        this.mainStatus = mainStatus;
        this.actionType = actionType;
        this.fragment = fragment;
    }

    public final void onFigureSet(int figure) {
        if (this.fragment.isAdded()) {
            this.fragment.onDialogDismissed();
        }
    }
}
