package unnamed;

/**
 * Click target of the DOT inspection list's PDF block: the clicked control's view id goes to the
 * DOT screen's view model, which opens the engine-event or malfunction list or the linked page
 * (InspectionViewModel.onMenuItemSelected).
 */
public final class DotListener {
    public final DotInspectFragment fragment;

    public DotListener(androidx.fragment.app.Fragment fragment) {
        this.fragment = (DotInspectFragment) fragment;
    }

    public final void onItemSelected(int viewId) {
        fragment.getController().onMenuItemSelected(viewId);
    }
}
