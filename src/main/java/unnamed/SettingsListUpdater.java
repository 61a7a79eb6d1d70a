/*
 * Callback that folds a new value into `viewModel.settingsModel`. Each branch makes a copy of the
 * model with at most one field replaced, stores the copy back on the view model and then pushes it
 * to the MediatorLiveData, so the stored model and the emitted value are always the same object.
 * The branch decides which field is replaced through the mask passed to `copy`: a cleared bit
 * selects the argument to use, and set bits keep the model's current values.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import androidx.lifecycle.MediatorLiveData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsListUpdater implements Function1 {
    public final int branch;
    public final BaseViewModel viewModel;
    public final MediatorLiveData listener;

    public SettingsListUpdater(BaseViewModel baseViewModel, MediatorLiveData liveData, int i) {
        this.branch = i;
        this.viewModel = baseViewModel;
        this.listener = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (branch) {
            case 0: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                // A null list throws a NullPointerException in branches 0 to 3 and in the default
                // branch; no copy is made and nothing is emitted.
                Intrinsics.checkNotNull(list);
                // Only branch 0 stores a mutable copy of the list rather than the list itself.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, (ArrayList) CollectionsKt.toMutableList((Collection) list), null, null, null, null, null, null, 254);
                // The model is stored before `setValue`, so observers that read `settingsModel`
                // see the new copy.
                owner.settingsModel = copy;
                // LiveData's `setValue` has to run on the main thread, so this callback inherits
                // that requirement.
                this.listener.setValue(copy);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                Intrinsics.checkNotNull(list);
                // Mask 253 clears bit 1, so only the second field is replaced.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, list, null, null, null, null, null, 253);
                owner.settingsModel = copy;
                this.listener.setValue(copy);
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                Intrinsics.checkNotNull(list);
                // Mask 247 clears bit 3, replacing the fourth field.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, null, list, null, null, null, 247);
                owner.settingsModel = copy;
                this.listener.setValue(copy);
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                Intrinsics.checkNotNull(list);
                // Mask 239 clears bit 4, replacing the fifth field.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, null, null, list, null, null, 239);
                owner.settingsModel = copy;
                this.listener.setValue(copy);
                return Unit.INSTANCE;
            }
            case 4: {
                List list = (List) obj;
                // A null or empty list is ignored: the model is left as it was and nothing is
                // emitted.
                if (list != null && !list.isEmpty()) {
                    BaseViewModel owner = this.viewModel;
                    // Mask 191 clears bit 6, replacing the seventh field.
                    HosDataSourceModel copy = HosDataSourceModel.copy(owner.settingsModel, null, null, null, null, null, null, list, 191);
                    owner.settingsModel = copy;
                    this.listener.setValue(copy);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SettingsVal.Driver settingsVal$Driver = (SettingsVal.Driver) obj;
                // Mask 255 keeps every field, so a non-empty driver only triggers a fresh copy
                // with the same values being stored and emitted; the driver itself is not saved.
                if (!DriverUtils.isEmpty(settingsVal$Driver)) {
                    Intrinsics.checkNotNull(settingsVal$Driver);
                    BaseViewModel owner = this.viewModel;
                    HosDataSourceModel copy = HosDataSourceModel.copy(owner.settingsModel, null, null, null, null, null, null, null, 255);
                    owner.settingsModel = copy;
                    this.listener.setValue(copy);
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                Intrinsics.checkNotNull(list);
                // Mask 251 clears bit 2, replacing the third field.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, list, null, null, null, null, 251);
                owner.settingsModel = copy;
                this.listener.setValue(copy);
                return Unit.INSTANCE;
            }
        }
    }
}
