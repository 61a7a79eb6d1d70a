package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;

/**
 * Background job on a repository, run on a single-thread executor; kind picks the job. Kind 14
 * (FormFragment's add-driver save): hands the filled driver model to the result handler, which
 * sends the add request and reports to the add result; a failure goes to the handler's error path.
 * Kind 0 (DriverSettingsFragment: repository and driver): posts the driver's id to the
 * repository, whose queries then load that driver's data. Kind 4 is built only in ResponseCallback2Unreached (no caller constructs
 * that case); its body is TaskRunnableUnreached's kind 4 and stays there.
 */
public final class RepositoryTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RepositoryTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public RepositoryTask(Object first, Object second, int kind) {
        this(first, second, null, kind);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DataTransferRepository repository = (DataTransferRepository) this.first;
                eld.jalvomex.utilities.settings.SettingsVal.Driver driver = (eld.jalvomex.utilities.settings.SettingsVal.Driver) this.second;
                if (driver != null && !driver.isEmpty()) {
                    repository.driverLiveData.postValue(driver.getDriverId());
                }
                return;
            }
            case 14: {
                DriverModel model = (DriverModel) this.second;
                ResultCallback14 handler = (ResultCallback14) this.third;
                try {
                    handler.onResult(model);
                } catch (RuntimeException e) {
                    handler.onChange(UiState.error(null, e.getMessage()));
                }
                return;
            }
            default:
                throw new IllegalStateException("No repository task of kind " + this.kind);
        }
    }
}
