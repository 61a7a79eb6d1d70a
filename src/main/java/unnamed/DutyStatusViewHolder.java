package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

/**
 * Holds the bound views of one duty-status screen so that subclasses reach them without repeated
 * lookups.
 */
public abstract class DutyStatusViewHolder extends ViewDataBinding {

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
}
