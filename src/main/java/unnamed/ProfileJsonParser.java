/*
 * Singleton parser that ignores its JSON input and returns the shared default events object.
 */
package unnamed;

import org.json.JSONObject;

public final class ProfileJsonParser extends JsonModelParser {
   public static final ProfileJsonParser INSTANCE = new ProfileJsonParser();

   @Override
   public final CtrlKeyEvents parse(JSONObject object) {
      return SingletonInstanceHolder.defaultEvents;
   }
}
