package unnamed;

/**
 * Interface extending CodecBase without declaring any members.
 */
public interface Codec extends CodecBase {
}
