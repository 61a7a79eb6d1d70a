/*
 * Animates a view's start margin by linear interpolation on each frame, so going from 0 to 100
 * gives 50 at f = 0.5. The view's layout params must be FrameLayout.LayoutParams, or the cast
 * fails.
 */
package unnamed

import android.view.View
import android.view.animation.Transformation
import android.widget.FrameLayout

class MarginAnimation(private val fromMargin: Int, private val toMargin: Int, val mode: Int, private val view: View) :
  DefaultDurationAnimation() {
  override fun applyTransformation(f: Float, transformation: Transformation) {
    super.applyTransformation(f, transformation)
    var layoutParams = view.getLayoutParams() as FrameLayout.LayoutParams
    layoutParams.marginStart = (toMargin * f + (1.0f - f) * fromMargin).toInt()
    view.setLayoutParams(layoutParams)
  }
}
