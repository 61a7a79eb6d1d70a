/*
 * Runnable around one FirebaseMessaging instance with two jobs selected by caseIndex. Case 0
 * conditionally calls h(0L); any other value brings the proxy_retention setting in line with the
 * value of g() on API 29 and later, then calls e() when g() is true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

public final class TokenRefreshTask
        implements Runnable
{
    public final int caseIndex;
    public final FirebaseMessaging messaging;

    public TokenRefreshTask(FirebaseMessaging firebaseMessaging, int i) {
        this.caseIndex = i;
        this.messaging = firebaseMessaging;
    }

    private final void syncIfNeeded() {
        FirebaseMessaging messaging = this.messaging;
        // Both conditions are checked before locking; i is then read under the instance's monitor,
        // so a thread changing it while holding the same lock cannot slip in between the check and
        // h(0L).
        if (messaging.e.k() && messaging.i(messaging.d())) {
            synchronized (messaging) {
                if (!messaging.i) {
                    messaging.h(0L);
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                syncIfNeeded();
                return;
            default: {
                FirebaseMessaging messaging = this.messaging;
                Context context = messaging.b;
                ProxyInitializer.initialize(context);
                RpcHolder rpcHolder = messaging.c;
                boolean enabled = messaging.g();
                if (Build.VERSION.SDK_INT >= 29) {
                    SharedPreferences preferences = CommonUtils.getPreferences(context);
                    // A request goes out only when the stored proxy_retention flag is missing or
                    // differs: for example, stored true with g() now false sends one carrying
                    // false.
                    if (!preferences.contains("proxy_retention")
                            || preferences.getBoolean("proxy_retention", false) != enabled) {
                        MessengerRpc rpc = (MessengerRpc) rpcHolder.client;
                        RpcTask task;
                        // Below the version threshold no request is sent; an already failed task
                        // with SERVICE_NOT_AVAILABLE is used instead, so the same listener is
                        // attached either way.
                        if (rpc.metadata.getVersionCode() >= 241100000) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("proxy_retention", enabled);
                            MessengerClient client = MessengerClient.getInstance(rpc.context);
                            int requestId;
                            synchronized (client) {
                                // Taking and incrementing nextRequestId under the client's lock
                                // gives each concurrent request a distinct id.
                                requestId = client.nextRequestId++;
                            }
                            task = client.send(new RpcRequest(requestId, 4, bundle, 0));
                        } else {
                            IOException e = new IOException("SERVICE_NOT_AVAILABLE");
                            task = new RpcTask();
                            task.setException(e);
                        }
                        task.addListener(new SimpleExecutor(1), new ProxyRetentionListener(context, enabled));
                    }
                }
                if (messaging.g()) {
                    messaging.e();
                }
                return;
            }
        }
    }
}
