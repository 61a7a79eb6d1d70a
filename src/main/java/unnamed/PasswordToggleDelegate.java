/*
 * End-icon delegate for a password field whose icon toggles masking of the text. The icon counts
 * as activated while the text is shown, and the text is masked again on set-up and tear-down. The
 * text input layout passes the field in through setEditText, and after that the icon state and the
 * masking both read that EditText.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.jalvomex.eld.R;

public final class PasswordToggleDelegate extends EndIconDelegate {
    /**
     * Null until setEditText is called. isIconActivated, setUp and tearDown check for null before
     * using it.
     */
    public EditText editText;
    public int endIconDrawableRes;
    public final TrucksBackClickListener onIconClickListener;

    public PasswordToggleDelegate(TextInputLayoutHost textInputLayout, int endIconMode) {
        super(textInputLayout);
        boolean hasCustomIcon = false;
        this.endIconDrawableRes = R.drawable.design_password_eye;
        this.onIconClickListener = new TrucksBackClickListener(2, this);
        // A nonzero constructor argument replaces the default eye drawable, while 0 keeps the
        // default.
        if(endIconMode != 0) {
            hasCustomIcon = true;
        }
        if(hasCustomIcon) {
            this.endIconDrawableRes = endIconMode;
        }
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconDrawableRes() {
        return this.endIconDrawableRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onIconClickListener;
    }

    @Override
    public final void initialize() {
        this.hidePasswordIfPasswordType();
    }

    @Override
    public final boolean isIconActivated() {
        EditText editText = this.editText;
        // With no field yet, or with text that no PasswordTransformationMethod masks, the icon
        // counts as activated.
        return editText == null || !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Masking is applied again for each new field, in the same way as initialize.
        this.hidePasswordIfPasswordType();
    }

    @Override
    public final void setUp() {
        EditText editText = this.editText;
        // Only password-like input types get their text masked.
        if(editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if(editText != null) {
            // Masks the text whatever the input type, which differs from setUp.
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
