package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.jalvomex.eld.R;

/**
 * Password fields shown as mask characters, in plain text only while the toggle is held down; the
 * icon tells which.
 */
public final class InputMasking {

    private InputMasking() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void apply(View toggle, ImageView icon, char[] mask, EditText... fields) {
        TransformationMethod masked = new Mask(mask);
        for (EditText field : fields) {
            field.setTransformationMethod(masked);
        }
        toggle.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            boolean plain = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
            for (EditText field : fields) {
                field.setTransformationMethod(plain ? null : masked);
                field.setSelection(field.length());
            }
            icon.setImageResource(plain ? R.drawable.ic_close_eye_24 : R.drawable.ic_eye);
            return false;
        });
    }

    /** Shows each character of the text as the mask character at its position (the mask repeats). */
    static final class Mask implements TransformationMethod {
        final char[] mask;

        Mask(char[] mask) {
            this.mask = mask.length == 0 ? new char[]{'\u2022'} : mask;
        }

        @Override
        public CharSequence getTransformation(CharSequence source, View view) {
            return new Masked(source, mask, 0, -1);
        }

        @Override
        public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
            // The masked text does not change with focus.
        }
    }

    /** A view of the source text with every character masked; end -1 follows the source as it grows. */
    static final class Masked implements CharSequence {
        final CharSequence source;
        final char[] mask;
        final int start;
        final int end;

        Masked(CharSequence source, char[] mask, int start, int end) {
            this.source = source;
            this.mask = mask;
            this.start = start;
            this.end = end;
        }

        @Override
        public int length() {
            return (end < 0 ? source.length() : end) - start;
        }

        @Override
        public char charAt(int index) {
            return mask[(start + index) % mask.length];
        }

        @Override
        public CharSequence subSequence(int from, int to) {
            return new Masked(source, mask, start + from, start + to);
        }

        @Override
        public String toString() {
            char[] out = new char[length()];
            for (int i = 0; i < out.length; i++) {
                out[i] = charAt(i);
            }
            return new String(out);
        }
    }
}
