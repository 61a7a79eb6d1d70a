/*
 * Declares Retrofit endpoints for authentication, registration and token handling, each a POST
 * whose actionName query parameter picks the server operation. Each method returns a Retrofit Call
 * that the caller must execute or enqueue; request objects travel as the request body, and calls
 * that need a token pass it in the Authorization header.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginCoDriverRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationDataCheckRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationDataCheckResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestDriver;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestFleet;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.RegistrationRequestOwnerOperator;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordRequest;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedDataByTruck;
import eld.jalvomex.backendapi.apiinterfaces.unidentified.UnidentifiedTruck;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginApi extends BaseApi {
    /**
     * Returns the raw ResponseBody, so the caller parses the time itself; any object may serve as
     * the body.
     */
    @POST("eld/login?actionName=getUTCTime")
    Call<ResponseBody> getUtcTime(@Body Object request);

    @POST("eld/login?actionName=eldLogin")
    Call<LoginResponse> eldLogin(@Body LoginRequest request);

    @POST("eld/login?actionName=resetPassword")
    Call<ResetPasswordResponse> resetPassword(@Body ResetPasswordRequest request);

    @POST("eld/login?actionName=checkRegistrationData")
    Call<RegistrationDataCheckResponse> checkRegistrationData(@Body RegistrationDataCheckRequest request);

    /**
     * The three registration calls return an untyped Object body, each taking its own request type
     * for driver, owner-operator or fleet.
     */
    @POST("eld/login?actionName=eldRegisterDriver")
    Call<Object> registerDriver(@Body RegistrationRequestDriver request);

    @POST("eld/login?actionName=eldRegisterOwnerOperator")
    Call<Object> registerOwnerOperator(@Body RegistrationRequestOwnerOperator request);

    @POST("eld/login?actionName=eldRegisterFleet")
    Call<Object> registerFleet(@Body RegistrationRequestFleet request);

    @POST("eld/login?actionName=getLoginType")
    Call<LoginTypeResponse> getLoginType(@Body LoginTypeRequest request);

    /**
     * Sends the refresh token in the Authorization header rather than the body and gets back a
     * Tokens.Update.
     */
    @POST("eld/login?actionName=refreshToken")
    Call<Tokens.Update> refreshToken(@Header("Authorization") String refreshToken, @Body Tokens.Refresh request);

    /**
     * Posts to the same eldLogin action as eldLogin, differing only in the LoginCoDriverRequest
     * body.
     */
    @POST("eld/login?actionName=eldLogin")
    Call<LoginResponse> eldLoginCoDriver(@Body LoginCoDriverRequest request);

    /**
     * A token pair of the fleet's unidentified driver, asked with the driver's own token before
     * logout; the truck's unidentified driving data is then read with it.
     */
    @POST("eld/login?actionName=getUnidentifiedDriverToken")
    Call<Tokens.Update> requestUnidentifiedTruck(@Header("Authorization") String token, @Body UnidentifiedTruck truck);

    /** The truck's unidentified driving data, read with the unidentified driver's token. */
    @POST("eld/nativeQueue?actionName=getUnidentifiedDataByTruck")
    Call<UnidentifiedDataByTruck> sendUnidentifiedTruck(@Header("Authorization") String token, @Body UnidentifiedTruck truck);
}
