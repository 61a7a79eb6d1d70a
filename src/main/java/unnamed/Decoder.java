/*
 * Contract for turning a DecodeInput and raw bytes into LocalBroadcasts, failing with
 * ChainedException.
 */
package unnamed;

public interface Decoder {
    LocalBroadcasts decode(DecodeInput decodeInput, byte[] bytes) throws ChainedException;
}
