/*
 * Serializes a string as a primitive named MarkdownToHtml. Decoding rewrites the text with
 * MarkdownRules.replacements, while encoding writes the value unchanged, so encoding does not undo
 * decoding.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

public final class MarkdownSerializer implements KSerializer {
    public static final MarkdownSerializer instance = new MarkdownSerializer();
    public static final TypeDescriptor descriptor = GuardUtil.primitiveDescriptor("MarkdownToHtml");

    @Override // unnamed.DataSerializer
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // unnamed.DataSerializer
    public final Object deserialize(ValueReader decoder) {
        List list = MarkdownRules.replacements;
        String input = decoder.readString();
        Intrinsics.checkNotNullParameter(input, "string");
        // Applies every replacement rule in order
        for (Pair2 pair2 : (List<Pair2>) MarkdownRules.replacements) {
            // Each rule's output feeds the next, so a later rule sees text already rewritten by
            // earlier ones.
            input = ((RegexPattern) pair2.first).replace(input, (Function1) pair2.second);
        }
        return input;
    }

    @Override // unnamed.DataSerializer
    public final void serialize(PrimitiveEncoder encoder, Object value) {
        String value2 = (String) value;
        Intrinsics.checkNotNullParameter(value2, "value");
        encoder.encodeString(value2);
    }
}
