/*
 * Reports a finished task by building a record of request code, result code, sub-code and optional
 * timing and posting it as message 18 to the client's handler. j first needs client.b() true and,
 * when za8.k().R holds a config, its R flag set. It then looks up the manager for the key in
 * client.j and requires its api to be the common internal type. Config values replace the defaults
 * 5000 and 100, and getRetryConfig can veto the report or override the timing flag and multiplier.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class TaskCompletionReporter implements ct6 {

    public final cc4 client;
    public final int requestCode;
    public final us key;
    public final long timeoutMs;
    public final long startElapsed;

    public TaskCompletionReporter(cc4 client, int requestCode, us key, long timeoutMs, long startElapsed) {
        this.client  = client;
        this.requestCode   = requestCode;
        this.key     = key;
        this.timeoutMs     = timeoutMs;
        this.startElapsed  = startElapsed;
    }

    /**
     * Returns the api's retry settings only when they allow this request code and the manager is
     * below their limit; null means no report.
     */
    public static ew1 getRetryConfig(
            qqa                    manager,
            com.google.android.gms.common.internal.a options,
            int                    requestCode) {

        wua connectionInfo = options.k0;
        ew1 retry = connectionInfo == null
                ? null : connectionInfo.T;

        // No connection info, no retry settings, or a false R flag all give null.
        if (retry == null || !retry.R) return null;

        // An allow list T, when present, must contain the code; otherwise an exclusion list V
        // rejects listed codes. E.g. T=[3,7] with code 5 gives null, and so does T null with
        // V=[5].
        int[] allowed = retry.T;
        if (allowed != null) {
            boolean listed = false;
            for (int entry : allowed) {
                if (entry == requestCode) {
                    listed = true;
                    break;
                }
            }
            if (!listed) return null;
        } else {
            int[] excluded = retry.V;
            if (excluded != null) {
                for (int entry : excluded) {
                    if (entry == requestCode) return null;
                }
            }
        }

        // manager.o must be strictly below retry.U; equal or greater gives null.
        return manager.o < retry.U ? retry : null;
    }

    @Override
    public final void j(Task task) {
        // With client.b() false nothing is reported.
        if (!client.b()) return;

        ab8 config = (ab8) za8.k().R;
        // A present config with R false stops the report; an absent config keeps the defaults
        // below.
        if (config != null && !config.R) return;

        cc4 apiManager = client;
        us  apiKey     = key;
        qqa manager = (qqa) apiManager.j.get(apiKey);
        if (manager == null) return;

        js    baseApi    = manager.e;
        if (!(baseApi instanceof com.google.android.gms.common.internal.a)) return;

        com.google.android.gms.common.internal.a options = (com.google.android.gms.common.internal.a) baseApi;

        // Timing is recorded only for a positive timeoutMs and, with a config, its S flag, or the
        // retry settings' S flag when those apply.
        boolean strategyMet    = timeoutMs > 0;
        int     connectionFlag = options.f0;
        int     delayMs        = 5_000;
        int     jitterPercent  = 0;
        int     jitterMultiplier = 100;

        if (config != null) {
            strategyMet      &= config.S;
            delayMs           = config.T;
            jitterMultiplier  = config.U;
            jitterPercent     = config.Q;

            // Retry settings apply only when options.k0 is set and options.c() is false; a null
            // result from getRetryConfig drops the report entirely.
            if (options.k0 != null && !options.c()) {
                ew1 retryConfig = getRetryConfig(manager, options, requestCode);
                if (retryConfig == null) return;
                strategyMet       = retryConfig.S && timeoutMs > 0;
                jitterMultiplier    = retryConfig.U;
            }
        }

        cc4 sender = client;

        final int code;
        int       subCode = 0;

        // Codes: 0 when task.j() is true; for a ts exception, its status code and its connection
        // result's R (-1 without one); 101 for any other exception; 100 when awa.d is set.
        if (task.j()) {
            code = 0;
        } else if (!((awa) task).d) {
            final Exception exception = task.f();
            if (exception instanceof ts) {
                ts apiEx = (ts) exception;
                Status status = apiEx.Q;
                code = status.Q;
                zv1 connectionResult = status.T;
                if (connectionResult != null) {
                    subCode  = connectionResult.R;
                } else {
                    subCode  = -1;
                }
            } else {
                code = 101;
                subCode = -1;
            }
        } else {
            code = 100;
            subCode = -1;
        }

        long durMs     = 0;
        int  elapsed   = -1;
        long serverTs  = 0;

        // Without timing, durMs and serverTs stay 0 and elapsed stays -1.
        if (strategyMet) {
            durMs   = timeoutMs;
            serverTs= System.currentTimeMillis();
            // Milliseconds since startElapsed on the realtime clock, cut to int; start 1000 and
            // now 3500 give 2500.
            elapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
        }

        s96 record = new s96(
                requestCode, code, subCode, durMs, serverTs, null, null, connectionFlag, elapsed);

        // jitterPercent and delayMs come only from the config, while the multiplier may come from
        // the retry settings instead.
        zqa messagePayload = new zqa(record, jitterPercent, delayMs, jitterMultiplier);

        Handler handler = sender.n;
        // Posted with code 18, so the handler's thread processes the record rather than the thread
        // that completed the task.
        handler.sendMessage( handler.obtainMessage(18, messagePayload) );
    }
}
