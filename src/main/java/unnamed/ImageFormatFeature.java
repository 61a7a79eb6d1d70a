/*
 * Describes a fixed image format setting: the output format is always 1, and createHandler always
 * returns Handler2.IMAGE_FORMAT.
 */
package unnamed;

public final class ImageFormatFeature extends BaseHandler {
    public final int imageCaptureOutputFormat;
    public final Handler2 featureType;

    public ImageFormatFeature() {
        this.imageCaptureOutputFormat = 1;
        this.featureType = Handler2.IMAGE_FORMAT;
    }

    @Override
    public final Handler2 createHandler() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int format = this.imageCaptureOutputFormat;
        // 0 prints JPEG, 1 prints JPEG_R and anything else prints UNDEFINED(n); with the fixed
        // value 1 this gives ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
        return ListUtil.appendStringAndChar(sb, format != 0 ? format != 1 ? "UNDEFINED(" + format + ")" : "JPEG_R" : "JPEG", ')');
    }
}
