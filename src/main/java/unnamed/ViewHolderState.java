/*
 * Mutable bag of public fields with no behavior: views, a callback, size bounds, a saved bundle,
 * styling, a view model and boolean flags, which start as null, zero or false until assigned.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public View anchorView;
    public ResultHandler callback;
    public MenuModel lifecycleOwner;
    public int maxHeight;
    public int maxWidth;
    public int minHeight;
    public int minWidth;
    public Bundle savedState;
    public ViewStyle style;
    public View targetView;
    public ViewModelHolder viewModel;
    public boolean isDismissable;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isSelected;
    public boolean isVisible;
}
