/*
 * Stateless singleton encoder that writes an upload request as two named fields, files and then
 * orgId, into the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class UploadRequestEncoder implements Encoder {
    public static final UploadRequestEncoder INSTANCE = new UploadRequestEncoder();
    public static final FieldKey FILES_KEY = FieldKey.of("files");
    public static final FieldKey ORG_ID_KEY = FieldKey.of("orgId");
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so anything other than an UploadRequestData and
        // an EncoderContext fails with ClassCastException.
        final UploadRequest request = (UploadRequest)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        final UploadRequestData data = (UploadRequestData)request;
        final List files = data.files;
        encoderContext.add(UploadRequestEncoder.FILES_KEY, files);
        encoderContext.add(UploadRequestEncoder.ORG_ID_KEY, data.orgId);
    }
}
