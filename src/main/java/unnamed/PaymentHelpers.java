/*
 * Multi-purpose helper whose kind field selects behaviour only in parse and reportError; every
 * other instance method ignores kind. Static helpers map payment sources and analytics modes to
 * string keys, binary-search a newline-separated suffix rule list, create navigation back-stack
 * entries and typefaces, convert strings and files to n37 paths, and check a camera feature group
 * against its bound use cases. The JSON parsers for payment methods and order items are static,
 * and parse dispatches to them or to its own next-action parsing depending on kind.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;

public class PaymentHelpers implements RequestFactory, ResponseParser, ProxyPlatform, PlatformTypefaceLoader, TypefaceLoader, OffsetTranslator, ValueConsumer, ConfigSupplier, SubscriptionSource {
    public final int kind;

    /**
     * kind is fixed at construction. parse reacts to 4, 5, 6, 7 and 12, and reportError to 22; any
     * other value takes their default branches.
     */
    public PaymentHelpers(int i) {
        this.kind = i;
    }

    public static final String getPaymentSourceKey(ec7 paymentSource) {
        // Checks run in order: ub7.Q maps to googlepay, any dc7 to savedpm, vb7.Q or any yb7 to
        // link, and any bc7 to newpm. Anything else, including null, maps to unknown.
        return Intrinsics.areEqual(paymentSource, ub7.Q) ? "googlepay" : paymentSource instanceof dc7 ? "savedpm" : (Intrinsics.areEqual(paymentSource, vb7.Q) || paymentSource instanceof yb7) ? "link" : paymentSource instanceof bc7 ? "newpm" : "unknown";
    }

    // Binary search over newline-separated rules; returns the rule matching the labels from labelIndex on.
    public static final String findSuffixRule(js0 rules, js0[] labels, int labelIndex) {
        js0 sharedLabel = PublicSuffixDatabase.b;
        // low and high are byte offsets into rules rather than rule indices, so each probe must
        // first find the boundaries of the rule around mid.
        int high = rules.d();
        int low = 0;
        while (low < high) {
            int mid;
            // From the midpoint, step back to just after the previous byte 10, or to offset 0 once
            // mid reaches -1, so start lands on the first byte of the rule containing mid.
            for (mid = (low + high) / 2; mid > -1 && rules.i(mid) != 10; mid--) {}
            int start = mid + 1;
            int length = 1;
            int end;
            // Scan forward from start + 1 until a byte 10 is found. end is that separator's
            // offset, so ruleLength excludes it; the loop only stops at a 10.
            while (true) {
                end = start + length;
                if (rules.i(end) == 10) {
                    break;
                }
                length++;
            }
            int ruleLength = end - start;
            int label = labelIndex;
            boolean expectDot = false;
            int labelByte = 0;
            int ruleByte = 0;
            int compare;
            // The labels are compared to the rule as if joined by dots. After a label's last byte,
            // a 46 is compared before the next label starts, which is why labelByte is set to -1
            // and then incremented back to 0.
            while (true) {
                int current;
                if (expectDot) {
                    current = 46;
                    expectDot = false;
                } else {
                    byte labelValue = labels[label].i(labelByte);
                    byte[] table = cqa.a;
                    current = labelValue & 0xff;
                }
                byte ruleValue = rules.i(start + ruleByte);
                byte[] table = cqa.a;
                // Unsigned byte difference. The loop exits on the first mismatch, when the whole
                // rule has been consumed, or when the last label has been consumed.
                compare = current - (ruleValue & 0xff);
                if (compare != 0) {
                    break;
                }
                ruleByte++;
                labelByte++;
                if (ruleByte == ruleLength) {
                    break;
                }
                if (labels[label].d() != labelByte) {
                    continue;
                }
                if (label == labels.length - 1) {
                    break;
                }
                label++;
                labelByte = -1;
                expectDot = true;
            }
            // A positive difference means the labels sort after this rule, so the search moves
            // past end. A negative one falls through to high = mid.
            if (compare >= 0) {
                if (compare > 0) {
                    low = end + 1;
                    continue;
                }
                // With every compared byte equal, the match is exact only when the label bytes
                // still unread in this and later labels equal the rule bytes still unread.
                // Example: labels co, uk against rule co.uk leave 0 and 0 and return. Against rule
                // co, 2 label bytes remain against 0, so the labels sort later and low moves past
                // end.
                int ruleRemaining = ruleLength - ruleByte;
                int labelRemaining = labels[label].d() - labelByte;
                label++;
                int count = labels.length;
                for (; label < count; label++) {
                    labelRemaining += labels[label].d();
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        // The exact rule's bytes, from start up to start + ruleLength, become the
                        // returned String via n(zc1.a).
                        return rules.o(start, ruleLength + start).n(zc1.a);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // null once the window empties without an exact match.
        return null;
    }

    public static final String buildAnalyticsKey(EventReporter$Mode mode, String str) {
        // Example: a mode whose toString is M and event foo give "mc_M_foo".
        return "mc_" + mode + "_" + str;
    }

    public static hh6 createBackStackEntry(kg0 context, ai6 destination, Bundle arguments, sh5 hostLifecycleState, sh6 viewModel) {
        // Each entry gets a fresh random UUID string as its id, created before destination and
        // hostLifecycleState are null-checked. context, arguments and viewModel are passed
        // unchecked, and the last constructor argument is always null.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
        return new hh6(context, destination, arguments, hostLifecycleState, viewModel, uuid, null);
    }

    public static Typeface createTypeface(String str, o14 fontWeight, int i) {
        Typeface defaultFromStyle;
        // Fast path: style 0 with weight o14.c0 and a null or empty family name returns
        // Typeface.DEFAULT itself.
        if (i == 0 && Intrinsics.areEqual(fontWeight, o14.c0) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // A null family falls back to Typeface.DEFAULT as the base, while an empty but non-null
        // name still goes to Typeface.create with style 0.
        if (str == null) {
            defaultFromStyle = Typeface.DEFAULT;
        } else {
            defaultFromStyle = Typeface.create(str, 0);
        }
        // fontWeight.Q is passed as the weight, and the result is italic only when i is 1. For
        // example, family null with i 1 gives an italic typeface on top of DEFAULT.
        return Typeface.create(defaultFromStyle, fontWeight.Q, i == 1);
    }

    public static n37 toFilePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        js0 separatorBytes = c.a;
        zp0 buffer = new zp0();
        // The string is written into a fresh zp0 buffer, which c.d converts with false as its
        // flag.
        buffer.v0(str);
        return c.d(buffer, false);
    }

    public static n37 fromFile(File file) {
        String pathSeparator = n37.R;
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Uses File.toString, which is the path as the File was built, so relative files stay
        // relative.
        String path = file.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
        return toFilePath(path);
    }

    public static void publishValue(f85 baseClass, Object value) {
        // After the null checks, baseClass is cast to ch1, so any other f85 implementation throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        Intrinsics.checkNotNullParameter(value, "value");
        ((ch1) baseClass).d(value);
    }

    public static k87 parsePaymentMethod(JSONObject json) {
        // The type string is matched against each b87 constant's Q. An unknown or missing type
        // leaves methodType null, which the switch maps to -1, so no detail block is parsed.
        String type = ua4.e0("type", json);
        b87[] values = b87.values();
        b87 methodType = null;
        for (b87 candidate : values) {
            if (candidate.Q.equals(type)) {
                methodType = candidate;
                break;
            }
        }
        String id = ua4.e0("id", json);
        // created is null when the key is absent, which keeps it distinct from 0. livemode becomes
        // false when missing.
        Long created = !json.has("created") ? null : Long.valueOf(json.optLong("created"));
        JSONObject billingJson = json.optJSONObject("billing_details");
        q77 billingDetails = billingJson != null ? ja8.C(billingJson) : null;
        String customerId = ua4.e0("customer", json);
        boolean liveMode = json.optBoolean("livemode");
        u77 cardDetails = null;
        v77 cardPresent = null;
        w77 fpxBankDetails = null;
        x77 idealDetails = null;
        z77 sepaDebit = null;
        n77 auBecsDebitAccount = null;
        o77 bacsDebit = null;
        a87 sofortDetails = null;
        y77 netbankingOption = null;
        h87 usBankAccount = null;
        // Each case reads the nested object named by the type's own Q and fills only that type's
        // detail slot; every other slot stays null. A missing nested object also leaves the slot
        // null.
        switch (methodType == null ? -1 : b97.$SwitchMap$unnamed$b87[methodType.ordinal()]) {
            case 1: {
                JSONObject details = json.optJSONObject(methodType.Q);
                cardDetails = details != null ? rma.Y(details) : null;
                break;
            }
            case 2:
                // Case 2 reads no JSON and always uses the shared v77.R value.
                cardPresent = v77.R;
                break;
            case 3: {
                JSONObject details = json.optJSONObject(methodType.Q);
                idealDetails = details != null ? new x77(ua4.e0("bank", details), ua4.e0("bic", details)) : null;
                break;
            }
            case 4: {
                JSONObject details = json.optJSONObject(methodType.Q);
                fpxBankDetails = details != null ? new w77(ua4.e0("bank", details), ua4.e0("account_holder_type", details)) : null;
                break;
            }
            case 5: {
                JSONObject details = json.optJSONObject(methodType.Q);
                sepaDebit = details != null ? new z77(ua4.e0("bank_code", details), ua4.e0("branch_code", details), ua4.e0("country", details), ua4.e0("fingerprint", details), ua4.e0("last4", details)) : null;
                break;
            }
            case 6: {
                JSONObject details = json.optJSONObject(methodType.Q);
                auBecsDebitAccount = details != null ? new n77(ua4.e0("bsb_number", details), ua4.e0("fingerprint", details), ua4.e0("last4", details)) : null;
                break;
            }
            case 7: {
                JSONObject details = json.optJSONObject(methodType.Q);
                bacsDebit = details != null ? new o77(ua4.e0("fingerprint", details), ua4.e0("last4", details), ua4.e0("sort_code", details)) : null;
                break;
            }
            case 8: {
                JSONObject details = json.optJSONObject(methodType.Q);
                sofortDetails = details != null ? new a87(ua4.e0("country", details)) : null;
                break;
            }
            case 9: {
                JSONObject details = json.optJSONObject(methodType.Q);
                if (details != null) {
                    ua4.e0("vpa", details);
                }
                break;
            }
            case 10: {
                JSONObject details = json.optJSONObject(methodType.Q);
                netbankingOption = details != null ? new y77(ua4.e0("bank", details)) : null;
                break;
            }
            case 11: {
                JSONObject details = json.optJSONObject(methodType.Q);
                usBankAccount = details != null ? uma.N(details) : null;
                break;
            }
            default:
                break;
        }
        // Arguments are positional: the slot between sofortDetails and netbankingOption is always
        // passed null.
        return new k87(id, created, liveMode, type, methodType, billingDetails, customerId, cardDetails, cardPresent, fpxBankDetails, idealDetails, sepaDebit, auBecsDebitAccount, bacsDebit, sofortDetails, null, netbankingOption, usBankAccount);
    }

    public static kz8 parseOrderItem(JSONObject json) {
        String type = ua4.e0("type", json);
        // Each candidate from wv0.H(3) is given a name: 1 is sku, 2 is tax, 3 is shipping. The
        // first candidate whose name equals type is kept, and 0 means no match.
        int[] itemTypes = wv0.H(3);
        int itemType = 0;
        for (int candidate : itemTypes) {
            String name;
            if (candidate == 1) {
                name = "sku";
            } else if (candidate == 2) {
                name = "tax";
            } else if (candidate == 3) {
                name = "shipping";
            } else {
                // throw null raises a NullPointerException for any candidate outside 1 to 3.
                throw null;
            }
            if (name.equals(type)) {
                itemType = candidate;
                break;
            }
        }
        // Returns null for an unrecognised or missing type. amount and quantity become null when
        // absent rather than 0.
        if (itemType != 0) {
            return new kz8(itemType, !json.has("amount") ? null : Integer.valueOf(json.optInt("amount")), ua4.e0("currency", json), ua4.e0("description", json), !json.has("quantity") ? null : Integer.valueOf(json.optInt("quantity")));
        }
        return null;
    }

    public static za8 resolveFeatureGroup(pw0 featureGroup, gy0 cameraInfo) {
        y52 resolver = new y52(cameraInfo);
        List preferredFeatures = (List) featureGroup.V;
        cameraInfo.k();
        ua4.x("ResolvedFeatureGroup");
        Set requiredFeatures = (Set) featureGroup.T;
        // A group with no required and no preferred features returns null before any use case is
        // inspected.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List useCases = (List) featureGroup.W;
        if (((Collection) requiredFeatures).isEmpty() && preferredFeatures.isEmpty()) {
            throw new IllegalArgumentException("Must have at least one required or preferred feature");
        }
        boolean hasImageCapture = false;
        // hasImageCapture becomes true when any bound use case is a zq4.
        if (useCases == null || !useCases.isEmpty()) {
            for (aaa useCase : (List<aaa>) useCases) {
                if (useCase instanceof zq4) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        // hasPreviewOrVideo becomes true when any use case is an as7 or passes nz0.F.
        boolean hasPreviewOrVideo = false;
        if (useCases == null || !useCases.isEmpty()) {
            for (aaa useCase : (List<aaa>) useCases) {
                if (useCase instanceof as7 || nz0.F(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        Object result = null;
        // A use case whose q09.j type is iaa.UNDEFINED fails at once with bk3, before any feature
        // requirement is checked.
        for (aaa useCase : (List<aaa>) useCases) {
            iaa.R.getClass();
            if (q09.j(useCase) == iaa.UNDEFINED) {
                result = new bk3(useCase);
                break;
            }
        }
        if (result == null) {
            // Required features need matching use cases: a dr4 needs image capture, and a k63, q34
            // or vda needs preview or video. The first unmet feature yields ck3, naming the
            // missing use case and the feature.
            for (cf4 feature : (Set<cf4>) requiredFeatures) {
                if (feature instanceof dr4) {
                    if (!hasImageCapture) {
                        result = new ck3(iaa.IMAGE_CAPTURE.toString(), feature);
                        break;
                    }
                } else if ((feature instanceof k63 || feature instanceof q34 || feature instanceof vda) && !hasPreviewOrVideo) {
                    result = new ck3(iaa.PREVIEW + " or " + iaa.VIDEO_CAPTURE, feature);
                    break;
                }
            }
            if (result == null) {
                // image-capture-only features are dropped when no image capture use case is bound
                ArrayList supported = new ArrayList<>();
                for (cf4 feature : (List<cf4>) preferredFeatures) {
                    if (!(feature instanceof dr4) || hasImageCapture) {
                        supported.add(feature);
                    }
                }
                // Only when no error was recorded does resolver.u search the filtered preferred
                // list, starting at index 0 with db3.Q.
                result = resolver.u(featureGroup, supported, 0, db3.Q);
            }
        }
        // zj3 returns its resolved za8. ak3 rejects the whole group, bk3 names the unsupported use
        // case, and ck3 produces, for example, "IMAGE_CAPTURE must be added for <feature>" when a
        // dr4 is required with only a preview bound. Any other result throws d9(12).
        if (result instanceof zj3) {
            za8 resolved = ((zj3) result).a;
            resolved.toString();
            ua4.x("ResolvedFeatureGroup");
            return resolved;
        }
        if (result instanceof ak3) {
            throw new IllegalArgumentException("Feature group is not supported");
        }
        if (result instanceof bk3) {
            throw new IllegalArgumentException(((bk3) result).a + " is not supported");
        }
        if (result instanceof ck3) {
            ck3 missing = (ck3) result;
            throw new IllegalArgumentException(missing.a + " must be added for " + missing.b);
        }
        throw new d9(12);
    }

    /**
     * Both call callbacks ignore their input, except that onCallFailed null-checks call.
     */
    @Override
    public void onCallStarted(Call call, y78 response) {
    }

    @Override
    public void onCallFailed(Call call, Throwable e) {
        Intrinsics.checkNotNullParameter(call, "call");
    }

    @Override
    public boolean detachNodes(gb6 node) {
        xf6 pending = null;
        // Iterative walk: xl7 nodes get J() called, pp2 nodes with bit 16 of S set expand into
        // their children that also have bit 16 set, and all other nodes are leaves. The only
        // return is false, taken once node is null.
        while (true) {
            int count = 0;
            if (node == null) {
                return false;
            }
            if (node instanceof xl7) {
                ((xl7) node).J();
            } else if ((node.S & 16) != 0 && (node instanceof pp2)) {
                for (gb6 child = ((pp2) node).f0; child != null; child = child.V) {
                    if ((child.S & 16) != 0) {
                        count++;
                        // The first matching child stays in node without any allocation. From the
                        // second match on, the held child and each later one are moved into
                        // pending, which is created on first need with room for 16. Example:
                        // matches A and B leave pending holding A then B, with node null.
                        if (count == 1) {
                            node = child;
                        } else {
                            if (pending == null) {
                                pending = new xf6(new gb6[16]);
                            }
                            if (node != null) {
                                pending.b(node);
                                node = null;
                            }
                            pending.b(child);
                        }
                    }
                }
                // a single matching child is visited directly
                if (count == 1) {
                    continue;
                }
            }
            // Reached for leaves, xl7 nodes, and parents with zero or several matching children.
            // The next node comes from bta.f(pending), which receives null if nothing was ever
            // stacked.
            node = bta.f(pending);
        }
    }

    @Override
    public Typeface loadTypeface(o14 fontWeight, int i) {
        // Same as createTypeface with no family name, so style 0 at weight o14.c0 yields
        // Typeface.DEFAULT.
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public void accept(Object value) {
        // The value is ignored; only ad8.e.b() is called.
        ad8.e.b().getClass();
    }

    @Override
    public int getPriority() {
        // Constant for every instance, regardless of kind.
        return 16;
    }

    @Override
    public void enqueueItem(oc5 target, long time, vh4 value, int i, boolean z) {
        // Forwards all four values to target.A unchanged.
        target.A(time, value, i, z);
    }

    @Override
    public Object get() {
        // Builds a g70 from n19(20) and one h70 per priority. DEFAULT gets 30000 and 86400000 with
        // no flags, HIGHEST gets 1000 and 86400000 with no flags, and VERY_LOW gets 86400000 twice
        // with DEVICE_IDLE.
        n19 clock = new n19(20);
        HashMap configs = new HashMap<>();
        Set flags = Collections.EMPTY_SET;
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        h70 defaultConfig = new h70(30000L, 86400000L, flags);
        configs.put(mt7.DEFAULT, defaultConfig);
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        h70 highestConfig = new h70(1000L, 86400000L, flags);
        configs.put(mt7.HIGHEST, highestConfig);
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        rh8[] idleFlags = {rh8.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        h70 veryLowConfig = new h70(86400000L, 86400000L, idleFlagSet);
        configs.put(mt7.VERY_LOW, veryLowConfig);
        // Throws unless the map has at least as many keys as mt7 has constants, so each new mt7
        // priority needs its own h70 entry here.
        if (configs.keySet().size() < mt7.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new g70(clock, configs);
    }

    @Override
    public boolean shouldRetry(oc5 target) {
        // Every target is retried.
        return true;
    }

    @Override
    public Typeface loadTypefaceForFamily(l94 fontFamily, o14 fontWeight, int i) {
        // fontFamily.V is used as the family name, and createTypeface falls back to
        // Typeface.DEFAULT when it is null.
        return createTypeface(fontFamily.V, fontWeight, i);
    }

    @Override
    public int identity(int i) {
        return i;
    }

    @Override
    public wc9 parse(JSONObject json) {
        // kind selects the parser: 4 returns the fixed ac9.Q, 5 a dc9 with the hosted voucher URL,
        // 6 three-D-Secure data, 7 microdeposit data, and 12 a payment method. Every other kind is
        // parsed as an order item.
        switch (this.kind) {
            case 4:
                return ac9.Q;
            case 5:
                return new dc9(ua4.e0("hosted_voucher_url", json));
            case 6: {
                String type = ua4.e0("type", json);
                // Only these two type values produce a result; any other type, including a missing
                // one, returns null.
                if (Intrinsics.areEqual(type, "three_d_secure_redirect")) {
                    String stripeJs = json.optString("stripe_js");
                    Intrinsics.checkNotNullExpressionValue(stripeJs, "json.optString(FIELD_STRIPE_JS)");
                    return new hc9(stripeJs);
                }
                if (Intrinsics.areEqual(type, "stripe_3ds2_fingerprint")) {
                    String source = json.optString("three_d_secure_2_source");
                    Intrinsics.checkNotNullExpressionValue(source, "json.optString(FIELD_THREE_D_SECURE_2_SOURCE)");
                    String serverName = json.optString("directory_server_name");
                    Intrinsics.checkNotNullExpressionValue(serverName, "json.optString(FIELD_DIRECTORY_SERVER_NAME)");
                    String transactionId = json.optString("server_transaction_id");
                    Intrinsics.checkNotNullExpressionValue(transactionId, "json.optString(FIELD_SERVER_TRANSACTION_ID)");
                    JSONObject encryption = json.optJSONObject("directory_server_encryption");
                    // A missing encryption object is replaced with an empty one, so the optString
                    // reads below return empty strings instead of failing.
                    if (encryption == null) {
                        encryption = new JSONObject();
                    }
                    ArrayList authorities = ua4.V(encryption.optJSONArray("root_certificate_authorities"));
                    List rootCertificates = db3.Q;
                    // rootCertificates starts as db3.Q. Only String entries of
                    // root_certificate_authorities are appended through cl1.g1, and other entries
                    // are skipped.
                    if (authorities != null) {
                        List collected = rootCertificates;
                        for (Object next : authorities) {
                            if (next instanceof String) {
                                collected = cl1.g1(collected, next);
                            }
                        }
                        if (collected != null) {
                            rootCertificates = collected;
                        }
                    }
                    String directoryServerId = encryption.optString("directory_server_id");
                    Intrinsics.checkNotNullExpressionValue(directoryServerId, "json.optString(FIELD_DIRECTORY_SERVER_ID)");
                    String certificate = encryption.optString("certificate");
                    Intrinsics.checkNotNullExpressionValue(certificate, "json.optString(FIELD_CERTIFICATE)");
                    ic9 serverEncryption = new ic9(directoryServerId, certificate, rootCertificates, encryption.optString("key_id"));
                    return new jc9(source, serverName, transactionId, serverEncryption, ua4.e0("three_d_secure_2_intent", json), ua4.e0("publishable_key", json));
                }
                return null;
            }
            case 7: {
                // arrival_date becomes 0 when absent, and hosted_verification_url becomes an empty
                // string.
                long arrivalDate = json.optLong("arrival_date");
                String verificationUrl = json.optString("hosted_verification_url");
                Intrinsics.checkNotNullExpressionValue(verificationUrl, "json.optString(HOSTED_VERIFICATION_URL)");
                int microdepositType = 0;
                // Same candidate mapping as parseOrderItem, with the names amounts,
                // descriptor_code and unknown. No match leaves 0, which becomes 3 on return; for
                // example, a microdeposit_type of foo yields 3.
                for (int candidate : wv0.H(3)) {
                    String name;
                    if (candidate == 1) {
                        name = "amounts";
                    } else if (candidate == 2) {
                        name = "descriptor_code";
                    } else if (candidate == 3) {
                        name = "unknown";
                    } else {
                        throw null;
                    }
                    if (name.equals(json.optString("microdeposit_type"))) {
                        microdepositType = candidate;
                        break;
                    }
                }
                return new nc9(microdepositType != 0 ? microdepositType : 3, arrivalDate, verificationUrl);
            }
            case 12:
                return parsePaymentMethod(json);
            default:
                return parseOrderItem(json);
        }
    }

    public String describeParameter(Method method, int i) {
        // Numbering is 1-based: index 0 gives "parameter #1".
        return "parameter #" + (i + 1);
    }

    public Object invokeProxy(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        // Always throws AssertionError; isProxyMethod reports false for every method.
        throw new AssertionError();
    }

    public boolean isProxyMethod(Method method) {
        return false;
    }

    @Override
    public int identityValue(int i) {
        return i;
    }

    @Override
    public Object reportError(Object obj) {
        // kind 22 casts the value to Throwable and calls ad8.e.a(), and every other kind casts to
        // wq6 and calls ad8.e.c(). The input is returned as is, and a value of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 22: {
                Throwable th = (Throwable) obj;
                ad8.e.a().getClass();
                return th;
            }
            default: {
                wq6 value = (wq6) obj;
                ad8.e.c().getClass();
                return value;
            }
        }
    }
}
