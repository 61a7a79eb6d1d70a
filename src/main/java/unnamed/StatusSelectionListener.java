package unnamed;

/** Told which duty status the driver tapped on a duty-status view. */
public interface StatusSelectionListener extends ViewCallBackListener {
    void onStatusSelected(int status);
}
