/*
 * Shows the in-motion clocks, each a number view with a progress bar filled by its remaining share
 * of a total. updateProgress computes that percentage and picks a red, yellow or green tier from
 * the remaining value. Once the view has been laid out, it hands off to updateAnimationForView,
 * which keeps one pulse animation per clock id in the fields below. The colour palette and the
 * view binding are both built lazily on first use.
 */
package eld.jalvomex.screenfragments.hos.hosfragments.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalvomex.eld.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseFragment;
import unnamed.InMotionStatusUiBinding;
import unnamed.MotionColors;
import unnamed.MotionStatusFactory;
import unnamed.PulseAnimation;
import unnamed.NoOpClickListener;

public final class MotionStatusFragment extends BaseFragment {

  /**
   * Pulse animations of the clock number views.
   */
  public PulseAnimation drivingAnimation;
  /**
   * Each field holds the animation its view is running, or null; updatePulseAnimation reads and
   * returns it, and the caller stores the result back.
   */
  public PulseAnimation onDutyAnimation;
  public PulseAnimation cycleAnimation;
  public PulseAnimation breakAnimation;
  public PulseAnimation availablePcLimitAnimation;
  public PulseAnimation availableDrivingAnimation;

  /**
   * When false, updateProgress tints only the progress bar and never changes the number's text
   * colour.
   */
  public boolean textColorEnabled;

  /**
   * Built once, on the first updateProgress call, and cast to MotionColors there.
   */
  public final Lazy colors = LazyKt.lazy(new MotionStatusFactory(this, 0));

  public final String getScreenName() {
    return "MotionStatusFragment";
  }

  public final void updateProgress(long remaining, String ustring, long total, TextView txtNumberView, ProgressBar progressBar) {
    // The ratio is rounded to four decimals, then scaled to a whole percent: remaining 1 of total
    // 3 gives 0.3333, then 33.33, then 33. A total of zero makes BigDecimal.divide throw
    // ArithmeticException.
    int percent = new BigDecimal(remaining).divide(new BigDecimal(total), 4, RoundingMode.HALF_UP)
        .multiply(new BigDecimal(100))
        .setScale(0, RoundingMode.HALF_UP)
        .intValue();
    progressBar.setProgress(percent);
    txtNumberView.setText(ustring);
    MotionColors object = (MotionColors) colors.getValue();
    TextView txtView = null;
    if (textColorEnabled) {
      txtView = txtNumberView;
    }
    // Red is used for the text both when time has run out and in the last tier before it.
    int num = object.redColor;
    // Tiers by remaining value: at most 0 gives a fully red bar, 1 to 5 a red bar on gray, 6 to 30
    // yellow, and above 30 green. Example: remaining 12 gives a yellow bar and, if enabled, yellow
    // text.
    if (remaining <= 0L) {
      progressBar.setProgressBackgroundTintList(MotionColors.redTint);
      progressBar.setProgressTintList(MotionColors.redTint);
      if (txtView != null) {
        txtView.setTextColor(num);
      }
    } else if (remaining <= 5L) {
      progressBar.setProgressBackgroundTintList(MotionColors.grayTint);
      progressBar.setProgressTintList(MotionColors.redTint);
      if (txtView != null) {
        txtView.setTextColor(num);
      }
    } else if (remaining <= 30L) {
      progressBar.setProgressBackgroundTintList(MotionColors.grayTint);
      progressBar.setProgressTintList(MotionColors.yellowTint);
      if (txtView != null) {
        txtView.setTextColor(object.yellowColor);
      }
    } else {
      progressBar.setProgressBackgroundTintList(MotionColors.grayTint);
      progressBar.setProgressTintList(MotionColors.greenTint);
      if (txtView != null) {
        txtView.setTextColor(object.textColor);
      }
    }
    // The pulse is sized from the view's width and height, so it starts only after layout. The
    // threshold of 30 matches the point where the yellow tier begins.
    if (txtNumberView.getHeight() != 0) {
      updateAnimationForView(remaining, txtNumberView, 30);
    }
  }

  public static PulseAnimation updatePulseAnimation(PulseAnimation pulseAnimation, double value, double threshold, TextView textView) {
    // A new pulse starts only if neither the stored field nor the view already has one. Otherwise
    // the current animation is kept as it is.
    if (value <= threshold) {
      if (pulseAnimation == null && textView.getAnimation() == null) {
        // Half the view's width and half its height are passed in, so a view with no size yet
        // would get zero values here.
        PulseAnimation pulseAnimationNew = new PulseAnimation(0.25f, 1.5f, 0.1f, 1.5f,
            0, textView.getWidth() / 2,
            0, textView.getHeight() / 2);
        if (pulseAnimationNew.running) {
          pulseAnimationNew.cancel();
        }
        pulseAnimationNew.setDuration(1000L);
        // Repeat count -1 is Animation.INFINITE and mode 2 is Animation.REVERSE, so the one-second
        // pulse runs back and forth until cancelled.
        pulseAnimationNew.setRepeatCount(-1);
        pulseAnimationNew.setRepeatMode(2);
        pulseAnimationNew.running = false;
        textView.startAnimation(pulseAnimationNew);
        pulseAnimation = pulseAnimationNew;
      }
    } else {
      // Above the threshold, both the stored animation and any animation on the view are stopped.
      // Listeners are removed first so no end callback runs, and null is returned for the caller
      // to store.
      if (pulseAnimation != null) {
        pulseAnimation.setAnimationListener(null);
        pulseAnimation.cancel();
        pulseAnimation = null;
      }
      if (textView.getAnimation() != null) {
        textView.getAnimation().setAnimationListener(null);
        textView.getAnimation().cancel();
      }
      textView.clearAnimation();
    }

    return pulseAnimation;
  }

  /**
   * Holds the single binding instance; onCreateView returns its root, and onViewCreated then
   * reaches the header through it.
   */
  public final Lazy binding = LazyKt.lazy(new MotionStatusFactory(this, 1));

  public final InMotionStatusUiBinding getBinding() {
    return (InMotionStatusUiBinding) binding.getValue();
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    LinearLayout root = getBinding().root;
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    getBinding().header.button.setVisibility(View.VISIBLE);
    getBinding().header.button.setOnClickListener(NoOpClickListener.INSTANCE);
  }

  /**
   * Updates animations for a specific TextView.
   *
   * @param time      The current time value.
   * @param textView  The TextView being evaluated.
   * @param threshold The value at or below which the view pulses.
   */
  public final void updateAnimationForView(double time, TextView textView, double threshold) {
    // Ids not listed here are ignored, so other views never pulse.
    switch (textView.getId()) {
      case R.id.in_motion_driving_clock_number:
        drivingAnimation = updatePulseAnimation(drivingAnimation, time, threshold, textView);
        break;
      case R.id.in_motion_on_duty_clock_number:
        onDutyAnimation = updatePulseAnimation(onDutyAnimation, time, threshold, textView);
        break;
      case R.id.in_motion_cycle_clock_number:
        cycleAnimation = updatePulseAnimation(cycleAnimation, time, threshold, textView);
        break;
      case R.id.in_motion_break_clock_number:
        breakAnimation = updatePulseAnimation(breakAnimation, time, threshold, textView);
        break;
      case R.id.available_driving_clock_number:
        availableDrivingAnimation = updatePulseAnimation(availableDrivingAnimation, time, threshold, textView);
        break;
      case R.id.available_pc_limit_number:
        availablePcLimitAnimation = updatePulseAnimation(availablePcLimitAnimation, time, threshold, textView);
        break;
    }
  }
}
