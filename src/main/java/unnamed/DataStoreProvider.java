/*
 * Lazily supplies a value chosen by kind: kind 0 gives the session-configs data store file, kind 1
 * gives the session data store file, and any other kind gives ContextUtils.fromContext for the
 * context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class DataStoreProvider implements Function0 {
   public final int kind;
   public final Context context;

   public DataStoreProvider(Context context, int kind) {
      this.kind = kind;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return DataStoreFiles.dataStoreFile(this.context, "aqs/sessionConfigsDataStore.data");
         case 1:
            return DataStoreFiles.dataStoreFile(this.context, "aqs/sessionDataStore.data");
         default:
            return ContextUtils.fromContext(this.context);
      }
   }
}
