/*
 * Lazily produces one of two objects for a login fragment, chosen by kind. Kind 0 inflates the
 * login layout and looks up every required child view, nested group by group. It wraps the found
 * views in ViewGroupBinding and LoginBinding objects, and the first view found missing throws a
 * NullPointerException naming its resource id. Any other kind returns a biometric helper built
 * from the fragment's activity form. The fragment is used for the inflater in one case and for the
 * activity form in the other.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.LoginFragment;
import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.LatinEditText;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;

public final class LoginViewBinder implements Function0 {
    /**
     * Chooses the branch in invoke: 0 builds the layout binding, and any other value builds the
     * biometric helper.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginViewBinder(LoginFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Inflated with no parent and not attached; the root must be a LinearLayout,
                // because it is cast to one when the binding is built.
                View viewInflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_screen_login, null, false);
                // i, i2, i4 and i6 each hold the id last looked up under one parent: the root, the
                // buttons row, the language row and the credentials group. The throw that runs
                // uses the matching variable and that parent's resources to name the missing view.
                int i = R.id.buttons_layout;
                View buttonsLayout = ViewBindings.findChildViewById(viewInflate, R.id.buttons_layout);
                // A failure found directly under the root leaves this block with break, or falls
                // out of it, and reaches the single throw at the end, which reports i. A failure
                // inside a nested group throws right after that group's checks with that group's
                // id variable.
                missingView: {
                    if (buttonsLayout != null) {
                        int i2 = R.id.button_change_server_ip;
                        Button button = (Button) ViewBindings.findChildViewById(buttonsLayout, R.id.button_change_server_ip);
                        if (button != null) {
                            i2 = R.id.login_button;
                            Button button2 = (Button) ViewBindings.findChildViewById(buttonsLayout, R.id.login_button);
                            if (button2 != null) {
                                i2 = R.id.register_button;
                                Button button3 = (Button) ViewBindings.findChildViewById(buttonsLayout, R.id.register_button);
                                if (button3 != null) {
                                    // The buttons row is wrapped as soon as its three buttons are
                                    // found, before the remaining root-level lookups run.
                                    ViewGroupBinding buttonsBinding = new ViewGroupBinding((LinearLayout) buttonsLayout, button, button2, button3);
                                    i = R.id.finger_print;
                                    ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.finger_print);
                                    if (imageButton != null) {
                                        i = R.id.finger_print_layout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.finger_print_layout);
                                        if (linearLayout != null) {
                                            i = R.id.language_layout;
                                            View languageLayout = ViewBindings.findChildViewById(viewInflate, R.id.language_layout);
                                            if (languageLayout != null) {
                                                int i4 = R.id.btn_english;
                                                // The language row's four children are only checked
                                                // for presence; none of them is kept in the returned
                                                // binding.
                                                if (((LinearLayout) ViewBindings.findChildViewById(languageLayout, R.id.btn_english)) != null) {
                                                    i4 = R.id.btn_russian;
                                                    if (((LinearLayout) ViewBindings.findChildViewById(languageLayout, R.id.btn_russian)) != null) {
                                                        i4 = R.id.language_ru;
                                                        if (((ImageView) ViewBindings.findChildViewById(languageLayout, R.id.language_ru)) != null) {
                                                            i4 = R.id.language_ru_text;
                                                            if (((TextView) ViewBindings.findChildViewById(languageLayout, R.id.language_ru_text)) != null) {
                                                                LinearLayout linearLayout2 = (LinearLayout) languageLayout;
                                                                i = R.id.login_logo;
                                                                // The logo, main layout and scroll view are likewise
                                                                // required but not kept.
                                                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.login_logo)) != null) {
                                                                    i = R.id.main_layout;
                                                                    if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.main_layout)) != null) {
                                                                        i = R.id.scrollview_login;
                                                                        if (((ScrollView) ViewBindings.findChildViewById(viewInflate, R.id.scrollview_login)) != null) {
                                                                            i = R.id.username_password;
                                                                            View usernamePassword = ViewBindings.findChildViewById(viewInflate, R.id.username_password);
                                                                            if (usernamePassword != null) {
                                                                                int i6 = R.id.login;
                                                                                LatinEditText latinEditText = (LatinEditText) ViewBindings.findChildViewById(usernamePassword, R.id.login);
                                                                                if (latinEditText != null) {
                                                                                    i6 = R.id.password;
                                                                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(usernamePassword, R.id.password);
                                                                                    if (textInputEditText != null) {
                                                                                        i6 = R.id.show_password;
                                                                                        CustomImageButton customImageButton = (CustomImageButton) ViewBindings.findChildViewById(usernamePassword, R.id.show_password);
                                                                                        if (customImageButton != null) {
                                                                                            // Reached only when every required view was found.
                                                                                            // The credentials group is wrapped with its three
                                                                                            // children in a second ViewGroupBinding.
                                                                                            return new LoginBinding((LinearLayout) viewInflate, buttonsBinding, imageButton, linearLayout, new ViewGroupBinding((LinearLayout) usernamePassword, latinEditText, textInputEditText, customImageButton, 10));
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when the credentials group exists but one
                                                                                // of its children is missing. For example, if the
                                                                                // password field is absent, i6 still holds
                                                                                // R.id.password and getResourceName turns it into
                                                                                // the name in the message.
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(usernamePassword.getResources().getResourceName(i6)));
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // The logo, main layout, scroll view or credentials
                                                                // group was missing; i still holds that view's id.
                                                                break missingView;
                                                            }
                                                        }
                                                    }
                                                }
                                                // The language row exists but one of its four
                                                // children is missing, named through i4.
                                                throw new NullPointerException("Missing required view with ID: ".concat(languageLayout.getResources().getResourceName(i4)));
                                            }
                                        }
                                    }
                                    // The fingerprint button, its layout or the language row was
                                    // missing; i holds the failed id.
                                    break missingView;
                                }
                            }
                        }
                        // The buttons row exists but one of its three buttons is missing, named
                        // through i2.
                        throw new NullPointerException("Missing required view with ID: ".concat(buttonsLayout.getResources().getResourceName(i2)));
                    }
                }
                // Also reached directly when the buttons row itself is missing, since i still
                // holds R.id.buttons_layout.
                throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
            }
            // Every kind other than 0 lands here, so an unexpected kind yields a biometric helper
            // rather than an error.
            default:
                int sdkInt = Build.VERSION.SDK_INT;
                // SDK 26 is the dividing line: below it the platform fingerprint checker is used, at
                // 26 and above the biometric prompt. Both take the fragment's activity form.
                return sdkInt < 26 ? new LegacyBiometricChecker(this.fragment.getActivityForm()) : new BiometricAuthLauncher(this.fragment.getActivityForm());
        }
    }
}
