/*
 * Observable property callback shared by seven targets. Each constructor stores its target
 * together with a switchId from 0 to 6 and passes a starting value to the superclass; afterChange
 * uses switchId to cast target and the values back to the matching types. The cases update a
 * mandate text, start a progress animation, report a country change, pass an expiry flag on,
 * switch a postal code field between a free-text layout and a five-character digit layout, or
 * record a launch flag in preferences.
 */
package unnamed;

import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.text.method.TextKeyListener;

import com.stripe.android.view.BecsDebitMandateAcceptanceTextView;
import com.stripe.android.view.CardBrandView;
import com.stripe.android.view.CardNumberTextInputLayout;
import com.stripe.android.view.CardWidgetProgressView;
import com.stripe.android.view.CountryTextInputLayout;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.android.view.PostalCodeEditText;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPropertyObserver extends ObservableProperty {
    /**
     * Set only by the constructor that also sets target, so the cast of target in each case
     * matches that constructor's parameter type.
     */
    public final int switchId;
    public final Object target;

    // Initialization for CardBrandView
    public ViewPropertyObserver(CardBrandView view) {
        // The Boolean cases 1, 2 and 4 start from false; cases 1 and 2 unbox both values, so
        // neither value may be null.
        super(false);
        this.switchId = 1;
        this.target = view;
    }

    // Initialization for CardNumberTextInputLayout
    public ViewPropertyObserver(CardNumberTextInputLayout layout) {
        super(false);
        this.switchId = 2;
        this.target = layout;
    }

    // Initialization for CountryTextInputLayout
    public ViewPropertyObserver(CountryTextInputLayout layout) {
        // Starts with no country; case 3 does nothing while the value is null.
        super(null);
        this.switchId = 3;
        this.target = layout;
    }

    // Initialization for ExpiryDateEditText
    public ViewPropertyObserver(ExpiryDateEditText editText) {
        super(false);
        this.switchId = 4;
        this.target = editText;
    }

    // Initialization for PostalCodeEditText
    public ViewPropertyObserver(PostalCodeEditText editText) {
        super(PostalCodeConfig.Global);
        this.switchId = 5;
        this.target = editText;
    }

    // Initialization for the launch flag
    public ViewPropertyObserver(Boolean initialValue, LaunchStateStore store) {
        super(initialValue);
        this.switchId = 6;
        this.target = store;
    }

    // Initialization for BecsDebitMandateAcceptanceTextView
    public ViewPropertyObserver(BecsDebitMandateAcceptanceTextView view) {
        super("");  // Initially with an empty string
        this.switchId = 0;
        this.target = view;
    }

    @Override
    public final void afterChange(DatabaseCallback property, Object beforeValue, Object afterValue) {
        switch (switchId) {
            case 0: {
                Intrinsics.checkNotNullParameter(property, "property");
                BecsDebitMandateAcceptanceTextView view = (BecsDebitMandateAcceptanceTextView) target;
                String companyName = (String) afterValue;
                String name = null;
                // A blank company name is treated like null, so the view is cleared to an empty
                // string instead of showing the formatted mandate text.
                if (!StringExtensions.isBlank(companyName)) {
                    name = companyName;
                }

                CharSequence formattedText;
                if (name != null) {
                    MandateTextFactory factory = view.a0;
                    // The non-blank name fills the mandate string resource, which is then parsed
                    // as HTML so its markup becomes styled text.
                    String string = factory.context.getString(com.jalvomex.eld.R.string.stripe_becs_mandate_acceptance, name);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026    companyName\n        )");
                    // API 24 and later go through HtmlParser.fromHtmlLegacy; older versions use
                    // the single-argument Html.fromHtml.
                    if (Build.VERSION.SDK_INT >= 24) {
                        formattedText = HtmlParser.fromHtmlLegacy(string);
                        Intrinsics.checkNotNullExpressionValue(formattedText, "{\n            Html.fromH\u2026ML_MODE_LEGACY)\n        }");
                    } else {
                        formattedText = Html.fromHtml(string);
                        Intrinsics.checkNotNullExpressionValue(formattedText, "{\n            Html.fromH\u2026AcceptanceText)\n        }");
                    }
                } else {
                    formattedText = "";
                }
                view.setText(formattedText);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(property, "property");
                CardBrandView view = (CardBrandView) target;
                boolean beforeState = ((Boolean) beforeValue).booleanValue();
                boolean afterState = ((Boolean) afterValue).booleanValue();

                CardWidgetProgressView progressView = view.Q;
                // afterValue is forwarded to view.S before the change test, so this happens even
                // when the value did not change.
                view.S.m(null, (Boolean) afterValue);

                // Handle animation based on state change
                if (beforeState != afterState) {
                    // Animates only on a real change: true plays progressView.Q and false plays
                    // progressView.R, so setting the same value twice does nothing.
                    if (afterState) {
                        progressView.startAnimation(progressView.Q);
                    } else {
                        progressView.startAnimation(progressView.R);
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(property, "property");
                CardNumberTextInputLayout layout = (CardNumberTextInputLayout) target;
                boolean beforeState = ((Boolean) beforeValue).booleanValue();
                boolean afterState = ((Boolean) afterValue).booleanValue();

                CardWidgetProgressView progressView = layout.u1;
                // Same change test as case 1, but the value is not forwarded anywhere else.
                if (beforeState != afterState) {
                    if (afterState) {
                        progressView.startAnimation(progressView.Q);
                    } else {
                        progressView.startAnimation(progressView.R);
                    }
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(property, "property");
                CountryTextInputLayout layout = (CountryTextInputLayout) target;
                CountryCodeModel newCountry = (CountryCodeModel) afterValue;

                // Callbacks run only for a non-null country. The code-change callback always
                // fires; the second callback fires only when SetUtils.findChange, given the new
                // country and CountryTextInputLayout.B(layout), returns a non-null result.
                if (newCountry != null) {
                    layout.getCountryCodeChangeCallback().h(newCountry);
                    Set countries = SetUtils.countries;
                    SetHolder changes = SetUtils.findChange(newCountry, CountryTextInputLayout.B(layout));
                    if (changes != null) {
                        layout.getCountryChangeCallback$payments_core_release().h(changes);
                    }
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(property, "property");
                ExpiryDateEditText editText = (ExpiryDateEditText) target;
                editText.d((Boolean) afterValue);
                break;
            }
            case 5: {
                PostalCodeEditText editText = (PostalCodeEditText) target;
                Intrinsics.checkNotNullParameter(property, "property");
                PostalCodeConfig newType = (PostalCodeConfig) afterValue;
                // Only ordinals 0 and 1 change the field; any other config leaves it as it was.
                switch (newType.ordinal()) {
                    case 0:  // Global postal code input type
                        editText.e(com.jalvomex.eld.R.string.stripe_address_label_postal_code);
                        editText.setKeyListener(TextKeyListener.getInstance());
                        editText.setInputType(112);
                        // An empty filter array removes the five-character limit that the zip
                        // layout may have set.
                        editText.setFilters(new InputFilter[0]);
                        break;
                    case 1:  // Zip code input type
                        editText.e(com.jalvomex.eld.R.string.stripe_address_label_zip_code);
                        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(5);
                        editText.setFilters(new InputFilter[]{lengthFilter});
                        editText.setKeyListener(DigitsKeyListener.getInstance(false, true));
                        editText.c();
                        break;
                }
                break;
            }
            // Reached for switchId 6, the launch-flag constructor; every change, whatever its
            // value, stores TRUE under has_launched.
            default: {
                Intrinsics.checkNotNullParameter(property, "property");
                LaunchStateStore store = (LaunchStateStore) target;
                SharePreferenceHelper preferences = store.preferences;
                preferences.put(Boolean.TRUE, "has_launched");
                break;
            }
        }
    }

}
