/*
 * Shows the address step of registration and mirrors RegistrationViewModel's state in its views.
 * render handles the privacy, loading and change-time dialogs and then hands off to renderModel.
 * observeWatchers wires the three spinners, the next button and four text fields to the view
 * model, and stores each text watcher in the shared TreeMap under a key. unregisterWatchers looks
 * those keys up again to detach the same instances, so the two key sets must stay identical.
 * onStateRendered fills the adapters, selections, filters and text from RegistrationData, and
 * onBindModel refreshes the state/province list.
 */
package eld.jalvomex.activityforms.authorization.subfragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.jalvomex.eld.R;

import java.util.List;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AddressBinding;
import unnamed.AddressFragmentBinder;
import unnamed.AddressSelectionHandler;
import unnamed.BaseMviFragment;
import unnamed.ChangeTimeDialog;
import unnamed.CountryCodes;
import unnamed.CursorUtil;
import unnamed.FieldWatcher;
import unnamed.FormCallbacks;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LatinInputFilter;
import unnamed.ListSpinnerAdapter;
import unnamed.LoginUiState;
import unnamed.PrivacyPolicyDialog;
import unnamed.ProgressDialogFragment;
import unnamed.RegistrationData;
import unnamed.RegistrationViewModel;
import unnamed.Screen;
import unnamed.ViewClickHandler2;

public final class AddressFragment extends BaseMviFragment implements FormCallbacks {
    /**
     * The index passed to AddressFragmentBinder tells the two lazies apart: 0 for the view binding
     * and 1 for the state spinner's adapter, which is shared by onBindModel and onStateRendered.
     */
    public final Lazy binding;
    public final Lazy stateAdapter;

    public AddressFragment() {
        super(Screen.ADDRESS);
        this.binding = LazyKt.lazy(new AddressFragmentBinder(this, 0));
        this.stateAdapter = LazyKt.lazy(new AddressFragmentBinder(this, 1));
    }

    @Override
    public final void render(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Reading the binding here only makes sure the lazy view binding exists before any dialog
        // or render work begins.
        getBinding();
        if (model.registrationData.showDialogPrivacyPolicy) {
            PrivacyPolicyDialog.newInstance().show(getChildFragmentManager(), "PrivacyPolicy");
        }
        // The progress dialog follows the flag on every render: it is shown while
        // showLoadingDialog is true and dismissed, if showing, once it turns false.
        if (model.showLoadingDialog) {
            showProgressInternal(false, false, getChildFragmentManager(), getString(R.string.loading));
        } else {
            ProgressDialogFragment.dismissIfShowing(getChildFragmentManager());
        }
        if (model.showChangeTimeDialog) {
            Bundle bundle = new Bundle();
            ChangeTimeDialog dialog = new ChangeTimeDialog();
            dialog.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, "DialogChangeTimeDevice");
            // The view model's resetState is called right after the change-time dialog is shown.
            getState().resetState();
        }
        // Field rendering runs last, after all dialog handling for this model.
        renderModel(model);
    }

    @Override
    public final AddressBinding getBinding() {
        return (AddressBinding) this.binding.getValue();
    }

    @Override
    public final void observeWatchers(TreeMap watchers) {
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        AddressBinding binding = getBinding();
        Spinner country = binding.country;
        // AddressSelectionHandler indexes 0, 1 and 2 separate the country, state and time-zone
        // spinners.
        CursorUtil.bindSpinnerListener(new AddressSelectionHandler(this, 0), country);
        Spinner state = binding.state;
        CursorUtil.bindSpinnerListener(new AddressSelectionHandler(this, 1), state);
        Spinner timeZone = binding.timeZone;
        CursorUtil.bindSpinnerListener(new AddressSelectionHandler(this, 2), timeZone);
        binding.nextButton.setOnClickListener(new ViewClickHandler2(0, this));
        TextView address = binding.address;
        RegistrationViewModel state2 = getState();
        // FieldWatcher indexes 0 to 3 map address, city, zip and phone to their view-model fields;
        // each watcher is kept under a key so the same instance can be removed later.
        FieldWatcher address2 = new FieldWatcher(state2, 0);
        address.addTextChangedListener(address2);
        watchers.put("address", address2);
        TextView city = binding.city;
        RegistrationViewModel state3 = getState();
        FieldWatcher address3 = new FieldWatcher(state3, 1);
        city.addTextChangedListener(address3);
        watchers.put("city", address3);
        TextView zip = binding.zip;
        RegistrationViewModel state4 = getState();
        FieldWatcher address4 = new FieldWatcher(state4, 2);
        zip.addTextChangedListener(address4);
        watchers.put("zip-code", address4);
        TextView phone = binding.phone;
        RegistrationViewModel state5 = getState();
        FieldWatcher address5 = new FieldWatcher(state5, 3);
        phone.addTextChangedListener(address5);
        watchers.put("phone-number", address5);
    }

    @Override
    public final void unregisterWatchers(TreeMap watchers) {
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        AddressBinding binding = getBinding();
        // Each key has to match the one used in observeWatchers; the same TreeMap is read here to
        // find the instances to remove.
        binding.address.removeTextChangedListener((TextWatcher) watchers.get("address"));
        binding.city.removeTextChangedListener((TextWatcher) watchers.get("city"));
        binding.zip.removeTextChangedListener((TextWatcher) watchers.get("zip-code"));
        binding.phone.removeTextChangedListener((TextWatcher) watchers.get("phone-number"));
    }

    @Override
    public final void onBindModel(LoginUiState model, TreeMap watchers) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        getBinding();
        ((ListSpinnerAdapter) this.stateAdapter.getValue()).setItems(model.registrationData.allAddressStateProvinces);
    }

    @Override
    public final void onCancel() {
        getState().clearMessages();
    }

    @Override
    public final void onSubmit() {
        getState().submitRegistration();
    }

    @Override
    public final void onStateRendered(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        AddressBinding binding = getBinding();
        Spinner country = binding.country;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        List countries = CountryCodes.COUNTRIES;
        Intrinsics.checkNotNullExpressionValue(countries, "COUNTRIES");
        // Adapters are set before any setSelection call, so the saved indexes are applied to lists
        // that are already populated.
        country.setAdapter(new ListSpinnerAdapter(requireContext, countries));
        Spinner state = binding.state;
        state.setAdapter((ListSpinnerAdapter) this.stateAdapter.getValue());
        Spinner timeZone = binding.timeZone;
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
        List timeZones = CountryCodes.TIME_ZONES;
        Intrinsics.checkNotNullExpressionValue(timeZones, "TIME_ZONES");
        timeZone.setAdapter(new ListSpinnerAdapter(requireContext2, timeZones));
        // This is the same country spinner, typed as AdapterView for the selection call.
        AdapterView adapterView = binding.country;
        RegistrationData data = model.registrationData;
        adapterView.setSelection(data.countryIndex);
        state.setSelection(data.addressStateProvinceIndex);
        timeZone.setSelection(data.timezoneIndex);
        TextView address = binding.address;
        // The address and city fields get a Latin-only input filter; zip and phone get none.
        address.setFilters(new InputFilter[]{new LatinInputFilter(true)});
        TextView city = binding.city;
        city.setFilters(new InputFilter[]{new LatinInputFilter(true)});
        address.setText(data.address);
        city.setText(data.addressCity);
        binding.zip.setText(data.zipCode);
        binding.phone.setText(data.phoneNumber);
    }
}
