/*
 * Image model loader whose type, fixed at construction, chooses both which models it accepts and
 * how it decodes them. Type 0 takes byte arrays, type 1 takes data:image strings, type 2 takes
 * files, and any other type takes an ImageSource. The resource object is cast to the decoder or
 * pool that type needs.
 */
package unnamed;

import java.io.File;

public final class ResourceModelLoader implements ImageDecoder2 {
    public final Object resource;
    public final int type;

    public ResourceModelLoader(int i, Object obj) {
        this.type = i;
        this.resource = obj;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (type) {
            case 0:
                return true;
            case 1:
                // Only type 1 looks at the model; every other type accepts it without a check.
                return obj.toString().startsWith("data:image");
            case 2:
                return true;
            default:
                return true;
        }
    }

    @Override
    public final LoaderResult decode(Object obj, int i, int i2, LoadOptions options) {
        // The model and resource must match the type, or the casts below throw ClassCastException.
        switch (type) {
            case 0:
                byte[] bArr = (byte[]) obj;
                return new LoaderResult(
                        new DirectDataFetcher(bArr),
                        new ByteArrayDecoder(1, bArr, (Deserializer) resource)
                );
            case 1:
                return new LoaderResult(
                        new DirectDataFetcher(obj),
                        new UriFetcher(obj.toString(), (EldEventMapper) resource, 0)
                );
            case 2:
                File file = (File) obj;
                return new LoaderResult(
                        new DirectDataFetcher(file),
                        new UriFetcher(file, (FileDecoder) resource, 1)
                );
            default:
                ImageSource imageSource = (ImageSource) obj;
                // The image source is its own data source here, and is not wrapped in a direct
                // fetcher.
                return new LoaderResult(imageSource, new ResourceDecoder3((ImagePool) resource, imageSource));
        }
    }
}
