package com.jalvomex.messenger.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.AppContainer;
import unnamed.BuildersKt;
import unnamed.CoroutineContext;
import unnamed.DeleteUnsentMessageJob;
import unnamed.DispatcherHolder;
import unnamed.DispatchersIO;
import unnamed.EventHolder2;
import unnamed.InputData;
import unnamed.Result;

public final class DeleteUnsentMessageInOneHourWork extends Worker {
    public static EventHolder2 workerRegistry;

    public DeleteUnsentMessageInOneHourWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Result doWork() {
        InputData inputData = this.mWorkerParams.mInputData;
        Object object = inputData.values.get("key-session-id");
        // A missing value, or one that is not a Long, under "key-session-id" falls through to
        // session id 0.
        if (!(object instanceof Long)) {
            object = null;
        }
        Long l = (Long) object;
        long longValue = l != null ? l.longValue() : 0L;
        CoroutineContext coroutineContext = DispatcherHolder.dispatcher;
        // The delete job is launched on the IO dispatcher and not awaited, so the returned Result
        // does not say whether deletion succeeded.
        BuildersKt.launch(AppContainer.wrapWithScope(DispatchersIO.IO), null, null, new DeleteUnsentMessageJob(longValue, null, 0), 3);
        return new Result();
    }
}
