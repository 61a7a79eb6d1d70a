package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.inspectionreportapiinterface.ImageUploadResponse;

import java.util.List;

/**
 * All three calls use the same endpoint, chosen by actionName.
 */
public interface InspectionReportApi {

    @RuntimeMarker
    @PostRoute("eld/driverInspectionReport?actionName=addInspectionReportImage")
    Call<ImageUploadResponse> addImage(@BodyParam ImageRequest imageRequest);

    @Route("eld/driverInspectionReport?actionName=deleteInspectionReportImage")
    Call<ResponseBody> deleteImages(@QueryParam("imageId") List<Long> imageIds);

    /**
     * The raw body is returned, not a parsed object.
     */
    @Route("eld/driverInspectionReport?actionName=getImageById")
    Call<ResponseBody> getImageById(@QueryParam("imageId") long imageId);
}
