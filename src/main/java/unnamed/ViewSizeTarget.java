/*
 * Works out how many pixels an ImageView can show in one dimension from its layout param, its
 * measured size and its padding, falling back to the display size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeTarget {
   public final View target;
   public final ArrayList sizeCallbacks = new ArrayList<>();
   public static Integer maxDisplaySize;
   public ImageRequest request;

   public ViewSizeTarget(ImageView target) {
      this.target = target;
   }

   /**
    * Returns the layout param minus padding, else the view size minus padding, whichever is first
    * positive: param 300 with padding 20 gives 280. Otherwise a settled WRAP_CONTENT view gets the
    * larger display side, 2340 on a 1080 by 2340 screen, and anything else gets 0.
    */
   public final int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
      int adjustedParamSize = paramSize - paddingSize;
      if (adjustedParamSize > 0) {
         return adjustedParamSize;
      }
      int adjustedViewSize = viewSize - paddingSize;
      if (adjustedViewSize > 0) {
         return adjustedViewSize;
      }
      View target = this.target;
      // -2 is LayoutParams.WRAP_CONTENT
      if (!target.isLayoutRequested() && paramSize == -2) {
         Log.isLoggable("ViewTarget", 4);
         Context context = target.getContext();
         // The display size is measured on first need and then reused by every instance through
         // the static field.
         if (maxDisplaySize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            GuardUtil.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            maxDisplaySize = Math.max(point.x, point.y);
         }
         return maxDisplaySize;
      }
      return 0;
   }
}
