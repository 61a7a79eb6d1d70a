package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Reads the touches on the pages of the hours-of-service pager through the gesture detector. When
 * the detector reports a vertical fling on a shown screen, the pager's list stops its horizontal
 * scroll, so a vertical swipe in a page does not turn the page.
 */
class RecyclerGestureListener(
    private val detector: GestureDetector,
    private val fragment: HosMainFragment
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (detector.onTouchEvent(e) && fragment.isViewReady) {
            rv.stopScroll()
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        detector.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        if (disallowIntercept) {
            fragment.binding.viewPager.requestDisallowInterceptTouchEvent(true)
        }
    }
}
