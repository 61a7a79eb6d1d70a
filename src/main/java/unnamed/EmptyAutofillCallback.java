/*
 * A single shared instance of an autofill callback that overrides none of the platform callback
 * methods.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class EmptyAutofillCallback extends AutofillManager.AutofillCallback {
    public static final EmptyAutofillCallback INSTANCE = new EmptyAutofillCallback();
}
