/*
 * Builds one of two objects for IftaActivity, chosen by tag. Case 0 inflates the form layout and
 * resolves each required child view into an IftaBinding. Any other tag gets an IftaFormViewModel
 * from the activity's ViewModelStore. The binding branch looks up views one at a time in a fixed
 * nesting and records each ID before its lookup, so the first missing view is named in a
 * NullPointerException. The view model branch builds a ViewModelFactory2 from the activity's
 * application, intent and current locale.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.cottacush.android.currencyedittext.CurrencyEditText;

import eld.jalvomex.activityforms.ifta.IftaActivity;

import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Lazy provider for IftaActivity. Tag 0 inflates and binds the IFTA form layout. Any other tag
 * gets the IftaFormViewModel from the activity's view model store.
 */
public final class IftaActivityProvider implements Function0 {
   /**
    * Selects the branch in invoke: 0 builds the view binding, and every other value returns the
    * view model.
    */
   public final int tag;
   /**
    * Source of the layout inflater, resources, application, intent and view model store used by
    * invoke.
    */
   public final IftaActivity activity;

   @Override
   public final Object invoke() {
      switch(this.tag) {
      case 0:
         {
            // Inflated with no parent and attachToRoot false, so the root is not added to any view
            // hierarchy here.
            View root = this.activity.getLayoutInflater().inflate(com.jalvomex.eld.R.layout.activity_form_ifta, null, false);
            // id holds the ID of the root-level view being looked up. When a lookup returns null,
            // control falls out of the nested ifs, and the exception at the end names this ID.
            int id = com.jalvomex.eld.R.id.button_activity_form_ifta_confirm;
            Button confirmButton = (Button)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.button_activity_form_ifta_confirm);
            // The labelled block separates two failure paths. A missing view inside the date row
            // leaves through the inner throw. Breaking out of the label skips that throw and
            // reports the root-level id instead.
            missingView: {
               // Lookups run in a fixed order, so when several views are missing only the first
               // one in this order is reported.
               if(confirmButton != null) {
                  id = com.jalvomex.eld.R.id.editText_activity_form_ifta_cost_per_unit;
                  CurrencyEditText costPerUnitText = (CurrencyEditText)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.editText_activity_form_ifta_cost_per_unit);
                  if(costPerUnitText != null) {
                     id = com.jalvomex.eld.R.id.editText_activity_form_ifta_total_cost;
                     CurrencyEditText totalCostText = (CurrencyEditText)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.editText_activity_form_ifta_total_cost);
                     if(totalCostText != null) {
                        id = com.jalvomex.eld.R.id.editText_activity_form_ifta_volume;
                        CurrencyEditText volumeText = (CurrencyEditText)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.editText_activity_form_ifta_volume);
                        if(volumeText != null) {
                           id = com.jalvomex.eld.R.id.ifta_select_date;
                           // The date row is kept as a plain View first, because its two text
                           // views are looked up inside it rather than inside root.
                           View selectDateView = ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.ifta_select_date);
                           if(selectDateView != null) {
                              LinearLayout selectDateLayout = (LinearLayout)selectDateView;
                              // innerId tracks the lookups inside the date row. The inner
                              // exception resolves its name through that row's resources.
                              int innerId = com.jalvomex.eld.R.id.textView_activity_form_ifta_change_date;
                              TextView changeDateText = (TextView)ViewBindings.findChildViewById(selectDateView, com.jalvomex.eld.R.id.textView_activity_form_ifta_change_date);
                              if(changeDateText != null) {
                                 innerId = com.jalvomex.eld.R.id.textView_activity_form_ifta_select_date;
                                 TextView selectDateText = (TextView)ViewBindings.findChildViewById(selectDateView, com.jalvomex.eld.R.id.textView_activity_form_ifta_select_date);
                                 if(selectDateText != null) {
                                    // The date row's binding is built as soon as both inner text
                                    // views exist, before the rest of the root-level views are
                                    // checked.
                                    MultiLayoutBinding selectDateBinding = new MultiLayoutBinding(selectDateLayout, changeDateText, selectDateText, 6);
                                    id = com.jalvomex.eld.R.id.image_activity_form_ifta_country;
                                    // The country image is only checked for presence; it is not
                                    // passed to IftaBinding.
                                    if((ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.image_activity_form_ifta_country) != null) {
                                       id = com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_loader;
                                       ProgressBar loader = (ProgressBar)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_loader);
                                       if(loader != null) {
                                          id = com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_loading_msg;
                                          TextView loadingMessage = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_loading_msg);
                                          if(loadingMessage != null) {
                                             id = com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_receipt;
                                             LinearLayout receiptLayout = (LinearLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageLoad_activity_form_ifta_receipt);
                                             if(receiptLayout != null) {
                                                id = com.jalvomex.eld.R.id.imageView_activity_form_ifta_receipt;
                                                ImageView receiptImage = (ImageView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageView_activity_form_ifta_receipt);
                                                if(receiptImage != null) {
                                                   id = com.jalvomex.eld.R.id.linear_layout_activity_form_ifta;
                                                   LinearLayout formLayout = (LinearLayout)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.linear_layout_activity_form_ifta);
                                                   if(formLayout != null) {
                                                      id = com.jalvomex.eld.R.id.receipt_image_label;
                                                      // Like the country image, the receipt label must
                                                      // exist but is not kept in the binding.
                                                      if((TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.receipt_image_label) != null) {
                                                         id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_country;
                                                         AppCompatSpinner countrySpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_country);
                                                         if(countrySpinner != null) {
                                                            id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_fuel_type;
                                                            AppCompatSpinner fuelTypeSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_fuel_type);
                                                            if(fuelTypeSpinner != null) {
                                                               id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_state;
                                                               AppCompatSpinner stateSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_state);
                                                               if(stateSpinner != null) {
                                                                  id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_total_cost;
                                                                  AppCompatSpinner totalCostSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_total_cost);
                                                                  if(totalCostSpinner != null) {
                                                                     id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_truck_number;
                                                                     // The truck number spinner is looked up as a plain
                                                                     // Spinner, while the other spinners are cast to
                                                                     // AppCompatSpinner.
                                                                     Spinner truckNumberSpinner = (Spinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_truck_number);
                                                                     if(truckNumberSpinner != null) {
                                                                        id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_vendor;
                                                                        AppCompatSpinner vendorSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_vendor);
                                                                        if(vendorSpinner != null) {
                                                                           id = com.jalvomex.eld.R.id.spinner_activity_form_ifta_volume;
                                                                           AppCompatSpinner volumeSpinner = (AppCompatSpinner)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.spinner_activity_form_ifta_volume);
                                                                           if(volumeSpinner != null) {
                                                                              id = com.jalvomex.eld.R.id.textView_activity_form_ifta_receipt;
                                                                              TextView receiptText = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.textView_activity_form_ifta_receipt);
                                                                              if(receiptText != null) {
                                                                                 id = com.jalvomex.eld.R.id.textview_state_province;
                                                                                 TextView stateProvinceText = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.textview_state_province);
                                                                                 if(stateProvinceText != null) {
                                                                                    id = com.jalvomex.eld.R.id.toolbar;
                                                                                    View toolbarView = ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.toolbar);
                                                                                    if(toolbarView != null) {
                                                                                       // The toolbar view is wrapped in its own
                                                                                       // ItemDefectBinding through bind before the last
                                                                                       // lookup.
                                                                                       ItemDefectBinding toolbarBinding = ItemDefectBinding.bind(toolbarView);
                                                                                       // The root view is cast to LinearLayout here and
                                                                                       // becomes the first argument of IftaBinding.
                                                                                       LinearLayout rootLayout = (LinearLayout)root;
                                                                                       id = com.jalvomex.eld.R.id.textView_activity_form_ifta_notice;
                                                                                       TextView noticeText = (TextView)ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.textView_activity_form_ifta_notice);
                                                                                       if(noticeText != null) {
                                                                                          // Reached only when every lookup above succeeded.
                                                                                          // The notice text view is passed twice to a new
                                                                                          // ItemDefectBinding.
                                                                                          return new IftaBinding(rootLayout, confirmButton, costPerUnitText, totalCostText, volumeText, selectDateBinding, loader, loadingMessage, receiptLayout, receiptImage, formLayout, countrySpinner, fuelTypeSpinner, stateSpinner, totalCostSpinner, truckNumberSpinner, vendorSpinner, volumeSpinner, receiptText, stateProvinceText, toolbarBinding, new ItemDefectBinding(9, noticeText, noticeText));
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
                                             }
                                          }
                                       }
                                    }
                                    // Reached when the date row checks passed but a later
                                    // root-level lookup failed. Breaking here skips the inner-ID
                                    // throw, so the message names the root-level id.
                                    break missingView;
                                 }
                              }

                              // A failure inside the date row ends here, with innerId resolved to
                              // its resource name through the row's resources.
                              String innerName = selectDateView.getResources().getResourceName(innerId);
                              throw new NullPointerException("Missing required view with ID: ".concat(innerName));
                           }
                        }
                     }
                  }
               }
            }

            // Any missing root-level view, including a missing date row, ends here.
            // getResourceName turns id into its full resource name for the message.
            String name = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
         }
      default:
         Locale locale;
         String expression;
         // From Android N the configuration has a locale list, and its first entry is used; older
         // versions read the single locale field.
         if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AndroidCompat.getFirstLocale(this.activity.getResources().getConfiguration().getLocales());
            // expression is only the label given to the null check below, naming the call that
            // produced locale.
            expression = "get(...)";
         } else {
            locale = this.activity.getResources().getConfiguration().locale;
            expression = "locale";
         }

         // Each checkNotNullExpressionValue call throws if its value is null and names the
         // expression, so a null locale, application or intent stops here before the factory is
         // built.
         Intrinsics.checkNotNullExpressionValue(locale, expression);
         Application application = this.activity.getApplication();
         Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
         Intent intent = this.activity.getIntent();
         Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
         // The factory gets the application, the launching intent and the locale.
         // ViewModelProvider calls it only when the store holds no model under the key.
         ViewModelFactory2 factory = new ViewModelFactory2(application, intent, locale, 3);
         androidx.lifecycle.ViewModelStore store = this.activity.getViewModelStore();
         // The activity's default creation extras go to the provider along with the store and the
         // factory.
         androidx.lifecycle.viewmodel.CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
         androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
         // The Kotlin class is used only to get the qualified name that forms the key.
         KClass modelClass = Reflection.getOrCreateKotlinClass(IftaFormViewModel.class);
         String qualifiedName = modelClass.getQualifiedName();
         // getQualifiedName returns null for local and anonymous classes, which then have no name
         // to build the key from.
         if(qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
         }
         // This key has the same format as the default key of ViewModelProvider. Default lookups
         // of IftaFormViewModel in this activity therefore get the same instance.
         return (IftaFormViewModel)provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), IftaFormViewModel.class);
      }
   }

   /**
    * tag picks the branch of invoke, and the activity supplies every resource used there.
    */
   public IftaActivityProvider(IftaActivity activity, int tag) {
      this.tag = tag;
      this.activity = activity;
   }
}
