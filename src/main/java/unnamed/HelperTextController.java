/*
 * Manages the caption row under a TextInputLayout, which holds an error view and a helper view,
 * and switches between them. Caption states are ints: 0 none, 1 error, 2 helper, as getTextView
 * maps them. addView builds the row on first use and counts views in; removeView counts them out
 * and hides the row at zero. transitionTo either plays an AnimatorSet built by addFadeAnimators or
 * swaps visibility at once, then calls back into the input layout. currentState and nextState are
 * shared by updateState, shouldAnimate and transitionTo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvomex.eld.R;

import java.util.ArrayList;

public final class HelperTextController {
    /**
     * Pixel distance an entering caption slides down from.
     */
    public final float captionTranslationY;
    public final Context context;
    public AnimatorSet animatorSet;
    /**
     * Duration of the entering caption's slide; 217 ms when the theme lacks the attribute.
     */
    public final int enterDuration;
    public LinearLayout captionLayout;
    /**
     * Views added and not yet removed; the row is hidden when this reaches zero.
     */
    public int captionCount;
    public FrameLayout errorFrame;
    /**
     * Caption state shown now; changed directly only by the non-animated branch of transitionTo.
     */
    public int currentState;
    public int nextState;
    /**
     * Used as the fade-in duration of the caption being shown; 167 ms when the theme lacks the
     * attribute.
     */
    public final int exitDurationMedium;
    /**
     * Fade-out duration, and also the start delay of the incoming caption's fade and slide.
     */
    public final int exitDuration;
    public final TimeInterpolator translationInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public final TextInputLayout inputLayout;
    public CharSequence errorMessage;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public ColorStateList errorColor;
    public Typeface typeface;
    public CharSequence helperText;
    public boolean helperEnabled;
    public AppCompatTextView helperView;
    public int helperTextAppearance;
    public ColorStateList helperTextColor;
    public CharSequence errorText;
    public int errorTextSize;

    public HelperTextController(TextInputLayout inputLayout) {
        this.context = inputLayout.getContext();
        this.inputLayout = inputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.enterDuration = CalendarUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 217);
        this.exitDurationMedium = CalendarUtils.resolveInteger(this.context, R.attr.motionDurationMedium4, 167);
        this.exitDuration = CalendarUtils.resolveInteger(this.context, R.attr.motionDurationShort4, 167);
        this.translationInterpolator = CalendarUtils.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, Interpolators.DECELERATE);
        LinearInterpolator linearInterpolator = Interpolators.LINEAR;
        // Fade-in shares the slide's emphasized decelerate easing; both fades fall back to linear.
        this.fadeInInterpolator = CalendarUtils.resolveInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.fadeOutInterpolator = CalendarUtils.resolveInterpolator(this.context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addView(AppCompatTextView view, int index) {
        // Lazily create the caption row; its first child is a weighted frame for index 0 and 1

        if (this.captionLayout == null && this.errorFrame == null) {
            this.captionLayout = new LinearLayout(this.context);
            this.captionLayout.setOrientation(LinearLayout.HORIZONTAL);
            TextInputLayout inputLayout = this.inputLayout;
            inputLayout.addView(this.captionLayout, -1, -2);
            this.errorFrame = new FrameLayout(this.context);
            // Zero width with weight 1 lets the frame take whatever width the other caption views
            // leave.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2, 1.0F);
            this.captionLayout.addView(this.errorFrame, params);
            // Without an EditText yet, the row's padding stays unset until updatePadding runs
            // again.
            if (this.inputLayout.getEditText() != null) {
                this.updatePadding();
            }
        }

        // Views added with 0 or 1 stack in the shared frame; others sit beside it at their own
        // width.
        if (index == 0 || index == 1) {
            this.errorFrame.setVisibility(View.VISIBLE);
            this.errorFrame.addView(view);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            this.captionLayout.addView(view, params);
        }

        this.captionLayout.setVisibility(View.VISIBLE);
        ++this.captionCount;
    }

    /**
     * Aligns the caption row with the EditText's start and end padding, or at large font scale
     * uses a fixed horizontal padding and a larger top padding; bottom padding is 0. Does nothing
     * until both the row and the EditText exist.
     */
    public final void updatePadding() {
        if (this.captionLayout != null) {
            TextInputLayout inputLayout = this.inputLayout;
            if (inputLayout.getEditText() != null) {
                View input = this.inputLayout.getEditText();
                Context context = this.context;

                boolean largeFont = GuardUtil.isLargeFontScale(context);
                View layout = this.captionLayout;
                int x = input.getPaddingStart();

                int start;
                if (largeFont) {
                    start = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                } else {
                    start = x;
                }

                int defaultTop = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
                int y;
                if (largeFont) {
                    y = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
                } else {
                    y = defaultTop;
                }

                x = input.getPaddingEnd();

                int w;
                if (largeFont) {
                    w = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
                } else {
                    w = x;
                }

                layout.setPaddingRelative(start, y, w, 0);
            }
        }
    }

    public final void cancelAnimator() {
        AnimatorSet set = this.animatorSet;
        if (set != null) {
            set.cancel();
        }

    }

    /**
     * Adds animators for one caption view whose state is the one leaving (from) or entering (to);
     * nothing is added when the view is null or disabled. Entering fades to alpha 1 over
     * exitDurationMedium; leaving fades to 0 over exitDuration. When a caption was shown before
     * (from != 0), the entering view waits exitDuration, then also slides from
     * -captionTranslationY to 0 over enterDuration. Example, from 1 to 2: the error view fades out
     * at once while the helper view fades in and slides after the delay.
     */
    public final void addFadeAnimators(ArrayList animators, boolean enabled, AppCompatTextView view, int captionState, int from, int to) {
        if (view != null && enabled) {
            if (captionState == to || captionState == from) {
                boolean shown;
                float alpha;
                if (to == captionState) {
                    shown = true;
                } else {
                    shown = false;
                }

                if (shown) {
                    alpha = 1.0F;
                } else {
                    alpha = 0.0F;
                }

                ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
                long duration;
                if (shown) {
                    duration = this.exitDurationMedium;
                } else {
                    duration = this.exitDuration;
                }

                animator.setDuration(duration);
                animator.setInterpolator(shown ? this.fadeInInterpolator : this.fadeOutInterpolator);
                if (captionState == to && from != 0) {
                    animator.setStartDelay(this.exitDuration);
                }

                animators.add(animator);
                if (to == captionState && from != 0) {
                    animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0F});
                    animator.setDuration(this.enterDuration);
                    animator.setInterpolator(this.translationInterpolator);
                    animator.setStartDelay(this.exitDuration);
                    animators.add(animator);
                }
            }

        }
    }

    /**
     * Maps 1 to errorView, 2 to helperView, and any other state, including 0, to null.
     */
    public final TextView getTextView(int state) {
        if (state != 1) {
            return state != 2 ? null : this.helperView;
        } else {
            return this.errorView;
        }
    }

    /**
     * Leaves the error caption: errorText is reset, a running animation cancelled, and when the
     * error is shown the target becomes the helper if it is enabled with non-empty text, else 0.
     * In any other state nextState is kept. Animation is decided by comparing errorView's text
     * with the empty string.
     */
    public final void updateState() {
        this.errorText = null;
        this.cancelAnimator();
        if (this.currentState == 1) {
            if (this.helperEnabled && !TextUtils.isEmpty(this.helperText)) {
                this.nextState = 2;
            } else {
                this.nextState = 0;
            }
        }

        this.transitionTo(this.currentState, this.nextState, this.shouldAnimate(this.errorView, ""));
    }

    public final void removeView(AppCompatTextView view, int index) {
        ViewGroup layout = this.captionLayout;
        if (layout != null) {
            if (index == 0 || index == 1) {
                ViewGroup frameLayout = this.errorFrame;
                if (frameLayout != null) {
                    frameLayout.removeView(view);
                    // When the frame exists the view leaves it and returns early; otherwise it
                    // falls through to removal from the row.
                    int count = this.captionCount - 1;
                    this.captionCount = count;
                    if (count == 0) {
                        this.captionLayout.setVisibility(View.GONE);
                    }

                    return;
                }
            }

            layout.removeView(view);
            int count = this.captionCount - 1;
            this.captionCount = count;
            if (count == 0) {
                this.captionLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Animates only when the input layout has been laid out and is enabled, and then only when the
     * state changes, the view is null, or its text differs from text.
     */
    public final boolean shouldAnimate(AppCompatTextView view, CharSequence text) {
        return this.inputLayout.isLaidOut() && this.inputLayout.isEnabled() && (this.nextState != this.currentState || view == null || !TextUtils.equals(view.getText(), text));
    }

    public final void transitionTo(int from, int to, boolean animate) {
        // Equal states return at once, skipping the input layout calls at the end as well.
        if (from == to) {
            return;
        }
        // This branch leaves currentState unchanged; the listener receives the target state, both
        // views and the source state.
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.animatorSet = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            addFadeAnimators(animators, this.helperEnabled, this.helperView, 2, from, to);
            addFadeAnimators(animators, this.errorEnabled, this.errorView, 1, from, to);
            AnimatorSetHelper.playTogether(animatorSet, animators);
            TextView current = getTextView(from);
            TextView updated = getTextView(to);
            animatorSet.addListener(new CaptionAnimatorListener(this, to, current, from, updated));
            animatorSet.start();
        } else if (from != to) {
            if (to != 0) {
                TextView textView = getTextView(to);
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setAlpha(1.0F);
                }
            }

            if (from != 0) {
                TextView textView = getTextView(from);
                if (textView != null) {
                    // INVISIBLE rather than GONE keeps the view's space in the layout.
                    textView.setVisibility(View.INVISIBLE);
                    // Only the error caption loses its text when hidden; the helper keeps its
                    // text.
                    if (from == 1) {
                        textView.setText(null);
                    }
                }
            }

            this.currentState = to;
        }

        // Both branches end by calling the input layout's t, w(animate, false) and z.
        this.inputLayout.t();
        this.inputLayout.w(animate, false);
        this.inputLayout.z();
    }
}
