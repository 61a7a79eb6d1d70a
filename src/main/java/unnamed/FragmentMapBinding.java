package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of layout fragment_map: the map container and the my-location button of the
 * location map (LocationMapFragment binds the layout itself).
 */
public final class FragmentMapBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView mapContainer;
    public final FloatingActionButton actionButton;

    public FragmentMapBinding(ConstraintLayout rootView, FragmentContainerView mapContainer, FloatingActionButton actionButton) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
