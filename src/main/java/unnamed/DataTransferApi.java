package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.PdfLink;
import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.ServicesRequest;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface of the data transfer of logs: the driver's records of duty status sent to an
 * agency (FMCSA or CCMTA) by web services or e-mail, or to the driver's own e-mail as CSV and/or
 * PDF, and the PDF report that the server generates and the app downloads. Every action posts to
 * eld/dataTransfer with the ServicesRequest that names the driver, period and rules.
 */
public interface DataTransferApi {

    @POST("eld/dataTransfer?actionName=sendWebServicesReport")
    Call<ResponseBody> sendWebReport(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendEmailReport")
    Call<ResponseBody> sendEmailReport(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendCsvReportFmcsa")
    Call<ResponseBody> sendCsvReportFmcsa(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendCsvReportCcmta")
    Call<ResponseBody> sendCsvReportCcmta(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendPdfReportFmcsa")
    Call<ResponseBody> sendPdfReportFmcsa(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendPdfReportCcmta")
    Call<ResponseBody> sendPdfReportCcmta(@Body ServicesRequest request);

    @POST("eld/dataTransfer?actionName=sendCsvAndPdfReportCcmta")
    Call<ResponseBody> sendCsvAndPdfReportCcmta(@Body ServicesRequest request);

    /**
     * Has the server generate the PDF report of the driver; the answer holds its link.
     */
    @POST("eld/dataTransfer?actionName=generatePdfReport")
    Call<PdfLink> sendReport(@Query("orgId") Long orgId, @Query("driverId") Long driverId, @Body ServicesRequest request);

    @GET("eld/dataTransfer?actionName=downloadPdf")
    Call<ResponseBody> downloadPdf(@Query("fileName") String fileName);
}
