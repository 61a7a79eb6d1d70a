/*
 * Builds one shared capture configuration when the class loads. Fixed values for priority, capture
 * type, target rotation, output selection rule, capture mode and dynamic range go into a mutable
 * option set, which is then wrapped as immutable options.
 */
package unnamed;

public final class StillCaptureDefaults {

    public static final CaptureConfig CONFIG;

    static {
        MutableOptions options = (MutableOptions) new ConfigHolder(27).value;
        options.insert(UseCaseOptionKeys.PRIORITY, 4);
        options.insert(UseCaseOptionKeys.CAPTURE_TYPE, CaptureType.STILL_CAPTURE);
        options.insert(ImageOutputKeys.TARGET_ROTATION, 0);
        options.insert(ImageOutputKeys.SELECTOR, new SelectionRule(QueueSentinels.HEAD, QueueSentinels.TAIL, 0));
        options.insert(CaptureConfig.CAPTURE_MODE, 0);
        options.insert(InputFormatKeys.DYNAMIC_RANGE, FormatSpec.DEFAULT);
        CONFIG = new CaptureConfig(ImmutableOptions.from(options));
    }

}
