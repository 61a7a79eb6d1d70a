/*
 * Builds a new InstanceIdResult from the captured context, executor, Firebase Messaging instance,
 * id source and RPC client. The CredentialStore it uses is shared between calls through the static
 * weak reference CredentialStore.instanceRef. A new store is created from the
 * "com.google.android.gms.appid" shared preferences when that reference is unset or its store has
 * been collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging firebaseMessaging;
    public final IdSource idSource;
    public final RpcClient rpcClient;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, FirebaseMessaging firebaseMessaging, IdSource idSource, RpcClient rpcClient) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.firebaseMessaging = firebaseMessaging;
        this.idSource = idSource;
        this.rpcClient = rpcClient;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        IdSource idSource = this.idSource;
        RpcClient rpcClient = this.rpcClient;
        CredentialStore credentialStore = null;
        // Locking on the class makes the lookup and the creation one atomic step, so concurrent
        // calls can't each create a store.
        synchronized (CredentialStore.class) {
            Reference reference = CredentialStore.instanceRef;
            if (reference != null) {
                // get() returns null once the store has been garbage collected, which leads to
                // creating a new one below.
                credentialStore = (CredentialStore) reference.get();
            }
            if (credentialStore == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                CredentialStore credentialStore2 = new CredentialStore(sharedPreferences, scheduledThreadPoolExecutor);
                // initClient runs before the store is published under the lock, so other callers
                // never see a store that hasn't been initialised.
                credentialStore2.initClient();
                // Only a weak reference is kept, so the store can be collected once nothing else
                // references it strongly.
                CredentialStore.instanceRef = new WeakReference(credentialStore2);
                credentialStore = credentialStore2;
            }
        }
        // Each call returns a new result object; only the credential store is shared.
        return new InstanceIdResult(firebaseMessaging, idSource, credentialStore, rpcClient, context, scheduledThreadPoolExecutor);
    }
}
