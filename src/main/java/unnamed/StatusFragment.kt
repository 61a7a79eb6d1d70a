/*
 * Shows hours-of-service clocks on a circular indicator (cyclesView) while the model is not in
 * motion mode, and fills the child MotionStatusFragment's panel instead while it is. onCreateView
 * inflates the binding, initViews loads the four scale animations and registers the one-shot
 * layout listener, and onViewReady attaches their listeners, so these must run in that order. The
 * setStatusTime, setDrivingTimes, setCycleTimes, setBreakTimes and setRestTimes setters each turn
 * a seconds count into text plus a 0–100 progress value on cyclesView. onStatusUpdated swaps the
 * circle and the motion panel and refreshes isPcMode, which the setters read to decide whether to
 * skip. renderModel drives the connection buttons, the status figures and the circle's vertical
 * bias.
 */
package unnamed

import androidx.activity.result.ActivityResult

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ScrollView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalvomex.eld.R
import eld.jalvomex.screenfragments.hos.hosfragments.status.MotionStatusFragment
import java.util.concurrent.TimeUnit

class StatusFragment : StatusFragment2() {
    /**
     * Looked up once in initViews from the child fragment manager by layout id. It stays null when
     * no such child exists, so every later use checks it first.
     */
    var motionFragment: MotionStatusFragment? =
        null

    /**
     * Refreshed at the start of each onStatusUpdated from the driver settings. Until the first
     * call it is false, so the setters never skip before then.
     */
    private var isPcMode = false

    /**
     * Assigned only in onCreateView. Any method reached before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DutyStatusViewHolder

    override fun getBinding(): DutyStatusViewHolder = binding

    /**
     * The four animations are loaded in initViews and get their listeners in onViewReady. If
     * onViewReady ran first, these lateinit reads would throw.
     */
    private lateinit var animationScaleLeft: Animation
    private lateinit var animationScaleCenter: Animation
    private lateinit var animationScaleRight: Animation
    private lateinit var animationScaleMain: Animation

    /**
     * These are public JvmField flags, so code outside this class can set them. onPause clears a
     * scale view's animation only when its flag is set, and then resets the flag.
     */
    @JvmField var isAnimatingMain: Boolean = false
    @JvmField var isAnimatingLeft: Boolean = false
    @JvmField var isAnimatingCenter: Boolean = false
    @JvmField var isAnimatingRight: Boolean = false

    override fun initViews() {
        refreshUi()

        val bindings = binding

        val circle = bindings.binding
        // Switches the circle container to the multi-clock cyclesView and hides the single status
        // circle.
        circle.cyclesView.visibility = View.VISIBLE
        circle.statusCircle.visibility = View.GONE

        circle.cyclesView.apply {
            warningThresholdMinutes = 5
            cautionThresholdMinutes = 30
        }

        // The fragment itself is the layout listener. onGlobalLayout removes it after the first
        // successful scale adjustment, and onDetach removes it as well.
        bindings.scrollView.viewTreeObserver.addOnGlobalLayoutListener(this)

        val context = bindings.root.context

        animationScaleLeft = AnimationUtils.loadAnimation(
            context, R.anim.warning_scale_status_circle_left
        )
        animationScaleCenter = AnimationUtils.loadAnimation(
            context, R.anim.warning_scale_status_circle_center
        )
        animationScaleRight = AnimationUtils.loadAnimation(
            context, R.anim.warning_scale_status_circle_right
        )
        animationScaleMain = AnimationUtils.loadAnimation(
            context, R.anim.warning_scale_status_circle_main
        )

        // The nullable cast yields null when no fragment has that id. It still throws
        // ClassCastException if a fragment of another type is found there.
        motionFragment =
            childFragmentManager.findFragmentById(R.id.truck_in_motion_layout) as MotionStatusFragment?

        if (motionFragment != null) {
            motionFragment!!.textColorEnabled = true
        }
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each listener gets its own index: 0 for left, 1 for center, 2 for right and 3 for main,
        // in the same order as the animations loaded in initViews.
        animationScaleLeft.setAnimationListener(
            AnimationStateListener(
                this,
                0
            )
        )
        animationScaleCenter.setAnimationListener(
            AnimationStateListener(
                this,
                1
            )
        )
        animationScaleRight.setAnimationListener(
            AnimationStateListener(
                this,
                2
            )
        )
        animationScaleMain.setAnimationListener(
            AnimationStateListener(
                this,
                3
            )
        )

        val views = binding

        views.footerBinding.button.setOnClickListener(
            NoOpClickListener.INSTANCE
        )

        views.circleStatusView.setViewCallBackListener(
            TaskHandler(
                21,
                this
            )
        )
    }

