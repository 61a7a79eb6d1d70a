/*
 * Shows hours-of-service pages in a tabbed ViewPager2 and keeps currentDriver matched to the
 * driver or co-driver in AppSettings. Lazy factories supply the binding, tab layout, mode flag,
 * log store and tab mediator. onViewCreated builds the adapter, attaches the mediator and
 * subscribes to shared view model streams that call onRefresh while resumed. onResume registers
 * the tab listener and page callback, onStop removes them, and onDestroy also detaches the
 * mediator. When the driver is refreshed, or changes while paused, a USA-only driver under the
 * Canadian rule makes the activity switch to USA.
 */
package unnamed

import androidx.activity.result.ActivityResult

import android.content.res.Resources
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvomex.eld.R

import eld.jalvomex.MainActivity
import eld.jalvomex.utilities.settings.SettingsVal

import kotlinx.coroutines.launch

class HosMainFragment : BaseViewModelFragment(), TabLayout.OnTabSelectedListener {

    /**
     * Stays false until the first onResume ends, so the driver-change check runs only on later
     * resumes.
     */
    private var hasResumed: Boolean = false

    /**
     * Created in onResume when null and cleared in onDestroy.
     */
    var screenController: ResourceDelegate? = null

    /**
     * The index passed to HosScreenFactory picks what each lazy builds; each value is built once
     * on first read and cast by the accessors below.
     */
    private val bindingLazy: Lazy<Any?> = lazy(HosScreenFactory(this, 0))

    private val driverModeLazy: Lazy<Any?> = lazy(HosScreenFactory(this, 1))

    /**
     * Placeholder until onCreate picks the driver or co-driver.
     */
    var currentDriver: SettingsVal.Driver = SettingsVal.Driver().value as SettingsVal.Driver

    /**
     * Read once when the fragment is built; nothing in this class assigns it again.
     */
    var country: String = AppSettings.countryRule.toString()

    private val tabLayoutLazy: Lazy<Any?> = lazy(HosScreenFactory(this, 2))

    private val settingsOptions: Lazy<Any?> = lazy { AppSettings.options }

    private val driverStore: Lazy<Any?> = lazy(HosScreenFactory(this, 3))

    /**
     * A single instance, so each unregister call removes the same callback that register added.
     */
    private val pageChangeCallback: PageChangeDispatcher = PageChangeDispatcher(2, this)

    private val tabMediator: Lazy<Any?> = lazy(HosScreenFactory(this, 4))

    val binding: HosMainBinding
        get() = bindingLazy.value as HosMainBinding

    val tabLayout: TabLayout
        get() = tabLayoutLazy.value as TabLayout

    val isDriverMode: Boolean
        get() = driverModeLazy.value as Boolean

    /**
     * The cast only works after onViewCreated has set the adapter.
     */
    fun pagerAdapter(): HosPagerAdapter = binding.viewPager.adapter as HosPagerAdapter

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun allowsBack(): Boolean {
        return false
    }

    override val screenName: String
        get() = "HosMainFragment"

    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        // Jumps over more than one page are not animated
        if (Math.abs(binding.viewPager.currentItem - position) > 1) {
            binding.viewPager.setCurrentItem(position, false)
        } else {
            binding.viewPager.currentItem = position
        }

