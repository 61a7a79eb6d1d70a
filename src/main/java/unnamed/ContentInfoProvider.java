/*
 * Read access to a content payload's clip data, flags, source and platform ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoProvider {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