    override fun setStatusTime(hosTime: Int, drivingSeconds: Long) {
        // The label is chosen before the skip check. Only hosTime 14 gets the 14-hour window
        // label; every other value shows the shift-hours label.
        val labelRes = if (hosTime == 14) R.string.circle_14_hr_window else R.string.shift_hours


        // In motion with personal conveyance on, this returns before touching the view, so the
        // circle keeps whatever shift values it last showed.
        val shouldSkip = AppSettings.isDirty && isPcMode
        if (shouldSkip) return

        var timeText = getString(R.string.zero_time)
        var progress = 0.5f

        // Up to 60 seconds, the zero-time text and the 0.5 default progress stay. Expired is set
        // only for values of 0 or less, so 1–60 seconds shows zero time but does not pulse.
        if (drivingSeconds > 60L) {
            timeText = TimeFormatUtils.formatTime(hosTime, drivingSeconds)

            // This is the fraction of the hosTime limit already used, capped at 100 below.
            // Example: hosTime 14 and 25200 s gives 25200 / 50400 = 0.5, which becomes progress
            // 50.
            val elapsedHours = drivingSeconds.toDouble() / TimeUnit.HOURS.toSeconds(hosTime.toLong())

            progress = when {
                elapsedHours >= 1.0 -> 100f
                else -> (100 * elapsedHours).toFloat()
            }
        }

        val cyclesView = binding.binding.cyclesView
        cyclesView.shiftHoursLabel = getString(labelRes)
        cyclesView.shiftTimeText = timeText
        cyclesView.shiftProgress = progress
        // Minutes are truncated, so 25259 s becomes 420.
        cyclesView.shiftLimitMinutes = TimeUnit.SECONDS.toMinutes(drivingSeconds)
        cyclesView.shiftExpired = drivingSeconds <= 0L
        cyclesView.invalidate()
        // Pulsing follows the expired flag, so the pulse turns off again on the first update with
        // positive seconds.
        cyclesView.setPulsing(cyclesView.shiftExpired)
    }

    /**
     * The names are used as they stand here. drivingSeconds is read as a string resource id for
     * the label, and labelRes holds the seconds that drive the text, progress and expired state.
     */
    override fun setDrivingTimes(
        hosTime: Int,
        drivingSeconds: Int,
        labelRes: Long
    ) {
        val baseLabel: Int = drivingSeconds
        // For hosTime 13 or 15, a positive drivingSeconds is used as the label resource; otherwise
        // that hour's default limit label is used. Any other hosTime ignores drivingSeconds and
        // always uses the 11-hour label.
        val effectiveLabel: Int = when (hosTime) {
            13 -> {
                if (drivingSeconds > 0) baseLabel else R.string.driving_limit_13_hr
            }

            15 -> {
                if (drivingSeconds > 0) baseLabel else R.string.driving_limit_15_hr
            }

            else -> R.string.driving_limit_11_hr
        }

        val isDemoPcMode = AppSettings.isDirty && this.isPcMode
        if (isDemoPcMode) return

        var timeText = getString(R.string.zero_time)
        var progress = 0.5f

        if (labelRes > 60L) {
            timeText = TimeFormatUtils.formatTime(hosTime, labelRes)

            // Example: hosTime 11 and labelRes 19800 gives 19800 / 39600 = 0.5, which becomes
            // progress 50. Any ratio of 1 or more is capped at 100.
            val elapsed = labelRes.toDouble() / TimeUnit.HOURS.toSeconds(hosTime.toLong())

            progress = when {
                elapsed >= 1.0 -> 100f
                else -> (100 * elapsed).toFloat()
            }
        }

        val cyclesView = binding.binding.cyclesView.apply {
            driveLimitLabel = getString(effectiveLabel)
            driveTimeText = timeText
            driveProgress = progress
            driveLimitMinutes = TimeUnit.SECONDS.toMinutes(labelRes)
            driveExpired = labelRes <= 0
        }

        // Redraw and sync the warning animation with the expired state
        cyclesView.invalidate()
        // Unlike the other setters, this one drives scaleAnimator directly. It starts only when
        // not already started, so repeated expired updates do not restart it, and it is cancelled
        // as soon as time is positive again.
        cyclesView.apply {
            if (driveExpired) {
                if (!scaleAnimator.isStarted) scaleAnimator.start()
            } else if (!driveExpired) {
                scaleAnimator.cancel()
            }
        }
    }

