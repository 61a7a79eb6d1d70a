/*
 * Callback that receives a work context and the error raised; the declared throws clause lets
 * implementations rethrow.
 */
package unnamed;

public interface ErrorCallback3 extends DbResult {

  void onError(WorkContext context, Throwable error) throws Throwable;
}
