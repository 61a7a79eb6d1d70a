package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

/**
 * Whole-file library copy, moved out of the build: AppCompat's text auto-size helper for API 23
 * (class rv), which calls the helper's own non-public Impl (uv) that the tree does not hold.
 * No class of the tree calls it. Kept as a repeat, out of the build.
 *
 * Builds a StaticLayout that copies the spacing, padding, break and hyphenation settings of the
 * TextView.
 */
public abstract class rvLibraryCopy {
    public static StaticLayout a(CharSequence charSequence, Layout.Alignment alignment, int width, int maxLines, TextView textView, TextPaint textPaint, uv impl) {
        StaticLayout staticLayoutBuild;
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequence, 0, charSequence.length(), textPaint, width);
        // A maxLines of -1 means no limit, so Integer.MAX_VALUE is used.
        builderObtain.setAlignment(alignment).setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier()).setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy()).setHyphenationFrequency(textView.getHyphenationFrequency()).setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);
        try {
            // A ClassCastException from impl is ignored, and the layout is built with the settings
            // already applied.
            impl.a(builderObtain, textView);
        } catch (ClassCastException unused) {
        }
        staticLayoutBuild = builderObtain.build();
        return staticLayoutBuild;
    }
}
