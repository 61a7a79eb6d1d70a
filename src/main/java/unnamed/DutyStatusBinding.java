package unnamed;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;

import eld.jalvomex.dutystatusview.circle.CircleStatusView;

public final class DutyStatusBinding extends DutyStatusViewHolder {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   // view id to binding index
   static {
      // Listed indices start at 2; indices 0 and 1 are not in this table.
      sViewsWithIds.put(R.id.mode_switch_button_stopped, 2);
      sViewsWithIds.put(R.id.clocks, 3);
      sViewsWithIds.put(R.id.connection_layout, 4);
      sViewsWithIds.put(R.id.fragment_status_scroll_view, 5);
      sViewsWithIds.put(R.id.guideline_circular_progressbar_left, 6);
      sViewsWithIds.put(R.id.guideline_circular_progressbar_right, 7);
      sViewsWithIds.put(R.id.wheel_duty_status, 8);
      sViewsWithIds.put(R.id.line_horizontal, 9);
      sViewsWithIds.put(R.id.truck_in_motion_layout, 10);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // No variables are bound here, so executing only clears the dirty flags.
         mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Bindings are pending while any dirty bit is set. invalidateAll sets bit 1.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // The flag is set under the lock. requestRebind runs after the lock is released.
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   public DutyStatusBinding(Object host, View root, StatusSectionBinding includedLayout,
         ContactSelectBinding connectionLayout, ConstraintLayout clocks, ScrollView statusScrollView,
         StatusTopSectionBinding statusLayout, CircleStatusView wheelDutyStatus) {
      super(host, root, includedLayout, connectionLayout, clocks, statusScrollView, statusLayout, wheelDutyStatus);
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

   /** Maps the views of the layout under root and binds them; the app's binder mapper builds it so. */
   public DutyStatusBinding(DataBindingComponent bindingComponent, View root) {
      // The default variant maps 11 views; the large-land variant maps 9.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private DutyStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The section, contact and top-section includes are each bound only when their view exists.
      this(bindingComponent, root,
            bindings[3] != null ? StatusSectionBinding.bind((View) bindings[3]) : null,
            bindings[4] != null ? ContactSelectBinding.bindConnection((View) bindings[4]) : null,
            (ConstraintLayout) bindings[1], (ScrollView) bindings[5],
            bindings[2] != null ? StatusTopSectionBinding.bind((View) bindings[2]) : null,
            (CircleStatusView) bindings[8]);
      mDirtyFlags = -1L;
      // The status layout's tag is cleared along with the FrameLayout root, so it is not mapped
      // again.
      rootLayout.setTag(null);
      ((FrameLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
