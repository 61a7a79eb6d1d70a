/*
 * Gathers unrelated small services behind one class. The int mode chosen at construction decides
 * only arrangement placement, spacing, toString and which model parse builds. The class parses
 * consumer-session and customer JSON into payment models, and forwards Logger calls to the shared
 * FanOutLogTree.rootTree after setting the tag there. It wraps and slices byte arrays, packs two
 * float scale ratios into one long, and shifts indices by fixed steps. It also rewraps named
 * components from a registrar, refreshes a card's background and shadow padding for a new
 * elevation, and delegates to CamcorderProfile lookups.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.media.CamcorderProfile;

import androidx.cardview.widget.CardView;

import com.google.firebase.components.ComponentRegistrar;
import com.pt.sdk.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

// Implements several unrelated interfaces; `mode` selects the variant where their behaviour differs.
public final class Range3 implements VerticalArrangement, Logger, ByteArrayConverter, ScaleComputer, ByteChunker,
        ByteRangeCopier, IndexCompactor, IndexExpander, ModelJsonParser, RegistrarProcessor, CamcorderProfileSource {

    /**
     * Read by arrange and toString (0 and 1 differ), by parse (18 picks the consumer session,
     * anything else the customer) and by getSpacing, which returns 0 for every value.
     */
    public final int mode;

    public Range3(int mode) {
        this.mode = mode;
    }

    /**
     * Only the client secret and the create params are filled in; the remaining slots are null and
     * 26 is passed as-is.
     */
    public static ConfirmSetupIntentParams createConfirmParams(SessionIdentity paymentMethodCreateParams, String secret) {
        Intrinsics.checkNotNullParameter(paymentMethodCreateParams, "paymentMethodCreateParams");
        Intrinsics.checkNotNullParameter(secret, "clientSecret");
        return new ConfirmSetupIntentParams(secret, null, paymentMethodCreateParams, null, 26);
    }

    /**
     * Returns null when there is no "consumer_session" object, and an empty session list when
     * "verification_sessions" is absent. client_secret, email_address and redacted_phone_number
     * are read with getString, so a missing one throws JSONException. The auth secret and
     * publishable key come from the outer json, not from the session object, and are null when
     * absent.
     */
    public static ConsumerSession parseConsumerSession(JSONObject json) throws JSONException {
        JSONObject consumerSessionJson = json.optJSONObject("consumer_session");
        if (consumerSessionJson == null) {
            return null;
        }

        JSONArray verificationSessions = consumerSessionJson.optJSONArray("verification_sessions");
        List entryList;
        if (verificationSessions != null) {
            // The array's elements are first collected as JSONObjects by index 0 to length-1;
            // getJSONObject throws if an element is not an object.
            IntegerRange entries = Ranges.until(0, verificationSessions.length());
            int capacity = CollectionMapper.collectionSizeOrDefault(entries, 10);
            ArrayList entryJsonList = new ArrayList<>(capacity);
            Iterator iterator = entries.iterator();
            while (((IntegerRangeIterator) iterator).hasNext) {
                entryJsonList.add(verificationSessions.getJSONObject(((IntegerIterator) iterator).nextInt()));
            }
            ArrayList result1 = new ArrayList<>();
            entryList = result1;
            Locale locale = Locale.ROOT;
            int size = entryJsonList.size();
            int index = 0;
            while (index < size) {
                Object o = entryJsonList.get(index);
                index++;
                JSONObject json2 = (JSONObject) o;
                Intrinsics.checkNotNullExpressionValue(json2, "it");
                String verificationTypeValue = json2.getString("type");
                Intrinsics.checkNotNullExpressionValue(verificationTypeValue, "json.getString(FIELD_VERIFICATION_SESSION_TYPE)");
                // Locale.ROOT keeps the lowercasing independent of the device locale, for example
                // the Turkish dotless i.
                String verificationTypeValue1 = verificationTypeValue.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(verificationTypeValue1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                VerificationType[] verificationTypeArray = VerificationType.values();
                int typeCount = verificationTypeArray.length;
                int i = 0;
                VerificationType type;
                // A linear scan that stops at the first enum constant whose value matches ignoring
                // case; when nothing matches, the constant falls back to Unknown.
                while (true) {
                    if (i >= typeCount) {
                        type = null;
                        break;
                    }
                    type = verificationTypeArray[i];
                    if (type.value.equalsIgnoreCase(verificationTypeValue1)) {
                        break;
                    }
                    i++;
                }
                if (type == null) {
                    type = VerificationType.Unknown;
                }

                String verificationStateValue = json2.getString("state");
                Intrinsics.checkNotNullExpressionValue(verificationStateValue, "json.getString(FIELD_VERIFICATION_SESSION_STATE)");
                String verificationStateValue1 = verificationStateValue.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(verificationStateValue1, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                VerificationState[] verificationStateArray = VerificationState.values();
                int stateCount = verificationStateArray.length;
                int i1 = 0;
                VerificationState state;
                // The same scan-then-Unknown lookup as for the type, applied to the state string.
                while (true) {
                    if (i1 >= stateCount) {
                        state = null;
                        break;
                    }
                    state = verificationStateArray[i1];
                    if (state.value.equalsIgnoreCase(verificationStateValue1)) {
                        break;
                    }
                    i1++;
                }
                if (state == null) {
                    state = VerificationState.Unknown;
                }
                result1.add(new VerificationSession(type, state));
            }
        } else {
            entryList = EmptyList.INSTANCE;
        }

        String clientSecret = consumerSessionJson.getString("client_secret");
        Intrinsics.checkNotNullExpressionValue(clientSecret, "consumerSessionJson.getS\u2026_CONSUMER_SESSION_SECRET)");
        String emailAddress = consumerSessionJson.getString("email_address");
        Intrinsics.checkNotNullExpressionValue(emailAddress, "consumerSessionJson.getS\u2026D_CONSUMER_SESSION_EMAIL)");
        String phoneNumber = consumerSessionJson.getString("redacted_phone_number");
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "consumerSessionJson.getS\u2026D_CONSUMER_SESSION_PHONE)");
        String optNullableString = JsonHelpers.optNullableString("auth_session_client_secret", json);
        String optNullableString2 = JsonHelpers.optNullableString("publishable_key", json);
        return new ConsumerSession(clientSecret, emailAddress, phoneNumber, optNullableString, optNullableString2, entryList);
    }

    /**
     * Pairs with convert: the converter reports ByteBuffer as its target type and produces one by
     * wrapping the bytes.
     */
    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public float getSpacing() {
        switch (mode) {
            default:
                return 0;
        }
    }

    // Packs the destination/source width and height ratios into one long.
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        // Each long carries two float bits: the width in the high 32 bits and the height in the
        // low 32. Source (100, 50) with destination (200, 25) gives ratios 2.0 and 0.5.
        float x1 = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float y1 = Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
        // Masking the low half with 0xffffffffL stops the int's sign bit from spreading into the
        // high half when the two are ORed.
        long result = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xffffffffL;
        int marker = ScaleFactorSupport.marker;
        return result;
    }

    @Override
    public byte[] chunk(byte[] data, int partIndex, int partSize) {
        // For 10 bytes and partSize 4: part 0 gives 4 bytes, part 2 starts at 8 and gives min(4,
        // 2) = 2 bytes, and part 3 starts at 12 and yields null.
        int start = partIndex * partSize;
        int length = data.length;
        int min = Math.min(partSize, length - start);
        if (min <= 0) {
            return null;
        }
        byte[] newData = new byte[min];
        System.arraycopy(data, start, newData, 0, min);
        return newData;
    }

    @Override
    public void d(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Every logging overload sets the tag on the shared root tree right before logging, so the
        // tag travels as state on that tree rather than as a call argument.
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logDebug(s);
    }

    @Override
    public void e(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logError(s);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        switch (mode) {
            case 0:
                // Mode 0 places items against the far end of totalSize. Every other mode packs
                // them from the start, where totalSize is not needed.
                ArrangementPlacement.placeRightOrBottom(totalSize, sizes, outPositions, false);
                return;
            default:
                ArrangementPlacement.placeLeftOrTop(sizes, outPositions, false);
                return;
        }
    }

    @Override
    public byte[] copyOfRange(int i, byte[] arrayOfByte, int length) {
        byte[] destination = new byte[length];
        System.arraycopy(arrayOfByte, i, destination, 0, length);
        return destination;
    }

    @Override
    public void i(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logInfo(s);
    }

    @Override
    public int toCompactIndex(int i) {
        // 0 to 4 stay unchanged, 5 to 11 drop by 1, and 12 and above drop by 2. So 7 becomes 6 and
        // 13 becomes 11.
        if (i <= 4) {
            return i;
        }
        if (i <= 11) {
            return i - 1;
        }
        return i - 2;
    }

    /**
     * Keeps the registrar's order. Components with a null name pass through as-is. Each named one
     * is rebuilt with every field copied except the factory slot, which becomes an
     * EventQueryLibraryCopy holding 5, the name and the original definition.
     */
    public List process(ComponentRegistrar registrar) {
        ArrayList arrayList = new ArrayList<>();
        for (ComponentDefinition componentDefinition : (List<ComponentDefinition>) registrar.getComponents()) {
            String str = componentDefinition.name;
            if (str != null) {
                EventQueryLibraryCopy pushNotificationContainer = new EventQueryLibraryCopy(5, str, componentDefinition);
                componentDefinition = new ComponentDefinition(str, componentDefinition.type, componentDefinition.instantiation,
                        componentDefinition.dependencies, componentDefinition.publishedEvents, pushNotificationContainer,
                        componentDefinition.flags);
            }
            arrayList.add(componentDefinition);
        }
        return arrayList;
    }

    public void updateElevation(CardViewHost host, float elevation) {
        RoundRectBackground background = (RoundRectBackground) (Drawable) host.background;
        CardView view = (CardView) host.cardView;
        boolean useCompatPadding = view.getUseCompatPadding();
        boolean preventCornerOverlap = view.getPreventCornerOverlap();
        // Stores the values, recomputes bounds and invalidates only when the elevation or either
        // card flag has changed; otherwise the drawable is left untouched.
        if (elevation != background.padding || background.insetForPadding != useCompatPadding
                || background.insetForRadius != preventCornerOverlap) {
            background.padding = elevation;
            background.insetForPadding = useCompatPadding;
            background.insetForRadius = preventCornerOverlap;
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Without compat padding the shadow padding is zeroed. Otherwise the computed horizontal
        // and vertical padding is rounded up and applied left/right and top/bottom.
        if (!view.getUseCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectBackground currentBackground = (RoundRectBackground) (Drawable) host.background;
        float padding = currentBackground.padding;
        float radius = currentBackground.radius;
        int horizontal = (int) Math.ceil(ShadowPaddingCalculator.horizontalPadding(padding, radius, view.getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowPaddingCalculator.verticalPadding(padding, radius, view.getPreventCornerOverlap()));
        host.setShadowPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public PaymentModel parse(JSONObject jSONObject) throws JSONException {
        switch (mode) {
            case 18:
                return parseConsumerSession(jSONObject);
            default:
                {
                    // Anything whose "object" field is not "customer" makes this return null.
                    boolean equals = "customer".equals(JsonHelpers.optNullableString("object", jSONObject));
                    Integer data = null;
                    Customer customer = null;
                    if (equals) {
                        String optNullableString = JsonHelpers.optNullableString("id", jSONObject);
                        String optNullableString2 = JsonHelpers.optNullableString("default_source", jSONObject);
                        JSONObject shippingJson = jSONObject.optJSONObject("shipping");
                        ShippingInformation shippingInformation;
                        if (shippingJson != null) {
                            JSONObject availableActions = shippingJson.optJSONObject("address");
                            Address address;
                            if (availableActions != null) {
                                String city = JsonHelpers.optNullableString("city", availableActions);
                                String optNullableString5 = JsonHelpers.optNullableString("country", availableActions);
                                String optNullableString6 = JsonHelpers.optNullableString("line1", availableActions);
                                String optNullableString7 = JsonHelpers.optNullableString("line2", availableActions);
                                String optNullableString8 = JsonHelpers.optNullableString("postal_code", availableActions);
                                String optNullableString9 = JsonHelpers.optNullableString("state", availableActions);
                                address = new Address(city, optNullableString5, optNullableString6, optNullableString7,
                                        optNullableString8, optNullableString9);
                            } else {
                                address = null;
                            }
                            String optNullableString10 = JsonHelpers.optNullableString("name", shippingJson);
                            String optNullableString11 = JsonHelpers.optNullableString("phone", shippingJson);
                            shippingInformation = new ShippingInformation(address, optNullableString10, optNullableString11);
                        } else {
                            shippingInformation = null;
                        }
                        JSONObject sourcesJson = jSONObject.optJSONObject("sources");
                        String url;
                        List sources;
                        boolean hasMore;
                        // Sources are read only when "sources" is an object whose own "object" is
                        // "list". Otherwise the list is empty, hasMore is false, and the count and
                        // url are null.
                        if (sourcesJson != null && "list".equals(JsonHelpers.optNullableString("object", sourcesJson))) {
                            // has_more is true only when the key is present and its value is true.
                            // total_count becomes an Integer only when the key exists.
                            hasMore = sourcesJson.has("has_more") && sourcesJson.optBoolean("has_more", false);
                            if (sourcesJson.has("total_count")) {
                                data = Integer.valueOf(sourcesJson.optInt("total_count"));
                            }
                            url = JsonHelpers.optNullableString("url", sourcesJson);
                            JSONArray Data = sourcesJson.optJSONArray("data");
                            // A missing "data" array is treated as empty, giving an empty sources
                            // list.
                            if (Data == null) {
                                Data = new JSONArray();
                            }
                            IntegerRange dataRange = Ranges.until(0, Data.length());
                            ArrayList dataJsonList = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(dataRange, 10));
                            Iterator dataIterator = dataRange.iterator();
                            while (((IntegerRangeIterator) dataIterator).hasNext) {
                                dataJsonList.add(Data.getJSONObject(((IntegerIterator) dataIterator).nextInt()));
                            }
                            ArrayList paymentMethods = new ArrayList<>();
                            int size = dataJsonList.size();
                            int i = 0;
                            while (i < size) {
                                Object it = dataJsonList.get(i);
                                i++;
                                JSONObject sourceJson = (JSONObject) it;
                                Intrinsics.checkNotNullExpressionValue(sourceJson, "it");
                                // Entries that StatusMapper cannot parse come back null and are
                                // dropped; the next pass also drops ApplePay methods.
                                PaymentMethod parsePaymentMethod = StatusMapper.parsePaymentMethod(sourceJson);
                                if (parsePaymentMethod != null) {
                                    paymentMethods.add(parsePaymentMethod);
                                }
                            }
                            ArrayList nonApplePayMethods = new ArrayList<>();
                            int size1 = paymentMethods.size();
                            int i1 = 0;
                            while (i1 < size1) {
                                Object next = paymentMethods.get(i1);
                                i1++;
                                if (((PaymentMethod) next).getType() == WalletType.ApplePay) {
                                    continue;
                                }
                                nonApplePayMethods.add(next);
                            }
                            sources = nonApplePayMethods;
                        } else {
                            EmptyList emptyList = EmptyList.INSTANCE;
                            data = null;
                            url = null;
                            sources = emptyList;
                            hasMore = false;
                        }

                        String description = JsonHelpers.optNullableString("description", jSONObject);
                        String email = JsonHelpers.optNullableString("email", jSONObject);
                        boolean livemode = jSONObject.optBoolean("livemode", false);

                        customer = new Customer(optNullableString, optNullableString2, shippingInformation, sources, hasMore,
                                data, url, description, email, livemode);
                    }
                    return customer;
                }
        }
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                return "Arrangement#Bottom";
            case 1:
                return "Arrangement#Top";
            default:
                return super.toString();
        }
    }

    @Override
    public Object convert(byte[] data) {
        // ByteBuffer.wrap shares the array, so later writes to data show through the buffer.
        return ByteBuffer.wrap(data);
    }

    @Override
    public void v(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logVerbose(s);
    }

    @Override
    public void w(String tag, String s) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logWarn(s);
    }

    @Override
    public int toExpandedIndex(int i) {
        // 0 to 3 stay unchanged, 4 to 9 rise by 1, and 10 and above rise by 2. So 6 becomes 7 and
        // 11 becomes 13, undoing toCompactIndex for those values.
        if (i <= 3) {
            return i;
        }
        if (i <= 9) {
            return i + 1;
        }
        return i + 2;
    }

    @Override
    public void d(String tag, String s, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logDebugThrowable(throwable, s);
    }

    @Override
    public void e(String tag, String s, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logErrorThrowable(throwable, s);
    }

    @Override
    public void i(String str, String str2, Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Unlike the other overloads, this one accepts a null or empty tag: it sets the tag only
        // when there is one, and logs the throwable either way.
        if (str != null && str.length() != 0) {
            FanOutLogTree debugLogger = FanOutLogTree.rootTree;
            debugLogger.setTag(str);
            debugLogger.logInfoThrowable(th, str2);
            return;
        }
        FanOutLogTree.rootTree.logInfoThrowable(th, str2);
    }

    @Override
    public void v(String tag, String s, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logVerboseThrowable(throwable, s);
    }

    @Override
    public void w(String tag, String s, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        FanOutLogTree debugLogger = FanOutLogTree.rootTree;
        debugLogger.setTag(tag);
        debugLogger.logWarnThrowable(throwable, s);
    }

    @Override
    public CamcorderProfile getProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }
}
