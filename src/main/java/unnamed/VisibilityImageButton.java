/*
 * ImageButton that records the visibility set through setVisibility, while setVisibilityInternal
 * with trackUser false changes the shown state without updating that record.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
   public int userVisibility;

   public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }

   public final void setVisibilityInternal(int value, boolean trackUser) {
      super.setVisibility(value);
      if (trackUser) {
         this.userVisibility = value;
      }

   }

   /**
    * Returns the last tracked value, which may differ from the current visibility.
    */
   public final int getUserSetVisibility() {
      return this.userVisibility;
   }

   public void setVisibility(int value) {
      this.setVisibilityInternal(value, true);
   }
}
