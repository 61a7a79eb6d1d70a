/*
 * Wraps an emoji helper for a TextView. While EmojiSupport.isConfigured() is false, filters and
 * transformation methods are returned unchanged and all-caps changes are ignored; once it is true,
 * each call goes to the helper.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewHelperWrapper extends StringResolver {
    public final EmojiHelperDelegate helper;

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    public EmojiTextViewHelperWrapper(TextView textView) {
        this.helper = new EmojiHelperDelegate(textView);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        return !EmojiSupport.isConfigured() ? inputFilterArr : this.helper.getFilters(inputFilterArr);
    }

    @Override
    public final void setAllCaps(boolean z) {
        if (!EmojiSupport.isConfigured()) {
            return;
        }
        this.helper.setAllCaps(z);
    }

    /**
     * Without configuration only the helper's field is set, so isEnabled still returns the last
     * value given here even though the helper's own setEnabled never ran.
     */
    @Override
    public final void setEnabled(boolean z) {
        if (!EmojiSupport.isConfigured()) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        return !EmojiSupport.isConfigured() ? transformationMethod : this.helper.wrapTransformationMethod(transformationMethod);
    }
}
