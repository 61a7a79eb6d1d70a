package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal$Driver;

import java.util.List;

/**
 * Each branch replaces one list in the view model's settings model, stores the copy and pushes it
 * to the listener.
 */
public final class SettingsListUpdater implements r74 {
    public final int branch;
    public final BaseViewModel viewModel;
    public final o56 listener;

    public SettingsListUpdater(BaseViewModel baseViewModel, o56 liveData, int i) {
        this.branch = i;
        this.viewModel = baseViewModel;
        this.listener = liveData;
    }

    @Override
    public final Object h(Object obj) {
        // The last copy argument is a mask of fields to keep; a cleared bit marks the replaced
        // field, e.g. 254 clears bit 0 for the first list and 251 clears bit 2 for the third.
        switch (branch) {
            case 0: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                // Branches 0 to 3 and the default fail on a null list instead of storing it.
                ko6.l(list);
                // Only branch 0 passes the list through cl1.t1 before storing it.
                HosDataSourceModel copy = HosDataSourceModel.copy(model, cl1.t1(list), null, null, null, null, null, null, 254);
                owner.settingsModel = copy;
                this.listener.l(copy);
                return r7a.a;
            }
            case 1: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                ko6.l(list);
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, list, null, null, null, null, null, 253);
                owner.settingsModel = copy;
                this.listener.l(copy);
                return r7a.a;
            }
            case 2: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                ko6.l(list);
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, null, list, null, null, null, 247);
                owner.settingsModel = copy;
                this.listener.l(copy);
                return r7a.a;
            }
            case 3: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                ko6.l(list);
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, null, null, list, null, null, 239);
                owner.settingsModel = copy;
                this.listener.l(copy);
                return r7a.a;
            }
            case 4: {
                List list = (List) obj;
                // Null or empty lists are ignored here, so the previous seventh list and the
                // listener stay unchanged.
                if (list != null && !list.isEmpty()) {
                    BaseViewModel owner = this.viewModel;
                    HosDataSourceModel copy = HosDataSourceModel.copy(owner.settingsModel, null, null, null, null, null, null, list, 191);
                    owner.settingsModel = copy;
                    this.listener.l(copy);
                }
                return r7a.a;
            }
            case 5: {
                SettingsVal$Driver settingsVal$Driver = (SettingsVal$Driver) obj;
                // An empty driver is skipped; otherwise mask 255 keeps every field, so the copy
                // equals the old model but the listener is still notified.
                if (!DriverUtils.isEmpty(settingsVal$Driver)) {
                    ko6.l(settingsVal$Driver);
                    BaseViewModel owner = this.viewModel;
                    HosDataSourceModel copy = HosDataSourceModel.copy(owner.settingsModel, null, null, null, null, null, null, null, 255);
                    owner.settingsModel = copy;
                    this.listener.l(copy);
                }
                return r7a.a;
            }
            default: {
                List list = (List) obj;
                BaseViewModel owner = this.viewModel;
                HosDataSourceModel model = owner.settingsModel;
                ko6.l(list);
                HosDataSourceModel copy = HosDataSourceModel.copy(model, null, null, list, null, null, null, null, 251);
                owner.settingsModel = copy;
                this.listener.l(copy);
                return r7a.a;
            }
        }
    }
}
