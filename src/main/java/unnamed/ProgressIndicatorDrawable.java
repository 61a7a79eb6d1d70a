/*
 * Drawable that paints a progress indicator. Geometry comes from an IndicatorSpec, and segment
 * positions come from a Refreshable state that the constructor links back to this drawable. When
 * the system animator duration scale is 0, draw shows the reduced-motion drawable if there is one.
 * Otherwise it draws the track arcs and then each segment in the current colour. setVisible makes
 * the same reduced-motion check, resets the state when not running and refreshes it when shown
 * with animation.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class ProgressIndicatorDrawable extends ProgressDrawable {
   public final IndicatorSpec indicatorSpec;
   public Refreshable indicatorState;
   public ReducedMotionDrawable reducedMotionDrawable;

   public ProgressIndicatorDrawable(Context context, IndicatorConfig config, IndicatorSpec indicatorSpec, Refreshable indicatorState) {
      super(context, config);
      this.indicatorSpec = indicatorSpec;
      this.indicatorState = indicatorState;
      // Back-reference from the state to this drawable; a state attached to a second drawable
      // would lose its link to this one.
      indicatorState.drawable = this;
   }

   @Override
   public void draw(Canvas canvas) {
      // Nothing is drawn when the bounds are empty, when the drawable is hidden, or when
      // getClipBounds reports an empty clip. That call also fills clipBounds.
      if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(this.clipBounds)) {
         AnimatorHandle animatorHandle = this.animatorHandle;
         IndicatorConfig config = this.config;
         // The global animator_duration_scale setting defaults to 1.0 when unset, and 0 means
         // animations are off. This path is used only when animatorHandle and a reduced-motion
         // drawable both exist; otherwise normal drawing follows.
         if (animatorHandle != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            Drawable reducedMotion = this.reducedMotionDrawable;
            if (reducedMotion != null) {
               reducedMotion.setBounds(this.getBounds());
               // Tinted with the first configured colour.
               this.reducedMotionDrawable.setTint(config.colors[0]);
               this.reducedMotionDrawable.draw(canvas);
               return;
            }
         }

         // Paired with the restore at the end of the method, so the spec's transforms do not leak
         // to the caller's canvas.
         canvas.save();
         Rect bounds = this.getBounds();
         float progress = this.getProgress();
         ValueAnimator animator = this.animator;
         boolean reverseRunning = false;
         boolean running;
         // The running flags for the forward and reverse animators are passed to drawIndicator.
         if (animator != null && animator.isRunning()) {
            running = true;
         } else {
            running = false;
         }

         animator = this.reverseAnimator;
         if (animator != null && animator.isRunning()) {
            reverseRunning = true;
         }

         IndicatorSpec spec = this.indicatorSpec;
         // The renderer is reset before each frame is laid out.
         spec.renderer.reset();
         spec.drawIndicator(canvas, bounds, progress, running, reverseRunning);
         int segmentStyle = config.segmentStyle;
         int alpha = this.alpha;
         boolean rounded;
         // Rounded is true for any IndeterminateConfig, or for a ProgressConfig whose rounded flag
         // is set.
         if (!(config instanceof IndeterminateConfig) && (!(config instanceof ProgressConfig) || !((ProgressConfig)config).rounded)) {
            rounded = false;
         } else {
            rounded = true;
         }

         boolean fullTrack;
         // A full track is one arc from 0 to 1 drawn under all segments. It is used only when the
         // indicator is rounded, segmentStyle is 0 and the config is not compact. It is drawn with
         // style 0.
         if (rounded && segmentStyle == 0 && !config.isCompact(false)) {
            fullTrack = true;
         } else {
            fullTrack = false;
         }

         Paint paint = this.paint;
         if (fullTrack) {
            int color = config.indicatorColor;
            this.indicatorSpec.drawArc(canvas, paint, 0.0F, 1.0F, color, alpha, 0);
         } else if (rounded) {
            // Needs at least one segment; an empty list makes get(0) throw.
            IndicatorSegment first = (IndicatorSegment)((ArrayList)this.indicatorState.segments).get(0);
            IndicatorSegment last = (IndicatorSegment)MiscHelpers.getFromEnd(1, (ArrayList)this.indicatorState.segments);
            IndicatorSpec currentSpec = this.indicatorSpec;
            // Non-circular: two arcs, 0 to the first segment's start and the last segment's end to 1.
            // Otherwise one arc wraps past 1: last end 0.8 with first start 0.1 draws 0.8 to 1.1.
            if (!(currentSpec instanceof CircularSpec)) {
               currentSpec.drawArc(canvas, paint, 0.0F, first.startFraction, config.indicatorColor, alpha, segmentStyle);
               float start = last.endFraction;
               int color = config.indicatorColor;
               this.indicatorSpec.drawArc(canvas, paint, start, 1.0F, color, alpha, segmentStyle);
            } else {
               canvas.save();
               // The canvas is turned by the last segment's rotation before the wrapping arc is
               // drawn, and restored right after.
               canvas.rotate(last.rotation);
               float start = last.endFraction;
               float end = first.startFraction + 1.0F;
               int color = config.indicatorColor;
               this.indicatorSpec.drawArc(canvas, paint, start, end, color, alpha, segmentStyle);
               canvas.restore();
            }
         }

         for(int index = 0; index < ((ArrayList)this.indicatorState.segments).size(); ++index) {
            IndicatorSegment segment = (IndicatorSegment)((ArrayList)this.indicatorState.segments).get(index);
            // Overwrites each segment's stored colour with the current colour before it is drawn.
            segment.color = this.getCurrentColor();
            this.indicatorSpec.drawSegment(canvas, paint, segment, this.alpha);
            // Draws an arc in the indicator colour from the previous segment's end to this
            // segment's start.
            if (index > 0 && !fullTrack && rounded) {
               IndicatorSegment previous = (IndicatorSegment)((ArrayList)this.indicatorState.segments).get(index - 1);
               float start = previous.endFraction;
               float end = segment.startFraction;
               int color = config.indicatorColor;
               this.indicatorSpec.drawArc(canvas, paint, start, end, color, alpha, segmentStyle);
            }
         }

         canvas.restore();
      }
   }

   @Override
   public int getIntrinsicHeight() {
      // Intrinsic width and height both come from the spec.
      return this.indicatorSpec.getIntrinsicHeight();
   }

   @Override
   public int getIntrinsicWidth() {
      return this.indicatorSpec.getIntrinsicWidth();
   }

   @Override
   public boolean setVisible(boolean visible, boolean restart, boolean animate) {
      boolean changed = super.setVisible(visible, restart, animate);
      // When reduced motion applies, the reduced drawable's result is returned and the state's
      // reset and refresh are skipped. super.setVisible has already run by then.
      if (this.animatorHandle != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
         ReducedMotionDrawable reducedMotion = this.reducedMotionDrawable;
         if (reducedMotion != null) {
            return reducedMotion.setVisible(visible, restart);
         }
      }

      // Reset comes before refresh, so a stopped indicator that is shown with animation starts
      // again from a reset state.
      if (!this.isRunning()) {
         this.indicatorState.reset();
      }

      if (visible && animate) {
         this.indicatorState.refresh();
      }

      return changed;
   }
}
