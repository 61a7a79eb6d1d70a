/*
 * Runs a driver's subscription screen in one of three modes: full subscription, trial, or reminder
 * after the trial ends. The mode comes from the arguments, the saved state, or the driver's
 * subscription end time. The screen then moves through numbered steps by sliding ConstraintLayout
 * containers on and off screen. onClick and allowsBack change `step`, and applyStepLayout turns
 * that number into container positions and header text. The phone-submit button builds a
 * DriverSubscriptionRequest from the shared `fromDate`, `toDate`, comment and phone fields and
 * hands it to the view model. The view model's result shows a dialog whose tag returns to
 * onDialogResult, which closes the screen or refreshes the host. `subscriptionType` must be
 * settled before setupStepViews runs, and `dateFormat` must exist before saved dates are shown
 * again.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.toSpanned
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.host.HostActivity
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverSubscriptionRequest
import eld.jalvomex.utilities.settings.SettingsVal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.properties.ReadOnlyProperty
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Serves as the click listener for every button and date field wired in onViewCreated and
 * setupStepViews. It receives dialog results and picked dates by their string tags.
 */
class DriverSubscriptionsFragment : BaseActivityFormFragment(), View.OnClickListener, DialogCloseListener, DialogResultListener, IftaListener {

	/**
	 * Assigned in onCreateView; reading it before then throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentBinding
	/**
	 * Looked up on first use and scoped to this fragment, so the same view model outlives a
	 * configuration change of the fragment.
	 */
	private val viewModel: DriverSubscriptionViewModel by lazy {
		ViewModelProvider(this)[DriverSubscriptionViewModel::class.java]
	}
	/**
	 * Backed by setting(), so every read asks AppSettings again rather than keeping one driver
	 * object.
	 */
	private val mDriver: SettingsVal.Driver by setting()

	/** The signed-in driver, whose name the contact e-mail's subject carries (SubscriptionLinkSpan). */
	fun getDriver(): SettingsVal.Driver = mDriver

	/**
	 * 0 - subscription, 1 - trial, 2 - reminder (trial is over)
	 */
	private var subscriptionType: Int = 1
	/**
	 * Steps 1–3 are the start screens of the three modes, 4–7 are forward moves and 8–11 are back
	 * moves; 0 matches no branch of applyStepLayout.
	 */
	private var step: Int = 0
	/**
	 * Built in onViewCreated with the driver's time zone; the `!!` reads in this class assume that
	 * has happened.
	 */
	private var dateFormat: SimpleDateFormat? = null
	/**
	 * Shared by the on-hold and cancel/request flows; both flows reset it when they start, and
	 * both picker tags write it.
	 */
	private var fromDate: Calendar? = null
	/**
	 * Used only by the on-hold flow, which is the only one that sends a to-time.
	 */
	private var toDate: Calendar? = null

	/**
	 * Flag to busy after button click action
	 */
	private var busy: Boolean = false

	@JvmField
	var lastActionTime: Long = 0

	/**
	 * Stays 8 unless computeSubscriptionType or the saved state sets it; 8 is above 4, so the
	 * trial screen shows the green icon by default.
	 */
	private var daysLeft: Int = 8

	override val screenName = "DriverSubscriptionsFragment"

