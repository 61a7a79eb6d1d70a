/*
 * Supplies images for android.text.Html rendering by loading each img source through the
 * fragment's resources and wrapping it in a LevelListDrawable sized to the image.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;

public final class ActivityImageGetter implements Html.ImageGetter {
    public final DriverSubscriptionsFragment fragment;

    public ActivityImageGetter(DriverSubscriptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Drawable getDrawable(String str) {
        // The source string is read as a decimal resource id, so a value such as "12ab" makes
        // Integer.parseInt throw NumberFormatException.
        Drawable drawable = this.fragment.getResources().getDrawable(Integer.parseInt(str));

        LevelListDrawable levelListDrawable = new LevelListDrawable();
        levelListDrawable.addLevel(0, 0, drawable);
        levelListDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return levelListDrawable;
    }
}
