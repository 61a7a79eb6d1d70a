/*
 * Routes ViewPager2 page events according to kind. With 0, target is a list of callbacks, and each
 * receives every event in list order. With 1, scroll-state changes and selections tell a
 * PagerStateHandler that the pager moved. Any other kind treats target as a HosMainFragment: it
 * updates the title on scroll only when kind is 2, and it refreshes the page on selection. The
 * no-argument constructor builds the list variant with an empty list of capacity 3.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jalvomex.eld.R
import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.codriverlogbook.CoDriverLogbookActivity
import java.util.ConcurrentModificationException

/**
 * Page change callback whose behaviour depends on [kind]:
 * 0 forwards every event to the callbacks held in [target],
 * 1 notifies a [PagerStateHandler],
 * 2 updates the title and pending actions of a [HosMainFragment].
 */
class PageChangeDispatcher(val kind: Int, val target: Any) : ViewPager2.OnPageChangeCallback() {

    /**
     * The list starts empty; anything put in it must be an OnPageChangeCallback, or the casts
     * during dispatch throw.
     */
    constructor() : this(0, ArrayList<ViewPager2.OnPageChangeCallback>(3))

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> try {
                val dispatchers = target as ArrayList<*>
                // The range is fixed at the size when dispatch starts, so removing a callback
                // during dispatch makes a later index go out of bounds. Both caught exceptions are
                // rethrown as IllegalStateException with the cause attached.
                for (index in 0 until dispatchers.size) {
                    (dispatchers[index] as ViewPager2.OnPageChangeCallback).onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            } catch (e: IndexOutOfBoundsException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            // Always passes false, both here and on selection.
            1 -> (target as PagerStateHandler).onPagerMoved(false)
            else -> {}
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> try {
                val dispatchers = target as ArrayList<*>
                for (index in 0 until dispatchers.size) {
                    (dispatchers[index] as ViewPager2.OnPageChangeCallback).onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            } catch (e: IndexOutOfBoundsException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            2 -> {
                val fragment = target as HosMainFragment
                // This runs on every scroll frame, not only on selection. Nothing changes unless
                // the title flag is set and the page tagged for this position exists and is a
                // page of the hours-of-service screen (BaseBindingFragment).
                if (fragment.resources.getBoolean(R.bool.show_hos_fragment_name_in_activity_title)) {
                    // ViewPager2 tags its page fragments with "f" + position
                    val page = fragment.childFragmentManager.findFragmentByTag("f$position")
                    if (page is BaseBindingFragment) {
                        // In the new-line layout, the name goes into the header TextView of the
                        // host's toolbar or app bar; any other activity type, or a missing view,
                        // leaves the title unchanged.
                        if (fragment.resources.getBoolean(R.bool.show_hos_fragment_name_on_new_line)) {
                            val activity = fragment.requireActivity()
                            if (activity is MainActivity) {
                                val toolbar = activity.findViewById<ViewGroup>(R.id.driver_main_tool_bar)
                                if (toolbar != null) {
                                    val header = toolbar.findViewById<TextView>(R.id.textview_header_fragment_name)
                                    if (header != null) {
                                        // page.layoutId is passed to getString, so it is resolved
                                        // as a string resource id here.
                                        header.text = fragment.getString(page.layoutId)
                                    }
                                }
                            } else if (activity is CoDriverLogbookActivity) {
                                val appBar = activity.findViewById<ViewGroup>(R.id.appBar_co_driver_logbook)
                                if (appBar != null) {
                                    val header = appBar.findViewById<TextView>(R.id.textview_header_fragment_name)
                                    if (header != null) {
                                        header.text = fragment.getString(page.layoutId)
                                    }
                                }
                            }
                        } else {
                            // Otherwise the host activity must be a BaseNavActivity, or this cast
                            // throws.
                            val titleResId = page.layoutId
                            (fragment.requireActivity() as BaseNavActivity).setToolbarTitle(fragment.getString(titleResId))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> try {
                val dispatchers = target as ArrayList<*>
                for (index in 0 until dispatchers.size) {
                    (dispatchers[index] as ViewPager2.OnPageChangeCallback).onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            } catch (e: IndexOutOfBoundsException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
            }
            1 -> (target as PagerStateHandler).onPagerMoved(false)
            else -> {
                val fragment = target as HosMainFragment
                // Refreshes the selected page only if the adapter returns one for that position.
                fragment.pagerAdapter().pageAt(position)?.onRefresh()
                // Leaving the second page drops its pending dialogs and editor action
                if (position != 1) {
                    // Runs whenever position 0, 2 or higher is selected; "f1" is the tag of the
                    // page at position 1.
                    val page = fragment.childFragmentManager.findFragmentByTag("f1")
                    if (page is LogsTabFragment) {
                        val viewModel = page.controller
                        // All five event names go to the controller in a single sendEvents call.
                        viewModel.sendEvents(
                            listOf(
                                "REMOVE_ELD_EVENT ", "REMOVE_INSPECTION_REPORT",
                                "REMOVE_BORDER_CROSSING", "TRAILER_SHIPPING_EDITOR", "TIME_DEFERRAL_COMMENT"
                            )
                        )
                        // The editor state's permission response is cleared together with the
                        // events.
                        viewModel.editorState.checkAllowToEditResponse = null
                    }
                }
            }
        }
    }

}