    override fun setCycleTimes(hosTime: Int, dutyCycle: Int, shiftReset: Int, totalSeconds: Long) {
        // Demo mode skip logic
        if (AppSettings.isDirty && isPcMode) return

        // Default to zero when no active usage exists
        var timeText = getString(R.string.zero_time)
        var progress = 0.5f

        if (totalSeconds > 60L) {
            // Select the cycle limit in hours
            val cycleHours = when (hosTime) {
                // hosTime 11 chooses by dutyCycle (7 gives 60 h, anything else 70 h), while 13 and
                // 15 choose by shiftReset. For 13 that is 7 → 70 h, else 120 h; for 15 it is 7 →
                // 80 h, else 120 h. Any other hosTime uses 60 h. Example: hosTime 11, dutyCycle 7
                // and 108000 s gives 30 h / 60 h, so progress 50.
                11 -> if (dutyCycle == 7) 60 else 70
                13 -> if (shiftReset == 7) 70 else 120
                15 -> if (shiftReset == 7) 80 else 120
                else -> 60
            }

            // The text is formatted with the chosen cycle hours rather than hosTime.
            timeText = TimeFormatUtils.formatTime(cycleHours, totalSeconds)

            // Normalize usage progress against selected cycle allowance
            val ratio = totalSeconds.toDouble() / TimeUnit.HOURS.toSeconds(cycleHours.toLong())
            progress = if (ratio >= 1.0) 100f else (ratio * 100).toFloat()
        }

        // Apply updated duty-cycle state to circular HOS indicator
        val cyclesView = binding.binding.cyclesView
        cyclesView.dutyCycleLabel = getString(R.string.duty_cycle)
        cyclesView.dutyCycleTimeText = timeText
        cyclesView.dutyCycleProgress = progress
        cyclesView.cycleLimitMinutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        // Expired and pulsing depend only on the seconds being 0 or less, not on reaching the
        // cycle limit.
        cyclesView.cycleExpired = totalSeconds <= 0L
        cyclesView.invalidate()
        cyclesView.setPulsing(cyclesView.cycleExpired)
    }

    override fun setBreakTimes(hosTime: Int, hosTypeRes: Int, totalSeconds: Long) {
        // Map HOS time to the label string
        val labelRes: Int = when (hosTime) {
            // hosTime 8 always uses the break label. Otherwise a positive hosTypeRes is used as
            // the label resource, and 0 or a negative value falls back to on duty.
            8 -> R.string.circle_break_in
            else -> if (hosTypeRes <= 0) R.string.on_duty else hosTypeRes
        }

        // Demo mode skip logic
        if (AppSettings.isDirty && isPcMode) return

        // Default to zero label when no active usage exists
        var timeText = getString(R.string.zero_time)
        var progress = 0.5f

        if (totalSeconds > 60L) {
            timeText = TimeFormatUtils.formatTime(hosTime, totalSeconds)

            // Normalize usage progress against the HOS hours
            val ratio = totalSeconds.toDouble() / TimeUnit.HOURS.toSeconds(hosTime.toLong())
            progress = if (ratio >= 1.0) 100f else (ratio * 100).toFloat()
        }

        // Apply updated break/on-duty state to circular HOS indicator
        val cyclesView = binding.binding.cyclesView
        cyclesView.onDutyLabel = getString(labelRes)
        cyclesView.onDutyTimeText = timeText
        cyclesView.onDutyProgress = progress
        cyclesView.onDutyLimitMinutes = TimeUnit.SECONDS.toMinutes(totalSeconds)
        cyclesView.onDutyExpired = totalSeconds <= 0L
        cyclesView.invalidate()
        cyclesView.setPulsing(cyclesView.onDutyExpired)
    }

