/*
 * Declares a data source: two calls taking a Kotlin Continuation plus a block, one fetch, a
 * request call and a ResultCallback11 getter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public interface DataSourceApi {
   Object fetchItems(Continuation continuation);

   Object fetchDetails(DetailsRequest request);

   Object submitRequest(Function1 block, Continuation continuation);

   Object submitWithBody(Function2 block, Continuation continuation);

   ResultCallback11 getFlow();
}
