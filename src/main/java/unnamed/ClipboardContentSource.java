/*
 * Contract for a clipboard item that exposes its URIs, data and description, plus a release call.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipboardContentSource {

	Uri getUri();

	Object getData();

	ClipDescription getClipDescription();

	Uri getContentUri();

	void release();
}
