/*
 * Serializer for a redirect value with two string fields, url_path and return_url_path, under the
 * structure name redirect_to_url. deserialize reads the fields in whatever order the decoder
 * reports them and records which ones arrived in a bit mask. serialize writes each field unless it
 * may be left out. The single descriptor built in the static block is shared by both directions
 * and returned by getDescriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectToUrlSerializer implements StructSerializer {
    public static final RedirectToUrlSerializer INSTANCE;
    private static final GeneratedDescriptor descriptor;

    static {
        RedirectToUrlSerializer redirectToUrlSerializer = new RedirectToUrlSerializer();
        INSTANCE = redirectToUrlSerializer;
        // The 2 matches the two elements added below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("redirect_to_url", redirectToUrlSerializer, 2);
        generatedDescriptor.addElement("url_path", true);
        generatedDescriptor.addElement("return_url_path", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(generatedDescriptor);
        String urlPath = null;
        String returnUrlPath = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int i2 = structureDecoder.decodeElementIndex(generatedDescriptor);
            // -1 ends the structure, and any index other than 0 or 1 throws. Example: if only
            // return_url_path arrives, the mask ends as 2 and urlPath stays null.
            if (i2 == -1) {
                z = false;
            } else if (i2 == 0) {
                urlPath = structureDecoder.decodeStringElement(generatedDescriptor, 0);
                i |= 1;
            } else if (i2 != 1) {
                throw new UnknownFieldError(i2);
            } else {
                returnUrlPath = structureDecoder.decodeStringElement(generatedDescriptor, 1);
                i |= 2;
            }
        }
        structureDecoder.endStructure(generatedDescriptor);
        return new RedirectToUrlValue(urlPath, i, returnUrlPath);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        RedirectToUrlValue redirectToUrlValue = (RedirectToUrlValue) obj;
        Intrinsics.checkNotNullParameter(redirectToUrlValue, "value");
        GeneratedDescriptor generatedDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(generatedDescriptor);
        String returnUrlPath = redirectToUrlValue.returnUrlPath;
        String urlPath = redirectToUrlValue.urlPath;
        boolean encodeDefaults = structureEncoder.shouldEncodeDefaults(generatedDescriptor);
        boolean encodeReturnUrl = false;
        // A field is written when the encoder asks for defaults or when its value differs from the
        // literal it is compared with; otherwise it is left out of the output.
        if (encodeDefaults || (!Intrinsics.areEqual(urlPath, "next_action[redirect_to_url][url]"))) {
            structureEncoder.encodeStringElement(generatedDescriptor, 0, urlPath);
        }
        if (structureEncoder.shouldEncodeDefaults(generatedDescriptor) || !Intrinsics.areEqual(returnUrlPath, "next_action[redirect_to_url][return_url]")) {
            encodeReturnUrl = true;
        }
        if (encodeReturnUrl) {
            structureEncoder.encodeStringElement(generatedDescriptor, 1, returnUrlPath);
        }
        structureEncoder.endStructure(generatedDescriptor);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // The order matches element indices 0 and 1.
        return new ValueSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
