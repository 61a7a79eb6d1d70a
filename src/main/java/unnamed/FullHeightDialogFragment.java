/*
 * A dialog fragment that attaches a DialogShowListener built with code 3 and this fragment to
 * every dialog it creates. On each start it sets the layout height of its view's parent to
 * MATCH_PARENT.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Dialog fragment whose container is stretched to the full available height.
 */
public abstract class FullHeightDialogFragment extends BaseDialogFragment {

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(new DialogShowListener(3, this));
    return dialog;
  }

  @Override
  public final void onStart() {
    super.onStart();
    // requireView throws IllegalStateException if the fragment has no view yet, so this step
    // relies on the view already existing by onStart.
    ViewParent viewParent = requireView().getParent();
    ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;
    // If the parent is not a ViewGroup, or is absent, the height is left unchanged.
    if (parent == null) return;
    parent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
  }
}
