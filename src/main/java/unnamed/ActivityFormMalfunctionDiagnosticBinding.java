package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

/**
 * Data binding of activity_form_malfunction_diagnostic: the toolbar, the event-type and odometer-unit
 * headers above the list of malfunction and diagnostic events, and that list. The layout declares no variables,
 * so binding only clears the dirty flags; its views are mapped by static ids.
 */
public final class ActivityFormMalfunctionDiagnosticBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final StatefulRecyclerView eventsRecycler;
    public final TextView odometerUnitText;
    public final TextView eventTypeText;
    public final ItemDefectBinding toolbarInclude;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.malf_diagnost_header, 2);
        sViewsWithIds.put(R.id.malf_diagnost_caption, 3);
        sViewsWithIds.put(R.id.malf_diagnost_message, 4);
        sViewsWithIds.put(R.id.malf_diagnost_list, 5);
    }

    public ActivityFormMalfunctionDiagnosticBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFormMalfunctionDiagnosticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.eventsRecycler = (StatefulRecyclerView) bindings[5];
        this.odometerUnitText = (TextView) bindings[4];
        this.eventTypeText = (TextView) bindings[3];
        // The toolbar is an included layout, bound only when its view is present; otherwise the
        // field stays null.
        this.toolbarInclude = bindings[1] != null ? ItemDefectBinding.bind((View) bindings[1]) : null;
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so no id is taken.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding as pending until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