    override fun setRestTimes(resetLimit: Long, restSeconds: Long) {
        val shouldSkip = AppSettings.isDirty && isPcMode
        if (shouldSkip) return
        val cyclesView = binding.binding.cyclesView
        // Both rows use the same label. A value of 0 or less leaves its row blank instead of
        // showing zero time, and this setter sets no progress, expired or pulsing state.
        val topLabel = getString(R.string.split_sleeper_berth)
        val bottomLabel = getString(R.string.split_sleeper_berth)
        val topValue = if (resetLimit <= 0) "" else
            TimeFormatUtils.formatTime(0, resetLimit)
        val bottomValue = if (restSeconds <= 0) "" else
            TimeFormatUtils.formatTime(0, restSeconds)
        cyclesView.ssbTopLabel = topLabel
        cyclesView.ssbTopValue = topValue
        cyclesView.ssbBottomLabel = bottomLabel
        cyclesView.ssbBottomValue = bottomValue
        cyclesView.invalidate()
    }

    override fun showSummary(timeValue: String) {
    }

    override fun onStatusReset() {
        val statusLayout = binding.circleStatusView
        val isReset: Boolean = true
        // Passes true for both arguments. showStatusMessage passes (true, false), while
        // onDialogDismissed and a connection of ON pass (false, false).
        statusLayout.setSpinning(isReset, isReset)
    }

    override fun showStatusMessage(mainStatus: Int, actionType: Int, actionStatus: Int?) {

        val statusLayout = binding.circleStatusView
        // Spinning is turned on before the lookup, so it stays on even when no figure mapping is
        // found below.
        statusLayout.setSpinning(true, false)

        // Callback run when the figure animation ends
        val figureCallback = FigureCallback(mainStatus, actionType, this)
        val motionType = when (mainStatus) {

            // For mainStatus 1, actionType maps 3→1, 4→2, 1→3 and 2→4; any other actionType gives
            // no animation.
            1 -> {
                when (actionType) {
                    3 -> 1
                    4 -> 2
                    1 -> 3
                    2 -> 4
                    else -> null
                }
            }

            3 -> {
                // For mainStatus 3, actionType is checked first (2→5, 1→6), and actionStatus is
                // used only when actionType matches neither (2→2, 1→3). Example: actionType 1 with
                // actionStatus 2 gives 6.
                if (actionType == 2) 5
                else if (actionType == 1) 6
                else if (actionStatus == 2) 2
                else if (actionStatus == 1) 3
                else null
            }

            // Default: no animation to run
            else -> null
        }

        // Run the animation (figure change) if a type was found
        if (motionType != null) {
            statusLayout.animateToFigure(motionType, figureCallback)
        }
    }

    override fun onDialogDismissed() {
        binding.circleStatusView.setSpinning(false, false)
    }

    override fun onMenuItemSelected(itemId: Int, request: ActivityResult?): Boolean {
        // Item 7785 shows this screen's footer button only while not in motion. The motion
        // fragment's button is shown in either case. The method reports the item as handled no
        // matter which id it gets.
        if (itemId == 7785) {
            if (!AppSettings.isDirty) {
                binding.footerBinding.button.visibility = View.VISIBLE
            }
            if (motionFragment != null) {
                motionFragment!!.getBinding().header.button.visibility = View.VISIBLE
            }
        }
        // The super call runs after the visibility changes, and its return value is not used.
        super.onMenuItemSelected(itemId, request)
        return true
    }

