package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 12, 14, 15, 21-26, 28 and the default branch of EldEventQueryTask, with the descriptor
 * builder that kind 28 calls, moved out of the merged class with their lines unchanged: copies of
 * library lambdas (a data-store corruption handler, a view-model initializer, an observer
 * broadcast, the date-time parser's character tests, and kotlinx.serialization's JSON element
 * descriptor and JSON object entry formatter). No app code constructs these kinds and the
 * libraries' own lambdas are not public. Kept as a repeat, out of the build. Kind 20 stays in the
 * merged class as its default branch.
 */
final class EldEventQueryTaskLibraryCopy2 {
    public final int kind;

    EldEventQueryTaskLibraryCopy2(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the descriptor for a sealed set of five JSON element kinds. The elements are
     * registered in a fixed order, so their element indices are 0 to 4 in the order shown.
     * Reordering these calls changes those indices.
     */
    private final Object describeJsonSerialDescriptor(Object descriptorBuilder) {
        SerialDescriptorBuilder builder = (SerialDescriptorBuilder) descriptorBuilder;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        // Factory kinds 4 through 8 pair one to one with the five element names below, in the same
        // order. Keep each pairing together when editing.
        ObjectFactory primitiveFactory = new ObjectFactory(4);
        SerialDescriptorBuilder.element(builder, "JsonPrimitive", new DescriptorInitializer(primitiveFactory));
        ObjectFactory nullFactory = new ObjectFactory(5);
        SerialDescriptorBuilder.element(builder, "JsonNull", new DescriptorInitializer(nullFactory));
        ObjectFactory literalFactory = new ObjectFactory(6);
        SerialDescriptorBuilder.element(builder, "JsonLiteral", new DescriptorInitializer(literalFactory));
        ObjectFactory objectFactory = new ObjectFactory(7);
        SerialDescriptorBuilder.element(builder, "JsonObject", new DescriptorInitializer(objectFactory));
        ObjectFactory arrayFactory = new ObjectFactory(8);
        SerialDescriptorBuilder.element(builder, "JsonArray", new DescriptorInitializer(arrayFactory));
        // The descriptor is built by side effects on builder, so the returned value carries no
        // data.
        return Unit.INSTANCE;
    }

    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 12:
                    Intrinsics.checkNotNullParameter((SessionException) obj, "ex");
                    // The exception is only null-checked. The result is always
                    // StoreDefaults.EMPTY, whatever the exception holds.
                    return StoreDefaults.EMPTY;
                case 14:
                    // The argument is only null-checked. A new entry is created on every call.
                    Intrinsics.checkNotNullParameter((ExtrasBundle) obj, "$this$initializer");
                    return new ObjectInitializer.Entry();
                case 15:
                    // Notifies every registered observer under the shared lock.
                    synchronized (ObserverRegistry.lock) {
                        Object observers = ObserverRegistry.observers;
                        int size = ((Collection) observers).size();
                        // The size is read once before the loop. The lock is held for the whole
                        // loop and Java monitors are reentrant, so an observer that adds another
                        // observer on this thread will not have it visited in this pass. An
                        // observer that removes entries could make a later get go out of range.
                        // Each observer runs while the lock is held, so a slow observer blocks
                        // every other thread waiting on the lock.
                        for (int index = 0; index < size; index++) {
                            ((Function1) ((List) observers).get(index)).h(obj);
                        }
                    }
                    return Unit.INSTANCE;
                case 21:
                    // True only for '-'. Case 22 applies the same test.
                    return ((Character) obj).charValue() == '-';
                case 22:
                    return ((Character) obj).charValue() == '-';
                case 23: {
                    char character = (Character) obj;
                    // Accepts the separator in either letter case, so both 'T' and 't' match. Any
                    // other character, including a space, does not.
                    return character == 'T' || character == 't';
                }
                case 24:
                    // True only for ':'. Case 25 applies the same test.
                    return ((Character) obj).charValue() == ':';
                case 25:
                    return ((Character) obj).charValue() == ':';
                case 26: {
                    char character = (Character) obj;
                    // Accepts only the ASCII digits '0' to '9', because ':' is the character right
                    // after '9'. For example, '5' passes, while ':' and '/' fail.
                    return '0' <= character && character < ':';
                }
                case 28:
                    return this.describeJsonSerialDescriptor(obj);
                default: {
                    // Formats one map entry as the key passed through QuotedStrings.appendQuoted,
                    // then ':', then the value's toString. A null value is appended as the text
                    // "null" by StringBuilder.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    j65 value = (j65) entry.getValue();
                    StringBuilder builder = new StringBuilder();
                    QuotedStrings.appendQuoted(key, builder);
                    // No separator or surrounding braces are added here; the caller joins the
                    // entries.
                    return builder.append(':').append(value).toString();
                }
            }
    }
}
