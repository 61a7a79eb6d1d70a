package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

/**
 * Holds the bound views of one duty-status screen so that subclasses reach them without repeated
 * lookups.
 */
public abstract class DutyStatusViewHolder extends BaseViewHolder {

    public final DutyStatusBinding binding;
    public final ContactSelectBinding toolbarBinding;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final FooterBinding footerBinding;
    public final CircleStatusView circleStatusView;

    public DutyStatusViewHolder(
            ViewHolderHost host,
            View view,
            DutyStatusBinding binding,
            ContactSelectBinding toolbarBinding,
            ConstraintLayout rootLayout,
            ScrollView scrollView,
            FooterBinding footerBinding,
            CircleStatusView circleStatusView) {
        // The first argument is always 0 here, whatever the subclass.
        super(0, view, host);
        this.binding = binding;
        this.toolbarBinding = toolbarBinding;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.footerBinding = footerBinding;
        this.circleStatusView = circleStatusView;
    }

    public static final int FLAG_NONE = 0;
}
