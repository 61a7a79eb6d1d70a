/*
 * Supplies one of two objects for the additional-info activity, selected by the kind fixed at
 * construction. The binding path inflates the form layout and looks up its required child views
 * one after another. It stops at the first absent view with an exception that names it. Otherwise
 * it wraps the found views, plus two nested sub-bindings, in one screen binding. The other path
 * fetches the screen's view model from the activity's view model store, through a factory built
 * from the application and launch intent, and then refreshes two layout flags on its model. Each
 * binding call inflates a fresh view tree, whereas the view model path returns the instance
 * already stored under the same key, if there is one.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.utilities.locationview.MultiLineLocation;
import eld.jalvomex.view.LatinEditText;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelProvider;

/**
 * Implements Kotlin's zero-argument function type, so it can be passed wherever such a function is
 * expected.
 */
public final class AdditionalInfoProvider implements Function0 {
    /**
     * Values other than 0, such as 1 or -5, all take the view model branch, so no value is
     * rejected.
     */
    public final int kind;
    /**
     * Source of the layout inflater, resources, application, intent and view model store that both
     * branches read.
     */
    public final AdditionalInfoActivity activity;

    public AdditionalInfoProvider(AdditionalInfoActivity additionalInfoActivity, int i) {
        this.kind = i;
        this.activity = additionalInfoActivity;
    }

    @Override
    public final Object invoke() {
        // kind 0 inflates the screen binding, any other kind resolves the view model
        switch (this.kind) {
            case 0:
                AdditionalInfoActivity additionalInfoActivity = this.activity;
                // Inflated without a parent and without attaching, so the returned root is a
                // detached tree that the caller must place itself.
                View root = additionalInfoActivity.getLayoutInflater().inflate(R.layout.activity_form_additional_info, (ViewGroup) null, false);
                // Before each lookup, i is set to the id being sought, so a failed lookup leaves
                // that exact id for the exception at the end.
                int i = R.id.comment_container;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.comment_container);
                if (linearLayout != null) {
                    i = R.id.editText_ie_logs_edit_indicators_odometer;
                    // The odometer edit text, and further down the odometer layout, are only
                    // checked for presence; neither is passed to the binding.
                    if (((EditText) ViewBindings.findChildViewById(root, R.id.editText_ie_logs_edit_indicators_odometer)) != null) {
                        i = R.id.editText_ie_logs_edit_location_comment;
                        LatinEditText latinEditText = (LatinEditText) ViewBindings.findChildViewById(root, R.id.editText_ie_logs_edit_location_comment);
                        if (latinEditText != null) {
                            i = R.id.editText_ie_logs_edit_location_common_comments;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.editText_ie_logs_edit_location_common_comments);
                            if (imageView != null) {
                                i = R.id.location_view;
                                MultiLineLocation multiLineLocation = (MultiLineLocation) ViewBindings.findChildViewById(root, R.id.location_view);
                                if (multiLineLocation != null) {
                                    i = R.id.odometer_layout;
                                    if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.odometer_layout)) != null) {
                                        i = R.id.odometer_units_spinner;
                                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.odometer_units_spinner);
                                        if (spinner != null) {
                                            i = R.id.save_button;
                                            Button button = (Button) ViewBindings.findChildViewById(root, R.id.save_button);
                                            if (button != null) {
                                                i = R.id.spinner_ie_logs_edit_truck;
                                                AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(root, R.id.spinner_ie_logs_edit_truck);
                                                if (appCompatSpinner != null) {
                                                    i = R.id.textview_selected_event;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(root, R.id.textview_selected_event);
                                                    if (textView != null) {
                                                        i = R.id.textview_truck_number;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root, R.id.textview_truck_number);
                                                        if (textView2 != null) {
                                                            i = R.id.toolbar;
                                                            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                            if (toolbarView != null) {
                                                                // The toolbar and the trailer/shipping container are
                                                                // wrapped by their own bindings, so the screen
                                                                // binding exposes their children through those
                                                                // nested objects.
                                                                ItemDefectBinding toolbarBinding = ItemDefectBinding.bind(toolbarView);
                                                                i = R.id.trailer_shipping_container;
                                                                View trailerShippingView = ViewBindings.findChildViewById(root, R.id.trailer_shipping_container);
                                                                if (trailerShippingView != null) {
                                                                    ContactSelectBinding binding = ContactSelectBinding.bind(trailerShippingView);
                                                                    i = R.id.truck_layout;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root, R.id.truck_layout);
                                                                    if (linearLayout2 != null) {
                                                                        // Reached only when all fourteen lookups succeed;
                                                                        // the root is cast to LinearLayout, so the layout's
                                                                        // top element must be one.
                                                                        return new ActivityFormAdditionalInfoBinding((LinearLayout) root, linearLayout, latinEditText, imageView, multiLineLocation, spinner, button, appCompatSpinner, textView, textView2, toolbarBinding, binding, linearLayout2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls through the nested ifs to here, and getResourceName turns
                // the saved id into its full "package:id/name" form for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            default:
                AdditionalInfoActivity additionalInfoActivity2 = this.activity;
                Application application = additionalInfoActivity2.getApplication();
                // These checks throw a NullPointerException naming the getter if the activity
                // returns null, before the factory is built.
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                Intent intent = additionalInfoActivity2.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // The factory is used only when no view model is stored yet for the key, so the
                // application and intent shape a new instance and are not applied to an existing
                // one; creation extras are the activity's defaults.
                ViewModelProvider viewModelProvider = new ViewModelProvider(additionalInfoActivity2.getViewModelStore(), new ViewModelFactory6(1, application, intent), additionalInfoActivity2.getDefaultViewModelCreationExtras());
                KClass kClass = Reflection.getOrCreateKotlinClass(AdditionalInfoViewModel.class);
                String className = kClass.getQualifiedName();
                if (className == null) {
                    // A qualified name is null only for local or anonymous classes, which have no
                    // stable name to key them by.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key repeats the prefix that ViewModelProvider uses for its default key, so
                // this lookup shares the stored instance with any lookup by class alone, and that
                // instance survives configuration changes with the store.
                AdditionalInfoViewModel additionalInfoViewModel = (AdditionalInfoViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), kClass);
                // The screen's orientation and width are written on every call, including when an
                // existing view model is returned (the trailer/shipping text layout reads them).
                additionalInfoViewModel.model.isLandscape = EventCodeText.isLandscape(additionalInfoActivity2);
                additionalInfoViewModel.model.isWider480dp = EventCodeText.isTablet(additionalInfoActivity2);
                return additionalInfoViewModel;
        }
    }
}