    override fun onStatusUpdated(model: MotionModel) {

        // Updated before either branch, so the next setter call sees the new value even if this
        // method returns early.
        isPcMode = AppSettings.driver.isPersonalUseAllowed()

        if (!model.isMotionMode) {
            val footerBinding = binding

            footerBinding.footerBinding.button.visibility = View.VISIBLE
            footerBinding.circleStatusView.visibility = View.VISIBLE
            // The summary is re-requested only when the circle container was hidden, which happens
            // in the motion branch below. Repeated non-motion updates therefore do not call
            // showDriveTimeSummary again.
            val isVisible = footerBinding.binding.root.visibility == View.VISIBLE

            if (!isVisible) {
                footerBinding.binding.root.visibility = View.VISIBLE

                // The presenter's current value is used only when it is a StatusModel; any other
                // value leaves the circle with its previous values.
                val state = controller.driverSettingsPresenter.value

                if (state is StatusModel) {
                    showDriveTimeSummary(
                        state.workHoursConfig,
                        state.usDutyCycle,
                        state.canDutyCycle
                    )
                }
            }

            if (motionFragment == null) return

            motionFragment?.getBinding()?.let { binding ->

                binding.inMotionStatusLayout.visibility = View.GONE
            }

        } else {
            val views = binding
            views.footerBinding.button.visibility = View.GONE
            views.binding.root.visibility = View.GONE
            // The motion branch hides the footer button, the circle container and the status
            // circle. The non-motion branch shows all three again.
            views.circleStatusView.visibility = View.GONE

            if (motionFragment == null) return

            motionFragment?.let { fragment ->
                val binding = fragment.getBinding()

                // Show status panel
                binding.inMotionStatusLayout.visibility = View.VISIBLE

                val titleText = binding.speed
                val pcProgressBar = binding.availablePcLimitProgressBar
                val splitShiftText = binding.onDutyClockSplitNumber
                val splitDrivingText = binding.drivingClockSplitNumber
                val remainingText = binding.dutyStatus
                val pcLimitText = binding.availablePcLimitNumber

                // Title setup
                titleText.text = model.speed

                // statusColorRes takes priority, and progressColorRes is used only when the first
                // is not positive. When neither is positive, the text keeps its previous colour.
                if (model.statusColorRes > 0) {
                    val color: Int = fragment.requireContext().getColor(model.statusColorRes)
                    remainingText.setTextColor(color)
                } else if (model.progressColorRes > 0) {
                    val color: Int = fragment.requireContext().getColor(model.progressColorRes)
                    remainingText.setTextColor(color)
                }

                remainingText.text = fragment.getString(model.statusLabelRes)
                // Each title is a format string from the model filled with the matching hours
                // value.
                binding.drivingClockTitle.text = fragment.getString(model.drivingLabelRes, model.drivingHours)
                binding.cycleClockTitle.text = fragment.getString(model.cycleLabelRes, model.cycleHours)
                binding.onDutyClockTitle.text = fragment.getString(model.shiftLabelRes, model.shiftHours)
                binding.breakClockTitle.text = fragment.getString(model.dutyLabelRes, model.dutyHours)

                // The five calls share one shape: the value left, its text and its maximum, then
                // the number view and progress bar for that clock. The second uses the nearest
                // values for the available-driving clock.
                fragment.updateProgress(
                    model.drivingLeft, model.drivingLeftText,
                    model.drivingMax, binding.drivingClockNumber, binding.drivingClockProgressBar
                )

                fragment.updateProgress(
                    model.nearestLeft, model.nearestLeftText,
                    model.nearestMax, binding.availableDrivingClockNumber, binding.availableDrivingClockProgressBar
                )

                fragment.updateProgress(
                    model.cycleLeft, model.cycleLeftText,
                    model.cycleMax, binding.cycleClockNumber, binding.cycleClockProgressBar
                )

                fragment.updateProgress(
                    model.shiftLeft, model.shiftLeftText,
                    model.shiftMax, binding.onDutyClockNumber, binding.onDutyClockProgressBar
                )

                fragment.updateProgress(
                    model.dutyLeft, model.dutyLeftText,
                    model.dutyMax, binding.breakClockNumber, binding.breakClockProgressBar
                )

                // The split row shows only for non-empty text. A non-empty label is put in front
                // with one space, so a value of 2:00 becomes the label, a space, then 2:00.
                if (model.splitDrivingLeftText.isNotEmpty()) {
                    splitDrivingText.visibility = View.VISIBLE
                    val label = fragment.getString(R.string.split_sleeper_berth)

                    val value = model.splitDrivingLeftText
                    val timeText = if (label.isNotEmpty()) "$label $value" else value

                    splitDrivingText.text = timeText
                } else {
                    splitDrivingText.visibility = View.GONE
                }

                // Shift split
                if (model.splitShiftLeftText.isNotEmpty()) {
                    splitShiftText.visibility = View.VISIBLE
                    val label = fragment.getString(R.string.split_sleeper_berth)
                    val timeText =
                        if (label.isNotEmpty()) "$label ${model.splitShiftLeftText}" else model.splitShiftLeftText
                    splitShiftText.text = timeText
                } else {
                    splitShiftText.visibility = View.GONE
                }

                // PC limit visibility
                binding.cardPcLimits.visibility = model.rangeVisibility

                if (model.rangeVisibility != View.VISIBLE) return
                // PC values
                val pcSelectedValue = model.rangeLimitInUnits
                val pcTotalValue = model.drivenLast24h

                // Available PC text
                val pcLimitLabel = binding.availablePcLimitTitle
                // toInt truncates, so a limit of 75.9 is shown as 75.
                pcLimitLabel.text = String.format(
                    "%s %s %s",
                    fragment.getString(R.string.pc_limit),
                    pcSelectedValue.toInt(),
                    fragment.getString(model.distanceUnitsRes)
                )

                val availableMinutes = pcSelectedValue - pcTotalValue
                // This is clamped so it never shows a negative value. For example, a limit of 30 with
                // 20 driven gives 10, while 20 with 30 gives 0.
                val availablePc = if (availableMinutes < 0.0) 0.0 else availableMinutes

                // Also truncated, so 9.8 remaining shows as 9.
                pcLimitText.text = availablePc.toInt().toString()

                val progressColors = fragment.colors.value as MotionColors
                val progressState = model.remainingPercent

                // Three bands of remainingPercent: 10 or less is critical (red), 11–25 is warning
                // (yellow), and above 25 is green. Example: 25 gives yellow and 26 gives green.
                // The background tint is gray in every band.
                val isCritical = progressState <= 10
                val isWarning = !isCritical && progressState <= 25

                when {
                    isCritical -> {

                        pcProgressBar.progressBackgroundTintList = MotionColors.grayTint
                        pcProgressBar.progressTintList = MotionColors.redTint
                    }
                    isWarning -> {
                        pcProgressBar.progressBackgroundTintList = MotionColors.grayTint
                        pcProgressBar.progressTintList = MotionColors.yellowTint
                    }
                    else -> {
                        pcProgressBar.progressBackgroundTintList = MotionColors.grayTint
                        pcProgressBar.progressTintList = MotionColors.greenTint
                    }
                }
                pcProgressBar.progress = progressState

                // The same three bands pick the frame drawn on the number's parent view, which the
                // cast requires to be a View.
                when {
                    isCritical -> {

                        (pcLimitText.parent as View)
                            .setBackgroundResource(R.drawable.red_frame)
                    }
                    isWarning -> {
                        (pcLimitText.parent as View)
                            .setBackgroundResource(R.drawable.yellow_frame)
                    }
                    else -> {
                        (pcLimitText.parent as View)
                            .setBackgroundResource(R.drawable.green_frame)
                    }
                }
                val measureHeight = pcLimitText.height
                // A height of 0 means the number has not been laid out yet. In that case the PC
                // animation field is cleared instead of being started.
                val isMeasured = measureHeight != 0

                // Animate PC limit (only if measured)
                if (isMeasured) {
                    fragment.updateAnimationForView(
                        model.remainingRange,
                        pcLimitText, model.rangeReserve
                    )
                } else {
                    fragment.availablePcLimitAnimation = null
                }
            }
        }
    }

