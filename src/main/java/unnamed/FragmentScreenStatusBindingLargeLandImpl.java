package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.eld.R;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

/**
 * Data binding of the large-land variant of fragment_screen_status: the same status screen as
 * DutyStatusBinding with one guideline and no horizontal line, so it maps 9 views. The layout
 * declares no variables, so binding only clears the dirty flags.
 */
public final class FragmentScreenStatusBindingLargeLandImpl extends DutyStatusViewHolder {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      // Index 1 is the status layout, found by its binding tag, so it is not in this table.
      sViewsWithIds.put(R.id.mode_switch_button_stopped, 2);
      sViewsWithIds.put(R.id.clocks, 3);
      sViewsWithIds.put(R.id.connection_layout, 4);
      sViewsWithIds.put(R.id.fragment_status_scroll_view, 5);
      sViewsWithIds.put(R.id.guideline_circular_progressbar_left, 6);
      sViewsWithIds.put(R.id.wheel_duty_status, 7);
      sViewsWithIds.put(R.id.truck_in_motion_layout, 8);
   }

   public FragmentScreenStatusBindingLargeLandImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private FragmentScreenStatusBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
            bindings[3] != null ? StatusSectionBinding.bind((View) bindings[3]) : null,
            bindings[4] != null ? ContactSelectBinding.bindConnection((View) bindings[4]) : null,
            (ConstraintLayout) bindings[1], (ScrollView) bindings[5],
            bindings[2] != null ? StatusTopSectionBinding.bind((View) bindings[2]) : null,
            (CircleStatusView) bindings[7]);
      mDirtyFlags = -1L;
      rootLayout.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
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
         mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }
}
