package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The catalog products API of the app's backend, built by DependencyHolder (the catalog
 * repository) on the app's Retrofit client.
 */
public interface CatalogService {

    /**
     * One page of the catalog's products whose text matches the request's search text.
     */
    @POST("eld/catalogProduct?actionName=getCatalogProductListByFilter")
    Call<CatalogProductDTO.GetCatalogProductListByFilterResponse> getCatalogProductListByFilter(@Body CatalogProductDTO.CatalogProductRequest request);

    /**
     * Sends a driver's order request for one catalog product (the product sheet's form). Only
     * whether the server took it is read (Asn1Writer kind 22), so the body stays untyped.
     */
    @POST("eld/catalogProduct?actionName=addCatalogOrder")
    Call<Object> addCatalogOrder(@Body CatalogProductDTO.AddCatalogOrderRequest request);
}