	/**
	 * Forwards with a null bundle so both listener forms are handled by the two-argument version.
	 */
	override fun onDialogResult(dialogTag: String) = onDialogResult(dialogTag, null)

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// Not attached here; the container attaches the returned root itself.
		val local = inflater.inflate(R.layout.fragment_screen_driver_subscriptions, container, false)
		binding = FragmentBinding.bind(local)
		return local
	}

	@SuppressLint("SetTextI18n")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// A subtitle of 0 leaves the second header line empty.
		setHeader(R.string.caps_subscriptions, 0)

		val args = arguments
		// Arguments win over saved state. They are cleared because a fragment keeps its arguments
		// across recreation, and the saved mode would otherwise be overwritten by the original
		// argument.
		if (args != null && args.containsKey("type-subscription")) {
			subscriptionType = args.getInt("type-subscription")
			args.clear()
		} else if (savedInstanceState != null) {
			// Key must match the one written in onSaveInstanceState.
			if (savedInstanceState.containsKey("key-type-suscription")) {
				subscriptionType = savedInstanceState.getInt("key-type-suscription")
			}
			if (savedInstanceState.containsKey("key-day-left")) {
				daysLeft = savedInstanceState.getInt("key-day-left")
			}
		} else {
			// Only a fresh start with no argument reads the driver's subscription end time.
			computeSubscriptionType()
		}

		binding.cancelSubmit.setOnClickListener(this)
		binding.phoneSubmit.setOnClickListener(this)
		binding.cancelDateFrom.setOnClickListener(this)

		// Chooses the starting step from `subscriptionType`, so it has to follow the mode
		// selection above.
		setupStepViews()

		// The locale list exists from API 24; older releases only have the single `locale` field.
		val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			resources.configuration.locales.get(0)
		else
			resources.configuration.locale

		// Dates are stored as millis and shown through this format, so it is built in the driver's
		// time zone before any restored date is formatted.
		dateFormat = SimpleDateFormat("yyyy-MM-dd", locale).also {
			it.timeZone = mDriver.timeZone
		}

		// The block's last expression is an `if` without `else`, so it yields Unit; the elvis
		// branch therefore runs only when there is no saved state.
		savedInstanceState?.run {
			if (this.containsKey("key-selected-step")) {
				// A saved step replaces the one setupStepViews picked, so the screen comes back
				// where it was left.
				step = this.getInt("key-selected-step")
				applyStepLayout()
			}
			if (this.containsKey("key-date-from")) {
				// Because `fromDate` is shared, the restored value is shown in both the on-hold
				// and the cancel date fields.
				fromDate = Calendar.getInstance(mDriver.timeZone)
				fromDate!!.timeInMillis = this.getLong("key-date-from")
				binding.dateFrom.setText(dateFormat!!.format(fromDate!!.timeInMillis))
				binding.cancelDateFrom.setText(dateFormat!!.format(fromDate!!.timeInMillis))
			}
			if (this.containsKey("key-date-to")) {
				toDate = Calendar.getInstance(mDriver.timeZone)
				toDate!!.timeInMillis = this.getLong("key-date-to")
				binding.dateTo.setText(dateFormat!!.format(toDate!!.timeInMillis))
			}
			if (this.containsKey("key-comment-on-hold")) {
				binding.onHoldComment.setText(this.getString("key-comment-on-hold"))
			}
			if (this.containsKey("key-comment-cancel")) {
				binding.cancelComment.setText(this.getString("key-comment-cancel"))
			}
			// Restored after applyStepLayout has run, so the clearing done by updatePhoneDisplay
			// on steps 6 and 7 does not erase it.
			if (this.containsKey("key-new-phone")) {
				binding.newPhone.setText(this.getString("key-new-phone"))
			}
		} ?: run {
			applyStepLayout()
		}

		// Bound to the view's lifecycle, so a stale result does not reach a destroyed view. On
		// success the dialog carries the tag that onDialogResult acts on. Loading is switched off
		// in both outcomes.
		viewModel.subscriptionResult.observe(viewLifecycleOwner, Observer { result ->
			if (result.success) {
				AppSettings.isInitialized = true
				showMessage(
					title = null,
					message = getString(R.string.your_subscription_request_has_been_saved),
					resultListener = "dialog-tag-driver_subscription_done"
				)
			} else {
				showMessage(getString(R.string.warning), getString(R.string.error_bad_credentials), false)
			}
			setLoading(loading = false)
		})

		// Maps numeric signal codes to messages; any code not listed is ignored. -9 only resets
		// the reminder text and shows nothing. 43 and -12 also stop the loading state.
		AppSettings.signalC.observe(viewLifecycleOwner, Observer<Any?> { code ->
			val msg = when (code) {
				-112 ->  getString(R.string.network_not_available)
				-101 ->  getString(R.string.message_not_delivered)
				-100 ->  getString(R.string.sc_no_files)
				-9 -> {
					setLoading(loading = false)
					binding.reminderTrialOver.text = getString(R.string.trial_version_is_over)
					null
				}
				-11 -> getString(R.string.check_internet_connection)
				-2 -> getString(R.string.incorrect_response)
				43, -12 -> {
					setLoading(loading = false)
					getString(R.string.connection_failed)
				}
				else -> null
			}
			// Only codes with a message clear `busy` and show an error dialog; the dialog has no
			// result tag and does not close the screen.
			msg?.let {
				busy = false
				showError(code, message = it, resultListener = null, show = false, toStartScreen = false)
			}
		})
	}

	override fun onClick(v: View) {
		when (v.id) {
			R.id.button_on_hold_subscription -> {
				// Ignores repeated taps until `busy` is cleared.
				if (busy) return
				busy = true
				// Dispatchers.Main posts the block, so the step change below is applied before the
				// progress dialog appears and the fetch starts.
				CoroutineScope(Dispatchers.Main).launch {
					dialogFragmentManager.showProgressDialog(fragmentManager, getString(R.string.please_wait))
					viewModel.getOnHoldSubscriptionData()
				}
				// Step 4 slides the main screen out and the on-hold dates in, with empty dates and
				// comment.
				step = 4

				fromDate = null
				toDate = null
				binding.onHoldComment.setText("")
				binding.dateFrom.setText("")
				binding.dateTo.setText("")

				applyStepLayout()
			}
			R.id.button_cancel_subscription -> {
				if (busy) return
				busy = true
				CoroutineScope(Dispatchers.Main).launch {
					dialogFragmentManager.showProgressDialog(fragmentManager, getString(R.string.please_wait))
					viewModel.getCanceledSubscriptionData()
				}
				// Step 5 shows the cancel-date container; applyStepLayout picks which start screen
				// slides out from `subscriptionType`.
				step = 5

				fromDate = null
				toDate = null
				binding.cancelComment.setText("")
				binding.cancelDateFrom.setText("")

				applyStepLayout()
			}
			// A subscription request reuses the cancel-date container and step 5, so it shares the
			// cancel comment and `fromDate`.
			R.id.button_subscription_request -> {
				if (busy) return
				busy = true
				CoroutineScope(Dispatchers.Main).launch {
					dialogFragmentManager.showProgressDialog(fragmentManager, getString(R.string.please_wait))
					viewModel.getSubscriptionRequestData()
				}
				step = 5

				fromDate = null
				toDate = null
				binding.cancelComment.setText("")
				binding.cancelDateFrom.setText("")

				applyStepLayout()
			}
			R.id.cancel_submit -> {
				// Cancelling needs only a start date before moving to the phone step.
				if (fromDate == null) {
					showMessage(getString(R.string.warning), getString(R.string.from_date_is_required), false)
					return
				}
				step = 7
				applyStepLayout()
			}
			R.id.on_hold_submit -> {
				if (fromDate == null) {
					showMessage(getString(R.string.warning), getString(R.string.from_date_is_required), false)
					return
				}
				if (toDate == null) {
					showMessage(getString(R.string.warning), getString(R.string.to_date_is_required), false)
					return
				}
				// `&&` binds tighter than `||`, so this rejects a later start year, or the same
				// year with a later day. Day 300 of one year to day 5 of the next passes; equal
				// dates also pass.
				if (fromDate!![Calendar.YEAR] > toDate!![Calendar.YEAR] || fromDate!![Calendar.YEAR] == toDate!![Calendar.YEAR]
					&& fromDate!![Calendar.DAY_OF_YEAR] > toDate!![Calendar.DAY_OF_YEAR]) {
					showMessage(getString(R.string.warning), getString(R.string.date_to_must_be_greater_or_equal_than_from), false)
					return
				}
				step = 6
				applyStepLayout()
			}
			R.id.edit_text_driver_subscriptions_date_from -> {
				// The on-hold and cancel start fields open the picker with different tags, so
				// onDateSet knows which field to fill.
				showDatePicker(fromDate, "dialog-tag-on-hold-date-from")
			}
			R.id.edit_text_driver_subscriptions_cancel_date_from -> {
				showDatePicker(fromDate, "dialog-tag-cancel-date-from")
			}
			R.id.edit_text_driver_subscriptions_date_to -> {
				showDatePicker(toDate, "dialog-tag-on-hold-date-to")
			}
			R.id.phone_submit -> {
				// With no stored phone, a new number is required. With a stored phone, the field
				// may stay empty but must be valid if filled.
				if (TextUtils.isEmpty(mDriver.phone)) {
					if (binding.newPhone.text.isNullOrEmpty()) {
						showMessage(
							getString(R.string.warning),
							getString(R.string.phone_number_is_required),
							false
						)
						return
					} else {
						// Accepts 5 to 17 characters from digits, `+`, `(`, `)` and `-`, each
						// optionally followed by one space, and then a final digit. "555-1234"
						// passes with seven repeated characters plus the final 4; "1234" fails
						// with only three.
						val pattern = "^(?:[0-9\\+\\)\\(\\-] ?){5,17}[0-9]$".toRegex()
						if (!pattern.matches(binding.newPhone.text.toString())) {
							showMessage(
								getString(R.string.warning),
								getString(R.string.phone_number_is_incorrect),
								false
							)
							return
						}
					}
				} else {
					if (!binding.newPhone.text.isNullOrEmpty()) {
						val pattern = "^(?:[0-9\\+\\)\\(\\-] ?){5,17}[0-9]$".toRegex()
						if (!pattern.matches(binding.newPhone.text.toString())) {
							showMessage(
								getString(R.string.warning),
								getString(R.string.phone_number_is_incorrect),
								false
							)
							return
						}
					}
				}

				// Trial and reminder modes always send no end time. In subscription mode only the
				// on-hold path (step 6) sends `toDate`.
				val toTime = when {
					subscriptionType > 0 -> {
						0L
					}
					step == 6 -> {
						toDate!!.timeInMillis
					}
					else -> {
						0L
					}
				}

				// The comment follows the same split: the on-hold comment only for step 6 in
				// subscription mode, otherwise the cancel comment.
				val typeComment = when {
					subscriptionType > 0 -> {
						binding.cancelComment.text.toString()
					}
					step == 6 -> {
						binding.onHoldComment.text.toString()
					}
					else -> {
						binding.cancelComment.text.toString()
					}
				}

				// Example: subscription mode at step 7 sends "cancelDriverSubscriptionRequest";
				// trial mode at step 7 sends "addELDSubscriptionRequest".
				val type = when {
					subscriptionType > 0 -> {
						"addELDSubscriptionRequest"
					}
					step == 6 -> {
						"onHoldDriverSubscriptionRequest"
					}
					else -> {
						"cancelDriverSubscriptionRequest"
					}
				}

				// `fromDate` is checked by both submit buttons before steps 6 and 7 are entered.
				// When the driver keeps the stored phone, the new-phone text is sent empty.
				val data = DriverSubscriptionRequest(
					fromDate!!.timeInMillis,
					toTime,
					typeComment,
					binding.newPhone.text.toString(),
					mDriver.driverId,
					mDriver.orgId
				)

				viewModel.sendRequest(type, data)
			}
			R.id.screen_driver_subscriptions_reminder_logout -> {
				// A cached driver is dropped and the activity closed; otherwise the host activity
				// refreshes.
				if (AppSettings.cachedDriver != null) {
					AppSettings.cachedDriver = null
					requireActivity().finish()
				} else {
					val hostActivity = requireActivity() as HostActivity
					hostActivity.onRefresh()
				}
			}
		}
	}

	/**
	 * Dates are saved as millis and rebuilt in the driver's time zone on restore; empty text
	 * fields are left out, so their keys are absent.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		outState.run {
			putInt("key-selected-step", step)
			fromDate?.let {
				putLong("key-date-from", it.timeInMillis)
			}
			toDate?.let {
				putLong("key-date-to", it.timeInMillis)
			}
			if (!binding.onHoldComment.text.isNullOrEmpty()) {
				putString("key-comment-on-hold", binding.onHoldComment.text.toString())
			}
			if (!binding.cancelComment.text.isNullOrEmpty()) {
				putString("key-comment-cancel", binding.cancelComment.text.toString())
			}
			if (!binding.newPhone.text.isNullOrEmpty()) {
				putString("key-new-phone", binding.newPhone.text.toString())
			}
			putInt("key-type-suscription", subscriptionType)
			putInt("key-day-left", daysLeft)
		}
	}

	override fun onDialogResult(dialogTag: String, result: Bundle?) {
		if ("dialog-tag-driver_subscription_done" == dialogTag) {
			// In reminder mode, finishing a request does the same as the logout button; the other
			// modes just close the activity.
			if (subscriptionType == 2) {
				if (AppSettings.cachedDriver != null) {
					AppSettings.cachedDriver = null
					requireActivity().finish()
				} else {
					val hostActivity = requireActivity() as HostActivity
					hostActivity.onRefresh()
				}
			} else {
				requireActivity().finish()
			}
		}
	}

	override fun onDetach() {
		super.onDetach()
		// Undoes the flag that a successful request or reminder mode set to true.
		AppSettings.isInitialized = false
	}

	override fun allowsBack(): Boolean {
		val currentView = view
		// Hides the soft keyboard before any step change so it does not stay over the sliding
		// containers.
		val imm = currentView?.context?.getSystemService(
			Context.INPUT_METHOD_SERVICE
		) as InputMethodManager?
		if (currentView != null && imm != null) {
			imm.hideSoftInputFromWindow(currentView.windowToken, 0)
		}
		// Maps each forward step to its back move: 4→8, 5→9, 6→10, 7→11, 10→8 and 11→9. For
		// example, back from the on-hold phone step (6) returns to the dates (10), and back again
		// returns to the main screen (8).
		when (step) {
			4 -> {
				step = 8
			}
			5 -> {
				step = 9
			}
			6 -> {
				step = 10
			}
			7 -> {
				step = 11
			}
			10 -> {
				step = 8
			}
			11 -> {
				step = 9
			}
			else -> {
				// Start screens and steps 8 and 9 leave the screen. Reminder mode still consumes
				// the back press but keeps the activity open.
				if (subscriptionType == 2) {
					return true
				}
				requireActivity().finish()
				return true
			}
		}
		applyStepLayout()
		return true
	}

	/**
	 * Apply current step layout
	 */
	private fun applyStepLayout() {
		// Starts from the container's current constraints, so only the containers touched below
		// change position.
		val set = ConstraintSet().also {
			it.clone(binding.mainContainer)
		}
		when (step) {
			// main screen
			1 -> {
				set.connectHorizontally(R.id.driver_subscriptions_container_main)
			}
			// trial screen
			2 -> {
				set.connectHorizontally(R.id.driver_subscriptions_container_trial)
			}
			// reminder screen
			3 -> {
				set.connectHorizontally(R.id.driver_subscriptions_container_reminder)
			}
			// on-hold dates
			4 -> {
				// Moving the current container off the left while centring the next one gives a
				// forward slide.
				set.connectSide(R.id.driver_subscriptions_container_main)
				set.connectHorizontally(R.id.driver_subscriptions_container_date_on_hold)
				setHeader(R.string.caps_subscriptions, R.string.on_hold_subscription)
			}
			// cancel date or subscription request
			5 -> {
				// The start screen that slides out depends on the mode: trial, reminder or main.
				when (subscriptionType) {
					1 -> {
						set.connectSide(R.id.driver_subscriptions_container_trial)
						setHeader(R.string.subscription_request, 0)
					}
					2 -> {
						set.connectSide(R.id.driver_subscriptions_container_reminder)
						setHeader(R.string.subscription_request, 0)
						setLoading(loading = true)
					}
					else -> {
						set.connectSide(R.id.driver_subscriptions_container_main)
						if (!mDriver.isMobileAppOptionsEmpty) {
							mDriver.customAppOptions
						}
						setHeader(R.string.caps_subscriptions, R.string.cancel_subscription)
					}
				}
				set.connectHorizontally(R.id.driver_subscriptions_container_date_cancel)
			}
			// phone after on-hold dates
			6 -> {
				set.connectSide(R.id.driver_subscriptions_container_main)
				set.connectSide(R.id.driver_subscriptions_container_date_on_hold)
				set.connectHorizontally(R.id.driver_subscriptions_container_phone)
				updatePhoneDisplay()
				setHeader(R.string.caps_subscriptions, R.string.phone_confirmation)
			}
			// phone after cancel date or subscription request
			7 -> {
				// Every container that could still be centred in the current mode is pushed left,
				// so only the phone container stays on screen.
				set.connectSide(R.id.driver_subscriptions_container_main)
				if (subscriptionType == 2) set.connectSide(R.id.driver_subscriptions_container_reminder)
				if (subscriptionType == 1) set.connectSide(R.id.driver_subscriptions_container_trial)
				set.connectSide(R.id.driver_subscriptions_container_date_cancel)
				set.connectHorizontally(R.id.driver_subscriptions_container_phone)
				updatePhoneDisplay()
				if (subscriptionType > 0) setHeader(R.string.phone_confirmation_caps, 0) else setHeader(R.string.caps_subscriptions, R.string.phone_confirmation)
				if (subscriptionType == 2) setLoading(loading = true)
			}
			// back from on-hold dates
			8 -> {
				// Passing true pushes the on-hold container off the right, which reverses the
				// forward slide.
				set.connectSide(R.id.driver_subscriptions_container_date_on_hold, true)
				set.connectHorizontally(R.id.driver_subscriptions_container_main)
				setHeader(R.string.caps_subscriptions, 0)
			}
			// back from cancel date
			9 -> {
				set.connectSide(R.id.driver_subscriptions_container_date_cancel, true)
				when (subscriptionType) {
					1 -> {
						set.connectHorizontally(R.id.driver_subscriptions_container_trial)
						setHeader(R.string.caps_subscriptions, 0)
					}
					2 -> {
						set.connectHorizontally(R.id.driver_subscriptions_container_reminder)
						setLoading(loading = false)
					}
					else -> {
						set.connectHorizontally(R.id.driver_subscriptions_container_main)
						setHeader(R.string.caps_subscriptions, 0)
					}
				}
			}
			// back from phone to on-hold dates
			10 -> {
				set.connectSide(R.id.driver_subscriptions_container_main)
				// The phone container leaves to the right while the on-hold dates return to the
				// centre.
				set.connectSide(R.id.driver_subscriptions_container_phone, true)
				set.connectHorizontally(R.id.driver_subscriptions_container_date_on_hold)
				setHeader(R.string.caps_subscriptions, R.string.on_hold_subscription)
			}
			// back from phone to cancel date
			11 -> {
				set.connectSide(R.id.driver_subscriptions_container_main)
				set.connectSide(R.id.driver_subscriptions_container_phone, true)
				set.connectHorizontally(R.id.driver_subscriptions_container_date_cancel)
				if (subscriptionType == 1) set.connectSide(R.id.driver_subscriptions_container_trial)
				// Trial and reminder modes get the request header back; subscription mode gets the
				// cancel header.
				if (subscriptionType > 0) setHeader(R.string.subscription_request, 0) else setHeader(R.string.caps_subscriptions, R.string.cancel_subscription)
				if (subscriptionType == 2) setLoading(loading = true)
			}
		}
		// Must come before applyTo so the constraint change is animated; null uses the default
		// transition.
		TransitionManager.beginDelayedTransition(binding.mainContainer, null)
		set.applyTo(binding.mainContainer)
	}

	private fun showDatePicker(date: Calendar?, tag: String) {
		// Today at midnight in the driver's time zone serves as both the fallback date and the
		// earliest allowed date.
		val today = Calendar.getInstance(mDriver.timeZone).also {
			it.set(it[Calendar.YEAR], it[Calendar.MONTH], it[Calendar.DATE], 0, 0, 0)
		}

		val cal = date ?: today

		val args = Bundle()
		args.putInt("date-picker-bundle-key-year", cal[Calendar.YEAR])
		args.putInt("date-picker-bundle-key-month", cal[Calendar.MONTH])
		args.putInt("date-picker-bundle-key-date", cal[Calendar.DATE])

		// The to-date cannot come before a chosen start date; every other picker cannot go before
		// today.
		if (tag == "dialog-tag-on-hold-date-to" && fromDate != null) {
			args.putLong("date-picker-bundle-key-min-date", fromDate!!.timeInMillis)
		} else {
			args.putLong("date-picker-bundle-key-min-date", today.timeInMillis)
		}

		// The picker that reads these arguments and reports the date with its tag to this fragment.
		val datePickerDialogFragment = ChangeDateDialog().also { it.arguments = args }
		datePickerDialogFragment.show(childFragmentManager, tag)
	}

	override fun onDateSet(year: Int, month: Int, dayOfMonth: Int, tag: String) {
		when (tag) {
			"dialog-tag-on-hold-date-from" -> {
				// The picker's month is zero-based, like Calendar's, so it is set without
				// conversion; the time is fixed at midnight in the driver's time zone.
				fromDate = Calendar.getInstance(mDriver.timeZone)
				fromDate!!.set(year, month, dayOfMonth, 0, 0, 0)
				binding.dateFrom.setText(dateFormat!!.format(fromDate!!.time))
			}
			"dialog-tag-on-hold-date-to" -> {
				toDate = Calendar.getInstance(mDriver.timeZone)
				toDate!!.set(year, month, dayOfMonth, 0, 0, 0)
				binding.dateTo.setText(dateFormat!!.format(toDate!!.time))
			}
			"dialog-tag-cancel-date-from" -> {
				// Writes the same `fromDate` as the on-hold tag, which is why both flows clear it
				// when they start.
				fromDate = Calendar.getInstance(mDriver.timeZone)
				fromDate!!.set(year, month, dayOfMonth, 0, 0, 0)
				binding.cancelDateFrom.setText(dateFormat!!.format(fromDate!!.time))
			}
		}
	}

	@SuppressLint("SetTextI18n")
	private fun updatePhoneDisplay() {
		// With a stored phone, it is shown as the default and the new number is optional;
		// otherwise only the entry field is shown.
		if (!TextUtils.isEmpty(mDriver.phone)) {
			binding.previousPhoneContainer.visibility = View.VISIBLE
			binding.previousPhone.text = mDriver.phone
			binding.newPhoneTitle.text = getString(R.string.or_enter_new_phone_number)
		} else {
			binding.previousPhoneContainer.visibility = View.GONE
			binding.previousPhone.text = ""
			binding.newPhoneTitle.text = getString(R.string.enter_your_phone_number)
		}
		// Each visit to a phone step starts with an empty new-number field.
		binding.newPhone.setText("")
	}

	@SuppressLint("SetTextI18n")
	private
	fun setupContacts(contacts: StatusView) {
		val spanEmail = SpannableString(getString(R.string.driver_subscription_contact_email))
		// The whole e-mail text is one link span in mode 0.
		spanEmail.setSpan(SubscriptionLinkSpan(this, 0), 0, spanEmail.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
		val tvEmail = contacts.emailText as TextView
		tvEmail.text = spanEmail
		tvEmail.movementMethod = LinkMovementMethod.getInstance()

		val phones = resources.getStringArray(R.array.contacts_phones)
		// Each phone string becomes its own spannable, so one entry can be linked without touching
		// the others.
		val spans = arrayOfNulls<SpannableString>(phones.size)
		for (i in phones.indices) {
			spans[i] = SpannableString(phones[i])
		}

		val lastIndex = spans.size - 1

		val click = SubscriptionLinkSpan(this, 1)

		// the phone number (up to the first space) becomes clickable
		for (i in 0 until lastIndex + 1) {
			click.run {
				val span = spans[i]!!
				if (span.isNotEmpty()) {
					val end = span.indexOf(' ').let { end ->
						if (end == -1) span.length else end
					}
					span.setSpan(click, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				}
			}
		}

		// Collects the grid's TextView children in order and throws if a child index returns null.
		val listPhones = mutableListOf<TextView>()
		(contacts.phonesGrid as GridLayout).let { pc ->
			for (i in 0 until pc.childCount) {
				pc.getChildAt(i)
					?: throw IndexOutOfBoundsException()
				if (pc.getChildAt(i) is TextView) {
					listPhones.add(pc.getChildAt(i) as TextView)
				}
			}
		}

		// Phones fill the TextViews in order and extra TextViews are hidden. For example, 3 phones
		// in 5 TextViews leaves the last two gone. Phones beyond the number of TextViews are not
		// shown.
		listPhones.forEachIndexed { index, view ->
			if (index <= lastIndex) {
				view.text = spans[index]
				view.movementMethod = LinkMovementMethod.getInstance()
				view.visibility = View.VISIBLE
			} else {
				view.visibility = View.GONE
			}
		}
		binding.onHoldComment.setUp()
		binding.cancelComment.setUp()
	}

	/**
	 * Setup layout steps
	 */
	@SuppressLint("SetTextI18n")
	private fun setupStepViews() {
		when (subscriptionType) {
			// Reminder mode starts at step 3 and needs the logout button wired.
			2 -> {
				AppSettings.isInitialized = true
				setLoading(loading = false)
				step = 3
				// Takes the first two space-separated words of the "please subscribe" string,
				// uppercased; with fewer than two words, the index [1] throws.
				binding.reminderTitle.text = String.format(
					getString(R.string.header_subscription),
					getString(R.string.please_subscribe).split(" ").toTypedArray()[0].uppercase(Locale.getDefault()),
					getString(R.string.please_subscribe).split(" ").toTypedArray()[1].uppercase(Locale.getDefault())
				).toSpanned()
				if (!mDriver.isEmpty()) {
					binding.reminderDriver.text = mDriver.fullName2
				}
				binding.reminderTrialOver.text = getString(R.string.trial_version_is_over)
					.toSpanned()
				setupContacts(binding.contactsReminder)
				binding.reminderContainer.setOnClickListener(this)
				binding.reminderLogout.setOnClickListener(this)
			}
			1 -> {
				step = 2
				binding.trialWelcome.text = String.format(
					getString(R.string.welcome_to_the_with_args),
					getString(com.pt.sdk.R.string.app_name)
				)
				val s = getString(R.string.you_using_trial_version)
				val trialImage: Int
				val textColor: Int
				when {
					// Example: 3 days left is not ≤ 2 but is ≤ 4, so the trial screen uses the
					// yellow icon and colour.
					daysLeft <= 2 -> {
						trialImage = R.drawable.ic_trial_red
						textColor = resources.getColor(R.color.trial_version_red)
					}
					daysLeft <= 4 -> {
						trialImage = R.drawable.ic_trial_yellow
						textColor = resources.getColor(R.color.trial_version_yellow)
					}
					else -> {
						trialImage = R.drawable.ic_trial_green
						textColor = resources.getColor(R.color.trial_version_green)
					}
				}
				// The drawable id and colour go into the HTML string as numbers, and the image
				// getter below is what Html.fromHtml uses to load its image sources.
				val value = String.format(s, trialImage, textColor, daysLeft.toString(), getString(R.string.day))
				val imageGetter = ActivityImageGetter(this)
				binding.trialText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
				} else {
					@Suppress("DEPRECATION")
					Html.fromHtml(value, imageGetter, null)
				}
				setupContacts(binding.contactsTrial)
				binding.trialContainer.setOnClickListener(this)
			}
			else -> {
				// Subscription mode starts at step 1 and wires the on-hold and cancel buttons and
				// date fields that only this mode uses.
				step = 1
				if (!mDriver.isMobileAppOptionsEmpty) {
					mDriver.customAppOptions
				}
				val s = getString(R.string.driver_subscriptions_terms_of_use)
				val value = String.format(s, getString(R.string.driver_subscriptions_terms_of_use_cancel))
				binding.termsText.text = value.toSpanned()
				binding.termsText.movementMethod = LinkMovementMethod.getInstance()
				setupContacts(binding.contactsMain)
				binding.cancelButton.setOnClickListener(this)
				binding.onHoldButton.setOnClickListener(this)
				binding.onHoldSubmit.setOnClickListener(this)
				binding.dateFrom.setOnClickListener(this)
				binding.dateTo.setOnClickListener(this)
				if (!mDriver.isMobileAppOptionsEmpty) {
					mDriver.customAppOptions
				}
				// Returns early, so the request title below is set only for trial and reminder
				// modes.
				return
			}
		}
		binding.headerTitle.text = getString(R.string.driver_subscription_request_title)
	}

	/**
	 * The settings of the driver in view (getInactiveDriver gives the driver of the current point of
	 * view), read when the property is used.
	 */
	private fun setting() = ReadOnlyProperty<Any?, SettingsVal.Driver> { _, _ -> AppSettings.getInactiveDriver() }

	/**
	 * Toolbar title and subtitle from string resources; a subtitle of 0 clears the second line.
	 */
	private fun setHeader(titleRes: Int, subtitleRes: Int) {
		setTitleAndSubtitle(getString(titleRes), if (subtitleRes != 0) getString(subtitleRes) else "", null)
	}

	/**
	 * Shows an error signal's message: under [resultListener] when given, so its answer comes back
	 * to onDialogResult, otherwise as a tracked or untracked error dialog; [toStartScreen] closes
	 * the screen as well.
	 */
	private fun showError(code: Any?, message: String, resultListener: String?, show: Boolean, toStartScreen: Boolean) {
		if (resultListener != null) {
			showMessage(getString(R.string.error), message, resultListener)
		} else {
			showErrorDialog(getString(R.string.error), message, show)
		}
		if (toStartScreen) {
			requireActivity().finish()
		}
	}

	/**
	 * Progress dialogs of this screen, shown by the host activity in the given manager.
	 */
	private val dialogFragmentManager = object {
		fun showProgressDialog(manager: FragmentManager?, message: String) {
			this@DriverSubscriptionsFragment.showProgressDialog(true, true, manager, message)
		}
	}

	/**
	 * Compute the subscription type and the days left from the subscription period end
	 */
	private fun computeSubscriptionType() {
		// -1 means an active subscription. A positive end time means a trial, or a reminder once
		// no days remain. Zero or any other negative value is treated as a trial and keeps the
		// default `daysLeft`.
		val subEnd = mDriver.subscriptionPeriodEnd
		when {
			subEnd == -1L -> {
				subscriptionType = 0
			}
			subEnd > 0L -> {
				val diff = subEnd - System.currentTimeMillis()
				// Whole hours are divided by 24 and rounded half up. For example, 60 hours gives
				// 2.5, rounded to 3, so the mode is trial; 11 hours gives about 0.46, rounded to
				// 0, so the mode is reminder.
				val daysFloat: Double = TimeUnit.MILLISECONDS.toHours(diff) / 24.0
				daysLeft = daysFloat.roundToInt()
				subscriptionType = if (daysLeft <= 0) 2 else 1
			}
			else -> {
				subscriptionType = 1
			}
		}
	}

	companion object {
		/**
		 * Connect view at left and right of its parent
		 */
		private
		/**
		 * Both horizontal constraints are cleared first so an earlier off-screen link cannot
		 * remain beside the new ones; pinning both edges to the parent centres the container.
		 */
		fun ConstraintSet.connectHorizontally(id: Int) {
			clear(id, ConstraintSet.LEFT)
			clear(id, ConstraintSet.RIGHT)
			connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
			connect(id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
		}

		/**
		 * Move view outside of its parent: to the right when [start] is true, else to the left
		 */
		private
		/**
		 * Linking the view's right edge to the parent's left places it fully off the left side;
		 * linking its left edge to the parent's right places it off the right side.
		 */
		fun ConstraintSet.connectSide(id: Int, start: Boolean = false) {
			clear(id, ConstraintSet.LEFT)
			clear(id, ConstraintSet.RIGHT)
			if (start) {
				connect(id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
			} else {
				connect(id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
			}
		}
	}
}
