/*
 * Tracks the current session id and its app-quality session id, storing the latter as an
 * "aqs."-prefixed marker file in a directory per session under the file store's root. Both methods
 * lock the shared DrawContextProxy, so reads and writes of its fields and files do not interleave.
 * readId returns the cached id for the current session and reads other sessions from disk. writeId
 * switches the current session and writes the marker for the new one.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SessionIdStore {

  public final LocalBroadcasts context;
  public final DrawContextProxy store;

  public SessionIdStore(LocalBroadcasts context, CrashFileStore fileStore) {
    this.context = context;
    store = new DrawContextProxy(fileStore);
  }

  public final String readId(String cacheKey) {
    DrawContextProxy store = this.store;
    String appQualitySessionId;
    synchronized (store) {
      // The cached id is valid only for the current session, so any other key is looked up on
      // disk.
      if (!Objects.equals((String) store.sessionId, cacheKey)) {
        CrashFileStore fileStore = (CrashFileStore) store.fileStore;
        SessionFileFilter filter = DrawContextProxy.SESSION_FILE_FILTER;
        File sessionDir = new File((File) fileStore.rootDir, cacheKey);
        // Creating the directory first means listFiles sees an existing directory.
        sessionDir.mkdirs();
        List files = CrashFileStore.toList(sessionDir.listFiles(filter));
        // strip the "aqs." prefix from the chosen file name
        return files.isEmpty() ? null : ((File) Collections.min(files, DrawContextProxy.FILE_COMPARATOR)).getName().substring(4);
      }
      appQualitySessionId = (String) store.appQualitySessionId;
    }
    return appQualitySessionId;
  }

  public final void writeId(String cacheKey) {
    DrawContextProxy store = this.store;
    synchronized (store) {
      if (!Objects.equals((String) store.sessionId, cacheKey)) {
        CrashFileStore fileStore = (CrashFileStore) store.fileStore;
        String appQualitySessionId = (String) store.appQualitySessionId;
        // With a null key or no known id no file is written, but the session still becomes
        // current.
        if (cacheKey != null && appQualitySessionId != null) {
          try {
            fileStore.getSessionFile(cacheKey, "aqs.".concat(appQualitySessionId)).createNewFile();
          } catch (IOException e) {}
        }
        store.sessionId = cacheKey;
      }
    }
  }
}