    override fun refreshData() {
        // Uses a fixed BOX connection with state ON rather than model values, then stops spinning.
        val type = ConnectionType.BOX
        val state = LocationServiceState.ON

        showConnectionLayout(type, state, binding.toolbarBinding)
        binding.circleStatusView.setSpinning(false, false)
    }

    override fun renderModel(model: StatusModel) {
        val connectionType = model.connectionType
        val connectionState = model.connectionState

        // The connection block runs only when both values are present. It is skipped for BOX when
        // the truck setting is non-empty and the online status is OFF, and for BLUETOOTH when the
        // truck setting is empty. Otherwise ON enables both buttons and stops spinning, and any
        // other state disables them and spins.
        if (connectionType != null && connectionState != null) {
            val isBoxMode = ConnectionType.BOX == connectionType
            val shouldSkip = isBoxMode && !(AppSettings.truck.isEmpty()) &&
                ConnectionStatusHolder.INSTANCE.onlineStatus == LocationServiceState.OFF

            if (!(shouldSkip || ConnectionType.BLUETOOTH == connectionType && AppSettings.truck.isEmpty())) {

            val fragment = motionFragment
            val isConnectionOn = LocationServiceState.ON == connectionState

            if (isConnectionOn) {
                if (fragment != null) {
                    fragment.getBinding().header.button.isEnabled = true
                }
                binding.apply {
                    circleStatusView.setSpinning(false, false)
                    footerBinding.button.isEnabled = true
                }
            } else {
                if (fragment != null) {
                    fragment.getBinding().header.button.isEnabled = false
                }
                binding.apply {
                    circleStatusView.setSpinning(true, false)
                    footerBinding.button.isEnabled = false
                }
            }

            val connectionLayout = binding.toolbarBinding

            showConnectionLayout(connectionType, connectionState, connectionLayout)
            }
        }

        val bindings = binding

        val statusLayout = bindings.circleStatusView
        statusLayout.setAllowUseYardMoveStatus(
            model.isYardMoveAllowed
        )

        statusLayout.setAllowUsePCStatus(
            model.isPersonalUseAllowed
        )

        statusLayout.apply {
            time = model.statusViewTime
            invalidate()
        }

        // A failure here is logged and reported with a toast. The rest of the method still runs,
        // so the bias update below still happens.
        try {
            statusLayout.updateFigures(
                model.eventType, model.eventCode
            )
        } catch (e: Exception) {
            AppLogger.log(e)
            Toast.makeText(requireContext(), getString(R.string.msg_hint_toast_some_error), Toast.LENGTH_SHORT).show()
        }

        // When the toolbar's root view is not visible, spinning is stopped whatever the connection
        // block set.
        val isVisible = (bindings.toolbarBinding.rootView as ScrollView).visibility == View.VISIBLE

        if (!isVisible) {
            statusLayout.setSpinning(false, false)
        }

        val circleLayout = bindings.binding.root
        val showAds = model.adsBannerVisibility

        val params = circleLayout.layoutParams as ConstraintLayout.LayoutParams
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        // showAds=true  -> 0.1f (portrait) or 0.2f (otherwise), only when still at the default
        // showAds=false -> 1.0f (portrait) or 0.5f (otherwise)
        if (isPortrait) {
            // Layout params are reassigned only when the bias actually changes. Example: in
            // portrait with showAds true and bias 1.0, it becomes 0.1; with showAds true and bias
            // 0.3, it stays 0.3; with showAds false and bias 0.1, it returns to 1.0.
            if (showAds && params.verticalBias == 1.0f || !showAds && params.verticalBias != 1.0f) {
                params.verticalBias = if (showAds) 0.1f else 1.0f
                circleLayout.layoutParams = params
            }
        } else {
            if (showAds && params.verticalBias == 0.5f || !showAds && params.verticalBias != 0.5f) {
                params.verticalBias = if (showAds) 0.2f else 0.5f
                circleLayout.layoutParams = params
            }
        }
    }

