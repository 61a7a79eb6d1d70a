package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.pushnotificationapiinterface.SaveTokenRequest;

public interface PushTokenApi {
    /**
     * Sends the request as a JSON body. Failures are read as ErrorBody.
     */
    @PostRequest("eld/login?actionName=eldSavePushTokenAndDeviceInfo")
    ApiCall<ErrorBody> savePushToken(@JsonBody SaveTokenRequest request);
}
