/*
 * Turns a JSON payment-source response into a Source2, choosing by the object field: a card object
 * yields a thin Source2 holding only the id and card details, a source object is read field by
 * field, and any other object yields null. For a source, the raw type is kept as sent and also
 * reduced to a known type or unknown; the reduced type decides whether WeChat and Klarna blocks
 * are read, while the raw type picks the nested object copied into a map and, for card or
 * sepa_debit, parsed into typed details. Optional blocks become null when absent, and enum fields
 * are matched by scanning their constants.
 */
package unnamed;

import com.stripe.android.model.Source$CodeVerification$Status;
import com.stripe.android.model.Source$Flow;
import com.stripe.android.model.Source$Redirect$Status;
import com.stripe.android.model.Source$Status;
import com.stripe.android.model.Source$Usage;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SourceParser implements ResponseParser {
    /**
     * Raw types for which typed details are parsed; any other type leaves details null even when
     * its nested block is present.
     */
    public static final Set<String> supportedSourceTypes = ArrayUtils.toSet(new String[]{"card", "sepa_debit"});

    public static Source2 parseSource(JSONObject json) throws JSONException {
        // A missing object key matches neither branch below, so the method returns null.
        String objectType = json.optString("object");
        if (Intrinsics.areEqual(objectType, "card")) {
            String id = JsonParseUtils.optNullableString("id", json);
            CardDetails3 card = CardJsonParser.parseCard(json);
            // Only the id, the card details and the type pair are filled; every other Source2
            // argument is null, livemode included.
            return new Source2(id, null, null, null, null, null, null, null, null, null, null, null, null, card, "card", "card", null, null, null, null, null);
        }
        if (Intrinsics.areEqual(objectType, "source")) {
            // typeRaw is the type string as sent; type starts as unknown and is overwritten only
            // by an exact match in the switch.
            String typeRaw = JsonParseUtils.optNullableString("type", json);
            String type = "unknown";
            // A missing type is treated as the raw text unknown, so later lookups keyed by typeRaw
            // use that key.
            if (typeRaw == null) {
                typeRaw = "unknown";
            }
            // String switch by hash then equals: each listed raw type maps to itself, and anything
            // else, including a different string with a colliding hash, leaves type as unknown.
            // Example: typeRaw sepa_debit gives type sepa_debit, while typeRaw giro gives unknown.
            switch (typeRaw.hashCode()) {
                case -1920743119:
                    if (typeRaw.equals("bancontact")) {
                        type = "bancontact";
                    }
                    break;
                case -1414960566:
                    if (typeRaw.equals("alipay")) {
                        type = "alipay";
                    }
                    break;
                case -1128905083:
                    if (typeRaw.equals("klarna")) {
                        type = "klarna";
                    }
                    break;
                case -896955097:
                    if (typeRaw.equals("sofort")) {
                        type = "sofort";
                    }
                    break;
                case -825238221:
                    if (typeRaw.equals("three_d_secure")) {
                        type = "three_d_secure";
                    }
                    break;
                case -791770330:
                    if (typeRaw.equals("wechat")) {
                        type = "wechat";
                    }
                    break;
                case -284840886:
                    // The equals result is discarded; type is already unknown for this case.
                    typeRaw.equals("unknown");
                    break;
                case 100648:
                    if (typeRaw.equals("eps")) {
                        type = "eps";
                    }
                    break;
                case 109234:
                    if (typeRaw.equals("p24")) {
                        type = "p24";
                    }
                    break;
                case 3046160:
                    if (typeRaw.equals("card")) {
                        type = "card";
                    }
                    break;
                case 38358441:
                    if (typeRaw.equals("giropay")) {
                        type = "giropay";
                    }
                    break;
                case 100048981:
                    if (typeRaw.equals("ideal")) {
                        type = "ideal";
                    }
                    break;
                case 1251821346:
                    if (typeRaw.equals("multibanco")) {
                        type = "multibanco";
                    }
                    break;
                case 1636477296:
                    if (typeRaw.equals("sepa_debit")) {
                        type = "sepa_debit";
                    }
                    break;
                default:
                    break;
            }
            // Reads the nested object keyed by the raw type, such as the sepa_debit block, into a
            // map; optJSONObject gives null when that key is absent or does not hold an object.
            Map map = JsonParseUtils.toMap(json.optJSONObject(typeRaw));
            SourceDetails details;
            // Typed details need both a raw type in supportedSourceTypes and that key present in
            // the JSON.
            if (supportedSourceTypes.contains(typeRaw) && json.has(typeRaw)) {
                Object parsed;
                switch (typeRaw) {
                    case "receiver": {
                        JSONObject receiverJson = json.optJSONObject("receiver");
                        if (receiverJson != null) {
                            String address = JsonParseUtils.optNullableString("address", receiverJson);
                            long amountCharged = receiverJson.optLong("amount_charged");
                            long amountReceived = receiverJson.optLong("amount_received");
                            long amountReturned = receiverJson.optLong("amount_returned");
                            parsed = new ReceiverData(amountCharged, amountReceived, amountReturned, address);
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    case "redirect": {
                        JSONObject redirectJson = json.optJSONObject("redirect");
                        if (redirectJson != null) {
                            String returnUrl = JsonParseUtils.optNullableString("return_url", redirectJson);
                            String statusValue = JsonParseUtils.optNullableString("status", redirectJson);
                            Source$Redirect$Status[] values = Source$Redirect$Status.values();
                            Source$Redirect$Status redirectStatus = null;
                            int index = 0;
                            while (index < values.length) {
                                if (values[index].Q.equals(statusValue)) {
                                    redirectStatus = values[index];
                                    break;
                                }
                                index++;
                            }
                            String url = JsonParseUtils.optNullableString("url", redirectJson);
                            parsed = new RedirectData(returnUrl, redirectStatus, url);
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    case "card": {
                        JSONObject cardJson = json.optJSONObject("card");
                        if (cardJson != null) {
                            // Card details here come from the nested card block, not from the
                            // top-level JSON used in the card-object branch.
                            parsed = CardJsonParser.parseCard(cardJson);
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    case "owner": {
                        JSONObject ownerJson = json.optJSONObject("owner");
                        if (ownerJson != null) {
                            parsed = MandateUpdater.parseOwner(ownerJson);
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    case "code_verification": {
                        JSONObject codeVerificationJson = json.optJSONObject("code_verification");
                        if (codeVerificationJson != null) {
                            int attemptsRemaining = codeVerificationJson.optInt("attempts_remaining", -1);
                            String statusValue = JsonParseUtils.optNullableString("status", codeVerificationJson);
                            Source$CodeVerification$Status[] values = Source$CodeVerification$Status.values();
                            Source$CodeVerification$Status verificationStatus = null;
                            int index = 0;
                            while (index < values.length) {
                                if (values[index].Q.equals(statusValue)) {
                                    verificationStatus = values[index];
                                    break;
                                }
                                index++;
                            }
                            parsed = new CodeVerificationData(attemptsRemaining, verificationStatus);
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    case "sepa_debit": {
                        JSONObject sepaDebitJson = json.optJSONObject("sepa_debit");
                        if (sepaDebitJson != null) {
                            // Each SEPA field is read on its own and is null when its key is
                            // missing.
                            parsed = new SepaDebitData(JsonParseUtils.optNullableString("bank_code", sepaDebitJson), JsonParseUtils.optNullableString("branch_code", sepaDebitJson), JsonParseUtils.optNullableString("country", sepaDebitJson), JsonParseUtils.optNullableString("fingerprint", sepaDebitJson), JsonParseUtils.optNullableString("last4", sepaDebitJson), JsonParseUtils.optNullableString("mandate_reference", sepaDebitJson), JsonParseUtils.optNullableString("mandate_url", sepaDebitJson));
                            break;
                        }
                        parsed = null;
                        break;
                    }
                    default:
                        parsed = null;
                        break;
                }
                // A parsed value that is not a SourceDetails, or a missing nested block, leaves
                // details null.
                details = parsed instanceof SourceDetails ? (SourceDetails) parsed : null;
            } else {
                details = null;
            }
            String id = JsonParseUtils.optNullableString("id", json);
            // has is checked first so an absent amount stays null rather than 0; a present value
            // that cannot be read as a number still reads as 0 through optLong.
            Long amount = !json.has("amount") ? null : Long.valueOf(json.optLong("amount"));
            String clientSecret = JsonParseUtils.optNullableString("client_secret", json);
            CodeVerificationData codeVerification;
            // The top-level code_verification field is parsed here on its own, apart from the
            // details switch.
            if (!json.has("code_verification")) {
                codeVerification = null;
            } else {
                JSONObject codeVerificationJson = json.optJSONObject("code_verification");
                if (codeVerificationJson != null) {
                    // attempts_remaining defaults to -1 when missing or not numeric, keeping that
                    // case apart from a real 0.
                    int attemptsRemaining = codeVerificationJson.optInt("attempts_remaining", -1);
                    String statusValue = JsonParseUtils.optNullableString("status", codeVerificationJson);
                    Source$CodeVerification$Status[] values = Source$CodeVerification$Status.values();
                    Source$CodeVerification$Status verificationStatus = null;
                    int index = 0;
                    // Linear scan comparing each constant's Q string with the raw status; a null
                    // or unmatched status leaves verificationStatus null, since equals(null) is
                    // false.
                    while (index < values.length) {
                        if (values[index].Q.equals(statusValue)) {
                            verificationStatus = values[index];
                            break;
                        }
                        index++;
                    }
                    codeVerification = new CodeVerificationData(attemptsRemaining, verificationStatus);
                } else {
                    codeVerification = null;
                }
            }
            // Same presence rule as amount: absent gives null, present reads as a long.
            Long created = !json.has("created") ? null : Long.valueOf(json.optLong("created"));
            String currency = JsonParseUtils.optNullableString("currency", json);
            String flowValue = JsonParseUtils.optNullableString("flow", json);
            Source$Flow[] flows = Source$Flow.values();
            Source$Flow flow = null;
            int flowIndex = 0;
            // Same scan pattern as the status lookups: the first constant whose Q equals the raw
            // flow wins, otherwise flow stays null.
            while (flowIndex < flows.length) {
                if (flows[flowIndex].Q.equals(flowValue)) {
                    flow = flows[flowIndex];
                    break;
                }
                flowIndex++;
            }
            // optBoolean gives false when livemode is absent, so the value passed on is never
            // null.
            boolean livemode = json.optBoolean("livemode");
            OwnerData owner;
            if (!json.has("owner")) {
                owner = null;
            } else {
                JSONObject ownerJson = json.optJSONObject("owner");
                // An owner key that does not hold an object also yields null.
                owner = ownerJson != null ? MandateUpdater.parseOwner(ownerJson) : null;
            }
            ReceiverData receiver;
            // Receiver, like owner and redirect, is null both when the key is absent and when it
            // holds something other than an object.
            if (json.has("receiver")) {
                JSONObject receiverJson = json.optJSONObject("receiver");
                if (receiverJson != null) {
                    String address = JsonParseUtils.optNullableString("address", receiverJson);
                    // Each amount defaults to 0 when its key is missing; the address stays null
                    // then.
                    long amountCharged = receiverJson.optLong("amount_charged");
                    long amountReceived = receiverJson.optLong("amount_received");
                    long amountReturned = receiverJson.optLong("amount_returned");
                    receiver = new ReceiverData(amountCharged, amountReceived, amountReturned, address);
                } else {
                    receiver = null;
                }
            } else {
                receiver = null;
            }
            RedirectData redirect;
            if (json.has("redirect")) {
                // The redirect status is matched by the same Q scan; url and return_url are read
                // as given.
                JSONObject redirectJson = json.optJSONObject("redirect");
                if (redirectJson != null) {
                    String returnUrl = JsonParseUtils.optNullableString("return_url", redirectJson);
                    String statusValue = JsonParseUtils.optNullableString("status", redirectJson);
                    Source$Redirect$Status[] values = Source$Redirect$Status.values();
                    Source$Redirect$Status redirectStatus = null;
                    int index = 0;
                    while (index < values.length) {
                        if (values[index].Q.equals(statusValue)) {
                            redirectStatus = values[index];
                            break;
                        }
                        index++;
                    }
                    String url = JsonParseUtils.optNullableString("url", redirectJson);
                    redirect = new RedirectData(returnUrl, redirectStatus, url);
                } else {
                    redirect = null;
                }
            } else {
                redirect = null;
            }
            JSONObject sourceOrderJson = json.optJSONObject("source_order");
            // Parsed only when source_order holds an object; no has check is needed because
            // optJSONObject already returns null otherwise.
            SourceOrder sourceOrder = sourceOrderJson != null ? new AppResourceHelper(29).parseOrder(sourceOrderJson) : null;
            String statementDescriptor = JsonParseUtils.optNullableString("statement_descriptor", json);
            // This is the source's own status, separate from the redirect and code verification
            // statuses read above.
            String statusValue = JsonParseUtils.optNullableString("status", json);
            Source$Status[] statuses = Source$Status.values();
            Source$Status status = null;
            int statusIndex = 0;
            while (statusIndex < statuses.length) {
                // The top-level status is matched by Q like the other enums; an unknown status
                // string leaves status null rather than failing.
                if (statuses[statusIndex].Q.equals(statusValue)) {
                    status = statuses[statusIndex];
                    break;
                }
                statusIndex++;
            }
            String usageValue = JsonParseUtils.optNullableString("usage", json);
            Source$Usage[] usages = Source$Usage.values();
            Source$Usage usage = null;
            int usageIndex = 0;
            while (usageIndex < usages.length) {
                // Usage uses the same lookup; a missing or unmatched usage gives null.
                if (usages[usageIndex].Q.equals(usageValue)) {
                    usage = usages[usageIndex];
                    break;
                }
                usageIndex++;
            }
            WeChat weChat;
            // Built only when the reduced type is wechat, which requires typeRaw to be exactly
            // wechat.
            if ("wechat".equals(type)) {
                JSONObject weChatJson = json.optJSONObject("wechat");
                if (weChatJson == null) {
                    // A missing wechat block becomes an empty object, so the field reads below run
                    // against it and a WeChat is still built.
                    weChatJson = new JSONObject();
                }
                String appId = JsonParseUtils.optNullableString("android_appId", weChatJson);
                String weChatStatementDescriptor = JsonParseUtils.optNullableString("statement_descriptor", weChatJson);
                // The constructor order differs from the read order: the statement descriptor is
                // passed before appId.
                weChat = new WeChat(weChatStatementDescriptor, appId, JsonParseUtils.optNullableString("android_nonceStr", weChatJson), JsonParseUtils.optNullableString("android_package", weChatJson), JsonParseUtils.optNullableString("android_partnerId", weChatJson), JsonParseUtils.optNullableString("android_prepayId", weChatJson), JsonParseUtils.optNullableString("android_sign", weChatJson), JsonParseUtils.optNullableString("android_timeStamp", weChatJson), JsonParseUtils.optNullableString("qr_code_url", weChatJson));
            } else {
                weChat = null;
            }
            KlarnaDetails klarna;
            if ("klarna".equals(type)) {
                JSONObject klarnaJson = json.optJSONObject("klarna");
                // Same empty-object substitution as for WeChat before the block is handed to
                // parseKlarna.
                klarna = ComposeUpdaters.parseKlarna(klarnaJson == null ? new JSONObject() : klarnaJson);
            } else {
                klarna = null;
            }
            // Both the reduced type and the raw typeRaw are passed, so callers can still see a
            // type string that mapped to unknown.
            return new Source2(id, amount, clientSecret, codeVerification, created, currency, flow, Boolean.valueOf(livemode), owner, receiver, redirect, status, map, details, type, typeRaw, usage, weChat, klarna, sourceOrder, statementDescriptor);
        }
        // Objects other than card or source are not parsed here and give null.
        return null;
    }

    @Override
    public final AuthResult parse(JSONObject json) throws JSONException {
        // Delegates directly, so parse also returns null for unrecognized objects and lets a
        // JSONException from parsing propagate.
        return parseSource(json);
    }
}
