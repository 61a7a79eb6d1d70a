package unnamed;

/**
 * The methods taking a continuation are suspend-style and may return a suspension marker.
 */
public interface DataSourceApi {
   Object fetchItems(ContinuationBase continuation);

   Object fetchDetails(DetailsRequest request);

   Object submitRequest(r74 block, ContinuationBase continuation);

   Object submitWithBody(SuspendFunction2 block, ContinuationBase continuation);

   ResultCallback11 getFlow();
}
