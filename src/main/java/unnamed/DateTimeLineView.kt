/*
 * Keeps a list of day timestamps in adapterMain, one day apart in ascending order, and grows or
 * trims it as the visible items and the selected date move. updateMainViews measures
 * countViewDays, the number of days per screen, which setCurrentTimeMillis and onUpdate use as
 * their step size; both skip their date logic while it is -1. Dates are bounded by getMinTimeDays
 * and getMaxTimeDays, and every change to the list goes through addDates. setActiveDate scrolls
 * the main list, and also a selection list when typeSelection is 2, to the date in timeCalendar.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class DateTimeLineView : AbstractDateTimeView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun init(attrs: AttributeSet?, defStyle: Int) {
        super.init(attrs, defStyle)
        layoutManagerMain.layoutMode = 1
        // The snap helper is attached only after layoutMode is set, so it is built with the new
        // mode.
        layoutManagerMain.attachSnapHelper(
            layoutManagerMain.layoutMode,
            layoutManagerMain.useSmoothScroll
        )
        if (typeSelection == 2) {
            layoutManagerSelection.layoutMode = 1
            layoutManagerSelection.attachSnapHelper(
                layoutManagerSelection.layoutMode,
                layoutManagerSelection.useSmoothScroll
            )
            // The selection snap helper is attached a second time with useSmoothScroll false, so
            // the last attachment uses the non-smooth setting.
            layoutManagerSelection.apply {
                useSmoothScroll = false
                attachSnapHelper(layoutMode, useSmoothScroll)
            }
        }
    }

    override fun updateMainViews() {
        // Counts how many item widths fit in the padded content width, minus one; e.g. a content
        // width of 700 with 100-wide items gives 6.
        countViewDays =
            if (selectedItemBackgroundView.width > 0) {
                ((recyclerView.width - recyclerView.paddingRight - recyclerView.paddingLeft) / selectedItemBackgroundView.width) - 1
            } else {
                // Before the item background has a width, the count falls back to the span of
                // completely visible positions.
                layoutManagerMain.findLastCompletelyVisibleItemPosition() - layoutManagerMain.findFirstCompletelyVisibleItemPosition()
            }
    }

    override fun getDatesList(): ArrayList<Long>
        {
            // Yields 31 timestamps (i from -30 to 0) ending at the max time when one is set,
            // otherwise at the current time, oldest first.
            val lastDate = if (getMaxTimeMilliseconds() > 0) getMaxTimeMilliseconds() else getCurrentTimeMilliseconds()
            return ArrayList<Long>().apply {
                for (i in -30..0) {
                    add(lastDate + getDayMillis() * i)
                }
            }
        }

    override fun updateSelectionViews() {
        var itemViewSize: Int = selectedItemBackgroundView.width
        if (itemViewSize <= 0) return
        // Starts from one item and adds whole items while they fit; e.g. a width of 1050 with
        // 100-wide items ends at 1000, giving a spaceDiff of 25.
        var itemTotalWidth = selectedItemBackgroundView.width.toInt()
        while ((itemTotalWidth + itemViewSize) <= recyclerView.width) {
            itemTotalWidth += itemViewSize
        }

        val spaceDiff = (recyclerView.width - itemTotalWidth) / 2

        // When even one item is wider than the list, spaceDiff is negative and the margins are
        // left as they are.
        if (spaceDiff > 0) {
            val lp = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            lp.let {
                // Margins are reassigned only when they differ, since assigning layoutParams
                // requests a new layout each time.
                if (it.leftMargin != spaceDiff || it.rightMargin != spaceDiff) {
                    it.setMargins(
                        spaceDiff,
                        it.topMargin,
                        spaceDiff,
                        it.bottomMargin
                    )
                    recyclerView.layoutParams = lp
                }
            }
        }
    }

    override fun setCurrentTimeMillis(currentTimeMillis: Long) {
        super.setCurrentTimeMillis(currentTimeMillis)
        if (countViewDays == -1) return
        // True once the visible items reach the end of the list, so more days are appended after
        // the last date.
        if (layoutManagerMain.childCount + layoutManagerMain.findFirstVisibleItemPosition() >= adapterMain.items.size) {
            // An empty list gives 0 here, so new dates start one day after the epoch.
            val newDate = (adapterMain.items.lastOrNull() ?: 0)

            // Long.MAX_VALUE means no upper bound, so a full countViewDays of days is appended.
            if (getMaxTimeDays() == Long.MAX_VALUE) {
                val newDates = ArrayList<Long>()
                for (i in 1..countViewDays) {
                    newDates.add(i * getDayMillis() + newDate)
                }
                addDates(newDates, false)
            } else
                if (getMaxTimeDays() > DateTimeUtils.millisToDays(newDate)) {
                    val newDateAdded = ArrayList<Long>()
                    val newDays = DateTimeUtils.millisToDays(newDate)
                    // Caps the count at the days left before the maximum; e.g. max day 100, last
                    // date on day 97 and countViewDays 6 give 3.
                    val nextCount: Int = if ((getMaxTimeDays() > newDays + countViewDays)) {
                        countViewDays
                    } else {
                        (getMaxTimeDays() - newDays).toInt()
                    }
                    for (i in 1..nextCount) {
                        val futureTime = newDate + i * getDayMillis()
                        if (getMaxTimeDays() < (futureTime
                                    .let { DateTimeUtils.millisToDays(it) })
                        ) break else newDateAdded.add(futureTime)
                    }
                    if (newDateAdded.size > 0) addDates(
                        newDateAdded,
                        false
                    )
                }
        }

        // Reaching the first item prepends earlier days; inserting each at index 0 keeps the list
        // ascending.
        if (layoutManagerMain.findFirstVisibleItemPosition() == 0) {
            val newDate = adapterMain.items.firstOrNull() ?: 0
            if (getMinTimeDays() > 0) {
                if (getMinTimeDays() < (newDate + countViewDays)) {
                    val newDateAdded = ArrayList<Long>()
                    var i = 1
                    while (i <= countViewDays) {
                        val futureTime = newDate - i * getDayMillis()
                        // Stops once a day falls more than countViewDays before the minimum day,
                        // so prepended dates reach at most that far back.
                        if (getMinTimeDays() > (futureTime
                                    .let { DateTimeUtils.millisToDays(it) }) + countViewDays
                        ) break else newDateAdded.add(
                            0,
                            futureTime
                        )
                        i++
                    }
                    if (newDateAdded.size > 0) addDates(
                        newDateAdded,
                        true,
                        0
                    )
                }
            } else {
                // With no minimum set, a full countViewDays of earlier days is always prepended.
                val newDateAdded = ArrayList<Long>()
                for (i in 1..countViewDays) {
                    newDateAdded.add(0, newDate - i * getDayMillis())
                }
                addDates(newDateAdded, true, 0)
            }
        }
    }

    /** Rebuilds the date list around the current range, after the time zone changed. */
    override fun reloadDates() {
        addDates(getDatesList())
    }

    override fun notifyDateTimeChanged() {
        // Rebuilds only when the last item's day differs from timeCalendar's day; an empty list or
        // a null calendar leaves the list untouched.
        val lastDate = adapterMain.items.lastOrNull()
        if (lastDate != null) {
            val oldCurrentDays = (lastDate.let { DateTimeUtils.millisToDays(it) })
            val currentDays = (timeCalendar?.timeInMillis?.let { DateTimeUtils.millisToDays(it) })
            if (currentDays != null && currentDays != oldCurrentDays) {
                addDates(getDatesList())
            }
        }
    }

    override fun setActiveDate() {
        try {
            // This return leaves the function from inside the try, so super.setActiveDate is not
            // called while touch scrolling.
            if (touchScrolling) return
            // Both scrolls are posted so they run on a later message loop pass, after pending
            // layout; neither runs when the target is -1 or already the last visible item.
            recyclerView.post {
                val scrollTo: Int = getAdapterPosition(this, timeCalendar)
                if (scrollTo != -1 && layoutManagerMain.findLastVisibleItemPosition() != scrollTo) {
                    layoutManagerMain.smoothScrollToPosition(
                        recyclerView,
                        RecyclerView.State(),
                        scrollTo
                    )
                }
            }
            if (typeSelection == 2) recyclerViewSelection.post {
                val scrollTo: Int = getDayPosition(timeCalendar, adapterSelection.items)
                if (scrollTo != -1 && layoutManagerSelection.findLastVisibleItemPosition() != scrollTo) {
                    // The selection list jumps with scrollToPosition, while the main list above is
                    // smooth-scrolled.
                    recyclerViewSelection.scrollToPosition(scrollTo)
                }
            }
        } catch (e: Exception) {
            // Any exception while scheduling the scrolls is printed and dropped, and
            // super.setActiveDate still runs.
            e.printStackTrace()
        }
        super.setActiveDate()
    }

    override fun onUpdate() {
        if (countViewDays == -1) return

        // -1 means timeCalendar's date has no position in the list, and nothing is changed.
        val index: Int = getAdapterPosition(this, timeCalendar)
        if (index == -1) return

        var datesNew: MutableList<Long> = adapterMain.items.toMutableList()
        var needReload = false
        var startShift = 0
        when {
            (countViewDays > index) -> {
                val newDate = (adapterMain.items.firstOrNull() ?: 0)

                for (i in 1..(countViewDays - index)) {
                    val futureTime = newDate - i * getDayMillis()
                    if (getMinTimeDays() > (futureTime
                                .let { DateTimeUtils.millisToDays(it) }) + countViewDays
                    ) break
                    datesNew.add(0, futureTime)
                    startShift++
                    needReload = true
                }
            }
            (index > adapterMain.items.size - 1) -> {
                val newDate = (adapterMain.items.lastOrNull() ?: 0)
                // Appends enough days to reach the index; e.g. 10 items and index 12 give 12 + 1 -
                // 9 = 4 days, stopping past the maximum day.
                for (i in 1..(index + 1 - (adapterMain.items.size - 1))) {
                    val futureTime = newDate + i * getDayMillis()
                    if (getMaxTimeDays() < (futureTime
                                .let { DateTimeUtils.millisToDays(it) })
                    ) break
                    datesNew.add(futureTime)
                    needReload = true
                }
            }
        }

        // Visible arrows are re-enabled first, and the min and max checks below may disable them
        // again.
        imageViewDateBack?.let { if (it.visibility == View.VISIBLE) it.isEnabled = true }
        imageViewDateNext?.let { if (it.visibility == View.VISIBLE) it.isEnabled = true }
        if (getMinTimeDays() > 0) {
            val minIndex: Int = try {
                getAdapterPosition(this, minCalendar)
            } catch (e: Exception) {
                0
            }
            // Drops leading items so the list starts countViewDays before the minimum's position;
            // e.g. minIndex 10 and countViewDays 6 drop 4 items, and startShift falls by 4 so
            // later positions stay aligned.
            val indexFrom = if ((minIndex - countViewDays) < 0) 0 else (minIndex - countViewDays)
            if (indexFrom > 0) {
                datesNew = datesNew.subList(indexFrom,datesNew.size)
                startShift -= indexFrom
                needReload = true
            }
            if (imageViewDateBack?.visibility == View.VISIBLE) {
                if (adapterMain.items.firstOrNull() != null && getMinTimeDays() == getCurrentTimeDays())
                    imageViewDateBack?.isEnabled = false
            }
        }
        // TimeUnit.MILLISECONDS.toDays(Long.MAX_VALUE) is compared with getMaxTimeDays as the
        // no-maximum value, so trimming at the end runs only when a real maximum is set.
        if (maxCalendar != null && getMaxTimeDays() != TimeUnit.MILLISECONDS.toDays(Long.MAX_VALUE)) {
            val maxIndex: Int = try {
                getAdapterPosition(this, maxCalendar)
            } catch (e: Exception) {
                adapterMain.items.size - 1
            }
            // The max position is moved by startShift and padded by countViewDays; e.g. maxIndex
            // 20, startShift 0, countViewDays 6 and 40 items give indexTo 26, and subList keeps
            // items 0 to 25.
            val indexTo = if ((maxIndex + startShift + countViewDays) > datesNew.size - 1) datesNew.size - 1 else (maxIndex + startShift + countViewDays)
            if (indexTo < datesNew.size - 1) {
                datesNew = datesNew.subList(0,indexTo)
                needReload = true
            }

            if (imageViewDateNext?.visibility == View.VISIBLE) {
                if (adapterMain.items.lastOrNull() != null && getMaxTimeDays() == getCurrentTimeDays())
                    imageViewDateNext?.isEnabled = false
            }
        }
        // addDates runs only when a step above changed the list, which avoids rebinding an
        // unchanged list.
        if (needReload) {
            addDates(datesNew)
        }
    }
}
