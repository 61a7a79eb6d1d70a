/*
 * Watches camera capture results and completes a future once a result carries a session update id
 * at least as new as the given one. A result matches when its request's tag is a SessionTag whose
 * "CameraControlSessionUpdateId" entry is at least sessionUpdateId. On a match the callback is set
 * to null and true is returned; otherwise nothing happens and false is returned.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CameraSessionUpdateListener implements CaptureResultListener {
   public final long sessionUpdateId;
   public final FutureCompleter callback;

   public CameraSessionUpdateListener(long sessionUpdateId, FutureCompleter callback) {
      super();
      this.sessionUpdateId = sessionUpdateId;
      this.callback = callback;
   }

   @Override
   public final boolean matchesResult(TotalCaptureResult result) {
      SessionTag sessionTag;
      boolean matched;
      check: {
         if (result.getRequest() != null) {
            Object tag = result.getRequest().getTag();
            if (tag instanceof SessionTag) {
               sessionTag = (SessionTag)tag;
            } else {
               sessionTag = null;
            }

            if (sessionTag != null) {
               Long updateId = (Long)sessionTag.values.get("CameraControlSessionUpdateId");
               if (updateId != null) {
                  // Newer ids count too: with a stored id of 5, a tagged id of 7 matches and 4
                  // does not.
                  if (updateId >= this.sessionUpdateId) {
                     matched = true;
                  } else {
                     matched = false;
                  }

                  if (matched) {
                     matched = true;
                     break check;
                  }
               }
            }
         }

         // Reached for a missing request, a tag that is not a SessionTag, a missing id or an older
         // id.
         matched = false;
      }

      if (matched) {
         this.callback.set(null);
         return true;
      } else {
         return false;
      }
   }
}
