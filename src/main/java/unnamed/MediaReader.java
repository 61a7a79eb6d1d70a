/*
 * Contract for reading media: extractSamples reads from a MediaExtractor and may throw
 * IOException, and readMetadata reads from a MediaMetadataRetriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaReader {
    void extractSamples(MediaExtractor mediaExtractor, Object obj) throws IOException;

    void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
