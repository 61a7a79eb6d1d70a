// Stand-in for the chat UI library tz.co.hosannahighertech.messagekit (not served by any registry):
// the caller's image loader, handed to every message holder.
package tz.co.hosannahighertech.messagekit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
