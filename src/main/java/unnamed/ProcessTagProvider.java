/*
 * Tags data with process identity: getTag yields the lazily computed process key, and
 * withProcessInfo stores a ProcessInfo of pid and the instanceUuid value under that key. All three
 * keys are Kotlin lazy values, built on first read.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProcessTagProvider {
   public final Context appContext;
   public boolean initialized;
   public final Lazy instanceUuid;
   public final Lazy processKey;
   public final Lazy sessionKey;
   public final int processId;

   public ProcessTagProvider(Context appContext, UuidGenerator uuidGenerator) {
      this.appContext = appContext;
      this.processKey = LazyKt.lazy(new ProcessTagInitializer(this, 0));
      this.processId = android.os.Process.myPid();
      this.instanceUuid = LazyKt.lazy(new IndexedLazyInitializer(7, uuidGenerator));
      this.sessionKey = LazyKt.lazy(new ProcessTagInitializer(this, 1));
   }

   public final String getTag() {
      return (String)this.processKey.getValue();
   }

   public final Map withProcessInfo(Map extras) {
      Lazy uuid = this.instanceUuid;
      // Existing extras gain one entry keyed by getTag(), while null extras yield a map with only
      // that entry; in both cases the pid is read again rather than taken from processId.
      if (extras != null) {
         Map copy = MapUtils.toMutableMap(extras);
         copy.put(this.getTag(), new ProcessInfo(android.os.Process.myPid(), (String)uuid.getValue()));
         return MapUtils.optimizeReadOnlyMap(copy);
      } else {
         String tag = this.getTag();
         ProcessInfo info = new ProcessInfo(android.os.Process.myPid(), (String)uuid.getValue());
         return MapUtils.mapOfPair(new Pair2(tag, info));
      }
   }
}
