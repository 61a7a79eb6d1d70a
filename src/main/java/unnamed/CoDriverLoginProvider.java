/*
 * Produces one of three objects for the co-driver login screen, chosen by the id given at
 * construction: the view model, the inflated view binding, or a new controller. Each invoke call
 * redoes its work, so case 1 inflates a fresh layout and the default case builds a new controller
 * every time. The view model is requested under its default key from the activity's store.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew;
import eld.jalvomex.view.CustomImageButton;
import eld.jalvomex.view.OutlinedFrame;

public final class CoDriverLoginProvider implements ValueProducer {
    public final int id;
    public final CoDriverLoginActivityNew activity;

    public CoDriverLoginProvider(CoDriverLoginActivityNew coDriverLoginActivityNew, int i) {
        this.id = i;
        this.activity = coDriverLoginActivityNew;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Resolves the view model from the activity's store under the default key
                ModelStore viewModelStore = this.activity.getViewModelStore();
                ModelFactory factory = this.activity.getDefaultViewModelProviderFactory();
                ModelProvider provider = ModelProviders.create(factory, "factory", viewModelStore, factory,
                        this.activity.getDefaultViewModelCreationExtras());
                // A class with no qualified name, such as a local or anonymous one, cannot form
                // the key and is rejected.
                KotlinClassRef modelClass = ClassReflection.classOf(CoDriverLoginViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key is the fixed prefix followed by the qualified name, so every request for
                // this class uses the same key.
                return (CoDriverLoginViewModel) provider.get(modelClass,
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            case 1: {
                // Binds the inflated layout; the first missing view is reported by its resource name
                View rootView = this.activity.getLayoutInflater()
                        .inflate(R.layout.activity_form_co_driver_login_new, null, false);
                // missingId is set just before each lookup. When a lookup returns null, the
                // nesting falls through and the id left here names the first view that was not
                // found.
                int missingId = R.id.error_layout;
                LinearLayout errorLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.error_layout);
                if (errorLayout != null) {
                    missingId = R.id.error_text;
                    TextView errorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.error_text);
                    if (errorText != null) {
                        missingId = R.id.login_button;
                        Button loginButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.login_button);
                        if (loginButton != null) {
                            missingId = R.id.login_field;
                            EditText loginField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.login_field);
                            if (loginField != null) {
                                missingId = R.id.login_frame;
                                OutlinedFrame loginFrame = (OutlinedFrame) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.login_frame);
                                if (loginFrame != null) {
                                    missingId = R.id.password_field;
                                    EditText passwordField = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.password_field);
                                    if (passwordField != null) {
                                        missingId = R.id.password_frame;
                                        OutlinedFrame passwordFrame = (OutlinedFrame) androidx.viewbinding.ViewBindings.findChildViewById(rootView,
                                                R.id.password_frame);
                                        if (passwordFrame != null) {
                                            missingId = R.id.password_visibility_icon;
                                            // This single view is looked up through
                                            // ViewFinder.find instead of ViewBindings.
                                            CustomImageButton passwordVisibilityIcon = (CustomImageButton) ViewFinder
                                                    .find(rootView, R.id.password_visibility_icon);
                                            if (passwordVisibilityIcon != null) {
                                                missingId = R.id.toolbar_layout;
                                                View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                                                if (toolbarView != null) {
                                                    // The toolbar view is wrapped in its own
                                                    // ToolbarLayoutBinding before the outer binding is
                                                    // built.
                                                    ToolbarLayoutBinding toolbarBinding = ToolbarLayoutBinding
                                                            .bind(toolbarView);
                                                    return new ActivityFormCoDriverLoginNewBinding((LinearLayout) rootView,
                                                            errorLayout, errorText, loginButton, loginField, loginFrame,
                                                            passwordField, passwordFrame, passwordVisibilityIcon,
                                                            toolbarBinding);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the recorded id
                // into its package:id/name form for the message.
                String resourceName = rootView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                // Every id other than 0 and 1 builds a new controller around the activity.
                return new CoDriverLoginController(this.activity);
        }
    }
}
