/*
 * Turns a text input layout's end icon into a dropdown arrow for an AutoCompleteTextView, keeping
 * the popup, an open flag and the arrow animation in step. attachEditText takes the field and
 * installs touch and dismiss listeners, while the getters hand out the focus, click and
 * touch-exploration listeners. Taps and accessibility events both go through toggleDropDown, which
 * uses wasTouched and lastTouchTime to swallow a toggle that comes within 300 ms of one already
 * handled. initAnimators sets the animators and the accessibility manager, so it has to run before
 * attachEditText, toggleDropDown or the accessibility callbacks use them.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvomex.eld.R;

public final class ExposedDropdownMenuBehavior extends EndIconHandler {

    public AutoCompleteTextView dropdownView;

    public final ViewClickHandler2LibraryCopy focusChangeListener = new ViewClickHandler2LibraryCopy(16, this);

    public final FocusChangeHandler dismissListener = new FocusChangeHandler(5, this);
    public final TouchListenerWrapper touchExplorationListener = new TouchListenerWrapper(1, this);
    public boolean isEditingFocused;
    public boolean wasTouched;
    /**
     * Uptime of the last handled toggle trigger. Starting at Long.MAX_VALUE makes the first
     * elapsed time negative, which clears wasTouched.
     */
    public long lastTouchTime = Long.MAX_VALUE;

    public AccessibilityManager accessibilityManager;

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    public boolean isDropDownOpen;

    public final int showDuration;
    public final int hideDuration;
    public final TimeInterpolator easingInterpolator;

    public ExposedDropdownMenuBehavior(TextInputLayoutHost textInputLayoutHost) {
        super(textInputLayoutHost);
        // Both durations read the same theme attribute and differ only in the last argument
        // passed.
        showDuration = CalendarUtils.resolveInteger(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 67);
        hideDuration = CalendarUtils.resolveInteger(textInputLayoutHost.getContext(), R.attr.motionDurationShort3, 50);
        easingInterpolator = CalendarUtils.resolveInterpolator(textInputLayoutHost.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    @Override
    public final void onDropDownTouchDismiss() {
        // With touch exploration on, an editable field whose end icon lacks focus closes its popup
        // here; the posted task runs later on the view's thread.
        if (accessibilityManager.isTouchExplorationEnabled() && dropdownView.getInputType() != InputDevice.KEYBOARD_TYPE_NONE && !endIconView.hasFocus()) {
            dropdownView.dismissDropDown();
        }
        dropdownView.post(new TaskRunnable2(9, this));
    }

    @Override
    public final int getHintResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int getIconResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener getFocusListener() {
        return dismissListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return focusChangeListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchListener() {
        return touchExplorationListener;
    }

    /**
     * Any nonzero input type is accepted; zero means the field takes no typed text.
     */
    @Override
    public final boolean isValidInputType(int inputType) {
        return inputType != InputDevice.KEYBOARD_TYPE_NONE;
    }

    @Override
    public final boolean isDropDownShowing() {
        return isDropDownOpen;
    }

    @Override
    public final void attachEditText(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.dropdownView = (AutoCompleteTextView) editText;
        this.dropdownView.setOnTouchListener(new DrawingTouchListener(4, this));
        this.dropdownView.setOnDismissListener(new DismissListener(this));
        // A threshold of 0 lets the popup show before anything is typed.
        this.dropdownView.setThreshold(0);
        TextInputLayout layout = this.textInputLayout;
        layout.setErrorIconDrawable(null);
        // A non-editable field under touch exploration hides the end icon from accessibility
        // services, since 2 is IMPORTANT_FOR_ACCESSIBILITY_NO.
        if (editText.getInputType() == InputDevice.KEYBOARD_TYPE_NONE && accessibilityManager.isTouchExplorationEnabled()) {
            endIconView.setImportantForAccessibility(2);
        }
        layout.setEndIconVisible(true);
    }

    @Override
    public final void onInitializeNodeInfo(NodeInfoWrapper nodeInfo) {
        // A non-editable field is reported as a Spinner, and hint text that is showing gets
        // cleared; below API 26 the hint check goes through getBooleanProperty(4).
        if (this.dropdownView.getInputType() == InputDevice.KEYBOARD_TYPE_NONE) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (Build.VERSION.SDK_INT >= 26 ? nodeInfo.info.isShowingHintText() : nodeInfo.getBooleanProperty(4)) {
            nodeInfo.setHintText(null);
        }
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled()) {
            if (this.dropdownView.getInputType() != InputDevice.KEYBOARD_TYPE_NONE) {
                return;
            }
            boolean z = false;
            // A focus event while the open flag is set but no popup is showing means the two are
            // out of step, so it also triggers a toggle.
            if ((accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) && this.isDropDownOpen && !this.dropdownView.isPopupShowing()) {
                z = true;
            }
            if (accessibilityEvent.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || z) {
                this.toggleDropDown();
                // Marking the toggle as touched at the current time makes any toggleDropDown call
                // in the next 300 ms do nothing.
                this.wasTouched = true;
                this.lastTouchTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void initAnimators() {
        this.showAnimator = getAlphaAnimator(0.0F, 1.0F, (long)this.showDuration);
        this.hideAnimator = getAlphaAnimator(1.0F, 0.0F, (long)this.hideDuration);
        this.hideAnimator.addListener(new AnimatorEndListener(4, this));
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public final void onDetach() {
        AutoCompleteTextView view = this.dropdownView;
        // Covers a detach before attachEditText, while dropdownView is still null.
        if (view != null) {
            view.setOnTouchListener((View.OnTouchListener)null);
            this.dropdownView.setOnDismissListener((AutoCompleteTextView.OnDismissListener)null);
        }

    }

    /**
     * Both animators share the easing and the same update listener; only their range and duration
     * differ.
     */
    private ValueAnimator getAlphaAnimator(float from, float to, long duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setInterpolator(this.easingInterpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(new AlphaUpdateListener(3, this));
        return animator;
    }

    public final void setDropDownOpen(boolean newDropDownOpenState) {
        // A call with the current state does nothing, so repeated calls don't restart the
        // animation.
        if (this.isDropDownOpen != newDropDownOpenState) {
            this.isDropDownOpen = newDropDownOpenState;
            this.showAnimator.cancel();
            this.hideAnimator.start();
        }

    }

    public final void toggleDropDown() {
        if (this.dropdownView == null) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - this.lastTouchTime;
        // Example: a touch at 1000 ms and a toggle at 1200 ms give 200, so the flag stands and
        // this call is swallowed. At 1400 ms the gap is 400, so the flag is cleared and the
        // dropdown toggles. A negative gap clears the flag too.
        if (elapsed < 0L || elapsed > 300L) {
            this.wasTouched = false;
        }
        // a touch handled within the last 300 ms already toggled the dropdown
        if (this.wasTouched) {
            this.wasTouched = false;
            return;
        }

        this.setDropDownOpen(!this.isDropDownOpen);
        if (this.isDropDownOpen) {
            this.dropdownView.requestFocus();
            this.dropdownView.showDropDown();
        } else {
            this.dropdownView.dismissDropDown();
        }

    }
}
