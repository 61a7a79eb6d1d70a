/*
 * Abstract data binding for the fragment_screen_status layout, exposing its nested section
 * bindings and key views as final fields. The static inflate method goes through ViewDataBinding's
 * internal inflation with the default binding component. The constructor only records the views
 * that a concrete subclass hands in.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.jalvomex.eld.R;

import androidx.constraintlayout.widget.ConstraintLayout;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

public abstract class DutyStatusViewHolder extends ViewDataBinding implements RootViewProvider {

    /**
     * All six view references are assigned once in the constructor and stay fixed afterwards.
     */
    public final StatusSectionBinding binding;
    public final ContactSelectBinding toolbarBinding;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final StatusTopSectionBinding footerBinding;
    public final CircleStatusView circleStatusView;

    public DutyStatusViewHolder(
            Object host,
            View view,
            StatusSectionBinding binding,
            ContactSelectBinding toolbarBinding,
            ConstraintLayout rootLayout,
            ScrollView scrollView,
            StatusTopSectionBinding footerBinding,
            CircleStatusView circleStatusView) {
        // The local field count is always 0 here, whatever the subclass.
        super(host, view, 0);
        this.binding = binding;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.footerBinding = footerBinding;
        this.circleStatusView = circleStatusView;
    }

    public static final int FLAG_NONE = 0;

    /** Inflates fragment_screen_status through the app's binding mapper, as generated bindings do. */
    public static DutyStatusViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the caller must add the returned binding's root to a parent
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_screen_status, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
