/*
 * Decodes a JSON string into a List with one shared codec; parseList returns the List, or a Kotlin
 * Result failure holding the thrown error, so callers must check which.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public abstract class ListJsonParser {
   public static final JsonCodec json;

   static {
      json = JsonFactory.create(LambdaSwitch.JSON_CONFIGURER);
   }

   public static Object parseList(String str) {
      Intrinsics.checkNotNullParameter(str, "str");

      try {
         return (List)json.decode(new TypeRef(TypeInfo.listType, 0), str);
      } catch (Throwable e) {
         return ResultKt.createFailure(e);
      }
   }
}
