/*
 * Callback that parses a received string as a Uri, asks the IntentFactory for an Intent for it and
 * starts that Intent from the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriIntentLauncher implements StringCallback {
    public final Context context;
    public final IntentFactory intentFactory;

    public UriIntentLauncher(Context context, IntentFactory intentFactory) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.intentFactory = intentFactory;
    }


    @Override
    public void onResult(String uriStr) {
        // A null string fails here, before parsing or any Intent is built.
        Intrinsics.checkNotNullParameter(uriStr, "uri");
        Uri uri = Uri.parse(uriStr);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(uri)");
        Intent intent = this.intentFactory.create(uri);
        this.context.startActivity(intent);
    }

}
