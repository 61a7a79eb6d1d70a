/*
 * Popup abstraction covering showing state, dismissal, width and height, vertical offset,
 * background, title and list adapter; setSize sets both dimensions in one call.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

/**
 * Custom popup control
 */
public interface PopupControl {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getTitle();

    int getWidth();

    boolean isShowing();

    void setAdapter(ListAdapter adapter);

    void setBackground(Drawable background);

    void setHeight(int height);

    void setSize(int width, int height);

    void setTitle(CharSequence text);

    void setVerticalOffset(int offset);

    void setWidth(int width);
}
