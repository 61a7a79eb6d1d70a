/*
 * A coroutine body with three variants, chosen by index, that each act on one Ifta record through
 * the repository. Variant 0 passes the record to the DAO sync in the third list slot; on failure
 * it posts an error state to the upload status and logs the error. Variant 1 posts a loading state
 * to the download status, checks the required fields, and then either starts the receipt upload or
 * posts a missing-data error. Variant 2 resets a purchase id of -2 to -1 and saves the record
 * through the second list slot. invoke builds a fresh copy through create and runs it at once.
 */
package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.Ifta;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class IftaDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the variant: 0, 1, or anything else; the three-argument constructor fixes it at 2.
     */
    public final int index;

    public final Ifta ifta;

    public final IftaRepository repository;

    public IftaDeleteTask(IftaRepository database, Ifta iftaVar, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.repository = database;
        this.ifta = iftaVar;
    }

    /**
     * Each branch does the same work: it creates a copy bound to the continuation, runs
     * invokeSuspend with Unit and returns Unit. No variant returns COROUTINE_SUSPENDED, so the
     * work finishes inside this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                IftaDeleteTask iftaDeleteTask = (IftaDeleteTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                iftaDeleteTask.invokeSuspend(unit);
                return unit;
            case 1:
                IftaDeleteTask iftaDeleteTask2 = (IftaDeleteTask) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                iftaDeleteTask2.invokeSuspend(unit2);
                return unit2;
            default:
                IftaDeleteTask iftaDeleteTask3 = (IftaDeleteTask) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                iftaDeleteTask3.invokeSuspend(unit3);
                return unit3;
        }
    }

    /**
     * Indices 0 and 1 use the four-argument constructor with the same index. Any other index uses
     * the three-argument constructor, which sets index to 2, so a copy of the third variant stays
     * in that variant.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                Ifta ifta = this.ifta;
                return new IftaDeleteTask(this.repository, ifta, continuation, 0);
            case 1:
                Ifta iftaVar2 = this.ifta;
                return new IftaDeleteTask(this.repository, iftaVar2, continuation, 1);
            default:
                return new IftaDeleteTask(this.ifta, this.repository, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        Ifta ifta = this.ifta;
        IftaRepository iftaRepository = this.repository;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.index) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any repository work
                // starts.
                ResultKt.throwOnFailure(obj);
                try {
                    // The record goes only in the third list slot, with the first two null.
                    // Exceptions are caught, so the coroutine completes normally even when the
                    // sync fails.
                    iftaRepository.iftaDao.sync(null, null, CollectionsKt.listOf(ifta));
                } catch (Exception e) {
                    iftaRepository.uploadStatus.postValue(UiState.error(null, e.toString()));
                    AppLogger.INSTANCE.e(e, "IftaRepository.DeleteIfta Error = ");
                }
                return unit2;
            case 1:
                ResultKt.throwOnFailure(obj);
                androidx.lifecycle.MutableLiveData purchaseFuelDownloadState = iftaRepository.downloadStatus;
                purchaseFuelDownloadState.postValue(UiState.loadingWithMessage(null, null));
                // All six fields must be non-null before the upload starts. If any one is null,
                // the loading state just posted is followed by the missing-data error instead.
                if (ifta.getDriverId() != null && ifta.getTruckId() != null && ifta.getCountryCode() != null && ifta.getProvStateCode() != null && ifta.getVolume() != null && ifta.getReceiptImage() != null) {

                    // Completion is handled by the IftaUploadCallback passed as callback.
                    IftaRepository.uploadReceiptFile(iftaRepository, ifta, new IftaUploadCallback(ifta, iftaRepository));

                } else {
                    purchaseFuelDownloadState.postValue(UiState.errorRes(R.string.missing_required_data_dd, null));
                }
                return unit2;
            default:
                ResultKt.throwOnFailure(obj);
                Long iftaId = ifta.getPurchaseId();
                // A purchase id of -2 is reset to -1 and saved
                if (iftaId != null && iftaId.longValue() == -2) {
                    ifta.setPurchaseId(new Long(-1L));
                    // The record is passed in the second list slot. For example, an id of -2
                    // becomes -1 and is saved; an id of 5, or a null id, leaves the record
                    // untouched and unsaved.
                    iftaRepository.iftaDao.sync(null, CollectionsKt.listOf(ifta), null);
                }
                return unit2;
        }
    }

    /**
     * Used by create for any index other than 0 or 1. It fixes index at 2 and takes the record
     * before the repository.
     */
    public IftaDeleteTask(Ifta iftaVar, IftaRepository database, Continuation continuation) {
        super(2, continuation);
        this.index = 2;
        this.ifta = iftaVar;
        this.repository = database;
    }

}
