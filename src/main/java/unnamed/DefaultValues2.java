/*
 * Holds two shared default instances, created once when the class is first initialized.
 */
package unnamed;

public abstract class DefaultValues2 {
   public static final ResultCallback9 defaultIntSpec;
   public static final HttpRequest defaultByteSpec;

   static {
      defaultIntSpec = new ResultCallback9(29);
      defaultByteSpec = new HttpRequest(4, (byte)0);
   }
}
