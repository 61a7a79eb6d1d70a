package unnamed

import com.google.android.material.tabs.TabLayout
import com.jalvomex.messenger.ui.MessagesFragment
import kotlin.jvm.internal.Ref

/**
 * Tab selection on the messages screen. Swiping is off there, so a page changes only through its
 * tab, and each selection sets the search bar for the page now shown. [firstSelection] is the
 * screen's flag that is true until a tab has been selected.
 */
class TabSelectionListener(
    private val fragment: MessagesFragment,
    private val firstSelection: Ref.BooleanRef
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        firstSelection.element = false
        fragment.updateSearchBarState()
    }

    // Leaving a tab or selecting the shown one again changes no page, so the search bar stays.
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
