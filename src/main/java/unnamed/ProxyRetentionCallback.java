/*
 * Whatever result arrives, writes the proxy_retention flag captured at construction into the
 * preferences from FlowKt.getSharedPrefs. The result value is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionCallback implements ResultListener {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionCallback(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public final void onResult(Object value) {
        SharedPreferences sharedPrefs = FlowKt.getSharedPrefs(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean("proxy_retention", proxyRetention);
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
