/*
 * Shows a company profile screen. onCreateView inflates the layout, fills the company name, PIN
 * and a welcome line from AppSettings.manager, and ticks two checklist images. onViewCreated
 * styles the host activity's toolbar, fills two info texts with the app name, and starts two view
 * models whose observers update the view. Clicks on the profile images open other screens through
 * showScreen or the form activity's navigateTo.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.eld.R;

public class CompanyProfileFragment extends BaseViewModelFragment implements View.OnClickListener {

    @SuppressLint("SetTextI18n")
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_screen_company_profile, container, false);

        view.findViewById(R.id.img_company_profile1).setOnClickListener(this);
        view.findViewById(R.id.img_company_profile2).setOnClickListener(this);

        String companyName = AppSettings.manager.getOrgName();
        String userName = AppSettings.manager.getFullName();
        String userPinCode = AppSettings.manager.getOrgPin();

        // Boolean.TRUE.equals treats a null flag as unchecked; when the flag is not true, the
        // image keeps its layout default.
        if (Boolean.TRUE.equals(AppSettings.manager.getWelcomeChecklist().getPurchasedHardware())) {
            ((ImageView) view.findViewById(R.id.img_cmp3)).setImageResource(R.drawable.ic_checkbox_checked_custom);
        }

        if (Boolean.TRUE.equals(AppSettings.manager.getWelcomeChecklist().getPurchasedSoftware())) {
            ((ImageView) view.findViewById(R.id.img_cmp4)).setImageResource(R.drawable.ic_checkbox_checked_custom);
        }

        TextView txtCompanyName = view.findViewById(R.id.textView_fragment_screen_company_profile_company_name);
        TextView txtUserPinCode = view.findViewById(R.id.textView_fragment_screen_company_profile_pin_code);
        TextView txtWelcome = view.findViewById(R.id.textView_fragment_screen_company_profile_welcome);

        // getOrgName must not return null, since trim() is called on it directly; the PIN is set
        // as it is.
        txtCompanyName.setText(companyName.trim());
        txtUserPinCode.setText(userPinCode);
        // The welcome string is used as a format pattern with the user's full name as its only
        // argument.
        txtWelcome.setText(String.format(getString(R.string.welcome_with_args), userName));

        return view;
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The whole toolbar setup is skipped when getFormActivity returns null.
        BaseNavActivity activity = getFormActivity();

        if (activity != null) {

            activity.setToolbarTitle(getString(R.string.caps_company_profile));

            // The toolbar is found inside the driver_main_tool_bar container; both lookups must
            // succeed or a NullPointerException follows.
            Toolbar toolBar = activity.findViewById(R.id.driver_main_tool_bar).findViewById(R.id.toolBar);

            toolBar.setTitle(R.string.caps_company_profile);

            Drawable drawable = activity.getDrawable(R.drawable.ic_drawer);

            if (drawable != null) {
                TypedValue typedValue = new TypedValue();
                // The resolved actionMenuTextColor data is used directly as a color int to tint
                // the drawer icon before it becomes the navigation icon.
                activity.getTheme().resolveAttribute(R.attr.actionMenuTextColor, typedValue, true);

                @ColorInt int color = typedValue.data;

                drawable.setTint(color);

                toolBar.setNavigationIcon(drawable);
            }

            // Only a MainActivity host gets this navigation click handler; other hosts keep the
            // toolbar's existing behavior.
            if (activity instanceof eld.jalvomex.MainActivity) {
                toolBar.setNavigationOnClickListener(new ViewClickHandler2(3, activity));
            }

        }

        // Both info texts take the app name from the SDK's R class as their format argument.
        String info = getString(R.string.info_company_profile, getString(com.pt.sdk.R.string.app_name));
        TextView labelInfo = view.findViewById(R.id.label_info);

        labelInfo.setText(info);

        String infoAttention = getString(R.string.info_attention_company_profile, getString(com.pt.sdk.R.string.app_name));
        TextView labelInfoAttention = view.findViewById(R.id.label_attention);

        labelInfoAttention.setText(infoAttention);

        {
            View com1 = view.findViewById(R.id.img_company_profile1);

            com1.setOnClickListener(this);
        }

        {
            View com2 = view.findViewById(R.id.img_company_profile2);

            com2.setOnClickListener(this);
        }

        // shared with the hosting activity
        DriverSignatureViewModel vmLocation =
                new ViewModelProvider(getActivity()).get(DriverSignatureViewModel.class);

        // This view model is obtained from the activity's provider, so its data outlives this
        // fragment's view.
        vmLocation.loadLocations(null, true);

        // Both observers are the same class, built with this view and a different int, and both
        // are bound to the view lifecycle so they stop when the view is destroyed.
        vmLocation.searchResults.observe(getViewLifecycleOwner(), new CompanyProfileObserver(view, 0));

        // scoped to this fragment
        DataViewModel vmData = new ViewModelProvider(this).get(DataViewModel.class);

        // refreshData runs before observing; LiveData hands any current value to the observer as
        // soon as it is registered.
        vmData.refreshData();

        vmData.state.observe(getViewLifecycleOwner(), new CompanyProfileObserver(view, 1));
    }

    @Override
    public final String getScreenName() {
        return "CompanyProfileFragment";
    }

    /**
     * Stores the company-profile screen name under STRING_LAST_SCREEN_FRAGMENT only when
     * AppSettings.lastScreen is non-null and non-empty; the result is false either way.
     */
    public final boolean rememberLastScreen() {

        String lastScreen = AppSettings.lastScreen;

        if (lastScreen != null && !lastScreen.isEmpty()) {
            GlobalPreferences.getInstance().putString(SettingKey.STRING_LAST_SCREEN_FRAGMENT, "screen-company-profile");

            return false;
        } else {
            return false;
        }
    }

    /**
     * Only the first two image ids get this listener in the shown setup.
     */
    @Override
    public final void onClick(View v) {

        int viewID = v.getId();

        // Each image maps to a screen name passed to showScreen without extra arguments.
        switch (viewID) {
            case R.id.img_company_profile1:
                showScreen("screen-drivers", false);
                break;

            case R.id.img_company_profile2:
                showScreen("screen-trucks", false);
                break;

            case R.id.img_company_profile3:

                // getFormActivity() is used without a null check, so this click requires the
                // fragment to be attached.
                getFormActivity().navigateTo("activity-form-connect-truck", null, null);
                break;

        }
    }
}