    override fun refreshUi() {
        val footerBinding = binding
        footerBinding.footerBinding.button.visibility = View.VISIBLE
    }

    override fun setLoading(isLoading: Boolean) {
        (binding.toolbarBinding.fourth as Button).isEnabled = isLoading

        requireActivity().requestedOrientation =
            if (isLoading) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            else ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    // Scales the circle to the font scale and the available space; triggered from onGlobalLayout
    fun adjustCircleScale() {
        // Returns without changes when the fragment is no longer attached to a context.
        this.context ?: return

        val configuration = resources.configuration
        val isLandscapeMode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val rawFontScale = configuration.fontScale

        // Font scale is raised to at least 1 and capped at 1.3 in landscape or 1.4 otherwise.
        // Example: 1.5 gives 1.4 in portrait and 1.3 in landscape, while 1.2 stays 1.2.
        val clampedScale = when {
            rawFontScale < 1f -> 1f
            rawFontScale > 1.3f && isLandscapeMode -> 1.3f
            rawFontScale > 1.4f -> 1.4f
            else -> rawFontScale
        }.coerceAtLeast(1f)

        val rootLayout = binding.rootLayout
        val screenWidth: Double = rootLayout.width.toDouble()
        val screenHeight: Double = rootLayout.height.toDouble()

        val circleLayout = binding.binding
        val circle = circleLayout.root

        val scaledWidth: Double = (circle.width * clampedScale).toDouble()
        val scaledHeight: Double = (circle.height * clampedScale).toDouble()

        // Width is checked before height, so height is not checked when the width already
        // overflows. The result is floored at 1, so shrinking never goes below normal size.
        // Example: scale 1.4, circle 800 wide and root 1000 wide gives 1120 scaled, so 1.4 × 1000
        // / 1120 = 1.25.
        val finalScale = when {
            screenWidth < scaledWidth -> clampedScale * (screenWidth / scaledWidth).toFloat()
            screenHeight < scaledHeight -> clampedScale * (screenHeight / scaledHeight).toFloat()
            else -> clampedScale
        }.let { if (it < 1f) 1f else it }

        // Circle padding and scale
        val x = circle.paddingLeft
        val y = circle.paddingTop
        val z = circle.paddingRight
        val w = circle.paddingBottom

        var left = x
        var top = y
        var right = z
        var bottom = w

        // Extra padding grows with the scale above 1: a sixth of the width on the left and right
        // in landscape, or a quarter of the height on the top and bottom in portrait. Example:
        // scale 1.2 in portrait with height 2000 adds 100 px top and bottom.
        val compensation = if (isLandscapeMode) {
            ((finalScale - 1) * screenWidth / 6).toInt()
        } else {
            ((finalScale - 1) * screenHeight / 4).toInt()
        }

        if (isLandscapeMode) {
            left += compensation; right += compensation
        } else {
            top += compensation; bottom += compensation
        }

        // The compensation is added to the current padding, so each call adds to what earlier
        // calls left. The listener removal in onGlobalLayout limits this to one successful run per
        // registration.
        circle.setPadding(left, top, right, bottom)
        circle.scaleX = finalScale
        circle.scaleY = finalScale

        val labelGroup = listOf(
            circleLayout.textViewFragmentScreenStatusCircleLabelLeft,
            circleLayout.textViewFragmentScreenStatusCircleLabelCenter,
            circleLayout.textViewFragmentScreenStatusCircleLabelRight,
            circleLayout.textViewFragmentScreenStatusCircleLabelMain
        )
        val timeGroup = listOf(
            circleLayout.textViewFragmentScreenStatusCircleTimeLeft,
            circleLayout.textViewFragmentScreenStatusCircleTimeCenter,
            circleLayout.textViewFragmentScreenStatusCircleTimeRight,
            circleLayout.textViewFragmentScreenStatusCircleTimeMain
        )

        // Both groups are scaled the same way, after the circle itself has been scaled.
        labelGroup.forEach(::scaleLabel)
        timeGroup.forEach(::scaleLabel)
    }

    // Applies to both the circle labels and times
    fun scaleLabel(labelView: View) {
        // This clamp differs from the circle's: the floor is 1 and the cap is 1.5 in either
        // orientation.
        val scale = resources.configuration.fontScale.let { fontScale ->
            when {
                fontScale < 1f -> 1f
                fontScale > 1.5f -> 1.5f
                else -> fontScale
            }
        }
        // Dividing cancels the font scale on the view's current scale, so repeated calls compound.
        // Example: font scale 1.3 divides scaleX and scaleY by 1.3 and moves the view up 6 px (20
        // × 0.3).
        labelView.scaleX /= scale
        labelView.scaleY /= scale
        labelView.y -= (20 * (scale - 1)).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The inflated view is not attached here; the container is used only for its layout
        // params.
        binding = DutyStatusViewHolder.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Removes the layout listener in case onGlobalLayout never got to remove it after a
        // successful run.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        try {
            adjustCircleScale()
            // The listener is removed only after a successful adjustment. If adjustCircleScale
            // throws, the error is logged and the listener stays, so the next layout pass tries
            // again.
            binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            AppLogger.tree.logError(e, "StatusFragment onGlobalLayout() Error = ")
        }
    }

