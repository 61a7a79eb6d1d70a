/*
 * Base for helpers that apply a TextView's settings to a StaticLayout.Builder, with a shared check
 * that reads the view's horizontal scrolling flag by reflection.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class TextLayoutHelper {

    public boolean isHorizontallyScrolling(TextView textView) {
        Object invoke;

        try {
            // Any Exception from the lookup or call gives false; other Throwables, such as Errors,
            // are rethrown unchanged.
            invoke = Reflection.getMethod("getHorizontallyScrolling").invoke(textView, (Object[]) null);
        } catch (Exception e) {
            invoke = false;
        } catch (Throwable th) {
            throw th;
        }
        return ((Boolean) invoke).booleanValue();
    }

    public abstract void applyToBuilder(StaticLayout.Builder builder, TextView textView);
}
