/*
 * Shows the user-type choice screen. The three option views get UserTypeClickListener instances
 * with indices 0, 1 and 2, and each render opens the change-time dialog when the shared model asks
 * for it, then resets the state.
 */
package eld.jalvomex.activityforms.authorization.subfragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseMviFragment;
import unnamed.BindingFactory;
import unnamed.ChangeTimeDialog;
import unnamed.LoginUiState;
import androidx.viewbinding.ViewBinding;
import unnamed.Screen;
import unnamed.UserTypeBinding;
import unnamed.UserTypeClickListener;

public final class UserTypeFragment extends BaseMviFragment {

    /**
     * BindingFactory is given 24 and this fragment; render, getBinding and observeWatchers all
     * read this one lazy value, so the binding is created once.
     */
    public final Lazy binding = LazyKt.lazy(new BindingFactory(24, this));

    public UserTypeFragment() {
        super(Screen.USER_TYPE);
    }

    @Override
    public final void render(LoginUiState model) {
        UserTypeBinding binding = (UserTypeBinding) this.binding.getValue();

        if (model.showChangeTimeDialog) {
            Bundle bundle = new Bundle();
            ChangeTimeDialog changeTimeDialog = new ChangeTimeDialog();
            changeTimeDialog.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            changeTimeDialog.show(childFragmentManager, "DialogChangeTimeDevice");
            // resetState is called right after the dialog is shown, as in LoginFragment.render.
            getState().resetState();
        }
    }

    @Override
    public final ViewBinding getBinding() {
        return (UserTypeBinding) this.binding.getValue();
    }

    @Override
    public final void observeWatchers(TreeMap watchers) {
        UserTypeBinding binding = (UserTypeBinding) this.binding.getValue();

        // The indices 0 to 2 tell UserTypeClickListener which option view was clicked, so each
        // must stay paired with its view.
        binding.optionOne.setOnClickListener(new UserTypeClickListener(this, 0));
        binding.optionTwo.setOnClickListener(new UserTypeClickListener(this, 1));
        binding.optionThree.setOnClickListener(new UserTypeClickListener(this, 2));
    }
}
