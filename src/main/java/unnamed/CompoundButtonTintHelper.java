/*
 * Applies a stored tint list and tint mode either to a CompoundButton's button drawable or to the
 * check mark of a TintableCheckedTextView, and reads the button drawable, tint and tint mode from
 * XML attributes. The hasTint and hasTintMode flags decide what each apply method sets. A helper
 * built from a TextView therefore changes nothing until those flags are set. The other constructor
 * fills the same fields from given values and marks the helper initialized, and requireValue reads
 * them back.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public final Object view;
    public Object tint;
    public Object tintMode;
    public boolean initialized;
    public boolean hasTint;
    public boolean hasTintMode;

    /**
     * Unlike the TextView constructor, this one sets initialized to true and keeps tint and
     * tintMode exactly as passed.
     */
    public CompoundButtonTintHelper(LocalKey view, Object tintMode, boolean hasTint, EqualityCheck tint, boolean hasTintMode) {
        this.view = view;
        this.hasTint = hasTint;
        this.tint = tint;
        this.hasTintMode = hasTintMode;
        this.tintMode = tintMode;
        this.initialized = true;
    }

    public CompoundButtonTintHelper(TextView view) {
        this.tint = null;
        this.tintMode = null;
        this.hasTint = false;
        this.hasTintMode = false;
        this.view = view;
    }

    /**
     * view must be a CompoundButton or the cast throws. Nothing happens if there is no button
     * drawable or if neither flag is set.
     */
    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) view;
        Drawable buttonDrawable = button.getButtonDrawable();
        if (buttonDrawable != null && (hasTint || hasTintMode)) {
            // mutate gives this drawable its own state, so tinting it leaves other drawables
            // loaded from the same resource unchanged.
            Drawable drawable = buttonDrawable.mutate();
            if (hasTint) {
                drawable.setTintList((ColorStateList) tint);
            }
            if (hasTintMode) {
                drawable.setTintMode((PorterDuff.Mode) tintMode);
            }
            // Reapplies the button's current drawable state so a stateful tint list shows the
            // right color at once, for example the checked color on a checked button.
            if (drawable.isStateful()) {
                drawable.setState(button.getDrawableState());
            }
            button.setButtonDrawable(drawable);
        }
    }

    /**
     * Follows the same steps as applyButtonTint for the check mark. view must be a
     * TintableCheckedTextView.
     */
    public void applyCheckMarkTint() {
        TintableCheckedTextView view = (TintableCheckedTextView) this.view;
        Drawable checkMarkDrawable = view.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (hasTint || hasTintMode)) {
            Drawable drawable = checkMarkDrawable.mutate();
            if (hasTint) {
                drawable.setTintList((ColorStateList) tint);
            }
            if (hasTintMode) {
                drawable.setTintMode((PorterDuff.Mode) tintMode);
            }
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            view.setCheckMarkDrawable(drawable);
        }
    }

    /**
     * Returns null when hasTint is set. Otherwise it returns tintMode and fails if that is null,
     * so a helper with no tint flag and no mode always fails here.
     */
    public Object requireValue() {
        Object obj;
        if (hasTint) {
            obj = null;
        } else {
            obj = this.tintMode;
            if (obj == null) {
                ComposerErrors.fail("Unexpected form of a provided value");
                throw new IllegalStateCode(11);
            }
        }
        return obj;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        CompoundButton button = (CompoundButton) view;
        Context context = button.getContext();
        int[] styleable = Styleable.CompoundButton;
        MenuProviderConfig styledAttributes = MenuProviderConfig.obtainStyledAttributes(context, attrs, styleable, defStyleAttr);
        TypedArray typedArray = (TypedArray) styledAttributes.typedArray;
        ViewCompatUtil.recordStyleAttributes(button, button.getContext(), styleable, attrs, (TypedArray) styledAttributes.typedArray, defStyleAttr, 0);
        try {
            // Tries attribute index 1 first, and a successful load there breaks out and skips
            // index 0. Only if index 1 is absent, zero or not found as a resource does it fall
            // back to index 0.
            resolveButton: {
                if (typedArray.hasValue(1)) {
                    int resId = typedArray.getResourceId(1, 0);
                    if (resId != 0) {
                        try {
                            button.setButtonDrawable(CursorUtil.loadDrawable(button.getContext(), resId));
                            break resolveButton;
                        } catch (Resources.NotFoundException ignored) {
                            // falls back to the second button attribute
                        }
                    }
                }
                if (typedArray.hasValue(0)) {
                    int resId = typedArray.getResourceId(0, 0);
                    if (resId != 0) {
                        // A NotFoundException from index 0 is not caught here, and it propagates
                        // after the finally block has run.
                        button.setButtonDrawable(CursorUtil.loadDrawable(button.getContext(), resId));
                    }
                }
            }
            if (typedArray.hasValue(2)) {
                button.setButtonTintList(styledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                button.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the styled attributes even when loading a drawable
            // throws.
            styledAttributes.recycle();
        }
    }
}
