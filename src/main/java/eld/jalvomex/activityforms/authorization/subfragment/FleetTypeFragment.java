/*
 * Shows the fleet-type choice step, and in render only shows the change-time dialog and then
 * resets the view model's state. Unlike the address and contacts steps, it stores no text watchers
 * in the map. Its two option views each get a FleetTypeClickListener, told apart by index 0 or 1.
 */
package eld.jalvomex.activityforms.authorization.subfragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.BaseMviFragment;
import unnamed.ChangeTimeDialog;
import unnamed.FleetTypeBinding;
import unnamed.FleetTypeClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LazyFactoryWithOwner;
import unnamed.LoginUiState;
import unnamed.Screen;
import androidx.viewbinding.ViewBinding;

public final class FleetTypeFragment extends BaseMviFragment {
    /**
     * LazyFactoryWithOwner index 15 creates the view binding on first use.
     */
    public final Lazy binding = LazyKt.lazy(new LazyFactoryWithOwner(15, this));

    public FleetTypeFragment() {
        super(Screen.FLEET_TYPE);
    }

    @Override
    public final void render(LoginUiState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Reading the binding here only makes sure it exists; this render draws no fields.
        FleetTypeBinding value = (FleetTypeBinding) this.binding.getValue();
        if (model.showChangeTimeDialog) {
            Bundle bundle = new Bundle();
            ChangeTimeDialog dialog = new ChangeTimeDialog();
            dialog.setArguments(bundle);
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            dialog.show(childFragmentManager, "DialogChangeTimeDevice");
            getState().resetState();
        }
    }

    @Override
    public final ViewBinding getBinding() {
        return (FleetTypeBinding) this.binding.getValue();
    }

    @Override
    public final void observeWatchers(TreeMap watchers) {
        Intrinsics.checkNotNullParameter(watchers, "watchers");
        FleetTypeBinding value = (FleetTypeBinding) this.binding.getValue();
        // Index 0 is attached to the primary option and index 1 to the secondary option.
        value.primaryOption.setOnClickListener(new FleetTypeClickListener(this, 0));
        value.secondaryOption.setOnClickListener(new FleetTypeClickListener(this, 1));
    }
}
