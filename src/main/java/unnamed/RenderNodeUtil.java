/*
 * Frees a RenderNode's display list data by calling destroyDisplayListData.
 */
package unnamed;

import android.view.RenderNode;

public abstract class RenderNodeUtil {
    public static void releaseDisplayList(RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }
}
