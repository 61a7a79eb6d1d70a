package unnamed;

/**
 * Told by the duty-status wheel when the figure of a status message has been drawn: the status
 * screen then stops the busy spin it started when the message came, and the status it holds goes
 * on to the controller's status change (the additional-info form for the new event).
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
            this.fragment.getController().applyStatusChange(this.mainStatus, this.actionType, false);
        }
    }
}
