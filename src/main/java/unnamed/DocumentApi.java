package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocRequest;
import eld.jalvomex.backendapi.apiinterfaces.docapiinterface.DocResponse;

public interface DocumentApi {
    @Endpoint("eld/driver?actionName=readDriverFileList")
    ApiCall<DocResponse> getDocumentList(@BodyParam DocRequest docRequest);

    /**
     * The full request URL comes from fp instead of a fixed endpoint.
     */
    @StreamResponse
    @GetRequest
    ApiCall<ErrorBody> uploadDocument(@UrlParam String fp);
}
