/*
 * Background WorkManager task that reads a session id from its input data and runs a delete job
 * for it, blocking the worker thread until the job finishes. A thrown exception becomes a retry
 * result, and normal completion becomes success.
 */
package com.jalvomex.messenger.service;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import unnamed.DeleteUnsentMessageJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import unnamed.UnsentMessageDao;
import androidx.work.Data;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteUnsentMessageInOneHourWork extends Worker {
    public static UnsentMessageDao workerRegistry;

    public DeleteUnsentMessageInOneHourWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @Override
    public final Result doWork() {
        Data inputData = getInputData();
        // Only a Long stored under this key is accepted. A missing key or a value of any other
        // type becomes null here.
        Object object = inputData.getKeyValueMap().get("key-session-id");
        if (!(object instanceof Long)) {
            object = null;
        }
        Long boxedSessionId = (Long) object;
        // A null id falls back to 0, so input without the key still runs the job with session id
        // 0.
        long sessionId = boxedSessionId != null ? boxedSessionId.longValue() : 0L;
        CoroutineContext coroutineContext = Dispatchers.getIO();
        // The delete job runs on the IO dispatcher and is awaited, so the returned Result
        // says whether deletion succeeded.
        try {
            BuildersKt.runBlocking(coroutineContext, new DeleteUnsentMessageJob(sessionId, null, 0));
        } catch (Exception e) {
            // Any exception asks WorkManager to run the work again under its backoff policy
            // instead of failing it.
            return Result.retry();
        }
        return Result.success();
    }
}
