/*
 * Click handler for an image message that routes the tap according to type. A type of 0 goes to
 * the incoming holder's main-image handler. Any other value goes to the outgoing holder's preview
 * opener. Both handlers receive the stored item, the image list and the clicked view.
 */
package unnamed;

import android.view.View;

import com.jalvomex.messenger.ui.CustomIncomingImageViewHolder;
import com.jalvomex.messenger.ui.CustomOutgoingImageViewHolder;

import java.util.ArrayList;

public final class ImageClickListener implements View.OnClickListener {
   public final ArrayList images;
   public final OutgoingFileItem item;
   public final int type;

   public ImageClickListener(OutgoingFileItem holder, ArrayList images, int type) {
      this.type = type;
      this.item = holder;
      this.images = images;
   }

   @Override
   public void onClick(View v) {
      switch(this.type) {
      case 0:
         CustomIncomingImageViewHolder.onMainImageClick(this.item, this.images, v);
         return;
      default:
         CustomOutgoingImageViewHolder.openPreviewFromStart(this.item, this.images, v);
      }
   }
}
