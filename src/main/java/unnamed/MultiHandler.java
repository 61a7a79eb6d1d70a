package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's firmware endpoint builder. The library behaviours R8 merged into this class (Glide
 * file and bitmap encoders, Gson string escaping, preference summaries, JSON response parsing and
 * the Wallet API key) are in MultiHandlerLibraryCopy.
 */
public final class MultiHandler {
    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    public static final String buildActionUrl(String str) {
        Lazy lazy = FirmwareUpdater.httpClientLazy;
        // The firmware service sits on the app's server (the SERVER_IP setting) when one is set.
        String base = ServerConfig.getBaseUrl();
        Uri uri = Uri.parse(base != null ? base : "https://app.example/native/");
        // appendEncodedPath adds the path segments without re-encoding them, while
        // appendQueryParameter percent-encodes the action name, so a name with spaces or
        // ampersands stays a single parameter.
        String uri2 = uri.buildUpon().appendEncodedPath("u/v1/api").appendQueryParameter("actionName", str).build().toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
        return uri2;
    }
}