    override fun onPause() {
        super.onPause()

        // Each scale view is cleared only when its flag is set, and the flag is reset with it.
        if (isAnimatingLeft) {
            isAnimatingLeft = false

            binding.binding.scaleLeftView.clearAnimation()
        }

        if (isAnimatingCenter) {
            isAnimatingCenter = false

            binding.binding.scaleCenterView.clearAnimation()
        }

        if (isAnimatingRight) {
            isAnimatingRight = false

            binding.binding.scaleRightView.clearAnimation()
        }

        if (isAnimatingMain) {
            isAnimatingMain = false
            binding.binding.scaleMainView.clearAnimation()
        }

        if (motionFragment == null) return

        // Stops all five clock-number animations on the motion fragment and nulls its six stored
        // animations, including the PC limit one that onStatusUpdated sets.
        motionFragment?.let { fragment ->
            val binding = fragment.getBinding()
            binding.onDutyClockNumber.clearAnimation()
            binding.availableDrivingClockNumber.clearAnimation()
            binding.cycleClockNumber.clearAnimation()
            binding.drivingClockNumber.clearAnimation()
            binding.breakClockNumber.clearAnimation()

            fragment.availableDrivingAnimation = null
            fragment.onDutyAnimation = null
            fragment.drivingAnimation = null
            fragment.cycleAnimation = null
            fragment.breakAnimation = null
            fragment.availablePcLimitAnimation = null
        }
    }
}
