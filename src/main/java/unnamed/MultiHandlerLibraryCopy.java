/*
 * Gathers several small handlers behind separate interfaces, where a kind set by the constructor
 * picks the branch in newInstance, parse and getSummaryText and the other methods behave the same
 * for every kind. File work opens and closes ParcelFileDescriptors and writes a GIF's frame bytes
 * to a file, reporting failure as false. String work decides whether a value must be quoted and
 * appends a JSON-escaped form of a string to a StringBuilder. The rest builds a database helper
 * from a holder's fields, parses JSON responses and produces preference summaries. Several methods
 * are empty or return null or a constant, and no mutable instance state is shared between calls.
 */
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
 * Library parts of MultiHandler, moved out of the merged class with their lines unchanged: Glide's
 * file opener, disk-cache writer, resource and bitmap encoders, Gson's string escaping and
 * quoting rules, AndroidX preference summary providers, JSON response parsing and the Wallet API
 * client key (kind 28, built only by the library copy WalletApiConstants). The app keeps only
 * buildActionUrl in MultiHandler. The libraries' own classes of this shape are not public. Kept
 * as a repeat, out of the build.
 */
final class MultiHandlerLibraryCopy implements ExportStorage, ValueMapper,
        InstanceSupplier, FlagReader, ResponseParser, ViewModelFactory, FileOpener, ResourceEncoder, BitmapSink,
        QuotingRule, StringEscaper {
    public static MultiHandlerLibraryCopy instance;
    public static volatile MultiHandlerLibraryCopy volatileInstance;
    public static MultiHandlerLibraryCopy fallbackInstance;
    /**
     * Selects branches in newInstance, parse and getSummaryText; the ProviderOptions constructor
     * fixes it at 21, which falls into each switch's default branch.
     */
    public final int kind;

    public MultiHandlerLibraryCopy(int kind) {
        this.kind = kind;
    }

    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public DatabaseHelper create(ChipSelectionManager chipSelectionManager) {
        // The holder's fields are cast straight into the helper's constructor arguments, so a
        // field of another type throws ClassCastException here.
        Context context = (Context) chipSelectionManager.chipMap;
        String str = (String) chipSelectionManager.checkedIds;
        OpenCallback callback = (OpenCallback) chipSelectionManager.callback;
        return new FrameworkDatabaseHelper(context, str, callback, chipSelectionManager.singleSelection, chipSelectionManager.selectionRequired);
    }

    @Override
    public File fileFor(CacheKey cacheKey) {
        return null;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // The file is opened with a fixed mode flag; a missing file surfaces as
        // FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public void save(CacheKey cacheKey, HttpRequest httpRequest) {
    }

    @Override
    public Object newInstance() {
        // Kind 9 yields a new ArrayList and any other kind a new DefaultContainer, fresh on each
        // call.
        switch (kind) {
            case 9:
                return new ArrayList<>();
            default:
                return new DefaultContainer();
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public boolean encode(Object obj, File file, DecodeOptions decodeOptions) {
        GifDrawable gifDrawable = (GifDrawable) ((DecodedResource) obj).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // stored frame buffer's position unchanged.
            BufferFiles.writeToFile(((GifState) gifDrawable.state.frameSource).frameStore.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException unused) {
            // A write failure is turned into a false result instead of propagating the
            // IOException.
            Log.isLoggable("GifEncoder", 5);
            return false;
        }
    }

    @Override
    public int getEncodeStrategy(DecodeOptions decodeOptions) {
        return 1;
    }

    @Override
    public void release(BitmapSlot slot, Bitmap bitmap) {
    }

    @Override
    public boolean needsQuoting(String str) {
        // Null never needs quoting, while the empty string always does.
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return true;
        }
        // trim returns the same instance when nothing is trimmed, so the reference test is true
        // only for leading or trailing whitespace, as in " a".
        if (str.trim() != str) {
            return true;
        }
        char charAt = str.charAt(0);
        boolean z = false;
        // A leading digit ('0' up to the character before ':') or '-' forces quoting, e.g. "12" or
        // "-x".
        if (('0' <= charAt && charAt < ':') || charAt == '-') {
            return true;
        }
        // The scan stops at the first whitespace, control or EscapeUtils-flagged character, since
        // one is enough to require quoting.
        for (int i = 0; i < length; i++) {
            char charAt2 = str.charAt(i);
            if (charAt2 == '\r' || charAt2 == '\n' || charAt2 == '\t' || charAt2 == ' ' || EscapeUtils.isUnsafeChar(charAt2) || charAt2 == '\b' || charAt2 == '\f' || charAt2 == '\n' || EscapeUtils.isNonAsciiChar(charAt2)) {
                z = true;
                break;
            }
        }
        // A string passing every earlier test, such as "abc", needs quoting only if EscapeUtils
        // reports it contains a reserved word.
        if (z || EscapeUtils.containsReservedWord(str)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean readFlag(byte[] bArr) {
        // Only the first byte is read and must equal 1; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return bArr[0] == 1;
    }

    @Override
    public PaymentModel parse(JSONObject jSONObject) throws JSONException {
        switch (kind) {
            case 11:
                // Kind 11 reads client_secret and id; the other kinds parse the bank status.
                return new ClientSecretResult(JsonFields.optString("client_secret", jSONObject), JsonFields.optString("id", jSONObject));
            default: {
                Map<String, Object> objectOrNull;
                JSONObject optJSONObject = jSONObject.optJSONObject("parsed_bank_status");
                Map<String, Object> objectOrNull2 = optJSONObject != null ? JsonFields.toMap(optJSONObject) : null;
                // An empty map counts as absent, so {"parsed_bank_status":{}} gives the
                // no-argument ParsedBankStatus just like a missing key.
                if (objectOrNull2 == null || !objectOrNull2.isEmpty()) {
                    objectOrNull = objectOrNull2;
                } else {
                    objectOrNull = null;
                }
                if (objectOrNull != null) {
                    return new ParsedBankStatus(objectOrNull);
                }
                return new ParsedBankStatus();
            }
        }
    }

    @Override
    public void appendEscapedJson(String str, StringBuilder sb) {
        try {
            // Quote, slash, form feed, carriage return and backslash, plus backspace, tab and
            // newline in the switch, each become a backslash and one letter.
            int length = str.length();
            int i = 0;
            while (i < length) {
                char charAt2 = str.charAt(i);
                if (charAt2 != '\"') {
                    if (charAt2 != '/') {
                        if (!(charAt2 == '\f')) {
                            if (!(charAt2 == '\r')) {
                                if (!(charAt2 == '\\')) {
                                    switch (charAt2) {
                                        case 8:
                                            ((Appendable) sb).append("\\b");
                                            break;
                                        case 9:
                                            ((Appendable) sb).append("\\t");
                                            break;
                                        case 10:
                                            ((Appendable) sb).append("\\n");
                                            break;
                                        default:
                                            if ((charAt2 < 0 || charAt2 > 31) && ((charAt2 < 127 || charAt2 > 159) && (charAt2 < 8192 || charAt2 > 8447))) {
                                                ((Appendable) sb).append(charAt2);
                                                break;
                                            } else {
                                                // four uppercase hex digits
                                                ((Appendable) sb).append("\\u");
                                                ((Appendable) sb).append("0123456789ABCDEF".charAt(charAt2 >> 12 & 0xf));
                                                ((Appendable) sb).append("0123456789ABCDEF".charAt(charAt2 >> 8 & 0xf));
                                                ((Appendable) sb).append("0123456789ABCDEF".charAt(charAt2 >> 4 & 0xf));
                                                ((Appendable) sb).append("0123456789ABCDEF".charAt(charAt2 & 0xf));
                                                break;
                                            }
                                    }
                                } else {
                                    ((Appendable) sb).append("\\\\");
                                }
                            } else {
                                ((Appendable) sb).append("\\r");
                            }
                        } else {
                            ((Appendable) sb).append("\\f");
                        }
                    } else {
                        ((Appendable) sb).append("\\/");
                    }
                } else {
                    ((Appendable) sb).append("\\\"");
                }
                i++;
            }
        } catch (IOException unused) {
            // StringBuilder's append never throws IOException; the catch only satisfies the
            // Appendable signature.
            throw new RuntimeException("Impossible Error");
        }
    }

    @Override
    public void close(Object obj) throws IOException {
        ((ParcelFileDescriptor) obj).close();
    }

    public CharSequence getSummaryText(Preference preference) {
        switch (kind) {
            // Kind 4 summarizes the text preference, using the not_set string when the text is
            // empty or null.
            case 4: {
                EditTextPreference editTextPreference = (EditTextPreference) preference;
                if (TextUtils.isEmpty(editTextPreference.J0)) {
                    return editTextPreference.Q.getString(com.jalvomex.eld.R.string.not_set);
                }
                return editTextPreference.J0;
            }
            default: {
                ListPreference listPreference = (ListPreference) preference;
                // An entry is taken only when the index from B is non-negative and the J0 array is
                // present; otherwise the summary falls back to not_set.
                int B = listPreference.B(listPreference.L0);
                CharSequence charSequence = null;
                CharSequence charSequence2 = null;
                if (B >= 0 && listPreference.J0 != null) {
                    charSequence2 = listPreference.J0[B];
                }
                boolean isEmpty = TextUtils.isEmpty(charSequence2);
                Context context = listPreference.Q;
                if (isEmpty) {
                    charSequence = context.getString(com.jalvomex.eld.R.string.not_set);
                    return charSequence;
                }
                // The lookup is repeated for the returned value, with the same index and null
                // checks as the first.
                int B2 = listPreference.B(listPreference.L0);
                if (B2 >= 0) {
                    CharSequence[] charSequenceArr = listPreference.J0;
                    if (charSequenceArr != null) {
                        charSequence = charSequenceArr[B2];
                    }
                }
                return charSequence;
            }
        }
    }

    public MultiHandlerLibraryCopy(ProviderOptions options) {
        // The options are not read.
        this.kind = 21;
    }
}
