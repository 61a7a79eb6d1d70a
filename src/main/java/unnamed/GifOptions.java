/*
 * Two option keys with defaults, the STANDARD decode format and animation not disabled, each
 * identified by its string key.
 */
package unnamed;

public abstract class GifOptions {
  public static final ConfigOption DECODE_FORMAT = ConfigOption.withDefault(ImageDecodeFormat.STANDARD, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
  public static final ConfigOption DISABLE_ANIMATION = ConfigOption.withDefault(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