        val resources: Resources? = tab.view?.resources
        if (resources != null && resources.getBoolean(R.bool.isFlavorDriverBook)) {
            val text = tab.text
            // Any tab except DVIR, compared without case, resets the toolbar title; a tab with
            // null text leaves it as it is.
            if (text != null && !getString(R.string.caps_dvir).equals(text.toString(), ignoreCase = true)) {
                formActivity?.setToolbarTitle(getString(R.string.hours_of_service))
            }
        }
    }

    override fun onMenuItemSelected(requestCode: Int, result: ActivityResult?): Boolean {
        // Refreshes only for these two request codes combined with one of the two result codes; a
        // null result gives a null code and no refresh.
        if (requestCode == 1319 || requestCode == 7785) {
            val code = result?.resultCode
            if (code == -5 || code == 8888) {
                onRefresh()
            }
        }
        // Always returns false, even after a refresh.
        return false
    }

    override fun onRefresh() {
        // Pushes the chosen driver into the log store before the country check, so the store and
        // the check see the same driver.
        currentDriver = if (isDriverMode) AppSettings.driver else AppSettings.coDriver
        (driverStore.value as LogUtils).setDriver(currentDriver)
        // Example: a driver marked USA-only while country parses to CAN switches the activity to
        // USA, with every flag false.
        if (currentDriver.getOnlyUsaDriving() && Country.parse(country) == Country.CAN) {
            (requireActivity() as? MainActivity)?.onCountryChanged(Country.USA, false, false, false, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentDriver = if (isDriverMode) AppSettings.driver else AppSettings.coDriver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is where the binding is usually first built.
        return binding.root
    }

    override fun onDestroy() {
        tabLayout.clearOnTabSelectedListeners()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Detached only if attached, the same guard used before attach in onViewCreated.
        val mediator = tabMediator.value as TabLayoutMediator
        if (mediator.isAttached) {
            mediator.detach()
        }
        screenController = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (screenController == null) {
            // The cast throws if the host activity is not a BaseNavActivity.
            requireActivity() as BaseNavActivity
            screenController = ResourceDelegate(22)
        }

        tabLayout.addOnTabSelectedListener(this)
        // Unregistering first keeps repeated resumes from adding the callback twice.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        if (hasResumed) {
            // Stays null when the matching setting is null or empty.
            var driver: SettingsVal.Driver? = null
            if (isDriverMode) {
                if (AppSettings.driver != null && !AppSettings.driver.isEmpty()) {
                    driver = AppSettings.driver
                }
            } else if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty()) {
                driver = AppSettings.coDriver
            }

            // Driver changed while paused: a USA-only driver cannot keep the Canadian rule
            if (currentDriver != driver) {
                // A null driver keeps the old currentDriver, but the country check below still
                // runs.
                if (driver != null) {
                    currentDriver = driver
                }
                if (currentDriver.getOnlyUsaDriving() &&
                    Country.parse(country) == Country.CAN
                ) {
                    (requireActivity() as? MainActivity)?.onCountryChanged(Country.USA, false, false, false, false)
                }
            }
        }

        hasResumed = true
    }

    override fun onStop() {
        super.onStop()
        // Undoes the registrations from onResume, so no tab or page events arrive while stopped.
        tabLayout.clearOnTabSelectedListeners()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!resources.getBoolean(R.bool.topTabBar)) {
            val container = requireActivity().findViewById<View>(R.id.screen_fragment_container)
            if (container != null) {
                val params = container.layoutParams as ViewGroup.MarginLayoutParams
                // With the tab bar at the bottom, the activity's container gets a fixed bottom
                // margin of 60 raw pixels.
                params.bottomMargin = 60
                container.layoutParams = params
            }
            // Reading these two values makes their lazies build now.
            isDriverMode
            binding.viewPager
        }

        if (resources.getBoolean(R.bool.isFlavorDriverBook)) {
            binding.viewPager.isUserInputEnabled = false
        }

        val fragmentManager = childFragmentManager
        val viewLifecycle = lifecycle
        val driverMode = isDriverMode
        // The adapter gets the options' DVIR-hidden flag as its tab argument.
        val tabEnabled = (settingsOptions.value as SettingsVal.Options).isDvirHiddenFromMainMenu()
        getSharedViewModel()
        val accountActive = AppSettings.driver.isActive()
        // The adapter must be set before the mediator attaches, because attach needs an adapter.
        binding.viewPager.adapter = HosPagerAdapter(fragmentManager, viewLifecycle, tabEnabled, driverMode, accountActive)
        // Runs after the flavor check above, so this resource value is the one that stays.
        binding.viewPager.isUserInputEnabled = resources.getBoolean(R.bool.viewPagerSwipeable)

        val mediator = tabMediator.value as TabLayoutMediator
        // attach throws if the mediator is already attached, so it is detached first.
        if (mediator.isAttached) {
            mediator.detach()
        }
        mediator.attach()

        // Gestures are read from the pager's inner RecyclerView
        val detector = GestureDetector(requireActivity(), VerticalFlingListener())
        // ViewPager2 keeps its internal RecyclerView as child 0, and touch listeners must be added
        // to that view.
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.addOnItemTouchListener(RecyclerGestureListener(detector, this))

        val pageEvents = getSharedViewModel().emptyItemsFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Each collector starts whenever the view lifecycle reaches RESUMED and is cancelled
            // when it drops below, so onRefresh runs only while the screen is resumed.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                pageEvents.collect { onRefresh() }
            }
        }

        val updates = getSharedViewModel().refreshLiveData.asFlow()
        val owner1 = viewLifecycleOwner
        owner1.lifecycleScope.launch {
            owner1.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                updates.collect { onRefresh() }
            }
        }

        // The drawer's Logs, DOT inspection and Rules items write the tab to open (1, 2, 3)
        getSharedViewModel().navigationCommand.observe(viewLifecycleOwner) { command ->
            val position = command.data
            if (position is Int) {
                // The command is reset before the tab is selected, so a later re-observe does not
                // act on the same position again.
                getSharedViewModel().navigationCommand.value = UiState.inactive()
                // An index with no tab returns null, and nothing is selected.
                tabLayout.getTabAt(position)?.select()
            }
        }
    }
}
