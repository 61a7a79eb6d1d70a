package unnamed;

import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Loads the truck shown on the truck settings screen (ConnectionViewModel.errorMessage, which the
 * screen's truck views observe). Kind 0 runs on the view model's scope: it posts LOADING, reads
 * the trucks on the IO dispatcher (kind 1) and posts the driver's truck as SUCCESS, or an error
 * state when the driver has no stored truck. time is the moment the screen asked for the data.
 */
public final class TruckDataLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;
    public final long time;
    public final int kind;
    public int label;

    public TruckDataLoader(ConnectionViewModel viewModel, long time, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TruckDataLoader(this.viewModel, this.time, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TruckDataLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.kind == 1) {
            ResultKt.throwOnFailure(obj);
            // The org's trucks from the database; the driver's truck is the one with its truck id.
            SettingsVal.Driver driver = AppSettings.driver;
            if (driver == null || driver.isEmpty()) {
                return null;
            }
            List trucks = this.viewModel.database.getEventSequenceDao().loadTrucks(driver.getOrgId());
            return DataTransferRepository.findDriverTruck(driver, trucks);
        }
        Object result;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.viewModel.errorMessage.setValue(UiState.loading());
                this.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), new TruckDataLoader(this.viewModel, this.time, null, 1), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                result = obj;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Truck truck = (Truck) result;
        if (truck != null) {
            this.viewModel.errorMessage.setValue(UiState.success(truck));
        } else {
            this.viewModel.errorMessage.setValue(UiState.errorRes(com.jalvomex.eld.R.string.need_connect_truck, null));
        }
        return Unit.INSTANCE;
    }
}
